/*
 * Shared base for two-operand operators. Each subclass fixes the operator kind, the parser then
 * sets both operands, and format joins the two operands around the operator symbol.
 */
package app.expr.node2;

import app.expr.node.Expression;

import app.expr.parse.token.OperatorKind;
import app.expr.parse.token.Token;
import app.expr.parse.token.TokenType;

public abstract class BinaryNode implements Expression {
    protected Expression leftOperand;
    protected Expression rightOperand;

    protected OperatorKind operator;

    protected BinaryNode(OperatorKind operator) {
        this.operator = operator;
    }

    public void setLeft(Expression leftOperand) {
        this.leftOperand =   leftOperand;
    }

    public void setRight(Expression rightOperand) {
        this.rightOperand =   rightOperand;
    }

    @Override
    public Token getValueType() {
        return TokenType.OPERATOR_RESULT;
    }

    public String format() {
        // No spaces are added, so a variable a plus the literal 1 renders as a+1. Both operands
        // must be set before this is called.
        return leftOperand.format() + operator.getSymbol() + rightOperand.format();
    }

    @Override
    public String toString() {
        return format();
    }
}
