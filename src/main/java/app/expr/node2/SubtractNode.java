/*
 * Subtracts the right value from the left through NumberSubtractor, giving null when either side
 * evaluates to null.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberSubtractor;
import app.expr.parse.token.OperatorKind;

public class SubtractNode extends BinaryNode {

    public SubtractNode() {
        super(OperatorKind.MINUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {

        Object left = leftOperand.evaluate(context);
        // A null left value returns null without evaluating the right operand.
        if (left == null)
            return null;

        Object right = rightOperand.evaluate(context);
        if (right == null)
            return null;

        // Both values are cast to Number, so non-numeric operands throw ClassCastException.
        return NumberSubtractor.subtract((Number) left, (Number) right);
    }
}
