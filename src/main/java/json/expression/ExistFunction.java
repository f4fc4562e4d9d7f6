package json.expression;

import org.json.JSONObject;

/**
 * exist(a.b) -> true when the argument has a value, false when it is missing or null
 */
public class ExistFunction implements ExpressionFunction {
    @Override
    public Object evaluate(JSONObject vars, Object[] variables) {
        if (variables == null || variables.length <= 0) {
            return Boolean.FALSE;
        }
        return variables[0] != null && variables[0] != JSONObject.NULL;
    }
}
