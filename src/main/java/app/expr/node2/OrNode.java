/*
 * Short-circuit logical OR over the two operand expressions, each reduced to a boolean by
 * ExpressionBuilder.isTruthy; toString reuses the inherited format.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.parse.build.ExpressionBuilder;
import app.expr.parse.token.OperatorKind;

public class OrNode extends BinaryNode {

    public OrNode() {
        super(OperatorKind.DOUBLE_BAR);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object lv = leftOperand.evaluate(context);
        // A truthy left value returns true at once, so the right operand is never evaluated.
        if (ExpressionBuilder.isTruthy(lv))
            return true;
        Object rv = rightOperand.evaluate(context);
        return ExpressionBuilder.isTruthy(rv);
    }

    @Override
    public String toString() {
        return format();
    }
}
