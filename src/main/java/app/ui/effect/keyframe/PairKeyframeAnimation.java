/*
 * Animates a two-component property by keeping parallel x and y keyframe lists, where each stop's
 * value is a JSON pair. The shared base build step fills both lists, which then become two holders
 * whose names add X and Y to the type's property name. Translation pairs are converted from dp to
 * pixels, and the start keyframe comes from the widget's current translation or scale.
 */
package app.ui.effect.keyframe;

import app.ui.dynamic.core.animation.AnimationType;
import app.ui.dynamic.core.util.Dimens;
import app.ui.dynamic.core.widget.AnimatedWidget;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class PairKeyframeAnimation extends KeyframeAnimation {

    private List<Keyframe> yKeyframes = new ArrayList<>();

    public PairKeyframeAnimation(Context context, AnimatedWidget target, String propertyName, Map<Float, String> stops) {
        super(context, target, propertyName, stops);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    // value is an [x, y] array
    @Override
    public void addKeyframe(float fraction, String value) {
        if (TextUtils.isEmpty(value)) {
            // Skipping the whole stop here, as the length check and the parse failure below also
            // do, keeps the x and y lists the same length.
            return;
        }
        try {
            JSONArray valueJson = new JSONArray(value);
            if (valueJson.length() != 2) {
                return;
            }
            // A non-numeric element reads as NaN rather than failing.
            float x = (float) valueJson.optDouble(0);
            float y = (float) valueJson.optDouble(1);
            if (type == AnimationType.TRANSLATE) {
                x = Dimens.dpToPx(context, x);
                y = Dimens.dpToPx(context, y);
            }
            Keyframe xkeyframe = Keyframe.ofFloat(fraction, x);
            keyframes.add(xkeyframe);
            Keyframe ykeyframe = Keyframe.ofFloat(fraction, y);
            yKeyframes.add(ykeyframe);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        String propertyName = type.getPropertyName();
        buildKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(propertyName + "X", keyframes.toArray(new Keyframe[0]));
        holders.add(holder);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(propertyName + "Y", yKeyframes.toArray(new Keyframe[0]));
        holders.add(holderY);
        // Both holders share one FloatEvaluator, which keeps no state between calls.
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            holder.setEvaluator(evaluator);
            holderY.setEvaluator(evaluator);
        }
        return holders;
    }

    @Override
    public void addStartKeyframe() {
        Keyframe xkeyframe = null;
        Keyframe ykeyframe = null;
        // Only translate and scale have a start value; for other types nothing is added to either
        // list.
        switch (type) {
            case TRANSLATE:
                xkeyframe = Keyframe.ofFloat(0f, target.translateX());
                ykeyframe = Keyframe.ofFloat(0f, target.translateY());
                break;
            case SCALE:
                xkeyframe = Keyframe.ofFloat(0f, target.scaleX());
                ykeyframe = Keyframe.ofFloat(0f, target.scaleY());
                break;
        }
        if (xkeyframe != null) {
            keyframes.add(xkeyframe);
        }
        if (ykeyframe != null) {
            yKeyframes.add(ykeyframe);
        }
    }

}
