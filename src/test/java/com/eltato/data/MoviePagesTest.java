/*
 * Covers the movie pages that are backed by the database DAO. The home page's first load runs off
 * the main thread and stores 24 bundled movies. Tests then check the banner, the hot list, the
 * category tabs and the first category page, along with the grid page, opening a detail screen,
 * the "more" lists, the DAO's queries, and loads with no data. waitForHomeLoad() is
 * package-visible so AppStartTest can reuse it. TYPES gives the category names in the order the
 * tabs must show them.
 */
package com.eltato.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltato.data.dao.DatabaseManager;
import com.eltato.data.dao.MovieDao;
import com.eltato.data.entitys.MovieEntity;
import com.eltato.data.ui.mime.main.MainActivity;
import com.eltato.data.ui.mime.main.fra.MovieFragment;
import com.eltato.data.ui.mime.main.fra.OneMainFragment;
import com.eltato.data.ui.mime.main.fra.ThreeMainFragment;
import com.eltato.data.ui.mime.movies.MoviesMoreActivity;
import com.eltato.data.ui.mime.movies.MoviesMoreActivity02;
import com.eltato.data.ui.mime.movies.MoviesShowActivity;
import com.google.android.material.tabs.TabLayout;
import com.meijux.yyt.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoviePagesTest {

    /**
     * These are the expected category tab labels, in tab order. They are used both for the home
     * tabs and for the category screen.
     */
    private static final String[] TYPES = {"战争", "喜剧", "爱情", "科幻", "悬疑", "历史"};

    private static MovieDao dao() {
        // Every call goes through the DatabaseManager singleton, so the tests and the screens read
        // the same database.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMovieDao();
    }

    /** Starts the main screen and waits for the home page's first load. */
    private static MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForHomeLoad(main);
        return main;
    }

    /** The home page's first load runs off the main thread: waits until its hot list is filled. */
    static void waitForHomeLoad(MainActivity main) throws InterruptedException {
        RecyclerView hot = main.findViewById(R.id.recycler_01);
        // The loop makes up to 500 rounds of 10 ms, about 5 seconds, and stops as soon as the hot
        // list has items. Each idle runs the results that the background load posts back to the
        // main thread.
        for (int i = 0; i < 500 && hot.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs work queued after the list was filled, such as the banner and tabs. A
        // timeout does not fail here; the callers' assertions catch it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void showPage(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Only the activity's top-level fragments are searched, so a page's child fragments are
        // never returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeLoadsTheBundledListOnceAndShowsItsParts() throws Exception {
        MainActivity main = startMain();
        // The bundled list holds 24 movies, and the first load stores all of them.
        assertEquals(24, dao().getCount());
        for (MovieEntity movie : dao().queryLimit(24)) {
            // The read count is stored as a string and must parse to a number from 1000 to 50000.
            int read = Integer.parseInt(movie.getRead());
            assertTrue(read >= 1000 && read <= 50000);
        }
        assertEquals(5, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.recycler_01)).getAdapter().getItemCount());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(TYPES.length, tabs.getTabCount());
        for (int i = 0; i < TYPES.length; i++) {
            // Each tab uses a custom TextView, so its label is read from the view and not from the
            // tab's text.
            assertEquals(TYPES[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        OneMainFragment home = page(main, OneMainFragment.class);
        ViewPager2 categories = home.requireView().findViewById(R.id.view_pager);
        // Category pages belong to the home fragment's child fragment manager and use the same "f"
        // plus item id tag as ViewPager2. Item 0 is the first category in TYPES.
        MovieFragment war = (MovieFragment) home.getChildFragmentManager()
                .findFragmentByTag("f" + categories.getAdapter().getItemId(0));
        RecyclerView list = war.requireView().findViewById(R.id.recycler);
        // The first category shows 4 movies.
        assertEquals(4, list.getAdapter().getItemCount());

        // A second main screen must not store the list again, so the count stays at 24.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, dao().getCount());
    }

    @Test
    public void gridPageShowsABannerAndThreeColumns() throws Exception {
        MainActivity main = startMain();
        showPage(main, R.id.tv_tab_grid);
        View page = page(main, ThreeMainFragment.class).requireView();
        RecyclerView grid = page.findViewById(R.id.recycler);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid shows 20 movies in 3 columns.
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(5, ((Banner) page.findViewById(R.id.banner)).getRealCount());
    }

    @Test
    public void anyMovieOpensItsDetail() throws Exception {
        MainActivity main = startMain();
        RecyclerView hot = main.findViewById(R.id.recycler_01);
        // RecyclerView binds rows only during layout, so measuring and laying out by hand is what
        // makes findViewHolderForAdapterPosition return a holder. A 400-pixel height is enough to
        // bind position 1.
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 400);
        hot.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = next(main);
        assertEquals(MoviesShowActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole MovieEntity as a Serializable extra.
        MovieEntity picked = (MovieEntity) detail.getSerializableExtra("movie");
        // The hot list follows the DAO's order, so position 1 is the second row of queryLimit(2).
        assertEquals(dao().queryLimit(2).get(1).getTitle(), picked.getTitle());

        MoviesShowActivity show = Robolectric.buildActivity(MoviesShowActivity.class, detail).setup().get();
        assertEquals(picked.getTitle(), ((TextView) show.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(picked.getType(), ((TextView) show.findViewById(R.id.tv_01)).getText().toString());
        assertEquals(picked.getDirector(), ((TextView) show.findViewById(R.id.tv_03)).getText().toString());
        assertEquals(picked.getScore(), ((TextView) show.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(picked.getContent(), ((TextView) show.findViewById(R.id.tv_content)).getText().toString());
        // The title is shown twice on the detail screen: once in the body and once in the title
        // bar.
        assertEquals(picked.getTitle(), ((TextView) show.findViewById(R.id.tv_title_name)).getText().toString());

        showPage(main, R.id.tv_tab_grid);
        RecyclerView grid = page(main, ThreeMainFragment.class).requireView().findViewById(R.id.recycler);
        grid.measure(0, 0);
        // With 3 columns, position 7 sits in the third row, so a taller layout is used to bind it.
        grid.layout(0, 0, 1000, 3000);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        // Grid position 7 matches the eighth DAO row.
        assertEquals(dao().queryLimit(8).get(7).getTitle(),
                ((MovieEntity) next(main).getSerializableExtra("movie")).getTitle());
    }

    @Test
    public void moreOpensTheTitledLists() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.tv_more).performClick();
        Intent more = next(main);
        assertEquals("热剧解说", more.getStringExtra("title"));
        MoviesMoreActivity list = Robolectric.buildActivity(MoviesMoreActivity.class, more).setup().get();
        assertEquals("热剧解说", ((TextView) list.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView movies = list.findViewById(R.id.recycler);
        // The "more" list shows all 24 stored movies, not just the 10 on the home page.
        assertEquals(24, movies.getAdapter().getItemCount());
        movies.measure(0, 0);
        movies.layout(0, 0, 1000, 3000);
        movies.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MoviesShowActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The second "more" button on the same home page opens the category screen, with the same
        // tab count as the home page.
        main.findViewById(R.id.tv_more_02).performClick();
        Intent byType = next(main);
        assertEquals(MoviesMoreActivity02.class.getName(), byType.getComponent().getClassName());
        MoviesMoreActivity02 categories = Robolectric.buildActivity(MoviesMoreActivity02.class, byType).setup().get();
        assertEquals("电影分类", ((TextView) categories.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(TYPES.length, ((TabLayout) categories.findViewById(R.id.tabLayout)).getTabCount());

        showPage(main, R.id.tv_tab_grid);
        page(main, ThreeMainFragment.class).requireView().findViewById(R.id.tv_more).performClick();
        // The grid page's "more" button reuses the list screen but passes its own title.
        assertEquals("热门短剧", next(main).getStringExtra("title"));
    }

    @Test
    public void daoKeepsOrderTypesAndLimits() {
        MovieDao dao = dao();
        // This test builds no main screen, so the table starts empty, as this assertion requires.
        assertEquals(0, dao.getCount());
        MovieEntity war = movie("a", "战争");
        dao.insert(List.of(war, movie("b", "喜剧"), movie("c", "战争'; DROP TABLE movie; --")));
        // Inserting fills in the generated id on the entity object the test still holds.
        assertTrue(war.getId() > 0);
        assertEquals(3, dao.getCount());
        assertEquals(List.of("a"), titles(dao.queryByType("战争")));
        // A type containing a quote and SQL text is stored and matched as an ordinary value, so
        // only row "c" is returned and the table is still there.
        assertEquals(List.of("c"), titles(dao.queryByType("战争'; DROP TABLE movie; --")));
        // A type with no rows gives an empty list, not null.
        assertEquals(List.of(), titles(dao.queryByType("历史")));
        assertEquals(List.of("a", "b"), titles(dao.queryLimit(2)));
        // A limit above the row count returns every row in insertion order.
        assertEquals(List.of("a", "b", "c"), titles(dao.queryLimit(10)));
    }

    @Test
    public void anEmptyOrFailedLoadStoresNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OneMainFragment home = page(main, OneMainFragment.class);
        // The count is compared with itself before and after, so this test does not depend on
        // whether the background first load has finished.
        int before = dao().getCount();
        // Calling the load callback directly with null and then with an empty list must not insert
        // any rows.
        home.queryJsonSuccess(null);
        home.queryJsonSuccess(Collections.emptyList());
        assertEquals(before, dao().getCount());
    }

    private static MovieEntity movie(String title, String type) {
        // Only the title and type are set; the DAO tests need nothing else.
        MovieEntity movie = new MovieEntity();
        movie.setTitle(title);
        movie.setType(type);
        return movie;
    }

    private static List<String> titles(List<MovieEntity> movies) {
        return movies.stream().map(MovieEntity::getTitle).collect(java.util.stream.Collectors.toList());
    }
}
