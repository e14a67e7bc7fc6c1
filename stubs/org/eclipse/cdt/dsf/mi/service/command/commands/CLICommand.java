// CDT stand-in.
package org.eclipse.cdt.dsf.mi.service.command.commands;

public abstract class CLICommand<V> extends MICommand<V> {

	public CLICommand(Object ctx, String operation) {
		super(ctx, operation);
	}
}
