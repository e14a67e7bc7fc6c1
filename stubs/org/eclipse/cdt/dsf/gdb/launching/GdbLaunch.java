// CDT stand-in.
package org.eclipse.cdt.dsf.gdb.launching;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.ISourceLocator;

public class GdbLaunch {

	private ILaunchConfiguration configuration;
	private List<IProcess> processes = new ArrayList<>();
	private boolean terminated;

	/**
	 * This stub drops mode and locator, whereas Eclipse's Launch keeps and reports both.
	 */
	public GdbLaunch(ILaunchConfiguration configuration, String mode, ISourceLocator locator) {
		this.configuration = configuration;
	}

	public ILaunchConfiguration getLaunchConfiguration() {
		return configuration;
	}

	public void addProcess(IProcess process) {
		processes.add(process);
	}

	public IProcess[] getProcesses() {
		return processes.toArray(new IProcess[0]);
	}

	public boolean isTerminated() {
		return terminated;
	}

	public void terminate() throws DebugException {
		if (!terminated) {
			shutdownSession(new RequestMonitor());
		}
	}

	public void shutdownSession(RequestMonitor rm) {
		terminated = true;
	}
}
