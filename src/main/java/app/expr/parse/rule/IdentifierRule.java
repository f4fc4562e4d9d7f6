/*
 * Scans letters and digits from idx; only if '(' follows at once is the run pushed as an
 * argument-less FunctionNode, consumed through the '(', for CloseParenRule to complete.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.FunctionNode;
import app.expr.parse.build.CharUtil;
import app.expr.parse.match.RuleChain;

import java.util.Deque;

// Matches a function call: an identifier directly followed by '('.
public class IdentifierRule extends AbstractRule {

    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        int offset = idx;
        char c;
//        如果是字母或数字
        while(CharUtil.isLetter(c = charAt(offset, str)) || CharUtil.isDigit(c)){
            ++offset;
        }
        // A space before '(' means no match here.
        if(c != '('){
            return next.parseNext(str,idx,expr);
        }
        String val = str.substring(idx, offset);

        expr.push(new FunctionNode(val));
        return offset + 1;
    }
}
