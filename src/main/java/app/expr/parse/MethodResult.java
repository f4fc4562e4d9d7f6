/*
 * Mutable holder pairing a method name with an argument array; toString shows both and prints a
 * null array as "null".
 */
package app.expr.parse;

import java.util.Arrays;

public class MethodResult {
    private String methodName;
    private Object[] args;

    public void setArgs(Object[] args) {
        // Stores the array itself, so the caller's later changes show through.
        this.args = args;
    }


    public String  getMethodName() {
        return methodName;
    }

    public void setMethodName(String name) {
        methodName = name;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return "MethodResult{" +
                "methodName='" + methodName + '\'' +
                ", args=" + Arrays.toString(args) +
                '}';
    }
}
