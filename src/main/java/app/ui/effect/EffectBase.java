/*
 * Turns a JSON effect config into a drawable effect bound to an animated widget. The factory picks
 * a subclass by the config's "type". Construction stores the target and config and then loads the
 * type and the subclass values, after which callers size, animate and draw the effect through the
 * abstract hooks.
 */
package app.ui.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import java.util.List;

import org.json.JSONObject;

import app.ui.dynamic.core.widget.AnimatedWidget;

public abstract class EffectBase {

    protected JSONObject config;
    protected AnimatedWidget target;

    public EffectBase(AnimatedWidget target, JSONObject config) {
        this.config = config;
        this.target = target;
        // Runs before any subclass constructor body or field initializer, so loadValues may rely
        // only on config and target.
        loadConfig();
    }

    public void loadConfig() {
        type = config.optString("type");
        loadValues();
    }

    public abstract void draw(Canvas canvas);

    public abstract void setSize(int w, int h);

    public abstract List<PropertyValuesHolder> createHolders();

    public abstract void loadValues();

    private String type;

    public String getType() {
        return type;
    }

    public static class EffectFactory {
        public static EffectBase createEffect(AnimatedWidget target, JSONObject config) {
            EffectBase effectBase = null;
            if (target != null && config != null) {
                String type = config.optString("type");
                switch (type) {
                    case "ripple":
                        effectBase = new RippleEffect(target, config);
                        break;
                    case "shine":
                        effectBase = new ShineEffect(target, config);
                        break;
                }
            }
            // Null when target or config is null or the type is neither "ripple" nor "shine"; a
            // missing type reads as empty and also gives null.
            return effectBase;
        }
    }
}
