/*
 * Computes left < right through NumberLessThan.lessThan; either operand evaluating to null gives
 * null instead of a Boolean.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberLessThan;
import app.expr.parse.token.OperatorKind;

public class LessThanNode extends BinaryNode {

    public LessThanNode() {
        super(OperatorKind.LT);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object left = leftOperand.evaluate(context);
        // The right operand is evaluated only after the left is known to be non-null.
        if (left == null)
            return null;

        Object right = rightOperand.evaluate(context);
        if (right == null)
            return null;

        return NumberLessThan.lessThan(left, (Number) right);
    }

}
