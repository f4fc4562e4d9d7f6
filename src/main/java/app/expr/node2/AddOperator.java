/*
 * Evaluates a plus node. Operands are evaluated left to right, and a null from either side yields
 * null. A String on either side produces concatenation; otherwise both values are cast to Number
 * and passed to NumberAddition.
 */
package app.expr.node2;

import app.expr.ops.NumberAddition;

import java.util.Map;

import org.json.JSONObject;

import app.expr.parse.token.OperatorKind;

public class AddOperator  extends BinaryNode {
    /**
     * Each thread reuses one builder for concatenation. Both operands are evaluated before the
     * builder is touched, so a nested addition on the same thread finishes with it and clears it
     * first.
     */
    private static final ThreadLocal<StringBuilder> stringBuilders = new ThreadLocal<StringBuilder>() {
        protected StringBuilder newStringBuilder() {
            return new StringBuilder();
        }
        @Override
        protected StringBuilder initialValue() {
            return newStringBuilder();
        }
    };

    public AddOperator() {
        super(OperatorKind.PLUS);
    }

    @Override
    public Object evaluate(Map<String,JSONObject> dataModel) {
        Object left = leftOperand.evaluate(dataModel);
        if(left == null)
            return null;

        Object right = rightOperand.evaluate(dataModel);
        if(right == null)
            return null;

        if((left instanceof String) || (right instanceof String)) {
            StringBuilder stringBuilder = stringBuilders.get();
            stringBuilder.append(left);
            stringBuilder.append(right);

            String value = stringBuilder.toString();
            // Clearing after each use keeps the next concatenation on this thread from starting
            // with this text. For example, 'a' plus 1 yields a1, and the builder is then empty
            // again.
            stringBuilder.setLength(0);
            return value;
        }

        return NumberAddition.add((Number)left, (Number)right);
    }
}
