/*
 * Conditional expression node whose condition, then-branch and else-branch are each set
 * separately.
 */
package app.expr.node;

public interface ExprNode extends Expression {
	public void setElseBranch(Expression elseBranch);
	public void setCondition(Expression condition);
	public void setThenBranch(Expression thenBranch);
}
