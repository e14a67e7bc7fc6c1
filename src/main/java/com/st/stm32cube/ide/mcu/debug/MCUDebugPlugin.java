/*
 * Returns a fixed identifier string; the tests' logger uses the same name.
 */
package com.st.stm32cube.ide.mcu.debug;

public class MCUDebugPlugin {

	public static String getUniqueIdentifier() {
		return "com.st.stm32cube.ide.mcu.debug";
	}
}
