/*
 * Reports whether the first argument's text parses as a double. Any extra arguments are ignored,
 * and the vars are never read.
 */
package json.expression;

import org.json.JSONObject;

/**
 * isDigit('111.1') -> true
 */
public class IsNumericFunction implements ExpressionFunction {
    @Override
    public Object evaluate(JSONObject vars, Object[] variables) {
        return isNumeric(vars, variables);
    }

    public Boolean isNumeric(JSONObject vars, Object[] variables) {
        if (variables == null || variables.length <= 0) {
            return Boolean.FALSE;
        }
        try {
            // String.valueOf turns a null argument into "null", which fails to parse, while forms
            // such as "1e3" or "NaN" succeed.
            Double.parseDouble(String.valueOf(variables[0]));
        } catch (NumberFormatException e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
