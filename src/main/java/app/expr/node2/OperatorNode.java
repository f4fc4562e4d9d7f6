/*
 * Wraps a bare OperatorKind as an expression that can be formatted and typed but not evaluated;
 * format and toString give the operator's symbol, and getValueType returns the operator itself.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;
import app.expr.parse.token.OperatorKind;
import app.expr.parse.token.Token;

public class OperatorNode implements Expression {

    private final OperatorKind operator;

    public OperatorNode(OperatorKind operator) {
        this.operator =  operator;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // Evaluation always throws, so a tree that is evaluated cannot reach one of these nodes.
        throw new UnsupportedOperationException();
    }

    @Override
    public String format() {
        return operator.getSymbol();
    }

    @Override
    public String toString() {
        return format();
    }

    @Override
    public Token getValueType() {
        return operator;
    }

}
