package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.PunctuationNode;
import app.expr.parse.match.RuleChain;
import app.expr.parse.token.Punctuation;

import java.util.Deque;

public class OpenParenRule extends AbstractRule{
    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if('(' != charAt(idx,str)){
            return next.parseNext(str,idx,expr);
        }
        // The marker stays on the stack until ')' collects everything above it.
        expr.push(new PunctuationNode(Punctuation.LEFT_PAREN));
        return idx + 1;
    }
}
