/*
 * Consumes nothing as a token: skips any whitespace run, then always hands the new index to the
 * next rule.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.parse.match.RuleChain;

import java.util.Deque;

public class WhitespaceRule extends AbstractRule{
    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        return next.parseNext(str, skipWhitespace(idx, str), expr);
    }
}
