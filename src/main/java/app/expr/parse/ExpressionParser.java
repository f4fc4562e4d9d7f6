/*
 * Compiles an expression string once and then evaluates it repeatedly against JSON data. parse
 * builds an instance over the shared static rule chain, and the constructor tokenizes straight
 * away. The chain consumes characters into a token deque until the end of the input. The tokens
 * are then reversed into a list, and ExpressionBuilder turns them into the tree that every
 * evaluate call reuses. Any exception from tokenizing or building surfaces as
 * ExpressionParseException.
 */
package app.expr.parse;

import app.expr.node.Expression;
import app.expr.parse.build.ExpressionBuilder;
import app.expr.parse.match.RuleChain;
import app.expr.parse.rule.AbstractRule;
import app.expr.parse.rule.CloseParenRule;
import app.expr.parse.rule.CommaRule;
import app.expr.parse.rule.IdentifierRule;
import app.expr.parse.rule.NumberRule;
import app.expr.parse.rule.OpenParenRule;
import app.expr.parse.rule.OperatorRule;
import app.expr.parse.rule.PropertyRule;
import app.expr.parse.rule.StringRule;
import app.expr.parse.rule.WhitespaceRule;
import json.expression.ExpressionParseException;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ExpressionParser {
    private final RuleChain matcher;
    private String expression;
    private Deque<Expression> tokens = new LinkedList<>();
    private Expression tree;
    private static final RuleChain rootMatcher;

    // Each rule falls back to the next one; the last falls back to NoMatchRule.
    static {
        AbstractRule[] rules = new AbstractRule[]{new WhitespaceRule(), new OpenParenRule(), new CloseParenRule(), new StringRule(), new IdentifierRule(), new CommaRule(), new NumberRule(), new PropertyRule(), new OperatorRule()};
        RuleChain next = new NoMatchRule();

        // Wrapping from the last rule backward leaves WhitespaceRule as the outermost link, so the
        // chain keeps the array's order.
        for (int i = rules.length - 1; i > -1; --i) {
            AbstractRule r = rules[i];
            next = new ChainedRule(r, next);
        }

        rootMatcher = next;
    }

    private ExpressionParser(String expression, RuleChain matcher) {
        this.matcher = matcher;
        this.expression = expression;

        try {
            this.tokenize();
        } catch (Exception exception) {
            throw new ExpressionParseException(expression, exception);
        }
    }

    public static ExpressionParser parse(String expression) {
        return new ExpressionParser(expression, rootMatcher);
    }

    private void tokenize() {
        int length = expression.length();
        int pos = 0;

        while (pos < length) {
            int newPos = matcher.parseNext(expression, pos, tokens);
            // No advance means no rule matched, since NoMatchRule returns pos unchanged; without
            // this check the loop would never end.
            if (newPos == pos) {
                throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:" + expression.substring(0, pos));
            }

            pos = newPos;
        }

        List<Expression> list = new ArrayList();

        // Drain the collected tokens in reverse order.
        Expression token;
        // Inserting each polled token at index 0 reverses the deque: polling c, b, a yields the
        // list a, b, c.
        for (; (token = tokens.pollFirst()) != null; list.add(0, token)) {
        }

        // pos equals the expression length here, so builder error messages quote the whole input.
        this.tree = ExpressionBuilder.build(list, expression, pos);
        this.tokens = null;
    }

    public <T> T evaluate(JSONObject json) {
        Map<String, JSONObject> map = new HashMap<>();
        // A single object is stored under the fixed key "default_key".
        map.put("default_key", json);
        return evaluate(map);
    }

    public <T> T evaluate(Map<String, JSONObject> map) {
        return (T) tree.evaluate(map);
    }

}
