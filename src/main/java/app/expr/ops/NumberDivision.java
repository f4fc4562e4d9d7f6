/*
 * Divides two boxed numbers by dispatching twice on their runtime types. divide turns the left
 * operand into a primitive and passes it to one of four helpers, and each helper turns the right
 * operand into a primitive so that Java's binary numeric promotion picks the result type. Short
 * and Byte are read as int, so Short / Byte gives an Integer. The primitive result is boxed into
 * the returned Number, so callers only ever see Integer, Long, Float or Double.
 */
package app.expr.ops;

/**
 * Divides two boxed numbers with Java's numeric promotion: the result has the wider of the two
 * primitive types, so int / long gives a Long and int / float a Float. Two integral operands
 * divide as integers, so a zero divisor throws ArithmeticException. Only Integer, Short, Byte,
 * Long, Float and Double are accepted.
 */
public class NumberDivision {
    /**
     * With an int or long divisor the division truncates toward zero, so -7 / 2 gives Integer -3,
     * and Integer.MIN_VALUE / -1 wraps back to Integer.MIN_VALUE.
     */
    private static Number divideInt(int left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            // A float or double divisor never throws: 1 / 0f gives Infinity and 0 / 0f gives NaN.
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        }
        // Any other Number subclass, such as BigDecimal, ends here. A null right fails every
        // instanceof test, so getClass throws NullPointerException instead.
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    /**
     * An int divisor is widened to long, so 7L / 2 gives Long 3.
     */
    private static Number divideLong(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number divideFloat(float left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number divideDouble(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left / right.intValue();
        } else if(right instanceof Long) {
            return left / right.longValue();
        } else if(right instanceof Float) {
            return left / right.floatValue();
        } else if(right instanceof Double) {
            return left / right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    /**
     * The left operand's class picks the helper, and the right operand is only checked inside that
     * helper. An unsupported left therefore throws before the right is looked at.
     */
    public static Number divide(Number left, Number right) {
        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return divideInt(left.intValue(), right);
        } else if(left instanceof Long) {
            return divideLong(left.longValue(), right);
        } else if(left instanceof Float) {
            return divideFloat(left.floatValue(), right);
        } else if(left instanceof Double) {
            return divideDouble(left.doubleValue(), right);
        }
        throw new UnsupportedOperationException(left.getClass().getName() + "This type of operation is not supported");
    }
}
