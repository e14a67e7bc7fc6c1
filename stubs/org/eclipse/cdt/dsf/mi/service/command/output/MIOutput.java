// CDT stand-in.
package org.eclipse.cdt.dsf.mi.service.command.output;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds itself from raw MI text lines, unlike CDT, whose MIOutput holds records built by its
 * parser.
 */
public class MIOutput {

	private String console = "";
	private String result = "";

	public MIOutput(String... lines) {
		for (String line : lines) {
			if (line.startsWith("~\"")) {
				console += line.substring(2, line.length() - 1).translateEscapes();
			} else if (line.startsWith("^") && result.isEmpty()) {
				result = line;
			}
		}
	}

	public String getConsole() {
		return console;
	}

	public boolean isError() {
		return result.startsWith("^error");
	}

	public String getResult(String name) {
		Matcher m = Pattern.compile("[,{]" + name + "=\"((\\\\.|[^\\\\\"])*)\"").matcher(result);
		return m.find() ? m.group(1).translateEscapes() : null;
	}
}
