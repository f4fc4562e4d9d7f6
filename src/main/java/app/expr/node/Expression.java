/*
 * Expression-tree node contract: evaluate against named JSON objects, render back to text, and
 * report a value-type token.
 */
package app.expr.node;

import app.expr.parse.token.Token;

import java.util.Map;

import org.json.JSONObject;

public interface Expression {
    Token  getValueType();

	public Object evaluate(Map<String,JSONObject> dataModel);

	public String format();
}
