/*
 * Drives gesture handlers built through GestureHandler.Factory with synthetic MotionEvents under
 * Robolectric and records each action they fire. setUp registers three actions, and the item's
 * 'target' picks one of them. create wires a listener that writes the handler target, the first
 * configured item's target and whether the reported view is the container. Click, swipe and timer
 * handlers are then checked for when they fire and when they stay silent; the timer checks advance
 * the main looper's clock.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import java.util.Arrays;
import java.util.List;

import app.container.Container;
import app.gesture.handler.ClickHandler;
import app.gesture.handler.GestureHandler;
import app.gesture.handler.SwipeHandler;
import app.gesture.handler.TimerHandler;

@RunWith(RobolectricTestRunner.class)
public class GestureHandlerTest {

    private Context context;
    private Container container;
    /**
     * Shared across a whole test, so counts build up unless a test clears the list.
     */
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        container = new Container(context, "root", new JSONObject(), new View(context));
        // Maps the names tap, slide and tick to handler types; the Factory uses an item's target
        // to choose among them.
        ActionRegistry.register(() -> Arrays.asList(
                new Action("tap") {
                    @Override
                    public GestureHandler createHandler(Context context) {
                        return new ClickHandler(context);
                    }
                },
                new Action("slide") {
                    @Override
                    public GestureHandler createHandler(Context context) {
                        return new SwipeHandler(context);
                    }
                },
                new Action("tick") {
                    @Override
                    public GestureHandler createHandler(Context context) {
                        return new TimerHandler(context);
                    }
                }));
    }

    private GestureHandler create(String item) throws Exception {
        // The first object carries the items the listener later receives, and the handler's own
        // target comes from the item's 'target' field.
        GestureHandler handler = GestureHandler.Factory.create(context, container,
                new JSONObject("{'items':[{'type':'show','target':'next'}]}"), new JSONObject(item));
        if (handler != null) {
            // Each entry has the form handlerTarget:itemTarget:viewIsContainer, for example
            // tap:next:true.
            handler.setListener((view, target, items) ->
                    actions.add(target + ":" + items.get(0).getTarget() + ":" + (view == container)));
        }
        return handler;
    }

    private static MotionEvent event(int action, float x, float y) {
        // Down time, event time and meta state are all 0, because only the action and position
        // matter to these handlers.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * Returns the result of the UP event, which is what the tests assert on.
     */
    private static boolean swipe(GestureHandler handler, float fromX, float fromY, float toX, float toY) {
        handler.dispatch(event(MotionEvent.ACTION_DOWN, fromX, fromY));
        return handler.dispatch(event(MotionEvent.ACTION_UP, toX, toY));
    }

    @Test
    public void factoryBuildsTheRegisteredHandlerAndLoadsTheItem() throws Exception {
        GestureHandler handler = create("{'type':'click','target':'tap'}");
        assertTrue(handler instanceof ClickHandler);
        assertEquals("tap", handler.getTarget());

        assertNull(create("{'type':'click','target':'unknown'}"));
        // A null config or a null item gives no handler rather than an exception.
        assertNull(GestureHandler.Factory.create(context, container, null, new JSONObject()));
        assertNull(GestureHandler.Factory.create(context, container, new JSONObject(), null));
    }

    @Test
    public void clickFiresOnlyWhenThePointerStaysWithin15Pixels() throws Exception {
        GestureHandler handler = create("{'type':'click','target':'tap'}");
        // A move of 14 pixels on each axis still fires even though the straight-line distance is
        // about 19.8, so the limit applies per axis.
        assertTrue(swipe(handler, 10, 10, 24, 24));
        assertEquals(Arrays.asList("tap:next:true"), actions);

        handler.dispatch(event(MotionEvent.ACTION_DOWN, 10, 10));
        // Reaching 15 pixels on one axis cancels the click, and coming back before release does
        // not restore it.
        handler.dispatch(event(MotionEvent.ACTION_MOVE, 25, 10));
        handler.dispatch(event(MotionEvent.ACTION_MOVE, 10, 10));
        assertFalse(handler.dispatch(event(MotionEvent.ACTION_UP, 10, 10)));
        // A 30-pixel vertical move adds no action, so the count stays at 1.
        assertTrue(swipe(handler, 10, 10, 10, 40));
        assertEquals(1, actions.size());
        // With no event at all, dispatch on a click handler returns false.
        assertFalse(handler.dispatch());
    }

    @Test
    public void swipeFollowsItsDirectionAndDistance() throws Exception {
        GestureHandler up = create("{'type':'swipe','target':'slide','params':{'direction':'up','distance':'50'}}");
        // Upward movement of 300 - 260 = 40 pixels falls short of 50, 300 - 240 = 60 passes, and a
        // downward move fails however far it goes.
        assertFalse(swipe(up, 100, 300, 100, 260));
        assertTrue(swipe(up, 100, 300, 100, 240));
        assertFalse(swipe(up, 100, 200, 100, 300));

        GestureHandler left = create("{'type':'swipe','target':'slide','params':{'direction':'left','distance':'50'}}");
        assertTrue(swipe(left, 300, 0, 200, 0));
        assertFalse(swipe(left, 200, 0, 300, 0));

        GestureHandler right = create("{'type':'swipe','target':'slide','params':{'direction':'right','distance':'50'}}");
        assertTrue(swipe(right, 200, 0, 300, 0));

        GestureHandler down = create("{'type':'swipe','target':'slide','params':{'direction':'down','distance':'50'}}");
        assertTrue(swipe(down, 0, 0, 0, 60));

        GestureHandler all = create("{'type':'swipe','target':'slide','params':{'distance':'50'}}");
        // Without a direction the straight-line distance counts: a 30 by 40 move is exactly 50 and
        // fires, while 30 by 39 is about 49.4 and doesn't.
        assertTrue(swipe(all, 0, 0, 30, 40));
        assertFalse(swipe(all, 0, 0, 30, 39));

        GestureHandler anyRelease = create("{'type':'swipe','target':'slide','params':{'distance':'x'}}");
        // An unreadable distance lets even a release in place fire.
        assertTrue(swipe(anyRelease, 0, 0, 0, 0));
        // There is one action from each passing swipe: up, left, right, down, the one with no
        // direction and the one with any release.
        assertEquals(6, actions.size());

        // The distance is in dp: on a screen of density 2, 50 dp are 100 px.
        RuntimeEnvironment.setQualifiers("+xhdpi");
        // This handler was created before the density change yet uses the new density, so the
        // conversion happens when the gesture is judged. 60 pixels now fall short of 100.
        assertFalse(swipe(up, 100, 300, 100, 240));
        assertTrue(swipe(up, 100, 300, 100, 200));
    }

    @Test
    public void timerFiresAfterEachDurationAndStopsAfterAPositiveLoop() throws Exception {
        GestureHandler once = create("{'type':'timer','target':'tick','params':{'duration':'1000','loop':'1'}}");
        // dispatch() without an event starts the timer, and nothing fires before the first full
        // duration.
        once.dispatch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(actions.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, actions.size());

        actions.clear();
        create("{'type':'timer','target':'tick','params':{'duration':'1000','loop':'3'}}").dispatch();
        // With loop 3 only three actions arrive, even though ten seconds would allow ten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, actions.size());

        actions.clear();
        GestureHandler forever = create("{'type':'timer','target':'tick','params':{'duration':'1000','loop':'0'}}");
        forever.dispatch();
        // Loop 0 keeps repeating: by 3500 ms the actions at 1000, 2000 and 3000 ms have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(3, actions.size());
    }
}
