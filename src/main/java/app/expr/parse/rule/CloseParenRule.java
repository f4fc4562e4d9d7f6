/*
 * Closes a group at ')': it pops tokens off the top of the deque until it reaches an open '('
 * marker or a call node whose arguments are still null. It then either builds the popped tokens
 * into one grouped expression or splits them at commas into call arguments. Either way a single
 * value is pushed back, and parsing resumes after the ')'.
 */
package app.expr.parse.rule;

import app.expr.node.Expression;
import app.expr.node2.FunctionNode;
import app.expr.parse.build.ExpressionBuilder;
import app.expr.parse.match.RuleChain;
import app.expr.parse.token.FunctionKind;
import app.expr.parse.token.Punctuation;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class CloseParenRule extends AbstractRule{
    @Override
    public int parse(String str, int idx, Deque<Expression> expr, RuleChain next) {
        if(')' != charAt(idx, str)){
            return next.parseNext(str,idx,expr);
        }
//        pop everything back to the matching '(' or method call, keeping the original order
        List<Expression> exprList = new LinkedList<>();
        Expression last;
        while((last = expr.pollFirst()) != null){
            // A call already closed is a value here, not the opener.
            if((last.getValueType() == FunctionKind.METHOD && ((FunctionNode) last).getArguments() == null)
                || last.getValueType() == Punctuation.LEFT_PAREN) break;
            exprList.add(0,last);
        }

        // The deque ran out without an opener, so an unmatched ')' fails with the text before it.
        if(last == null) throw new IllegalArgumentException(str.substring(0,idx));

        if(last.getValueType() == FunctionKind.METHOD){
            FunctionNode funExpr = (FunctionNode) last;
//            如果是方法就找相应的参数处理
            List<Expression> args = new LinkedList<>();
            List<Expression> item = new LinkedList<>();
            // For max(1,2) the popped list is 1, COMMA, 2, which gives arguments built from [1]
            // and [2].
            for(Expression i : exprList){
                if(i.getValueType() == Punctuation.COMMA){
                    args.add(ExpressionBuilder.build(item, str,idx));
                    item.clear();
                } else {
                    item.add(i);
                }
            }
            // Skipping an empty last group lets f() end up with zero arguments.
            if(!item.isEmpty()){
                args.add(ExpressionBuilder.build(item, str, idx));
            }
            Expression[] argsArray = args.toArray(new Expression[args.size()]);
            funExpr.setArguments(argsArray);
            expr.push(funExpr);
        }else {
//            否则将括号内的内容构建为一个表达式
            expr.push(ExpressionBuilder.build(exprList, str,idx));
        }

        return idx + 1;
    }
}
