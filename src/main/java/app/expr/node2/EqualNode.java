/*
 * Equality test over two evaluated operands: two nulls are equal, one null makes them unequal, a
 * pair of Number values goes through NumberEquality.areEqual, and anything else uses equals.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ops.NumberEquality;
import app.expr.parse.token.OperatorKind;

public class EqualNode extends BinaryNode {

    public EqualNode() {
        super(OperatorKind.EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object value1 = leftOperand.evaluate(context);
        Object value2 = rightOperand.evaluate(context);
        // Both operands are evaluated before any null check, so there is no short-circuit here.
        if (value1 == null && value2 == null)
            return Boolean.TRUE;
        if (value1 == null && value2 != null)
            return Boolean.FALSE;
        if (value1 != null && value2 == null)
            return Boolean.FALSE;

        if (value1 instanceof Number && value2 instanceof Number) {
            return NumberEquality.areEqual((Number)value1, (Number)value2);
        }
        // Reached with a non-null left value, so calling equals cannot fail on null; a Number
        // paired with a non-number lands here too.
        return value1.equals(value2);
    }
}
