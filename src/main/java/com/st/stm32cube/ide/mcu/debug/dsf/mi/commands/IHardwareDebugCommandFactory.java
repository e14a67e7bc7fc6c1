/*
 * Declares default factory methods that each create one debugger command: a pure expression
 * evaluation, a CLI ptype, two forms of CLI info line, and a watchpoint insert. Because every
 * method has a default body, an implementing class gets all of them and overrides only the ones it
 * needs. Each method returns the command as an ICommand typed by the kind of result it parses.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import org.eclipse.cdt.core.IAddress;
import org.eclipse.cdt.dsf.debug.service.IBreakpoints.IBreakpointsTargetDMContext;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;
import org.eclipse.cdt.dsf.mi.service.command.output.MIBreakInsertInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIDataEvaluateExpressionInfo;

public interface IHardwareDebugCommandFactory {

    default ICommand<MIDataEvaluateExpressionInfo> createMIDataEvaluateExpressionPure(ICommandControlDMContext ctx, String expr) {
        return new MIDataEvaluateExpressionPure<>(ctx, expr);
    }
    
    default ICommand<CLIPTypeInfo> createCLIPType(ICommandControlDMContext ctx, String expr) {
        return new CLIPType(ctx, expr);
    }

    /**
     * The address and expression overloads build the same command type and differ only in the
     * location text passed to GDB.
     */
    default ICommand<CLIInfoLineInfo> createCLIInfoLine(ICommandControlDMContext ctx, IAddress address) {
        return new CLIInfoLine(ctx, address);
    }

    default ICommand<CLIInfoLineInfo> createCLIInfoLine(ICommandControlDMContext ctx, String expr) {
        return new CLIInfoLine(ctx, expr);
    }

    default ICommand<MIBreakInsertInfo> createMIBreakWatch(IBreakpointsTargetDMContext ctx, boolean isRead, boolean isWrite, String expression) {
        // The read and write flags and the expression go to MIBreakWatchFIX unchanged, and the
        // result is parsed as an MIBreakInsertInfo.
        return new MIBreakWatchFIX(ctx, isRead, isWrite, expression);
    }

}
