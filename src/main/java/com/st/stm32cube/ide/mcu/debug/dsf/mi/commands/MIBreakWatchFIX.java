/*
 * Builds gdb's -break-watch MI command for one expression, and reads the reply as a breakpoint
 * insert result.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import org.eclipse.cdt.dsf.debug.service.IBreakpoints.IBreakpointsTargetDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIBreakInsertInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class MIBreakWatchFIX extends MICommand<MIBreakInsertInfo> {

    public MIBreakWatchFIX(IBreakpointsTargetDMContext ctx, boolean isRead, boolean isWrite, String expression) {
        // Read alone adds -r and read with write adds -a; when isRead is false, no flag is sent
        // and isWrite is ignored, so (true, true, g) gives -break-watch -a g.
        super(ctx, "-break-watch", isRead ? new String[] { isWrite ? "-a" : "-r", expression } : new String[] { expression });
    }

    @Override
    public MIBreakInsertInfo getResult(MIOutput MIresult) {
        return new MIBreakInsertInfo(MIresult);
    }
}
