/*
 * Builds integer keyframes for one animated property, treating the background colour as an ARGB
 * colour and every other property as a plain integer. Both the keyframe value parser and the
 * evaluator follow the resolved animation type.
 */
package app.ui.effect.keyframe;

import app.ui.dynamic.core.animation.AnimationType;
import app.ui.dynamic.core.util.ColorParser;
import app.ui.dynamic.core.util.NumberParser;
import app.ui.dynamic.core.widget.AnimatedWidget;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

public class ColorKeyframeAnimation extends KeyframeAnimation{

    public ColorKeyframeAnimation(Context context, AnimatedWidget target, String propertyName, TreeMap<Float, String> stops) {
        super(context, target, propertyName, stops);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        TypeEvaluator evaluator = null;
        // ArgbEvaluator interpolates each colour channel separately, which a plain integer blend
        // would not.
        if (type == AnimationType.BACKGROUND_COLOR) {
            evaluator = new ArgbEvaluator();
        } else {
            evaluator = new IntEvaluator();
        }
        return evaluator;
    }

    @Override
    public void addKeyframe(float fraction, String value) {
        Keyframe keyframe;
        if (type == AnimationType.BACKGROUND_COLOR) {
            keyframe = Keyframe.ofInt(fraction, ColorParser.parse(value));
        } else {
            // Unparseable numbers fall back to 0.
            keyframe = Keyframe.ofInt(fraction, NumberParser.parseInt(value, 0));
        }
        keyframes.add(keyframe);
    }

    @Override
    public void addStartKeyframe() {
        Keyframe keyframe;
        // Only the background colour gets an implicit start, taken from the widget's current
        // colour; other types get no 0 keyframe when the stops lack 0.
        if (type == AnimationType.BACKGROUND_COLOR) {
            keyframe = Keyframe.ofInt(0f, target.backgroundColor());
            keyframes.add(keyframe);
        }
    }

}
