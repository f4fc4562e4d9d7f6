/*
 * Resolves a value that is a single ${...} expression against JSON data. The inner text is looked
 * up in the shared expression registry and evaluated on the data, and the result is returned as a
 * string. Plain text, a missing registry, an unknown expression or any thrown error return the
 * input unchanged.
 */
package app.template;

import app.Registry;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Objects;

/**
 * 模板表达式解析器。
 * 提供统一的入口来解析模板字符串。
 */
public class Template {

    /**
     * 解析模板表达式。
     * 支持 ${path} 形式的表达式。
     *
     * @param value 模板值，可以是普通文本或表达式
     * @param data  数据源，用于解析表达式
     * @return 解析后的结果，如果不是表达式则返回原值
     */
    public static String resolve(String value, JSONObject data) {
        if (TextUtils.isEmpty(value) || data == null) {
            return value;
        }
        try {
            if (!value.startsWith("${") || !value.endsWith("}")) {
                return value;
            }
            ExpressionRegistry registry = Registry.getInstance().getExpressionRegistry();
            if (registry == null) {
                return value;
            }
            // For example, "${user.name}" gives the expression text "user.name".
            String expr = value.substring(2, value.length() - 1);
            ExpressionRegistry.Expression expression = registry.find(expr);
            if (expression == null) {
                return value;
            }
            // A null evaluation result yields null here, not the original value.
            return Objects.toString(expression.evaluate(data), null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }
}
