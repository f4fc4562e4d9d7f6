/*
 * Pushes a COMMA marker for ',' and consumes it, otherwise defers to the next rule; CloseParenRule
 * later splits call arguments at these markers.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.PunctuationNode;
import app.expr.parse.match.RuleChain;
import app.expr.parse.token.Punctuation;

import java.util.Deque;

public class CommaRule extends AbstractRule{
    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if(',' != charAt(idx,str)){
            return next.parseNext(str,idx,expr);
        }
        expr.push(new PunctuationNode(Punctuation.COMMA));
        return idx + 1;
    }
}
