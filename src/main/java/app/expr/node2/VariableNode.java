/*
 * Looks up a dotted path in the JSON object stored under default_key in the data model. The path
 * is split on dots and walked one segment at a time, and a segment such as items[2] picks an array
 * element. A String found partway along is parsed as JSON so the lookup can continue inside it.
 * Any missing step, bad index or parse failure yields null, and a JSON null is returned as Java
 * null.
 */
package app.expr.node2;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.expr.node.Expression;

import app.expr.parse.token.Token;
import app.expr.parse.token.TokenType;

public class VariableNode implements Expression {
    private final String path;

    public VariableNode(String path) {
        this.path = path;
    }

    /**
     * Resolves segments[depth] in obj, then recurses into the child until the last segment, whose
     * value is returned as is. For example, user.tags[1] on {"user":{"tags":["a","b"]}} finds the
     * user object at depth 0 and "b" at depth 1.
     */
    private Object resolveSegments(String[] segments, int depth, JSONObject obj) {
        if (segments == null || segments.length <= 0 || depth >= segments.length || obj == null) {
            return null;
        }

        Object next = null;
        String curKey = segments[depth];
        int startIndex = curKey.indexOf("[");
        int endIndex = curKey.indexOf("]");

        // The text before '[' names the array, and the text between '[' and ']' must parse as an
        // int index. A non-array value or an out-of-range index leaves next null.
        if(startIndex >= 0 && endIndex >= 0 && startIndex <= endIndex) {
            String curObjKey = curKey.substring(0, startIndex);
            int index;
            try {
                index = Integer.parseInt(curKey.substring(startIndex+1, endIndex));
            } catch (NumberFormatException e) {
                 e.printStackTrace();
                 return null;
            }

            Object curObj = obj.opt(curObjKey);
            if(curObj instanceof JSONArray) {
                next = (Object)((JSONArray)curObj).opt(index);
            }
        } else {
            next = obj.opt(curKey);
        }

        if (depth == (segments.length - 1)) {
            return next;
        }

        if (next != null) {
            // A string value is parsed as JSON so the path can descend into encoded objects. If
            // parsing fails, the missing step yields null.
            if(next instanceof String) {
                try {
                    JSONObject nextObj = new JSONObject((String)next);
                    return resolveSegments(segments, (depth + 1), nextObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            } else if(next instanceof JSONObject) {
                return resolveSegments(segments, (depth + 1), (JSONObject) next);
            }
        }

        return null;
    }

    public Object resolve(String path, JSONObject jsonObject) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        return resolveSegments(path.split("\\."), 0, jsonObject);
    }

    @Override
    public Object evaluate(Map<String,JSONObject> dataModel) {
        // A null or empty model yields null, and only the default_key entry is read.
        if(dataModel == null || dataModel.size() <= 0)
            return null;

        Object result =  resolve(path, dataModel.get("default_key"));
        if(result == JSONObject.NULL) {
            return null;
        }

        return result;
    }

    @Override
    public String format() {
        return path;
    }

    @Override
    public String toString() {
        return "VariableNode [literals=" +path +
                "]";
    }

    @Override
    public Token getValueType() {
        return TokenType.VARIABLE;
    }
}
