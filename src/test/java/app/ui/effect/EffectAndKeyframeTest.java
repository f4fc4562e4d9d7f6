package app.ui.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.TreeMap;

import app.container.Container;
import app.ui.effect.keyframe.ColorKeyframeAnimation;
import app.ui.effect.keyframe.FloatKeyframeAnimation;
import app.ui.effect.keyframe.PairKeyframeAnimation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectAndKeyframeTest {

    private Context context;
    private View view;
    private Container target;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        view = new View(context);
        target = new Container(context, "box", new JSONObject(), view);
    }

    private static TreeMap<Float, String> stops(Object... percentAndValue) {
        TreeMap<Float, String> stops = new TreeMap<>();
        for (int i = 0; i < percentAndValue.length; i += 2) {
            stops.put(((Number) percentAndValue[i]).floatValue(), (String) percentAndValue[i + 1]);
        }
        return stops;
    }

    /** The holders' value for the property at the given fraction of the animation. */
    private static Object valueAt(List<PropertyValuesHolder> holders, String property, float fraction) {
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(holders.toArray(new PropertyValuesHolder[0]));
        animator.setInterpolator(null);
        animator.setCurrentFraction(fraction);
        return animator.getAnimatedValue(property);
    }

    private Bitmap draw(EffectBase effect) {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        effect.setSize(200, 100);
        effect.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void factoryGivesRippleAndShineThatDrawByTheirProgress() throws Exception {
        EffectBase ripple = EffectBase.EffectFactory.createEffect(target, new JSONObject("{'type':'ripple','bgColor':'#FF0000'}"));
        assertTrue(ripple instanceof RippleEffect);
        assertEquals("ripple", ripple.createHolders().get(0).getPropertyName());
        assertEquals(0, draw(ripple).getPixel(100, 50));
        target.setRipple(0.5f);
        Bitmap rippled = draw(ripple);
        assertEquals(Color.RED, rippled.getPixel(100, 50) | 0xFF000000);
        assertEquals(90, Color.alpha(rippled.getPixel(100, 50)));
        assertEquals(0, rippled.getPixel(100 + 60, 50));

        EffectBase shine = EffectBase.EffectFactory.createEffect(target, new JSONObject("{'type':'shine'}"));
        assertTrue(shine instanceof ShineEffect);
        assertEquals("shine", shine.createHolders().get(0).getPropertyName());
        assertEquals(0, draw(shine).getPixel(100, 50));
        target.setShine(0.5f);
        Bitmap shone = draw(shine);
        assertEquals(Color.WHITE, shone.getPixel(100, 50) | 0xFF000000);
        assertEquals(0, shone.getPixel(10, 50));

        assertNull(EffectBase.EffectFactory.createEffect(target, new JSONObject("{'type':'glow'}")));
        assertNull(EffectBase.EffectFactory.createEffect(null, new JSONObject("{'type':'ripple'}")));
    }

    @Test
    public void floatKeyframesStartFromTheTargetAndHoldTheLastStop() {
        view.setTranslationX(5);
        FloatKeyframeAnimation move = new FloatKeyframeAnimation(context, target, "translateX", stops(50, "10"));
        List<PropertyValuesHolder> holders = move.createHolders();
        assertEquals("translationX", holders.get(0).getPropertyName());
        assertEquals(5f, (float) valueAt(holders, "translationX", 0f), 0.01f);
        assertEquals(7.5f, (float) valueAt(holders, "translationX", 0.25f), 0.01f);
        assertEquals(10f, (float) valueAt(holders, "translationX", 0.75f), 0.01f);
        assertEquals(10f, (float) valueAt(holders, "translationX", 1f), 0.01f);

        view.setAlpha(0.2f);
        List<PropertyValuesHolder> fade = new FloatKeyframeAnimation(context, target, "alpha", stops(0, "1", 100, "x")).createHolders();
        assertEquals(1f, (float) valueAt(fade, "alpha", 0f), 0.01f);
        assertEquals(0f, (float) valueAt(fade, "alpha", 1f), 0.01f);
    }

    @Test
    public void colorKeyframesBlendChannels() {
        view.setBackgroundColor(Color.RED);
        List<PropertyValuesHolder> holders = new ColorKeyframeAnimation(context, target, "backgroundColor", stops(100, "#0000FF")).createHolders();
        assertEquals(Color.RED, valueAt(holders, "backgroundColor", 0f));
        assertEquals(Color.BLUE, valueAt(holders, "backgroundColor", 1f));
        int middle = (int) valueAt(holders, "backgroundColor", 0.5f);
        assertTrue(Color.red(middle) > 0 && Color.blue(middle) > 0 && Color.green(middle) == 0);
    }

    @Test
    public void pairKeyframesGiveAnXAndAYHolder() {
        view.setTranslationY(4);
        List<PropertyValuesHolder> holders = new PairKeyframeAnimation(context, target, "translate",
                stops(25, "[1]", 50, "[10,20]")).createHolders();
        assertEquals(2, holders.size());
        assertEquals(0f, (float) valueAt(holders, "translationX", 0f), 0.01f);
        assertEquals(4f, (float) valueAt(holders, "translationY", 0f), 0.01f);
        assertEquals(5f, (float) valueAt(holders, "translationX", 0.25f), 0.01f);
        assertEquals(12f, (float) valueAt(holders, "translationY", 0.25f), 0.01f);
        assertEquals(20f, (float) valueAt(holders, "translationY", 1f), 0.01f);

        view.setScaleX(2);
        List<PropertyValuesHolder> scale = new PairKeyframeAnimation(context, target, "scale", stops(100, "[1,3]")).createHolders();
        assertEquals("scaleX", scale.get(0).getPropertyName());
        assertEquals(2f, (float) valueAt(scale, "scaleX", 0f), 0.01f);
        assertEquals(3f, (float) valueAt(scale, "scaleY", 1f), 0.01f);
    }
}
