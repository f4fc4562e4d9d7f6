/*
 * Converts a map of percentage stops to string values into property animation holders for one
 * widget property. The type is resolved from the property name at construction. createHolders then
 * builds the keyframes, adding a start keyframe when 0 is missing and an end keyframe when the
 * last stop is below 100, while subclasses decide how values are parsed, where the start comes
 * from and which evaluator interpolates.
 */
package app.ui.effect.keyframe;

import app.ui.dynamic.core.animation.AnimationType;
import app.ui.dynamic.core.widget.AnimatedWidget;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class KeyframeAnimation {

    protected Context context;

    protected AnimationType type;

    protected AnimatedWidget target;

    protected String propertyName;

    protected List<PropertyValuesHolder> holders;

    protected Map<Float, String> stops;

    protected List<Keyframe> keyframes;

    public KeyframeAnimation(Context context, AnimatedWidget target, String propertyName, Map<Float, String> stops) {
        this.context = context;
        this.propertyName = propertyName;
        this.stops = stops;
        holders = new ArrayList<>();
        keyframes = new ArrayList<>();
        // Every type check in the subclasses depends on this lookup.
        type = AnimationType.fromName(this.propertyName);
        this.target = target;
    }

    public boolean hasStartKeyframe() {
        if (stops != null && stops.size() > 0) {
            return stops.containsKey(0f);
        }
        return false;
    }

    public List<PropertyValuesHolder> createHolders() {
        // The holder targets the type's property name, not the raw name passed in.
        String propertyName = type.getPropertyName();
        buildKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
        }
        // Holders accumulate in the field, so the returned list is that same field instance.
        holders.add(holder);
        return holders;
    }

    public String getType() {
        return type.getTypeName();
    }

    public void buildKeyframes() {
        // Null or empty stops yield no keyframes at all.
        if (stops != null && stops.size() > 0) {
            if (!hasStartKeyframe()) {
                addStartKeyframe();
            }
            // Entries come in the map's iteration order, so a TreeMap gives ascending fractions.
            Iterator<Map.Entry<Float, String>> iterator = stops.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Float, String> entry = iterator.next();
                if (entry == null) {
                    continue;
                }
                // stop keys are percentages
                float fraction = entry.getKey() / 100f;
                addKeyframe(fraction, entry.getValue());
            }
            addEndKeyframe();
        }
    }

    // repeats the last stop's value at the end when the stops end before 100
    public void addEndKeyframe() {
        if (stops != null && stops.size() > 0) {
            // Only a TreeMap exposes its last key, so other maps get no end keyframe. For stops
            // {0: a, 60: b} the list ends with b at 0.6 and b again at 1.0, holding b.
            if (stops instanceof TreeMap) {
                float lastKey = ((TreeMap<Float, String>) stops).lastKey();
                if (lastKey != 100f) {
                    String value = stops.get(lastKey);
                    addKeyframe(1f, value);
                }
            }
        }
    }

    public abstract void addKeyframe(float fraction, String value);

    public abstract void addStartKeyframe();

    public abstract TypeEvaluator createEvaluator();
}
