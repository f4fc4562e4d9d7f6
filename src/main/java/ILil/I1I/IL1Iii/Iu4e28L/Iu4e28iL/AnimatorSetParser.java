/*
 * Builds what one animation run needs from JSON. Each recognised animation entry becomes a
 * keyframe animation whose holders are collected. Each recognised effect is kept, and its own
 * holders are collected too. AnimationRunner then plays all the collected holders in one animator,
 * using the parsed duration and repeat count, and draws the kept effects. The lists are filled
 * only inside parse, and the getters return them as they are.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL;

import app.container.Container;
import app.ui.dynamic.core.animation.AnimationType;
import app.ui.effect.EffectBase;
import app.ui.effect.keyframe.ColorKeyframeAnimation;
import app.ui.effect.keyframe.FloatKeyframeAnimation;
import app.ui.effect.keyframe.KeyframeAnimation;
import app.ui.effect.keyframe.PairKeyframeAnimation;

import android.animation.PropertyValuesHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Reads an animator set spec into property holders for its target:
 * {"duration": 600, "repeatCount": 0,
 *  "animations": [{"name": "translateX", "keyframes": {"0": "0", "100": "20"}}],
 *  "effects": [{"type": "ripple", "bgColor": "#FF0000"}]}
 * Keyframe keys are percentages; unknown names and effect types are skipped.
 */
public class AnimatorSetParser {

    private Container target;
    private long duration;
    private int repeatCount;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private final List<EffectBase> effects = new ArrayList<>();

    public static AnimatorSetParser parse(JSONObject json, Container target) {
        AnimatorSetParser parser = new AnimatorSetParser();
        parser.target = target;
        // The returned parser always carries the target, even when it has nothing to play. Its
        // empty holder list then makes AnimationRunner.start do nothing.
        if (json == null || target == null) {
            return parser;
        }
        // A missing duration gives 300 ms. A missing repeat count gives 0, which means the
        // animation plays once.
        parser.duration = json.optLong("duration", 300);
        parser.repeatCount = json.optInt("repeatCount");
        JSONArray animations = json.optJSONArray("animations");
        // An entry that is not an object comes back null from optJSONObject, and createAnimation
        // drops it, as it drops unknown names.
        for (int i = 0; animations != null && i < animations.length(); i++) {
            KeyframeAnimation animation = createAnimation(target, animations.optJSONObject(i));
            if (animation != null) {
                parser.holders.addAll(animation.createHolders());
            }
        }
        JSONArray effects = json.optJSONArray("effects");
        for (int i = 0; effects != null && i < effects.length(); i++) {
            EffectBase effect = EffectBase.EffectFactory.createEffect(target, effects.optJSONObject(i));
            if (effect != null) {
                parser.effects.add(effect);
                // The effect's holders join the animation holders, so the effect's progress runs
                // in the same animator and with the same duration.
                parser.holders.addAll(effect.createHolders());
            }
        }
        return parser;
    }

    private static KeyframeAnimation createAnimation(Container target, JSONObject json) {
        if (json == null) {
            return null;
        }
        String name = json.optString("name");
        AnimationType type = AnimationType.fromName(name);
        JSONObject keyframes = json.optJSONObject("keyframes");
        if (type == null || keyframes == null) {
            return null;
        }
        // Keying the TreeMap by the parsed number keeps the stops in numeric order, whatever order
        // the JSON keys come in. For example, keys "100", "0" and "50" give stops 0, 50 and 100.
        // Keys such as "50" and "50.0" land on one stop, and whichever is read last wins.
        TreeMap<Float, String> stops = new TreeMap<>();
        for (Iterator<String> keys = keyframes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                stops.put(Float.parseFloat(key), keyframes.optString(key));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The type's name picks the kind of value. Any name other than "pair" or "color" is
        // treated as a plain float.
        switch (type.getTypeName()) {
            case "pair":
                return new PairKeyframeAnimation(target.getContext(), target, name, stops);
            case "color":
                return new ColorKeyframeAnimation(target.getContext(), target, name, stops);
            default:
                return new FloatKeyframeAnimation(target.getContext(), target, name, stops);
        }
    }

    public Container getTarget() {
        return target;
    }

    public long getDuration() {
        return duration;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public List<PropertyValuesHolder> getHolders() {
        return holders;
    }

    public List<EffectBase> getEffects() {
        return effects;
    }
}
