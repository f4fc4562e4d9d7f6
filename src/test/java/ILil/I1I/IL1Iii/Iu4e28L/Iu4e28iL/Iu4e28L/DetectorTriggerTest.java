/*
 * Robolectric tests of the touch detectors and timed triggers. Touch cases feed synthetic
 * MotionEvents straight into handleTouch, and timed cases advance the paused main looper. Every
 * case counts the ActionSpecs that reach one shared listener. The container built in setUp carries
 * the variables wait and every, which triggers resolve from ${...} placeholders.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.Iu4e28L;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionListener;
import ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL.ActionSpec;
import app.container.Container;

@RunWith(RobolectricTestRunner.class)
public class DetectorTriggerTest {

    private Context context;
    private Container node;
    private final List<ActionSpec> fired = new ArrayList<>();
    /**
     * The lambda's node parameter shadows the field; the lambda checks that each callback passes
     * the same object as node and target.
     */
    private final ActionListener listener = (spec, node, target) -> {
        assertEquals(node, target);
        fired.add(spec);
    };

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // wait is the number 500 and every is the string '1000'; both resolve into a delay and an
        // interval below.
        node = new Container(context, "node", new JSONObject("{'wait':500,'every':'1000'}"), new View(context));
    }

    private static ActionSpec spec(String json) throws Exception {
        return new ActionSpec(new JSONObject(json));
    }

    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    private boolean slide(SlideDetector detector, float fromX, float fromY, float toX, float toY) {
        detector.handleTouch(listener, node, event(MotionEvent.ACTION_DOWN, fromX, fromY));
        return detector.handleTouch(listener, node, event(MotionEvent.ACTION_UP, toX, toY));
    }

    private static void idle(long ms) {
        // Runs only the main-looper tasks that fall due within ms, so trigger timings are checked
        // to the millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void clickDetectorTurnsATapIntoAnAction() throws Exception {
        ActionSpec click = spec("{'type':'onClick'}");
        ClickDetector detector = new ClickDetector(context, click);
        detector.handleTouch(listener, node, event(MotionEvent.ACTION_DOWN, 10, 10));
        // A move of 10 px on each axis between down and up still counts as a tap, and the click
        // spec itself is delivered.
        assertTrue(detector.handleTouch(listener, node, event(MotionEvent.ACTION_UP, 20, 20)));
        assertEquals(1, fired.size());
        assertEquals(click, fired.get(0));

        detector.handleTouch(listener, node, event(MotionEvent.ACTION_DOWN, 10, 10));
        detector.handleTouch(listener, node, event(MotionEvent.ACTION_MOVE, 40, 10));
        // A 30 px move in between spoils the tap, even though up lands back on the start point.
        assertFalse(detector.handleTouch(listener, node, event(MotionEvent.ACTION_UP, 10, 10)));
        detector.handleTouch(listener, node, event(MotionEvent.ACTION_DOWN, 10, 10));
        // A 15 px move on one axis is not a tap either, as the count staying at 1 shows.
        detector.handleTouch(listener, node, event(MotionEvent.ACTION_UP, 10, 25));
        assertEquals(1, fired.size());
    }

    @Test
    public void slideDetectorChecksDirectionThresholdAndClicks() throws Exception {
        ActionSpec up = spec("{'slideThreshold':50,'slideDirection':'up'}");
        SlideDetector detector = new SlideDetector(context, up, false);
        // With threshold 50 and direction up, 40 px up is too short, 60 px up passes, and 100 px
        // down goes the wrong way.
        assertFalse(slide(detector, 0, 300, 0, 260));
        assertTrue(slide(detector, 0, 300, 0, 240));
        assertFalse(slide(detector, 0, 0, 0, 100));
        assertFalse(slide(new SlideDetector(context, spec("{'slideThreshold':50,'slideDirection':'left'}"), false), 0, 0, 100, 0));
        assertTrue(slide(new SlideDetector(context, spec("{'slideThreshold':50,'slideDirection':'down'}"), false), 0, 0, 0, 100));
        // Without a direction, a move of 30 and 40 px, 50 px long, is accepted at a threshold of
        // 50. With no threshold at all, a 1 px move counts. That makes four passing slides.
        assertTrue(slide(new SlideDetector(context, spec("{'slideThreshold':50}"), false), 0, 0, 30, 40));
        assertTrue(slide(new SlideDetector(context, spec("{}"), false), 0, 0, 1, 1));
        assertEquals(4, fired.size());

        ActionSpec click = spec("{'type':'click'}");
        SlideDetector clickable = new SlideDetector(context, up, click, true);
        // Built clickable, the detector delivers a 5 px move, which is no slide, as the click
        // spec.
        assertTrue(slide(clickable, 5, 5, 10, 10));
        assertEquals(click, fired.get(4));
        assertFalse(clickable.handleTouch(listener, node, event(MotionEvent.ACTION_CANCEL, 0, 0)));

        // The threshold is in dp: on a screen of density 2, 50 dp are 100 px.
        RuntimeEnvironment.setQualifiers("+xhdpi");
        SlideDetector dense = new SlideDetector(context, up, false);
        assertFalse(slide(dense, 0, 300, 0, 240));
        // This detector is built after the density change, so 60 px up is only 30 dp and fails.
        assertTrue(slide(dense, 0, 300, 0, 200));
    }

    @Test
    public void delayTriggerFiresOnceAfterTheResolvedDelay() throws Exception {
        DelayTrigger trigger = new DelayTrigger(context, spec("{'delay':'${wait}'}"), node);
        trigger.setListener(listener);
        trigger.start();
        idle(499);
        // ${wait} resolves to 500 ms, so nothing has fired at 499 ms, and exactly one action fires
        // afterwards.
        assertTrue(fired.isEmpty());
        idle(5000);
        assertEquals(1, fired.size());

        DelayTrigger broken = new DelayTrigger(context, spec("{'delay':'${missing}'}"), node);
        broken.setListener(listener);
        broken.start();
        idle(5000);
        // A placeholder with no matching variable does not fire within 5 s, so the count stays at
        // 1.
        assertEquals(1, fired.size());
    }

    @Test
    public void delayTriggerPlaysTheAnimatorSetOnTheTargetNode() throws Exception {
        Container root = new Container(context, "root", new JSONObject(), new View(context));
        root.addChild(node);
        View boxView = new View(context);
        Container box = new Container(context, "box", new JSONObject(), boxView);
        root.addChild(box);
        DelayTrigger trigger = new DelayTrigger(context, spec("{'type':'onAnimation','nodeId':'box','delay':'100',"
                + "'animatorSet':{'duration':200,'animations':[{'name':'translateX','keyframes':{'100':'20'}},"
                + "{'name':'alpha','keyframes':{'0':'1','100':'0.5'}}]}}"), node);
        trigger.setListener(listener);
        trigger.start();
        idle(1000);
        // nodeId 'box' names the sibling under the common root. After the 100 ms delay and the 200
        // ms animation, the last keyframes hold: translationX 20 and alpha 0.5.
        assertEquals(20f, boxView.getTranslationX(), 0.01f);
        assertEquals(0.5f, boxView.getAlpha(), 0.01f);
        // An onAnimation spec plays the animator without notifying the listener.
        assertTrue(fired.isEmpty());
    }

    @Test
    public void intervalTriggerRepeatsOnlyWhenAsked() throws Exception {
        IntervalTrigger once = new IntervalTrigger(context, spec("{'interval':'300'}"), node);
        once.setListener(listener);
        once.start();
        idle(3000);
        // Without repeat, a 300 ms interval fires once in 3000 ms.
        assertEquals(1, fired.size());

        fired.clear();
        IntervalTrigger repeating = new IntervalTrigger(context, spec("{'interval':'${every}','repeat':true}"), node);
        repeating.setListener(listener);
        repeating.start();
        idle(3500);
        // ${every} gives 1000 ms, and 3 fires in 3500 ms fit ticks at 1000, 2000 and 3000, with
        // none at start.
        assertEquals(3, fired.size());
    }
}
