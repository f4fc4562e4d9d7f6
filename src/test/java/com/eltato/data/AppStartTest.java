package com.eltato.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltato.data.ui.mime.main.MainActivity;
import com.eltato.data.ui.mime.main.fra.MyMainFragment;
import com.eltato.data.ui.mime.main.fra.OneMainFragment;
import com.eltato.data.ui.mime.main.fra.ThreeMainFragment;
import com.eltato.data.ui.mime.main.fra.TwoMainFragment;
import com.meijux.yyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreenWithItsFourPages() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        FragmentActivity launcher = (FragmentActivity) Robolectric.buildActivity(
                launchClass(launch), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_tools, R.id.tv_tab_grid, R.id.tv_tab_mine};
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + pageId(main, i));
            assertNotNull(shown);
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.isResumed());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> launchClass(Intent launch) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static long pageId(MainActivity main, int page) {
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.view_pager);
        return pager.getAdapter().getItemId(page);
    }
}
