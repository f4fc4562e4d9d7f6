/*
 * Takes remainders of two boxed numbers by dispatching twice on their runtime types. modulo turns
 * the left operand into a primitive and passes it to one of four helpers, and each helper turns
 * the right operand into a primitive so that binary numeric promotion picks the result type. Short
 * and Byte are read as int, and the primitive result is boxed into the returned Number.
 */
package app.expr.ops;

/**
 * Takes the remainder of two boxed numbers with Java's numeric promotion: the result has the wider
 * of the two primitive types, so int % long gives a Long and int % float a Float. Two integral
 * operands divide as integers, so a zero divisor throws ArithmeticException. Only Integer, Short,
 * Byte, Long, Float and Double are accepted.
 */
public class NumberModulo {
    /**
     * An integral remainder takes the sign of the dividend: -7 % 2 gives -1 and 7 % -2 gives 1.
     * Integer.MIN_VALUE % -1 gives 0 rather than throwing.
     */
    private static Number moduloInt(int left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if(right instanceof Long) {
            return left % right.longValue();
        } else if(right instanceof Float) {
            // A floating remainder never throws: 5.5f % 2 gives 1.5f, and any value % 0f gives
            // NaN.
            return left % right.floatValue();
        } else if(right instanceof Double) {
            return left % right.doubleValue();
        }
        // Other Number subclasses end here. A null right fails every instanceof test, so getClass
        // throws NullPointerException.
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    /**
     * An int divisor is widened to long, so -9L % 4 gives Long -1.
     */
    private static Number moduloLong(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if(right instanceof Long) {
            return left % right.longValue();
        } else if(right instanceof Float) {
            return left % right.floatValue();
        } else if(right instanceof Double) {
            return left % right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number moduloFloat(float left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if(right instanceof Long) {
            return left % right.longValue();
        } else if(right instanceof Float) {
            return left % right.floatValue();
        } else if(right instanceof Double) {
            return left % right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number moduloDouble(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if(right instanceof Long) {
            return left % right.longValue();
        } else if(right instanceof Float) {
            return left % right.floatValue();
        } else if(right instanceof Double) {
            return left % right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    /**
     * The left operand's class picks the helper before the right operand is examined, so an
     * unsupported left throws first.
     */
    public static Number modulo(Number left, Number right) {
        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return moduloInt(left.intValue(), right);
        } else if(left instanceof Long) {
            return moduloLong(left.longValue(), right);
        } else if(left instanceof Float) {
            return moduloFloat(left.floatValue(), right);
        } else if(left instanceof Double) {
            return moduloDouble(left.doubleValue(), right);
        }
        throw new UnsupportedOperationException(left.getClass().getName() + "This type of operation is not supported");
    }
}
