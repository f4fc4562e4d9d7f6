/*
 * Reads a quoted string from the current quote to the next one, pushing the text between them and
 * returning the index past the closing quote.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.StringLiteral;
import app.expr.parse.match.RuleChain;
import json.expression.ExpressionError;

import java.util.Deque;

/**
 * Single-quoted literal without escapes; the inner text becomes a StringLiteral.
 */
public class StringRule extends AbstractRule {

    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if('\'' != charAt(idx, str)){
            return next.parseNext(str, idx, expr);
        }

        // skip the opening quote
        idx += 1;
        int length = str.length();
        int start = idx;
        while(idx < length && charAt(idx,str) != '\''){
            idx++;
        }
        // The loop stopped at end of input, so the literal is unterminated; --start moves back to
        // include the opening quote, e.g. 'ab reports 'ab.
        if(charAt(idx, str)!='\''){
            throw new ExpressionError("String expression not surrounded by '", str.substring(--start));
        }

        expr.push(new StringLiteral(str.substring(start, idx)));
        return idx + 1;
    }
}
