// The host's part.
package example;

import com.st.stm32cube.ide.mcu.debug.dsf.MCUGdbLaunch;

import java.lang.reflect.*;

import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;
import org.eclipse.core.resources.*;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;

/**
 * Test fixtures: dynamic proxies stand in for Eclipse objects, and a real gdb process runs MI
 * commands.
 */
public class Example {

	/**
	 * Every call on the returned object goes to answers, so each answer must suit the called
	 * method's return type.
	 */
	static <T> T proxy(Class<T> type, InvocationHandler answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, answers));
	}

	public static MCUGdbLaunch launch(String projectAttribute, IResource mapped, String... processLabels) throws Exception {
		// Any getAttribute call answers projectAttribute, whatever the key; every other method
		// answers a one-element resource array holding mapped.
		MCUGdbLaunch launch = new MCUGdbLaunch(proxy(ILaunchConfiguration.class,
				(p, m, a) -> m.getName().equals("getAttribute") ? projectAttribute : new IResource[] { mapped }), "debug", null);
		for (String label : processLabels) {
			// Each label is backed by a real sleep process, so terminate kills a live process and
			// isTerminated reflects it; any other call returns the label.
			Process process = new ProcessBuilder("sleep", "60").start();
			launch.addProcess(proxy(IProcess.class, (p, m, a) -> switch (m.getName()) {
				case "terminate" -> process.destroyForcibly().waitFor();
				case "isTerminated" -> !process.isAlive();
				default -> label;
			}));
		}
		return launch;
	}

	public static IProject project(String name, boolean accessible) {
		return proxy(IProject.class, (p, m, a) -> m.getName().equals("isAccessible") ? accessible : name);
	}

	public static <V> V gdb(String elf, ICommand<V> command) throws Exception {
		MICommand<V> mi = (MICommand<V>) command;
		Process gdb = new ProcessBuilder("gdb", "--interpreter=mi2", elf).start();
		// Closing stdin after the one command lets gdb exit, so the line stream below ends; lines
		// up to and including the first (gdb) prompt are startup output and are dropped.
		gdb.outputWriter().append(mi.constructCommand() + "\n").close();
		return mi.getResult(new MIOutput(gdb.inputReader().lines().dropWhile(line -> !line.startsWith("(gdb)")).skip(1).toArray(String[]::new)));
	}
}
