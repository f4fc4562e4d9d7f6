/*
 * Reads an operator token when the current character is one that can start an operator, pushing an
 * OperatorNode and returning the index after it.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.OperatorNode;
import app.expr.parse.build.CharUtil;
import app.expr.parse.match.RuleChain;
import app.expr.parse.token.OperatorKind;

import java.util.Deque;

public class OperatorRule extends AbstractRule{

    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if(!CharUtil.isOperatorChar(charAt(idx, str))){
            return next.parseNext(str,idx,expr);
        }else{
//            对于操作符先取两个字符，看是否是操作符，不是就取一个，仍无法识别则抛异常
            String op = new String(new char[]{charAt(idx, str), charAt(idx + 1, str)});
            // The two-character symbol is tried first so that a known pair is taken as one
            // operator instead of two; only if OperatorKind lacks it is the single character
            // tried, and an unknown single character throws with the preceding text.
            if(OperatorKind.fromSymbol(op) != null) {
                OperatorKind kind = OperatorKind.fromSymbol(op);
                expr.push(new OperatorNode(kind));
                return idx + 2;
            } else {
                op = String.valueOf(charAt(idx, str));
                if(OperatorKind.fromSymbol(op) == null){
                    throw new IllegalArgumentException("Unrecognized:" + op + "examine:" + str.substring(0, idx));
                }
                OperatorKind kind = OperatorKind.fromSymbol(op);
                expr.push(new OperatorNode(kind));
                return idx + 1;
            }
        }
    }
}
