/*
 * Literal keywords matched case-insensitively: names are stored lowercased and fromName lowercases
 * its argument, so True and NULL match; unknown names give null.
 */
package app.expr.parse.token;

import java.util.HashMap;
import java.util.Map;

public enum Keyword implements Token{
    TRUE,
    FALSE,
    NULL;

    private static final Map<String,Keyword> BY_NAME = new HashMap<>(128);

    static{
        for(Keyword keyword : Keyword.values()){
            BY_NAME.put(keyword.name().toLowerCase(),keyword);
        }
    }
    public static Keyword fromName(String name){
        return BY_NAME.get(name.toLowerCase());
    }
}
