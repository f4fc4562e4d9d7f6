/*
 * Compares two boxed numbers by their numeric values rather than by their boxed types. areEqual
 * picks a helper by the left operand's type, and each helper then branches on the right operand's
 * type, so Java's numeric promotion widens both sides to the wider type before ==. Integer, Short
 * and Byte share the int path. Any other Number subclass on either side raises
 * UnsupportedOperationException, with the message prefixed by its class name.
 */
package app.expr.ops;

public class NumberEquality {
    /**
     * For an int left side, a long, float or double right side widens the left. For example, 2
     * against Double 2.0 compares 2.0 == 2.0 and returns true.
     */
    private static boolean equalsInt(int left, Number right) {

        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if(right instanceof Long) {
            return left == right.longValue();
        } else if(right instanceof Float) {
            return left == right.floatValue();
        } else if(right instanceof Double) {
            return left == right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Every right-side type is promoted to double here, and a NaN on either side makes the result
     * false.
     */
    private static boolean equalsDouble(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if(right instanceof Long) {
            return left == right.longValue();
        } else if(right instanceof Float) {
            return left == right.floatValue();
        } else if(right instanceof Double) {
            return left == right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    private static boolean equalsFloat(float left, Number right) {

        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if(right instanceof Long) {
            return left == right.longValue();
        } else if(right instanceof Float) {
            return left == right.floatValue();
        } else if(right instanceof Double) {
            return left == right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Short and Byte are read through intValue, so they compare exactly as Integer does. For
     * example, Byte 5 equals Long 5.
     */
    public static boolean areEqual(Number left, Number right) {

        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return equalsInt(left.intValue(), right);
        } else if(left instanceof Long) {
            return equalsLong(left.longValue(), right);
        } else if(left instanceof Float) {
            return equalsFloat(left.floatValue(), right);
        } else if(left instanceof Double) {
            return equalsDouble(left.doubleValue(), right);
        }

        throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
    }
    /**
     * A float or double right side converts the long to that floating type before the comparison.
     */
    private static boolean equalsLong(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if(right instanceof Long) {
            return left == right.longValue();
        } else if(right instanceof Float) {
            return left == right.floatValue();
        } else if(right instanceof Double) {
            return left == right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }
}
