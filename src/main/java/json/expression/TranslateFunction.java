/*
 * Translates a text by reading vars.i18n, then the language, then the text, and falls back to the
 * third argument whenever any of these steps finds nothing.
 */
package json.expression;

import android.text.TextUtils;

import org.json.JSONObject;

public class TranslateFunction implements ExpressionFunction {
    /**
     * translate('text','cn','default')
     * 如果text为空字符串、或者翻译表中没有text的翻译值，则 使用default的值,否则使用翻译结果
     */
    @Override
    public Object evaluate(JSONObject vars, Object[] variables) {
        // Any argument count other than three gives null, not the fallback.
        if (variables == null || variables.length != 3) {
            return null;
        }
        // Arguments are turned into strings first, so a null fallback becomes the text "null".
        String fallbackValue = String.valueOf(variables[2]);
        String lang = String.valueOf(variables[1]);
        String text = String.valueOf(variables[0]);
        if (TextUtils.isEmpty(text)) {
            return fallbackValue;
        }
        // Without vars there is no translation table, so the default is used.
        if (vars == null) {
            return fallbackValue;
        }

        // Expected shape: {"i18n":{"cn":{"hello":"H"}}}, where translate('hello','cn','x') gives H
        // and translate('bye','cn','x') gives x.
        JSONObject i18n = vars.optJSONObject("i18n");
        if (i18n == null) {
            return fallbackValue;
        }
        JSONObject lang_v = i18n.optJSONObject(lang);
        if (lang_v == null) {
            return fallbackValue;
        }
        // optString returns an empty string for a missing key, which the check below maps to the
        // fallback.
        String value = lang_v.optString(text);
        if (TextUtils.isEmpty(value)) {
            return fallbackValue;
        }
        return value;
    }

}
