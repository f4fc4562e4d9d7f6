/*
 * Evaluates the > comparison with null short-circuiting. The left value stays an Object so
 * NumberGreaterThan can also accept a numeric String, while the right value must be a Number.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberGreaterThan;

import app.expr.parse.token.OperatorKind;

public class GreaterThanOperator  extends BinaryNode {

    public GreaterThanOperator() {
        super(OperatorKind.GT);
    }

    @Override
    public Object evaluate(Map<String,JSONObject> dataModel) {
        Object left = leftOperand.evaluate(dataModel);
        if(left == null)
            return null;

        Object right = rightOperand.evaluate(dataModel);
        if(right == null)
            return null;

        return NumberGreaterThan.greaterThan(left, (Number)right);
    }
}
