/*
 * Tests three areas: termination across linked launches, project lookup from the launch
 * configuration, and the command factory's commands run in a real gdb. The gdb runs use a small C
 * program that the constructor compiles into target/m.
 */
package com.st.stm32cube.ide.mcu.debug.dsf;

import static example.Example.*;
import static org.junit.Assert.*;

import com.st.stm32cube.ide.mcu.debug.dsf.mi.commands.*;
import java.util.logging.Logger;
import org.eclipse.cdt.utils.Addr64;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;
import org.junit.Test;

public class MCUGdbLaunchTest {

	Logger logger = Logger.getLogger("com.st.stm32cube.ide.mcu.debug");
	int logged;
	IHardwareDebugCommandFactory factory = new IHardwareDebugCommandFactory() {};
	String elf = "target/m";

	/**
	 * JUnit builds a new instance for each test, so the program is recompiled every time; waitFor
	 * keeps gdb from starting before the ELF exists.
	 */
	public MCUGdbLaunchTest() throws Exception {
		new ProcessBuilder("gcc", "-g", "-o", elf, "src/test/resources/m.c").start().waitFor();
	}

	@Test
	public void linkedLaunches() throws Exception {
		// The filter counts each record, and because logged++ < 0 is false from zero up, it also
		// stops every record from being printed.
		logger.setFilter(record -> logged++ < 0);
		var root = launch(null, null, "openocd", "gdb");
		var child = launch(null, null);
		root.addChildLaunch(new MCUGdbLaunch(null, null, null) {
			public void terminate() throws DebugException {
				throw new DebugException(Status.CANCEL_STATUS);
			}
		});
		root.addChildLaunch(child);
		// The throwing child is logged once and the other child still ends; of root's processes,
		// only the first, openocd, is killed, while gdb keeps running.
		root.terminate();
		assertEquals(1, logged);
		assertTrue(child.isTerminated() && root.getProcesses()[0].isTerminated());
		assertFalse(root.getProcesses()[1].isTerminated());
		child = launch(null, null);
		child.setParentLaunch(root = launch(null, null));
		child.terminate();
		assertTrue(root.isTerminated());
	}

	@Test
	public void projectFromLaunch() throws Exception {
		var blinky = project("blinky", true);
		// A project comes back only when the attribute is null and the mapped project is
		// accessible.
		assertSame(blinky, launch(null, blinky).getProjectFromLaunchConf());
		assertNull(launch(" ", blinky).getProjectFromLaunchConf());
		assertNull(launch(null, project("blinky", false)).getProjectFromLaunchConf());
	}

	@Test
	public void infoLineAndEvaluate() throws Exception {
		var line = gdb(elf, factory.createCLIInfoLine(null, "main"));
		assertEquals("src/test/resources/m.c:4", line.getFileName() + ":" + line.getLineNumber());
		var main = gdb(elf, factory.createMIDataEvaluateExpressionPure(null, "(long) &main")).getValue();
		assertEquals(4, gdb(elf, factory.createCLIInfoLine(null, new Addr64(main))).getLineNumber());
	}

	@Test
	public void ptype() throws Exception {
		assertEquals("struct point {\n    int x;\n    int y;\n}", gdb(elf, factory.createCLIPType(null, "p")).getType());
		var unknown = gdb(elf, factory.createCLIPType(null, "q"));
		assertTrue(unknown.isError() && unknown.getType() == null);
	}

	@Test
	public void watch() throws Exception {
		assertEquals("1", gdb(elf, factory.createMIBreakWatch(null, true, false, "g")).getNumber());
		assertEquals("-break-watch -a g", new MIBreakWatchFIX(null, true, true, "g").constructCommand());
	}
}
