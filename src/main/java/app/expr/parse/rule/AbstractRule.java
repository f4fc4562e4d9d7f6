package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.parse.build.CharUtil;
import app.expr.parse.match.RuleChain;

import java.util.Deque;

public abstract class AbstractRule {


    /**
     * Consumes a token at idx, pushing nodes onto expr and returning the next index, or delegates
     * to next on no match.
     */
    public abstract int parse(String str, int idx, Deque<Expression> expr, RuleChain next);


    protected int skipWhitespace(int idx, String str){
        while(CharUtil.isWhitespace(charAt(idx, str))){
            idx++;
        }
        return idx;
    }

    // Past the end of the input a substitute character is returned.
    protected char charAt(int idx, String str){
        // Lets callers look past the end without bounds checks.
        if(idx >= str.length()) return '\u001a';
        return str.charAt(idx);
    }

    // Returns the index just past the run of letters and digits starting at offset.
    protected int getIdentifier(int offset, String str){
        int idx = 0;
        char c;
        while(CharUtil.isLetter(c = charAt(idx + offset, str))
                || CharUtil.isDigit(c)
        ){
            ++idx;
        }
        return offset + idx;
    }
}
