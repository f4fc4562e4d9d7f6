/*
 * Punctuation token kinds, each constant holding the source text it stands for, readable through
 * getSymbol.
 */
package app.expr.parse.token;

import java.util.HashMap;
import java.util.Map;

public enum Punctuation implements Token{
    LEFT_PAREN("("),
    RIGHT_PAREN(")"),
    LEFT_BRACKET("["),
    RIGHT_BRACKET("]"),
    COMMA(",")
    ;



    private final static Map<String,Punctuation> BY_SYMBOL = new HashMap<>(128);
    static{
        for(Punctuation token : Punctuation.BY_SYMBOL.values()){
            Punctuation.BY_SYMBOL.put(token.getSymbol(),token);
        }
    }

    /**
     * A pure type check: true for any Punctuation constant, false for other Token kinds and for
     * null.
     */
    public static boolean isPunctuation(Token token){
        return token instanceof Punctuation;
    }

    private final String symbol;

    Punctuation(String symbol){
        this.symbol = symbol;
    }

    public String getSymbol(){
        return symbol;
    }

}
