package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL;

import org.json.JSONObject;

/**
 * One action of a dynamic view, kept as its JSON spec.
 */
public class ActionSpec {

    private final JSONObject json;

    public ActionSpec(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
