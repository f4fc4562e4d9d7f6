/*
 * Its METHOD constant marks call nodes that CloseParenRule completes with arguments.
 */
package app.expr.parse.token;

public enum FunctionKind implements Token{
    METHOD
    ;
}
