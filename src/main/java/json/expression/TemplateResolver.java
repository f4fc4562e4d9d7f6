/*
 * Serves as an expression registry whose lookups treat the given name as template text and parse
 * it into a value. When evaluated, that value returns the raw text if parsing produced nothing and
 * passes string results through. It runs method-call results through ExpressionEvaluator with the
 * same vars.
 */
package json.expression;

import app.template.ExpressionRegistry;
import app.expr.parse.ExpressionParser;
import app.expr.parse.MethodResult;

import org.json.JSONObject;

public class TemplateResolver implements ExpressionRegistry {
    @Override
    public Expression find(String name) {
        // Nothing is cached, so each lookup parses the name again.
        return TemplateValue.create(name);
    }    
    static class TemplateValue implements Expression {
        private String rawText;
        /**
         * Null when ExpressionParser.parse yields null, in which case the raw text is returned
         * literally.
         */
        private ExpressionParser expression;

        private TemplateValue(String rawText) {
            this.rawText = rawText;
            expression = ExpressionParser.parse(rawText);
        }

        public static TemplateValue create(String rawText) {
            return new TemplateValue(rawText);
        }

        @Override
        public Object evaluate(JSONObject vars) {
            if (null == expression) {
                return rawText;
            }
            Object result = expression.evaluate(vars);
            if (result instanceof String) {
                return result;
            }
            
            // Function calls go through ExpressionEvaluator, which passes the vars on to the
            // function.
            if (result instanceof MethodResult) {
                result = ExpressionEvaluator.evaluate((MethodResult)result, vars);
            }
            // Non-strings become text; a null result stays null.
            return result == null ? null : String.valueOf(result);
        }
    }
}
