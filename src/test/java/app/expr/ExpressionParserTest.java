/*
 * Checks the expression language end to end: each case parses a string with ExpressionParser,
 * evaluates the tree against one fixed JSON document and compares the result. The cases cover path
 * lookup with dots and indexes, literals, operator precedence, ternaries grouped from the right,
 * null propagation, numeric promotion, built-in functions with fallbacks, and strings that must
 * fail to parse. assertEquals compares boxed values, and an Integer 15 differs from a Long 15, so
 * these asserts also fix which numeric type each result has.
 */
package app.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

import app.expr.node.Expression;
import app.expr.node2.FunctionNode;
import app.expr.node2.StringLiteral;
import app.expr.node2.VariableNode;
import app.expr.parse.ExpressionParser;
import json.expression.ExpressionParseException;

public class ExpressionParserTest {

    /**
     * org.json accepts single-quoted keys and strings, so the document needs no escaping. 'inner'
     * holds JSON as plain text for find to read, and 'none' is an explicit JSON null while names
     * such as 'missing' are absent.
     */
    private static final String DATA = "{'a':{'b':[1,2,{'c':'deep'}]},'n':7,'price':2.5,"
            + "'name':'tom','flag':true,'none':null,'inner':'{\"x\":5}',"
            + "'i18n':{'cn':{'hello':'你好'}}}";

    /**
     * Each call parses afresh and evaluates against a new JSONObject built from DATA, so no case
     * sees state left by another.
     */
    private static Object eval(String expression) throws Exception {
        return ExpressionParser.parse(expression).evaluate(new JSONObject(DATA));
    }

    @Test
    public void evaluatesAgainstJson() throws Exception {
        assertEquals("deep", eval("a.b[2].c"));
        assertEquals(15, eval("n * 2 + 1"));
        assertEquals("tom!", eval("name + '!'"));
        assertEquals("big", eval("n >= 5 && flag ? 'big' : 'small'"));
        assertEquals(true, eval("find(inner, 'x', 0) == '5'"));
    }

    @Test
    public void literalsOfEveryKind() throws Exception {
        assertEquals(-3, eval("-3"));
        assertEquals(3000000000L, eval("3000000000"));
        assertEquals(1.5f, eval("1.5"));
        // This value is beyond float range, so the literal becomes a Double, while 1.5 above stays
        // a Float.
        assertEquals(1.0e39, eval("1000000000000000000000000000000000000000.0"));
        assertEquals("a b", eval("'a b'"));
        assertEquals(true, eval("TRUE"));
        assertEquals(false, eval("False"));
        assertNull(eval("nULL"));
    }

    @Test
    public void precedenceAndAssociativity() throws Exception {
        assertEquals(7, eval("1 + 2 * 3"));
        assertEquals(9, eval("(1 + 2) * 3"));
        // Grouped from the left, (8 - 3) - 2 gives 3, where grouping from the right would give 8 -
        // 1 = 7.
        assertEquals(3, eval("8 - 3 - 2"));
        assertEquals(1, eval("7 % 3"));
        assertEquals(true, eval("1 + 1 == 2 && 3 > 2 || 0 < -1"));
        assertEquals(false, eval("2 != 2"));
        assertEquals(true, eval("2 <= 2"));
        assertEquals(false, eval("1 >= 2"));
    }

    @Test
    public void ternaryPicksABranchAndGroupsFromTheRight() throws Exception {
        assertEquals(2, eval("n < 5 ? 1 : 2"));
        assertEquals(5, eval("1 > 0 ? 2 + 3 : 0"));
        // Grouped from the right this is flag ? false : (true ? 'x' : 'y'); flag is true, so the
        // result is false.
        assertEquals(false, eval("flag ? false : true ? 'x' : 'y'"));
        assertEquals("x", eval("flag ? true ? 'x' : 'y' : 'z'"));
        // A null condition picks neither branch and gives null.
        assertNull(eval("none ? 1 : 2"));
    }

    @Test
    public void nullPropagatesThroughOperators() throws Exception {
        assertNull(eval("missing + 1"));
        assertNull(eval("n * none"));
        assertNull(eval("none > 1"));
        assertNull(eval("a.x.y"));
        assertNull(eval("a.b[9]"));
        assertEquals(true, eval("none == missing"));
        assertEquals(true, eval("none != 1"));
        // Logical operators don't pass null through: a null operand leaves && false, and || with a
        // non-null 0 still gives true.
        assertEquals(false, eval("none && true"));
        assertEquals(true, eval("none || 0"));
    }

    @Test
    public void numbersPromoteToTheWiderType() throws Exception {
        assertEquals(2, eval("7 / 3"));
        assertEquals(3000000001L, eval("3000000000 + 1"));
        assertEquals(5.0, eval("price * 2"));
        // 2.5 is a Float literal and 2 an Integer, so the remainder is the Float 0.5. price, read
        // from JSON as a Double, gives the Double 5.0 above.
        assertEquals(0.5f, eval("2.5 % 2"));
        assertEquals(true, eval("3000000000 == 3000000000.0"));
        // A numeric string compares as a number against a number.
        assertEquals(true, eval("'9' > 8"));
        assertThrows(ArithmeticException.class, () -> eval("1 / 0"));
    }

    @Test
    public void functionsAndTheirFallbacks() throws Exception {
        // find reads the JSON text in inner and returns the key's value as a string, and the third
        // argument comes back when the key is absent.
        assertEquals("5", eval("find(inner, 'x', 'no')"));
        assertEquals("no", eval("find(inner, 'y', 'no')"));
        assertNull(eval("find(inner, 'x')"));
        assertEquals(true, eval("isDigit('111.1')"));
        assertEquals(false, eval("isDigit(name)"));
        // The only place '你好' appears is i18n.cn.hello, so translate looks the key up under i18n
        // and the language; a missing key gives the third argument.
        assertEquals("你好", eval("translate('hello', 'cn', 'hi')"));
        assertEquals("hi", eval("translate('bye', 'cn', 'hi')"));
        assertEquals(true, eval("exist(a.b)"));
        assertEquals(false, eval("exist(none)"));
        assertEquals(false, eval("exist()"));
        assertThrows(NullPointerException.class, () -> eval("nosuch(1)"));

        // A call inside a call or brackets is a value there.
        assertEquals(true, eval("exist(find(inner, 'x', 0))"));
        assertEquals("5", eval("(find(inner, 'x', 0))"));
        assertEquals(false, eval("(isDigit(name) || exist(none))"));

        FunctionNode call = new FunctionNode("find");
        call.setArguments(new Expression[]{new VariableNode("inner"), new StringLiteral("x")});
        // format joins arguments with commas and no spaces, and writes string literals in single
        // quotes.
        assertEquals("find(inner,'x')", call.format());
    }

    @Test
    public void badInputIsAParseError() {
        // The cases are an unterminated string, an unmatched closing bracket, two operators in a
        // row, an unknown character, assignment, two values with no operator, empty input, a minus
        // sign set apart from a variable, and a number with two points.
        for (String bad : new String[]{"'open", "1 + 2)", "1 + * 2", "1 # 2", "a = 1", "1 2", "", "- x", "1.2.3"}) {
            assertThrows(bad, ExpressionParseException.class, () -> ExpressionParser.parse(bad));
        }
    }
}
