/*
 * Continuation a rule calls with the input, index and token deque.
 */
package app.expr.parse.match;

import app.expr.node.Expression;

import java.util.Deque;

public interface RuleChain {
    int parseNext(String str, int idx, Deque<Expression> expr);
}
