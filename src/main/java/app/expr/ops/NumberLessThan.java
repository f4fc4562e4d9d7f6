/*
 * Mirrors the greater-than dispatch with <. lessThan selects a typed helper by the left operand's
 * runtime type, and that helper selects a comparison by the right operand's type, letting numeric
 * promotion widen to the wider side. The result is a boxed Boolean returned as Object. A numeric
 * String on the left is parsed as a float. Any other left or right type raises
 * UnsupportedOperationException carrying the class name.
 */
package app.expr.ops;

public class NumberLessThan {
    /**
     * Example: int 2 against Long 5 widens 2 to 2L, and 2L < 5L returns true.
     */
    private static Object lessThanInt(int left, Number right) {

        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if(right instanceof Long) {
            return left < right.longValue();
        } else if(right instanceof Float) {
            return left < right.floatValue();
        } else if(right instanceof Double) {
            return left < right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Each right-side type is promoted to double, and NaN on either side always yields false.
     */
    private static Object lessThanDouble(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if(right instanceof Long) {
            return left < right.longValue();
        } else if(right instanceof Float) {
            return left < right.floatValue();
        } else if(right instanceof Double) {
            return left < right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * This helper also serves the String path. For example, the text "1.5" against Double 2.0
     * becomes 1.5f, which is promoted to double, giving true.
     */
    private static Object lessThanFloat(float left, Number right) {

        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if(right instanceof Long) {
            return left < right.longValue();
        } else if(right instanceof Float) {
            return left < right.floatValue();
        } else if(right instanceof Double) {
            return left < right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Short and Byte left values are read through intValue and share the int helper.
     */
    public static Object lessThan(Object left, Number right) {

        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return lessThanInt(((Number)left).intValue(), right);
        } else if(left instanceof Long) {
            // The cast from Object to long unboxes a Long, and it is reached only after the
            // instanceof check.
            return lessThanLong((long)left, right);
        } else if(left instanceof Float) {
            return lessThanFloat(((Float)left).floatValue(), right);
        } else if(left instanceof Double) {
            return lessThanDouble(((Double)left).doubleValue(), right);
        } else if(left instanceof String) {
            try {
                return lessThanFloat(Float.parseFloat((String)left), right);
            } catch (NumberFormatException e) {
                // A NumberFormatException from text such as abc is rethrown as an
                // UnsupportedOperationException naming java.lang.String.
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        }

        throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object lessThanLong(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left < right.intValue();
        } else if(right instanceof Long) {
            return left < right.longValue();
        } else if(right instanceof Float) {
            return left < right.floatValue();
        } else if(right instanceof Double) {
            return left < right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }
}
