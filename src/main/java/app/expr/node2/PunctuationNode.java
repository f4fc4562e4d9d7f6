/*
 * Wraps a punctuation token as a tree node that cannot be evaluated. Its evaluate method always
 * throws, while format exposes the token's symbol and getValueType returns the token itself.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;

import app.expr.parse.token.Punctuation;
import app.expr.parse.token.Token;

public class PunctuationNode  implements Expression {
	private Punctuation token;
	
	public PunctuationNode(Punctuation token) {
		this.token = token;
	}
	
	@Override
	public Object evaluate(Map<String,JSONObject> dataModel) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String format() {
		return token.getSymbol();
	}

	@Override
	public String toString() {
		return format();
	}

    @Override
    public Token getValueType() {
        return token;
    }
}
