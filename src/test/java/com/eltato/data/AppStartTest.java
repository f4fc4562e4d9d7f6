/*
 * Checks the path from app launch to the main screen and its four tab pages in a Robolectric
 * environment. The launcher activity is found through the package manager and started. The main
 * looper is advanced until the launcher hands over to MainActivity and finishes. MainActivity is
 * then started with the intent the launcher sent, and its tabs are clicked in a fixed order. After
 * that, the test asserts that the home page still holds its loaded lists.
 */
package com.eltato.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltato.data.ui.mime.main.MainActivity;
import com.eltato.data.ui.mime.main.fra.MyMainFragment;
import com.eltato.data.ui.mime.main.fra.OneMainFragment;
import com.eltato.data.ui.mime.main.fra.ThreeMainFragment;
import com.eltato.data.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.meijux.yyt.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreenWithItsFourPages() throws InterruptedException {
        // The package manager resolves the manifest's launcher entry, so the test follows whatever
        // activity is declared there rather than naming one.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() drives the activity through create, start and resume, so any hand-over scheduled
        // in those callbacks gets posted.
        FragmentActivity launcher = (FragmentActivity) Robolectric.buildActivity(
                launchClass(launch), launch).setup().get();
        // Advancing the paused main looper's clock by two seconds runs delayed posts, such as a
        // timed hand-over, that a plain idle() would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Reusing the launcher's own intent keeps any extras it passed to MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MoviePagesTest.waitForHomeLoad(main);
        // tabs and pages are parallel arrays, so index i pairs a tab view with the fragment class
        // it must show.
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_tools, R.id.tv_tab_grid, R.id.tv_tab_mine};
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        // Every page in turn, then back to each of them, the home page last.
        for (int i : new int[]{0, 1, 2, 3, 1, 2, 3, 0}) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id. With the
            // default ids, which equal the position, page 2 is found under "f2".
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + pageId(main, i));
            assertNotNull(shown);
            assertEquals(pages[i], shown.getClass());
            // Only the visible page is resumed, so this assertion proves that the click really
            // switched pages and did not just create one.
            assertTrue(shown.isResumed());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // After the tour, the home fragment must still show the data from its first load: 5 banner
        // items, 10 hot entries and 6 category tabs.
        View home = main.getSupportFragmentManager().findFragmentByTag("f" + pageId(main, 0)).requireView();
        assertEquals(5, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.recycler_01)).getAdapter().getItemCount());
        assertEquals(6, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> launchClass(Intent launch) {
        // The cast is unchecked because the launcher class is only known by name at run time.
        try {
            return (Class<? extends android.app.Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wrapping the checked exception in an AssertionError makes a missing class fail the
            // test without widening the throws clause.
            throw new AssertionError(e);
        }
    }

    private static long pageId(MainActivity main, int page) {
        // The pager is looked up in the activity each time, so the id is read from the adapter
        // that is currently attached.
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.view_pager);
        return pager.getAdapter().getItemId(page);
    }
}
