/*
 * A named function call in the expression tree. The parser supplies argument expressions through
 * setArguments. Evaluate computes each argument against the context and passes the values to the
 * function that ExpressionEvaluator.functionByName returns. Format rebuilds the call text as
 * name(arg,arg).
 */
package app.expr.node2;

import app.expr.parse.MethodResult;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;
import app.expr.parse.token.FunctionKind;
import app.expr.parse.token.Token;
import json.expression.ExpressionEvaluator;

public class FunctionNode implements Expression {

    private String functionName;

    private Expression[] arguments;

    private MethodResult result;

    public FunctionNode(String functionName) {
        this.functionName = functionName;
    }

    public void setArguments(Expression[] arguments) {
        this.arguments = arguments;
    }

    /**
     * Null until the call's ')' has been read.
     */
    public Expression[] getArguments() {
        return arguments;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // The stored MethodResult is replaced on every evaluation, so it only holds the most
        // recent call's name and argument values.
        result = new MethodResult();
        result.setMethodName(functionName);
        // Arguments must already be set, since their length is read here.
        Object[] argValues = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            // A null slot leaves null at that index, so argument positions stay aligned.
            if (arguments[i] == null)
                continue;
            argValues[i] = arguments[i].evaluate(context);
        }
        result.setArgs(argValues);

        // The function receives only the context entry under "default_key", not the whole map;
        // without that key it gets null.
        return ExpressionEvaluator.functionByName(functionName).evaluate(context.get("default_key"), argValues);
    }

    @Override
    public String format() {
        StringBuilder buf = new StringBuilder();
        buf.append(functionName).append("(");
        if (arguments != null && arguments.length > 0) {
            for (int i = 0; i < arguments.length; i++) {
                if (i > 0) {
                    buf.append(",");
                }
                buf.append(arguments[i].format());
            }
        }
        buf.append(")");
        return buf.toString();
    }

    @Override
    public Token getValueType() {
        // Every function call reports the same METHOD type, whatever its name.
        return FunctionKind.METHOD;
    }

}
