/*
 * Checks Template.resolve, which evaluates only when the entire string is one ${...} expression
 * and otherwise returns the input as given. A result comes back as text, so user.age + 1 gives
 * "31", and a missing path gives null. Surrounding text, an unclosed marker, a null data object or
 * an expression that fails to parse leave the string untouched, and null input gives null.
 */
package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class TemplateTest {

    @Test
    public void resolvesAWholeExpression() throws Exception {
        JSONObject data = new JSONObject("{'user':{'name':'ann','age':30}}");
        assertEquals("ann", Template.resolve("${user.name}", data));
        assertEquals("31", Template.resolve("${user.age + 1}", data));
        assertNull(Template.resolve("${user.nick}", data));
    }

    @Test
    public void otherValuesComeBackUnchanged() throws Exception {
        JSONObject data = new JSONObject("{'n':1}");
        assertEquals("hello ${n}", Template.resolve("hello ${n}", data));
        assertEquals("${n", Template.resolve("${n", data));
        assertEquals("${n}", Template.resolve("${n}", null));
        assertEquals("${1 +}", Template.resolve("${1 +}", data));
        assertNull(Template.resolve(null, data));
    }
}
