/*
 * Holds literal text that evaluate returns unchanged, ignoring the data model. format wraps the
 * text in single quotes, so abc renders as 'abc'.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;

import app.expr.parse.token.Token;
import app.expr.parse.token.TokenType;

public class StringLiteral implements Expression {
	private final String value;
	
	public StringLiteral(String value) {
		this.value=value;
	}
	
	@Override
	public Object evaluate(Map<String,JSONObject> dataModel) {
		return value;
	}

	@Override
	public String format() {
		return "'"+value+"'";
	}

	@Override
	public String toString() {
		return format();
	}

    @Override
    public Token getValueType() {
        return TokenType.STRING;
    }
}
