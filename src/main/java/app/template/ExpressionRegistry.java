package app.template;

import org.json.JSONObject;

/**
 * 表达式注册表接口。
 * 提供表达式的查找功能。
 */
public interface ExpressionRegistry {

    /**
     * 解析表达式字符串为可执行的表达式对象。
     *
     * @param expression 表达式字符串
     * @return 可执行的表达式对象
     */
    Expression find(String expression);

    /**
     * 可执行的表达式接口。
     */
    interface Expression {
        /**
         * 执行表达式并返回结果。
         *
         * @param data 数据源
         * @param <T>  返回值类型
         * @return 表达式执行结果
         */
        <T> T evaluate(JSONObject data);
    }
}
