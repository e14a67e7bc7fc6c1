/*
 * Sends -data-evaluate-expression for one expression, and wraps the reply so that its value field
 * can be read.
 */
package com.st.stm32cube.ide.mcu.debug.dsf.mi.commands;

import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIDataEvaluateExpressionInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class MIDataEvaluateExpressionPure<V extends MIDataEvaluateExpressionInfo> extends MICommand<V> {

    public MIDataEvaluateExpressionPure(ICommandControlDMContext ctx, String expr) {
        super(ctx, "-data-evaluate-expression", expr);
    }

    @Override
    public V getResult(MIOutput MIresult) {
        // The reply is always built as a plain MIDataEvaluateExpressionInfo and cast to V
        // unchecked, so the runtime type matches only when V is that class.
        return (V) new MIDataEvaluateExpressionInfo(MIresult);
    }
}
