// CDT stand-in.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIDataEvaluateExpressionInfo extends MIInfo {

	public MIDataEvaluateExpressionInfo(MIOutput output) {
		super(output);
	}

	public String getValue() {
		return getMIOutput().getResult("value");
	}
}
