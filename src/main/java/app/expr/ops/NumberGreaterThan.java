/*
 * Decides whether a left value is greater than a numeric right value and returns the answer as a
 * boxed Boolean. greaterThan dispatches on the left operand's type to a typed helper, and that
 * helper branches on the right operand's type so promotion picks the wider type for >. A String on
 * the left is parsed as a float first. Types other than Integer, Short, Byte, Long, Float and
 * Double raise UnsupportedOperationException.
 */
package app.expr.ops;

public class NumberGreaterThan {
    /**
     * Example: int 3 against Float 2.5 promotes 3 to 3.0f, and 3.0f > 2.5f gives true.
     */
    private static Object greaterThanInt(int left, Number right) {

        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if(right instanceof Long) {
            return left > right.longValue();
        } else if(right instanceof Float) {
            return left > right.floatValue();
        } else if(right instanceof Double) {
            return left > right.doubleValue();
        }
        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * All right-side types are promoted to double, and any comparison involving NaN gives false.
     */
    private static Object greaterThanDouble(double left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if(right instanceof Long) {
            return left > right.longValue();
        } else if(right instanceof Float) {
            return left > right.floatValue();
        } else if(right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    private static Object greaterThanFloat(float left, Number right) {

        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if(right instanceof Long) {
            return left > right.longValue();
        } else if(right instanceof Float) {
            return left > right.floatValue();
        } else if(right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * The left is typed Object so a String value from the data model can be compared. For example,
     * "10" against Integer 9 parses to 10.0f and yields true.
     */
    public static Object greaterThan(Object left, Number right) {

        if(left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return greaterThanInt(((Number)left).intValue(), right);
        } else if(left instanceof Long) {
            // Casting the Object to long unboxes the Long directly, and this runs only after the
            // instanceof check.
            return greaterThanLong((long)left, right);
        } else if(left instanceof Float) {
            return greaterThanFloat(((Float)left).floatValue(), right);
        } else if(left instanceof Double) {
            return greaterThanDouble(((Double)left).doubleValue(), right);
        } else if(left instanceof String) {
            try {
                return greaterThanFloat(Float.parseFloat((String)left), right);
            } catch (NumberFormatException e) {
                // Unparseable text such as abc surfaces as an UnsupportedOperationException naming
                // String, instead of a NumberFormatException.
                throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
            }
        }

        throw new UnsupportedOperationException(left.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * An int right side widens to long, while a float or double right side converts the long
     * instead.
     */
    private static Object greaterThanLong(long left, Number right) {
        if(right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if(right instanceof Long) {
            return left > right.longValue();
        } else if(right instanceof Float) {
            return left > right.floatValue();
        } else if(right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(right.getClass().getName() + "This type of addition operation is not supported");
    }
}
