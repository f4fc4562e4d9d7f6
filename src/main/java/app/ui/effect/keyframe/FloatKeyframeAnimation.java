/*
 * Builds float keyframes for one animated property, converting translation and corner-radius stops
 * from dp to pixels and leaving other values such as scale, rotation and alpha as given. When the
 * stops lack a 0 percent entry, the start keyframe is read from the widget's current value for the
 * matching type.
 */
package app.ui.effect.keyframe;

import app.ui.dynamic.core.animation.AnimationType;
import app.ui.dynamic.core.util.Dimens;
import app.ui.dynamic.core.util.NumberParser;
import app.ui.dynamic.core.widget.AnimatedWidget;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

public class FloatKeyframeAnimation extends KeyframeAnimation{

    public FloatKeyframeAnimation(Context context, AnimatedWidget target, String propertyName, TreeMap<Float, String> stops) {
        super(context, target, propertyName, stops);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public void addKeyframe(float fraction, String value) {
        Keyframe keyframe;
        // Matched by prefix of the property name, so any name beginning with the translate type's
        // name is converted, not only the exact type.
        if (propertyName.startsWith(AnimationType.TRANSLATE.getName())) {
            keyframe = Keyframe.ofFloat(fraction, Dimens.dpToPx(context, NumberParser.parseFloat(value, 0f)));
        } else if (type == AnimationType.BORDER_RADIUS) {
            keyframe = Keyframe.ofFloat(fraction, Dimens.dpToPx(context, NumberParser.parseFloat(value, 0f)));
        } else {
            // Unparseable values become 0f.
            keyframe = Keyframe.ofFloat(fraction, NumberParser.parseFloat(value, 0f));
        }
        keyframes.add(keyframe);
    }

    @Override
    public void addStartKeyframe() {
        Keyframe keyframe;
        // Types not listed below start at 0.
        float startValue = 0;
        switch (type) {
            case TRANSLATE_X:
                // Read when the keyframes are built, so the animation starts from wherever the
                // widget is at that moment.
                startValue = target.translateX();
                break;
            case TRANSLATE_Y:
                startValue = target.translateY();
                break;
            case SCALE_X:
                startValue = target.scaleX();
                break;
            case SCALE_Y:
                startValue = target.scaleY();
                break;
            case ROTATE_X:
                startValue = target.rotateX();
                break;
            case ROTATE_Y:
                startValue = target.rotateY();
                break;
            case ROTATE_Z:
                startValue = target.rotateZ();
                break;
            case ALPHA:
                startValue = target.alpha();
                break;
            case BORDER_RADIUS:
                startValue = target.borderRadius();
                break;
        }
        // Fraction 0 places it before every percentage stop.
        keyframe = Keyframe.ofFloat(0f, startValue);
        keyframes.add(keyframe);
    }
}
