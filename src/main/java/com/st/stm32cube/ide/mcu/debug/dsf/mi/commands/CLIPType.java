/*
 * Wraps gdb's CLI ptype for one expression, and hands the reply to CLIPTypeInfo, which extracts
 * the printed type.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class CLIPType extends CLICommand<CLIPTypeInfo> {

    public CLIPType(ICommandControlDMContext ctx, String expr) {
        // expr is appended unquoted, so expression p sends ptype p.
        super(ctx, "ptype " + expr);
    }

    @Override
    public CLIPTypeInfo getResult(MIOutput MIresult) {
        return new CLIPTypeInfo(MIresult);
    }
}
