package json.expression;

import org.json.JSONObject;

/**
 * Functions callable by name; see ExpressionEvaluator.functionByName.
 */
public interface ExpressionFunction {

    /**
     * @param vars data the function may read from, may be null
     * @param variables the function's arguments
     * @return the function's result
     */
    Object evaluate(JSONObject vars, Object[] variables);

}
