/*
 * Resolves a parsed method call to a function by its name and runs it with the call's arguments
 * and the supplied JSON vars.
 */
package json.expression;

import android.text.TextUtils;

import app.expr.parse.MethodResult;

import org.json.JSONObject;

public class ExpressionEvaluator {

    public static ExpressionFunction functionByName(String functionName) {
        if (TextUtils.isEmpty(functionName)) return null;
        // Each call builds a new function instance, and an unknown name falls through to return
        // null.
        switch (functionName) {
            case "find":
                return new JsonFindFunction();
            case "isDigit":
                return new IsNumericFunction();
            case "translate":
                return new TranslateFunction();
            case "exist":
                return new ExistFunction();
            default:
        }
        return null;
    }

    public static Object evaluate(MethodResult executable, JSONObject vars) {
        if (executable == null) {
            return null;
        }
        ExpressionFunction expressionFunction = functionByName(executable.getMethodName());
        // A null executable or an unrecognised method name yields null, the same value a function
        // itself may return.
        if (expressionFunction == null) return null;
        return expressionFunction.evaluate(vars, executable.getArgs());
    }

}
