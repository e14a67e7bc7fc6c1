/*
 * Extends the CDT GDB launch so that launches can be linked as one parent with several children,
 * and shutting one down ends the rest of its group. A child stores its parent through
 * setParentLaunch, and the parent learns of each child through addChildLaunch. On shutdown a root
 * launch terminates its children while a child terminates its parent, and either one also stops
 * its own processes labelled "openocd". getProjectFromLaunchConf finds the workspace project
 * behind the launch configuration.
 */
package com.st.stm32cube.ide.mcu.debug.dsf;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.debug.MCUDebugPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.ISourceLocator;

public class MCUGdbLaunch extends GdbLaunch {

	/**
	 * Filled only through addChildLaunch; getChildsLaunches hands out this same list, not a copy.
	 */
	private List<MCUGdbLaunch> childsLaunches;
	/**
	 * Null marks a root launch, which decides the branch taken in shutdownSession.
	 */
	private MCUGdbLaunch parentLaunch;

	public MCUGdbLaunch(ILaunchConfiguration launchConfiguration, String mode, ISourceLocator locator) {
		super(launchConfiguration, mode, locator);
		childsLaunches = new ArrayList<>();
	}
	


	@Override
	public void shutdownSession(final RequestMonitor rm) {

		// The base session shutdown is started first, and the related launches are handled after
		// it.
		super.shutdownSession(rm);

		if (parentLaunch == null) {
			for (MCUGdbLaunch child : childsLaunches) {
				// Children already terminated are skipped; a failure on one child is logged and
				// the loop goes on to the next.
				if (!child.isTerminated()) {
					try {
						child.terminate();
					} catch (DebugException e) {
						MCULoggerPlugin.logException(MCUDebugPlugin.getUniqueIdentifier(), e);
					}
				}
			}

		} else {
			try {
				// A child does not touch its siblings here; it only terminates its parent.
				parentLaunch.terminate();
			} catch (DebugException e) {
				MCULoggerPlugin.logException(MCUDebugPlugin.getUniqueIdentifier(), e);
			}
		}

		// Runs for root and child launches alike, and matches only the exact label "openocd" on
		// this launch's own processes.
		for(IProcess p : getProcesses()) {
			if("openocd".equals(p.getLabel())) {
				try {					
					p.terminate();
				} catch (DebugException e) {
					MCULoggerPlugin.logException(MCUDebugPlugin.getUniqueIdentifier(), e);
				}
			}			
		}
	}

	public void setParentLaunch(MCUGdbLaunch parentLaunch) {
		this.parentLaunch = parentLaunch;
	}
	
	public MCUGdbLaunch getParentLaunch() {
		return parentLaunch;
	}

	public void addChildLaunch(MCUGdbLaunch mcuGdbLaunch) {
		childsLaunches.add(mcuGdbLaunch);
	}
	
	public List<MCUGdbLaunch> getChildsLaunches() {
		return childsLaunches;
	}
	
	public IProject getProjectFromLaunchConf() throws CoreException {
		// The named project attribute wins; the mapped resources are consulted only when the
		// attribute is absent.
		String projName = getLaunchConfiguration().getAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", (String) null);
		IProject project = null;
		if (projName == null) {
			IResource[] resources = getLaunchConfiguration().getMappedResources();
			if (resources != null && resources.length > 0) {
				// Only the first mapped resource is looked at, and it counts only if it is itself
				// a project.
				IResource res = resources[0];
				if (res instanceof IProject) {
					project = (IProject) res;
				}
			}
		} else {
			projName = projName.trim();
			// A name that is empty after trimming, such as "  ", gives null without asking the
			// workspace.
			if (projName.length() == 0) {
				return null;
			}
			project= ResourcesPlugin.getWorkspace().getRoot().getProject(projName);
		}
		// Both paths end here, so a project that is closed or missing also gives null.
		if (project == null || !project.isAccessible()) {
			return null;
		}
		return project;
	}
}
