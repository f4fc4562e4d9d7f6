/*
 * Checks view effects and keyframe animations on a Robolectric view wrapped in a Container named
 * box. Ripple and shine run through an onAnimation trigger. They are inspected by drawing the
 * view's overlay onto a recording canvas while choreographer frames are paused and the clock moves
 * in 16 ms steps. Keyframe classes are checked by feeding their PropertyValuesHolders to a linear
 * ValueAnimator and reading the value at chosen fractions. This shows how a missing start, an
 * unreadable stop and an incomplete pair are filled in.
 */
package app.ui.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;
import java.util.TreeMap;

import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionSpec;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L.DelayTrigger;
import app.container.Container;
import app.ui.effect.keyframe.ColorKeyframeAnimation;
import app.ui.effect.keyframe.FloatKeyframeAnimation;
import app.ui.effect.keyframe.PairKeyframeAnimation;

@RunWith(RobolectricTestRunner.class)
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

    /**
     * Arguments alternate a percent and a value, and the TreeMap keeps the stops sorted by percent
     * whatever order they come in.
     */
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
        // A null interpolator makes ValueAnimator linear, so a fraction maps straight onto the
        // keyframe position.
        animator.setInterpolator(null);
        animator.setCurrentFraction(fraction);
        return animator.getAnimatedValue(property);
    }

    /** Plays the effect through an onAnimation trigger on the 200x100 view, for one second. */
    private void play(String effect) throws Exception {
        // The trigger finds its node by id under root, so box must be added as a child before it
        // starts.
        Container root = new Container(context, "root", new JSONObject(), new View(context));
        root.addChild(target);
        new DelayTrigger(context, new ActionSpec(new JSONObject("{'type':'onAnimation','nodeId':'box','delay':'0',"
                + "'animatorSet':{'duration':1000,'effects':[" + effect + "]}}")), root).start();
    }

    /** What the view's overlay paints over it now, as Robolectric's canvas records it. */
    private ShadowCanvas drawOverlay() {
        Canvas canvas = new Canvas();
        // The overlay's drawables are painted by a hidden view group, reached through its field
        // and drawn directly because the view is in no window.
        Object overlayView = ReflectionHelpers.getField(view.getOverlay(), "mOverlayViewGroup");
        ReflectionHelpers.callInstanceMethod(overlayView, "dispatchDraw", ClassParameter.from(Canvas.class, canvas));
        return shadowOf(canvas);
    }

    /** Moves the clock a frame at a time, each move giving the animation one frame. */
    private static void idle(long ms) {
        // The loop rounds up to whole frames: 400 ms gives 25 steps of 16 ms, and 300 ms gives 19
        // steps, or 304 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void rippleAndShinePaintOverTheViewWhileTheirAnimationPlays() throws Exception {
        // Frames come only as the clock moves, so the animation can be seen half-way.
        ShadowChoreographer.setPaused(true);
        view.layout(0, 0, 200, 100);
        play("{'type':'ripple','bgColor':'#FF0000'}");
        idle(400);
        // The ripple grows from the centre of the 200x100 view, so its centre is (100, 50) and its
        // radius is 100 times the current progress.
        ShadowCanvas.CirclePaintHistoryEvent circle = drawOverlay().getDrawnCircle(0);
        assertEquals(100f, circle.centerX, 0f);
        assertEquals(50f, circle.centerY, 0f);
        assertEquals(100f * target.rippleProgress(), circle.radius, 0.01f);
        assertTrue(circle.radius > 0 && circle.radius < 100);
        // OR-ing in full alpha compares only the RGB part, because the paint's own alpha is 90.
        assertEquals(Color.RED, circle.paint.getColor() | 0xFF000000);
        assertEquals(90, circle.paint.getAlpha());
        idle(300);
        assertTrue(drawOverlay().getDrawnCircle(0).radius > circle.radius);
        idle(1000);
        // Once the one-second animation has ended, the overlay draws no circle.
        assertEquals(0, drawOverlay().getCirclePaintHistoryCount());

        play("{'type':'shine'}");
        idle(400);
        ShadowCanvas.RectPaintHistoryEvent band = drawOverlay().getLastDrawnRect();
        // The band is a third of the width, 66.67 pixels, and sweeps from left = -66.67 at
        // progress 0 to left = 200 at progress 1, so it starts and ends fully outside the view.
        assertEquals(-200f / 3 + (200f + 200f / 3) * target.shineProgress(), band.left, 0.01f);
        assertEquals(200f / 3, band.right - band.left, 0.01f);
        assertEquals(100f, band.bottom - band.top, 0f);
        assertEquals(Color.WHITE, band.paint.getColor() | 0xFF000000);
        idle(300);
        assertTrue(drawOverlay().getLastDrawnRect().left > band.left);
        idle(1000);
        assertEquals(0, drawOverlay().getRectPaintHistoryCount());

        // An unknown effect type or a null target gives no effect.
        assertNull(EffectBase.EffectFactory.createEffect(target, new JSONObject("{'type':'glow'}")));
        assertNull(EffectBase.EffectFactory.createEffect(null, new JSONObject("{'type':'ripple'}")));
    }

    @Test
    public void floatKeyframesStartFromTheTargetAndHoldTheLastStop() {
        view.setTranslationX(5);
        // The property name translateX becomes translationX, and with only a 50% stop the view's
        // current 5 becomes the start value.
        FloatKeyframeAnimation move = new FloatKeyframeAnimation(context, target, "translateX", stops(50, "10"));
        List<PropertyValuesHolder> holders = move.createHolders();
        assertEquals("translationX", holders.get(0).getPropertyName());
        assertEquals(5f, (float) valueAt(holders, "translationX", 0f), 0.01f);
        // At 0.25, halfway to the 50% stop, the value is 5 + (10 - 5) / 2 = 7.5; past the last
        // stop it holds 10.
        assertEquals(7.5f, (float) valueAt(holders, "translationX", 0.25f), 0.01f);
        assertEquals(10f, (float) valueAt(holders, "translationX", 0.75f), 0.01f);
        assertEquals(10f, (float) valueAt(holders, "translationX", 1f), 0.01f);

        view.setAlpha(0.2f);
        // A stop at 0% replaces the view's current 0.2 as the start, and the unreadable 'x' at
        // 100% ends at 0.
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
        // Each channel blends separately, so green stays 0 between pure red and pure blue while
        // red and blue are both partly present.
        assertTrue(Color.red(middle) > 0 && Color.blue(middle) > 0 && Color.green(middle) == 0);
    }

    @Test
    public void pairKeyframesGiveAnXAndAYHolder() {
        view.setTranslationY(4);
        // The single-value stop at 25% is left out: the values at 0.25 lie halfway from the start
        // (0, 4) to the 50% stop (10, 20), giving x 5 and y 12.
        List<PropertyValuesHolder> holders = new PairKeyframeAnimation(context, target, "translate",
                stops(25, "[1]", 50, "[10,20]")).createHolders();
        assertEquals(2, holders.size());
        assertEquals(0f, (float) valueAt(holders, "translationX", 0f), 0.01f);
        assertEquals(4f, (float) valueAt(holders, "translationY", 0f), 0.01f);
        assertEquals(5f, (float) valueAt(holders, "translationX", 0.25f), 0.01f);
        assertEquals(12f, (float) valueAt(holders, "translationY", 0.25f), 0.01f);
        assertEquals(20f, (float) valueAt(holders, "translationY", 1f), 0.01f);

        view.setScaleX(2);
        // Scale starts from the view's current scaleX of 2 and ends at the pair's values, and the
        // X holder comes first.
        List<PropertyValuesHolder> scale = new PairKeyframeAnimation(context, target, "scale", stops(100, "[1,3]")).createHolders();
        assertEquals("scaleX", scale.get(0).getPropertyName());
        assertEquals(2f, (float) valueAt(scale, "scaleX", 0f), 0.01f);
        assertEquals(3f, (float) valueAt(scale, "scaleY", 1f), 0.01f);
    }
}
