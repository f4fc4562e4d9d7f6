/*
 * Parses the literal text once in the constructor and returns that same boxed value on every
 * evaluation, ignoring the data model.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;

import app.expr.parse.token.Token;
import app.expr.parse.token.TokenType;

public class NumberLiteral implements Expression {
	private Number value;
	
	public NumberLiteral(String text) {
		// Text with a dot becomes a Float, and is widened to Double only when the Float overflows.
		// For example, 3.5e40 is infinite as a float, so it is parsed again as a Double.
		if(text.indexOf('.') > -1) {
			value = Float.valueOf(text);
			// if it exceeds the float range
			if(Float.isInfinite((Float)value)) {
				value = Double.valueOf(text);
			}
		} else {
          try {
			  value = Integer.valueOf(text);
			} catch (NumberFormatException e) {
			  // Integers beyond the int range, such as 3000000000, fall back to Long.
			  value = Long.valueOf(text);
			}
		}
	}
	
	@Override
	public Object evaluate(Map<String,JSONObject> dataModel) {
		return value;
	}

	@Override
	public String format() {
		return value.toString();
	}

	@Override
	public String toString() {
		return format();
	}

    @Override
    public Token getValueType() {
        return TokenType.NUMBER;
    }
}
