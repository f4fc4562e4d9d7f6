/*
 * Computes left >= right as the negation of NumberLessThan.lessThan, returning null when either
 * operand evaluates to null.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberLessThan;
import app.expr.parse.token.OperatorKind;

public class GreaterEqualNode extends BinaryNode {

    public GreaterEqualNode() {
        super(OperatorKind.GT_EQ);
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

        // Right is cast to Number, so a non-numeric right value throws ClassCastException.
        Object gt = NumberLessThan.lessThan(left, (Number) right);
        // !(r1 < r2)
        return !(Boolean) gt;
    }

}
