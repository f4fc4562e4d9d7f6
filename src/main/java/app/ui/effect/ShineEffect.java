package app.ui.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.dynamic.core.util.ColorParser;
import app.ui.dynamic.core.widget.AnimatedWidget;

/**
 * A light band a third of the width wide that sweeps from left of the view to right of it as the
 * shine progress goes from 0 to 1.
 */
public class ShineEffect extends EffectBase {

    private Paint paint;
    private int color;
    private int width;
    private int height;

    public ShineEffect(AnimatedWidget target, JSONObject config) {
        super(target, config);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            paint.setColor(color);
            // after setColor, which also sets the alpha
            paint.setAlpha(120);
            float band = width / 3f;
            float left = -band + (width + band) * target.shineProgress();
            canvas.drawRect(left, 0, left + band, height, paint);
        } catch (Throwable e) {
            Log.d("BaseEffectWrapper", "shine animation error " + e.getMessage());
        }
    }

    @Override
    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        // Animates a property named after the effect type from 0 to 1.
        List<PropertyValuesHolder> propertyValuesHolders = new ArrayList<>();
        propertyValuesHolders.add(PropertyValuesHolder.ofFloat(getType(), 0f, 1f));
        return propertyValuesHolders;
    }

    @Override
    public void loadValues() {
        // Called from the base constructor before paint exists; white when no color is given.
        String bgColor = config.optString("bgColor");
        this.color = bgColor.isEmpty() ? Color.WHITE : ColorParser.parse(bgColor);
    }
}
