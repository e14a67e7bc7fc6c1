// CDT stand-in.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIBreakInsertInfo extends MIInfo {

	public MIBreakInsertInfo(MIOutput output) {
		super(output);
	}

	public String getNumber() {
		return getMIOutput().getResult("number");
	}
}
