/*
 * Pulls the printed type text out of a ptype console reply.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class CLIPTypeInfo extends MIInfo {

    public CLIPTypeInfo(MIOutput MIresult) {
        super(MIresult);
    }

    public String getType() {
        String console = getMIOutput().getConsole();
        int start = console.indexOf("type = ");
        // Everything after the first "type = " is kept and trimmed, so multi-line struct bodies
        // survive; with no marker, as in an error reply, the result is null.
        return start < 0 ? null : console.substring(start + 7).trim();
    }
}
