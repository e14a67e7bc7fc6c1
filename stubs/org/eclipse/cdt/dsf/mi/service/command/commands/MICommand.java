// CDT stand-in.
package org.eclipse.cdt.dsf.mi.service.command.commands;

import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public abstract class MICommand<V> implements ICommand<V> {

	private String command;

	/**
	 * Context is dropped, unlike CDT's MICommand, which keeps it.
	 */
	public MICommand(Object ctx, String operation, String... params) {
		command = operation;
		for (String p : params) {
			command += " " + (p.matches(".*[ \"].*") ? '"' + p.replaceAll("[\\\\\"]", "\\\\$0") + '"' : p);
		}
	}

	public String constructCommand() {
		return command;
	}

	public abstract V getResult(MIOutput MIresult);
}
