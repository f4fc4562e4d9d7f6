package app.expr.parse.token;

// Marker for the kinds of values a parsed expression node can report.
public interface Token {
}
