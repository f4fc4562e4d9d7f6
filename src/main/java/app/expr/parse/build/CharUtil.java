package app.expr.parse.build;

/**
 * Character classes the parse rules test.
 */
public class CharUtil {

    public static boolean isWhitespace(char c){
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    public static boolean isLetter(char c){
        return Character.isLetter(c);
    }

    public static boolean isDigit(char c){
        return c >= '0' && c <= '9';
    }

    // Characters that start or continue an OperatorKind symbol.
    public static boolean isOperatorChar(char c){
        return "+-*/%=!<>&|?:".indexOf(c) >= 0;
    }
}
