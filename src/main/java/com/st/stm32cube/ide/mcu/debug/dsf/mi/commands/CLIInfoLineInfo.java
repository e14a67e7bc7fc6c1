/*
 * Reads gdb's info line reply from its console text, taking the first match of Line N of "file" as
 * a line number and a file name.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class CLIInfoLineInfo extends MIInfo {

    private int lineNumber;
    private String fileName;

    public CLIInfoLineInfo(MIOutput MIresult) {
        super(MIresult);
        Matcher m = Pattern.compile("Line (\\d+) of \"(.*?)\"").matcher(MIresult.getConsole());
        if (m.find()) {
            lineNumber = Integer.parseInt(m.group(1));
            fileName = m.group(2);
        }
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getFileName() {
        return fileName;
    }
}
