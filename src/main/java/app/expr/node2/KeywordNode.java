/*
 * Literal node for the words true, false and null, matched case-insensitively; it returns the same
 * constant on every evaluation, ignoring the context.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;
import app.expr.parse.token.Token;
import app.expr.parse.token.TokenType;

public class KeywordNode implements Expression {

    private final Object value;

    public KeywordNode(String word) {
        if (word.equalsIgnoreCase("true")) {
            value = Boolean.TRUE;
        } else if (word.equalsIgnoreCase("false")) {
            value = Boolean.FALSE;
        } else if (word.equalsIgnoreCase("null")) {
            value = null;
        } else {
            // Any other word is rejected, so only these three words can build a node.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return value;
    }

    @Override
    public String format() {
        if (value != null)
            return value.toString();
        // The null keyword formats as "NULL", while the booleans format as "true" or "false"
        // through Boolean.toString.
        return "NULL";
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + value + "]";
    }

    @Override
    public Token getValueType() {
        // All three keywords report CONSTANT as their type.
        return TokenType.CONSTANT;
    }

}
