/*
 * Evaluates division. A null left operand yields null without evaluating the right, and a null
 * right also yields null. Both values must be Numbers before NumberDivision computes the result.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberDivision;

import app.expr.parse.token.OperatorKind;

public class DivideOperator  extends BinaryNode {

    public DivideOperator() {
        super(OperatorKind.DIVISION);
    }

    @Override
    public Object evaluate(Map<String,JSONObject> dataModel) {
        Object left = leftOperand.evaluate(dataModel);
        if(left == null)
            return null;

        Object right = rightOperand.evaluate(dataModel);
        if(right == null)
            return null;

        return NumberDivision.divide((Number)left, (Number)right);
    }
}
