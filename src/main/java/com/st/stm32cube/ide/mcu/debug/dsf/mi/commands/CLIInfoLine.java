/*
 * Builds a GDB CLI "info line" command, either for a machine address or for a location expression,
 * and wraps GDB's reply in a CLIInfoLineInfo.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import org.eclipse.cdt.core.IAddress;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class CLIInfoLine extends CLICommand<CLIInfoLineInfo> {

    public CLIInfoLine(ICommandControlDMContext ctx, IAddress address) {
        // The "*" prefix makes GDB read the hex string as an address rather than a source
        // location.
        super(ctx, "info line *" + address.toHexAddressString());
    }
    
    public CLIInfoLine(ICommandControlDMContext ctx, String expr) {
        // The expression is appended unchanged, so the caller must give it in GDB's location
        // syntax.
        super(ctx, "info line " + expr);
    }

    @Override
    public CLIInfoLineInfo getResult(MIOutput MIresult) {
        return new CLIInfoLineInfo(MIresult);
    }
}
