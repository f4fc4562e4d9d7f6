/*
 * One link in a rule chain: parseNext passes the input to its own rule along with the rest of the
 * chain, which that rule receives as its fallback.
 */
package app.expr.parse;

import app.expr.node.Expression;
import app.expr.parse.match.RuleChain;
import app.expr.parse.rule.AbstractRule;

import java.util.Deque;

final class ChainedRule implements RuleChain {
    final AbstractRule rule;
    final RuleChain next;

    ChainedRule(AbstractRule rule, RuleChain next) {
        this.rule = rule;
        this.next = next;
    }

    @Override
    public int parseNext(String expression, int pos, Deque<Expression> tokens) {
        return rule.parse(expression, pos, tokens, next);
    }
}
