/*
 * Unchecked error whose message appends the offending expression text after a fixed marker.
 */
package json.expression;

public class ExpressionError extends RuntimeException {
    public ExpressionError(String msg, String expr) {
        super(msg + ",problem area:" + expr);
    }
}
