/*
 * Reads a name that starts with a letter and continues through letters, digits and the characters
 * . [ ] _ -, so a path like user.items[0].name becomes one token. A name equal to a keyword,
 * ignoring case, becomes a KeywordNode; anything else becomes a VariableNode.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.KeywordNode;
import app.expr.node2.VariableNode;
import app.expr.parse.build.CharUtil;
import app.expr.parse.match.RuleChain;
import app.expr.parse.token.Keyword;

import java.util.Deque;

public class PropertyRule extends AbstractRule {
    private int readWord(String str, int idx, Deque<Expression> expr) {
        int offset = idx;
        char c;
//        如果是字母、数字或 . [ ] _ -
        while((CharUtil.isLetter(c = charAt(offset, str)) || CharUtil.isDigit(c))
        || '.' == c
                || '[' == c
                || ']' == c
                || '_' == c
                || '-' == c
        ){
            // Because '-' is included, a-b without spaces is read as the single variable a-b.
            ++offset;
        }

        String val = str.substring(idx, offset);
        if(Keyword.fromName(val) != null) {
            expr.push(new KeywordNode(val));
        } else {
            expr.push(new VariableNode(val));
        }

        return offset;
    }

    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if(!CharUtil.isLetter(charAt(idx, str))){
            return next.parseNext(str,idx,expr);
        }else{
            return readWord(str, idx, expr);
        }
    }
}
