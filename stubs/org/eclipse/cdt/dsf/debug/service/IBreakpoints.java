// CDT stand-in.
package org.eclipse.cdt.dsf.debug.service;

/**
 * Only the context type; CDT's breakpoint service methods are absent.
 */
public interface IBreakpoints {
	interface IBreakpointsTargetDMContext {}
}
