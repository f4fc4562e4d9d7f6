/*
 * Multiplies the two evaluated operands through NumberMultiplier, giving null when either side is
 * null.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberMultiplier;
import app.expr.parse.token.OperatorKind;

public class MultiplyNode extends BinaryNode {

    public MultiplyNode() {
        super(OperatorKind.MULTI);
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
        return NumberMultiplier.multiply((Number) left, (Number) right);
    }
}
