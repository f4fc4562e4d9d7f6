/*
 * Reads a numeric literal, optionally signed, into a NumberLiteral. A leading '-' counts as a sign
 * only when the deque is empty or its top token is an operator, so in 3-2 the '-' is left to the
 * next rule as subtraction. The scan takes digits and one decimal point and returns the index
 * after the last one taken.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.NumberLiteral;
import app.expr.parse.build.CharUtil;
import app.expr.parse.match.RuleChain;
import app.expr.parse.token.OperatorKind;

import java.util.Deque;

public class NumberRule extends AbstractRule{



    private boolean matchesNumberStart(String str, int idx, Deque<Expression> expr){
        if('-' == charAt(idx,str)){
//负数前应该是空格或操作符（可以是空对象等待下一步填充）
            if(expr.peek() != null && !OperatorKind.isOperator(expr.peek().getValueType())) {
                return false;
            }
//负数后有数字
            if(!CharUtil.isDigit(charAt(idx + 1,str))) {
                // With an empty deque, input like -x throws here instead of reaching another rule.
                throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + str.substring(0, idx));
            }
            return true;
        }
        return CharUtil.isDigit(charAt(idx,str));

    }

    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if(!matchesNumberStart(str,idx,expr)){
            return next.parseNext(str,idx,expr);
        }
        boolean dotted = false;
        int offset = idx;
        if(charAt(idx,str) == '-'){
            offset++;
        }
        char c;
        // digits with at most one decimal point; a second point is an error
        while(true){
            c = charAt(offset, str);
            // The assignment sets dotted on the first '.', so -3.5 is read whole, while 1.2.3
            // reaches the throw below with 1.2.
            if(CharUtil.isDigit(c)
                    || (!dotted && (dotted = (c == '.')))){
                offset++;
                continue;
            }
            if(c == '.'){
                throw new IllegalArgumentException("Illegal negative number format, problem interval:" + str.substring(idx, offset));
            }
            break;
        }

        String val = str.substring(idx, offset);
        expr.push(new NumberLiteral(val));
        return offset;
    }
}
