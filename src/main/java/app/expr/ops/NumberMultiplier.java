/*
 * Multiplies two boxed numbers by dispatching twice on their runtime types. multiply turns the
 * left operand into a primitive and passes it to one of four helpers, and each helper turns the
 * right operand into a primitive so that binary numeric promotion picks the result type. Short and
 * Byte are read as int, and the primitive product is boxed into the returned Number.
 */
package app.expr.ops;

/**
 * Multiplies two boxed numbers with Java's numeric promotion: the result has the wider of the two
 * primitive types, so int * long gives a Long and int * float a Float. Only Integer, Short, Byte,
 * Long, Float and Double are accepted.
 */
public class NumberMultiplier {
    /**
     * int times int or Short or Byte stays 32-bit and wraps on overflow: Integer.MAX_VALUE * 2
     * gives Integer -2.
     */
    private static Number multiplyInt(int left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if(right instanceof Long) {
            // The int is widened first, so Integer.MAX_VALUE * 2L gives Long 4294967294 with no
            // wrap.
            return left * right.longValue();
        } else if(right instanceof Float) {
            return left * right.floatValue();
        } else if(right instanceof Double) {
            return left * right.doubleValue();
        }
        // Other Number subclasses end here. A null right fails every instanceof test, so getClass
        // throws NullPointerException.
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number multiplyLong(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if(right instanceof Long) {
            return left * right.longValue();
        } else if(right instanceof Float) {
            // The long is converted to float, so values above 2^24 can lose low digits before the
            // multiply.
            return left * right.floatValue();
        } else if(right instanceof Double) {
            return left * right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number multiplyFloat(float left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if(right instanceof Long) {
            return left * right.longValue();
        } else if(right instanceof Float) {
            return left * right.floatValue();
        } else if(right instanceof Double) {
            return left * right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    private static Number multiplyDouble(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left * right.intValue();
        } else if(right instanceof Long) {
            return left * right.longValue();
        } else if(right instanceof Float) {
            return left * right.floatValue();
        } else if(right instanceof Double) {
            return left * right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of operation is not supported");
    }

    /**
     * The left operand's class picks the helper before the right operand is examined, so an
     * unsupported left throws first.
     */
    public static Number multiply(Number left, Number right) {
        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return multiplyInt(left.intValue(), right);
        } else if(left instanceof Long) {
            return multiplyLong(left.longValue(), right);
        } else if(left instanceof Float) {
            return multiplyFloat(left.floatValue(), right);
        } else if(left instanceof Double) {
            return multiplyDouble(left.doubleValue(), right);
        }
        throw new UnsupportedOperationException(left.getClass().getName() + "This type of operation is not supported");
    }
}
