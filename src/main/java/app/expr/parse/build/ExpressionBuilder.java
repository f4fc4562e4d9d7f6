/*
 * Turns a flat token list into a single expression tree. build first rejects any punctuation
 * token. applyOperators then merges binary operators into nodes one precedence level at a time,
 * and foldTernary collapses the remaining "? :" sequences into ColonOperator nodes; exactly one
 * node must be left. isTruthy stands apart as the rule for treating a value as true or false.
 */
package app.expr.parse.build;

import app.expr.node.Expression;
import app.expr.node2.AddOperator;
import app.expr.node2.AndNode;
import app.expr.node2.BinaryNode;
import app.expr.node2.ColonOperator;
import app.expr.node2.DivideOperator;
import app.expr.node2.EqualNode;
import app.expr.node2.GreaterEqualNode;
import app.expr.node2.GreaterThanOperator;
import app.expr.node2.LessEqualNode;
import app.expr.node2.LessThanNode;
import app.expr.node2.ModuloOperator;
import app.expr.node2.MultiplyNode;
import app.expr.node2.NotEqualNode;
import app.expr.node2.OrNode;
import app.expr.node2.SubtractNode;
import app.expr.parse.token.OperatorKind;
import app.expr.parse.token.Punctuation;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExpressionBuilder {

    // Folds "condition ? a : b" sequences into ternary nodes.
    private static Deque<Expression> foldTernary(Deque<Expression> tokens) {
        Deque<Expression> retval = new LinkedList<>();

        // Folding runs from the last token to the first, so "a ? b : c ? d : e" groups as
        // "a ? b : (c ? d : e)".
        for (Iterator<Expression> it = tokens.descendingIterator(); it.hasNext(); ) {
            Expression token = it.next();
            // The last token seeds the deque, and each earlier token is pushed in front of it.
            if (retval.isEmpty()) {
                retval.addFirst(token);
            } else {
                // This runs after applyOperators, so each operand is already one node. A question
                // mark in front triggers folding when the token before it arrives. The current
                // token becomes the condition, the value after the question mark the then branch,
                // and the value after the colon the else branch.
                if (retval.peekFirst().getValueType() == OperatorKind.QUESTION) {
                    retval.pollFirst();
                    Expression trueValue = retval.pollFirst();

                    // With too few elements after the question mark, pollFirst returns null, which
                    // ends in NullPointerException instead of this exception.
                    if (retval.pollFirst().getValueType() != OperatorKind.COLON || retval.isEmpty()) {
                        throw new IllegalStateException();
                    }

                    Expression falseValue = retval.pollFirst();

                    // Tracing "a ? b : c": from the back the deque grows to ?, b, :, c; when a
                    // arrives, the question mark, b, colon and c are taken, leaving one ternary
                    // with condition a.
                    ColonOperator ternary = new ColonOperator();
                    ternary.setCondition(token);
                    ternary.setThenBranch(trueValue);
                    ternary.setElseBranch(falseValue);
                    retval.addFirst(ternary);
                } else {
                    retval.addFirst(token);
                }
            }
        }

        return retval;
    }

    private static Expression createBinaryNode(Expression left, Expression op, Expression right) {
        BinaryNode node;

        // The cast requires the operator token's value type to be an OperatorKind; any kind
        // without a case below gets UnsupportedOperationException naming it.
        switch ((OperatorKind) op.getValueType()) {
            case MINUS:
                node = new SubtractNode();
                break;
            case PLUS:
                node = new AddOperator();
                break;
            case DIVISION:
                node = new DivideOperator();
                break;
            case MULTI:
                node = new MultiplyNode();
                break;
            case MOD:
                node = new ModuloOperator();
                break;
            case EQ:
                node = new EqualNode();
                break;
            case NOT_EQ:
                node = new NotEqualNode();
                break;
            case GT:
                node = new GreaterThanOperator();
                break;
            case LT:
                node = new LessThanNode();
                break;
            case GT_EQ:
                node = new GreaterEqualNode();
                break;
            case LT_EQ:
                node = new LessEqualNode();
                break;
            case DOUBLE_AMP:
                node = new AndNode();
                break;
            case DOUBLE_BAR:
                node = new OrNode();
                break;
            default:
                throw new UnsupportedOperationException(op.getValueType().toString());
        }

        node.setLeft(left);
        node.setRight(right);
        return node;
    }

    public static Expression build(List<Expression> tokens, String fullExpression, int expressionLength) {
        // expressionLength only bounds the substring quoted in error messages.
        checkOperands(tokens, fullExpression, expressionLength);
        Deque<Expression> operators = applyOperators(tokens, fullExpression, expressionLength);
        operators = foldTernary(operators);
        // Zero nodes means an empty token list; two or more means operands were never joined, as
        // in "a b" or a trailing operator.
        if (operators.size() != 1) {
            throw new IllegalStateException();
        }
        return operators.getFirst();
    }

    // Combines binary operators, one precedence level per pass, from 5 down to 1.
    private static Deque<Expression> applyOperators(List<Expression> tokens, String fullExpression, int expressionLength) {
        Deque<Expression> stack = new LinkedList<>(tokens);
        // Higher numbers are merged first and so bind tighter; operators with a precedence outside
        // 1 to 5 are never merged here.
        for (int currentPrecedence = 5; currentPrecedence >= 1; --currentPrecedence) {
            Deque<Expression> next = new LinkedList<>();

            for (Expression token : stack) {
                if (next.isEmpty()) {
                    next.addLast(token);
                } else {
                    // When the previous element is an operator of this level, the current token is
                    // its right operand and the element before it is the left one. Equal levels
                    // therefore group to the left: "a - b - c" becomes (a - b) - c.
                    if (OperatorKind.isOperator(next.peekLast().getValueType())
                            && ((OperatorKind) next.peekLast().getValueType()).getPrecedence() == currentPrecedence) {
                        Expression op = next.pollLast();
                        Expression valA = next.pollLast();
                        // Two adjacent operators, as in "a * * b", reach here with an operator as
                        // an operand and are rejected with the expression text.
                        if ((OperatorKind.isOperator(valA.getValueType())) || (OperatorKind.isOperator(token.getValueType()))) {
                            throw new IllegalArgumentException(fullExpression.substring(0, expressionLength));
                        }

                        next.addLast(createBinaryNode(valA, op, token));
                    } else {
                        next.addLast(token);
                    }
                }
            }

            stack = next;
        }

        return stack;
    }

    /**
     * Only null, Boolean false and negative numbers are false; zero, NaN and any other object,
     * including strings, count as true.
     */
    public static boolean isTruthy(Object input) {
        if (input == null) {
            return false;
        } else if (input instanceof Boolean && !(Boolean) input) {
            return false;
        } else {
            // The float conversion can round a tiny negative double such as -1e-50 to -0.0, which
            // is not below zero and so counts as true.
            return !(input instanceof Number) || !(((Number) input).floatValue() < 0.0F);
        }
    }

    private static void checkOperands(List<Expression> tokens, String fullExpression, int expressionLength) {
        for (Expression token : tokens) {
            // Any punctuation token left in the list fails the whole build.
            if (Punctuation.isPunctuation(token.getValueType())) {
                throw new IllegalArgumentException(fullExpression.substring(0, expressionLength));
            }
        }
    }

}
