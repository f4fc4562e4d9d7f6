/*
 * Turns a gesture's configuration JSON into a GestureSpec. parse takes the gesture's own item
 * object as a separate argument and reads each element of the config's "items" array through
 * ItemSpec.parse. ItemSpec.parse copies type and target and flattens params into a string map.
 */
package app.gesture;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 手势配置。
 * item 是当前手势自身的定义，items 是配置 JSON 中 "items" 数组的子项，随动作一起回调。
 */
public class GestureSpec {

    private ItemSpec item;
    private final List<ItemSpec> items = new ArrayList<>();

    /**
     * 解析手势配置；json 为 null 时返回 null，item 为 null 时 getItem 返回 null。
     */
    public static GestureSpec parse(JSONObject json, JSONObject item) {
        // Only json is required; a null item still gives a spec.
        if (json == null) {
            return null;
        }
        GestureSpec spec = new GestureSpec();
        spec.item = ItemSpec.parse(item);
        // A missing or non-array "items" leaves the list empty. Elements that are not objects give
        // null from optJSONObject and are dropped, so list positions can differ from array
        // indices.
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ItemSpec child = ItemSpec.parse(array.optJSONObject(i));
                if (child != null) {
                    spec.items.add(child);
                }
            }
        }
        return spec;
    }

    public ItemSpec getItem() {
        return item;
    }

    public List<ItemSpec> getItems() {
        // Returns the live list, so changes a caller makes reach the spec.
        return items;
    }

    /**
     * 单个手势项：{"type": "swipe", "target": "动作名", "params": {"direction": "up"}}。
     */
    public static class ItemSpec {
        private String type;
        private String target;
        private final Map<String, String> params = new HashMap<>();

        static ItemSpec parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            ItemSpec spec = new ItemSpec();
            // optString gives an empty string rather than null for a missing key.
            spec.type = json.optString("type");
            spec.target = json.optString("target");
            JSONObject params = json.optJSONObject("params");
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Each value is stored as its string form, so {"count": 3} becomes "3".
                    // HashMap keeps no key order.
                    spec.params.put(key, params.optString(key));
                }
            }
            return spec;
        }

        public String getType() {
            return type;
        }

        public String getTarget() {
            return target;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }
}
