/*
 * Looks up one key in a JSON object passed as text in the first argument and returns its value as
 * a string, or the supplied default. The vars are not read.
 */
package json.expression;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "find('{"zz":"BB","aa":"__"}','zz','')"
 */
public class JsonFindFunction implements ExpressionFunction {
    @Override
    public Object evaluate(JSONObject vars, Object[] variables) {
        return findValue(vars, variables);
    }

    /**
     * "find('{"zz":"BB","aa":"__"}','zz',xxx)"
     */
    public String findValue(JSONObject vars, Object[] variables) {
        // Exactly three arguments are required: the JSON text, the key and the default.
        if (variables == null || variables.length != 3) {
            return null;
        }
        // A null argument becomes the text "null", which is not empty and fails JSON parsing, so
        // the result is null.
        String json = String.valueOf(variables[0]);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            String attribute = String.valueOf(variables[1]);
            if (TextUtils.isEmpty(attribute)) {
                return null;
            }
            // Example: with {"zz":"BB","aa":"__"}, the key zz gives BB, and the missing key yy
            // gives the third argument.
            return jsonObject.optString(attribute, String.valueOf(variables[2]));
        } catch (JSONException e) {
            // Malformed JSON is printed and ends in a null result.
            e.printStackTrace();
        }
        return null;

    }

}
