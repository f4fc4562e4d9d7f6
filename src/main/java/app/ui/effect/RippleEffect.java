/*
 * Draws a translucent circle centred in the widget whose radius grows with the target's ripple
 * progress, animated by a single 0-to-1 holder named after the effect type.
 */
package app.ui.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.dynamic.core.util.ColorParser;
import app.ui.dynamic.core.widget.AnimatedWidget;

public class RippleEffect extends EffectBase {

    private Paint paint;
    private int color;
    private int centerX;
    private int centerY;

    public RippleEffect(AnimatedWidget target, JSONObject config) {
        super(target, config);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            paint.setColor(color);
            // The fixed alpha replaces the parsed colour's own alpha, so every ripple is drawn
            // semi-transparent.
            paint.setAlpha(90);
            // This is twice the shorter half-side, which is the shorter side: for 200x100 the
            // centre is (100, 50) and the full radius 100, and before setSize runs it is 0.
            float radius = Math.min(centerX, centerY) * 2;
            canvas.drawCircle(centerX, centerY, radius * target.rippleProgress(), paint);
        } catch (Throwable e) {
            Log.d("BaseEffectWrapper", "ripple animation error " + e.getMessage());
        }
    }

    @Override
    public void setSize(int w, int h) {
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        PropertyValuesHolder radiusPvh = PropertyValuesHolder.ofFloat(getType(), 0f, 1f);
        List<PropertyValuesHolder> propertyValuesHolders = new ArrayList<>();
        propertyValuesHolders.add(radiusPvh);
        return propertyValuesHolders;
    }

    @Override
    public void loadValues() {
        // Called from the base constructor, before this class's constructor creates paint.
        this.color = ColorParser.parse(config.optString("bgColor"));
    }
}
