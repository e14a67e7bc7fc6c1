// CDT stand-in.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIInfo {

	private MIOutput output;

	public MIInfo(MIOutput output) {
		this.output = output;
	}

	public MIOutput getMIOutput() {
		return output;
	}

	/**
	 * Null output throws here; CDT's MIInfo returns false.
	 */
	public boolean isError() {
		return output.isError();
	}
}
