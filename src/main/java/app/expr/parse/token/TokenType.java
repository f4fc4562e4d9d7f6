/*
 * Token kinds for variables, properties, literals, types, enums and constants.
 */
package app.expr.parse.token;

public enum TokenType implements Token{
    OPERATOR_RESULT,
    BRACKET,
    VARIABLE,
    PROPERTY,

    METHOD,

    STRING,
    NUMBER,

    TYPE,
    TYPE_ENUM,


    ENUM,
    CONSTANT
}
