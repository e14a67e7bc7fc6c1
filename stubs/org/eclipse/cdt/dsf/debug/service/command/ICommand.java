// CDT stand-in.
package org.eclipse.cdt.dsf.debug.service.command;

public interface ICommand<V> {
}
