/*
 * Unchecked failure to parse an expression, keeping the text and its cause.
 */
package json.expression;

public class ExpressionParseException extends RuntimeException {
    public ExpressionParseException(String expr, Throwable cause) {
        super("Unable to parse expression:" + expr, cause);
    }
}
