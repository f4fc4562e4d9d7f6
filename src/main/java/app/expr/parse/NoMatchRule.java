/*
 * Ends every rule chain by consuming nothing: it returns pos unchanged.
 */
package app.expr.parse;

import app.expr.node.Expression;
import app.expr.parse.match.RuleChain;

import java.util.Deque;

final class NoMatchRule implements RuleChain {

    @Override
    public int parseNext(String expression, int pos, Deque<Expression> results) {
        return pos;
    }
}
