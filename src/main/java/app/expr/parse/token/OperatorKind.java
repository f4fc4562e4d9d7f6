package app.expr.parse.token;

import java.util.HashMap;
import java.util.Map;

/**
 * Operators with their input symbol and precedence. Binary operators run from 5 (binds tightest)
 * down to 1; QUESTION and COLON have 0, which no operator pass joins, so the ternary fold gets them.
 */
public enum OperatorKind implements Token{
    MULTI("*", 5),
    DIVISION("/", 5),
    MOD("%", 5),
    PLUS("+", 4),
    MINUS("-", 4),
    GT(">", 3),
    LT("<", 3),
    GT_EQ(">=", 3),
    LT_EQ("<=", 3),
    EQ("==", 2),
    NOT_EQ("!=", 2),
    DOUBLE_AMP("&&", 1),
    DOUBLE_BAR("||", 1),
    QUESTION("?", 0),
    COLON(":", 0)
    ;

    private final static Map<String,OperatorKind> BY_SYMBOL = new HashMap<>(32);
    static{
        for(OperatorKind kind : OperatorKind.values()){
            BY_SYMBOL.put(kind.getSymbol(),kind);
        }
    }

    /**
     * Returns null for text that is no operator symbol.
     */
    public static OperatorKind fromSymbol(String symbol){
        return BY_SYMBOL.get(symbol);
    }

    public static boolean isOperator(Token token){
        return token instanceof OperatorKind;
    }

    private final String symbol;
    private final int precedence;

    OperatorKind(String symbol, int precedence){
        this.symbol = symbol;
        this.precedence = precedence;
    }

    public String getSymbol(){
        return symbol;
    }

    public int getPrecedence(){
        return precedence;
    }
}
