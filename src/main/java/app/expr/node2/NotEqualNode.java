/*
 * Inequality test that inverts each equality case: two nulls give false, a single null gives true,
 * a pair of Number values uses the negated NumberEquality result, and anything else uses the
 * negated equals.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberEquality;
import app.expr.parse.token.OperatorKind;

public class NotEqualNode extends BinaryNode {

    public NotEqualNode() {
        super(OperatorKind.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object value1 = leftOperand.evaluate(context);
        Object value2 = rightOperand.evaluate(context);
        if (value1 == null && value2 == null)
            return Boolean.FALSE;
        if (value1 == null && value2 != null)
            return Boolean.TRUE;
        if (value1 != null && value2 == null)
            return Boolean.TRUE;

        if (value1 instanceof Number && value2 instanceof Number) {
            // Number pairs go through NumberEquality instead of equals.
            return !NumberEquality.areEqual((Number)value1, (Number)value2);
        }
        // A non-null left value is guaranteed here, so equals cannot fail on null.
        return !value1.equals(value2);
    }

}
