/*
 * Evaluates condition ? then : else, where the condition must yield a Boolean. Only the chosen
 * branch is evaluated. A null condition yields null without evaluating either branch.
 */
package app.expr.node2;

import java.util.Map;

import org.json.JSONObject;

import app.expr.node.Expression;
import app.expr.node.ExprNode;

import app.expr.parse.token.Token;
import app.expr.parse.token.TokenType;

public class ColonOperator implements ExprNode {
    private Expression elseBranch;
    private Expression condition;
    private Expression thenBranch;

    @Override
    public void setElseBranch(Expression elseBranch) {
        this.elseBranch = elseBranch;
    }

    @Override
    public void setCondition(Expression condition) {
        this.condition = condition;
    }

    @Override
    public void setThenBranch(Expression thenBranch) {
        this.thenBranch = thenBranch;
    }

    public Object evaluate(Map<String,JSONObject> dataModel) {
        // This local shadows the field, and the branch test below uses the evaluated value rather
        // than the node.
        Object condition = this.condition.evaluate(dataModel);
        if(condition == null)
            return null;

        if((Boolean)condition) {
            return thenBranch.evaluate(dataModel);
        }

        return elseBranch.evaluate(dataModel);
    }

    public String format() {
        // Renders without spaces, for example a>1?'x':'y'. All three parts must be set before this
        // is called.
        return condition.format() + "?" + thenBranch.format() +":"+elseBranch.format();
    }

    @Override
    public String toString() {
        return format();
    }

    @Override
    public Token getValueType() {
        return TokenType.OPERATOR_RESULT;
    }
}
