/*
 * Builds the home page: a banner of the first five movies, a horizontal strip of up to ten movies,
 * and a tab row above a pager that holds one MovieFragment per category. When the movie table is
 * empty, initView asks MainPresenter to fetch the data. queryJsonSuccess then gives each movie a
 * random read count, inserts the batch and calls showList. When the table already has rows,
 * showList runs directly. showList fills the banner and the strip and then calls initTabs, which
 * is guarded so it can run more than once.
 */
package com.eltato.data.ui.mime.main.fra;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.meijux.yyt.R;
import com.eltato.data.dao.DatabaseManager;
import com.eltato.data.databinding.FraMain01Binding;
import com.eltato.data.entitys.MovieEntity;
import com.eltato.data.ui.adapter.MovieAdapter02;
import com.eltato.data.ui.adapter.MovieBannerAdapter;
import com.eltato.data.ui.mime.main.MainPresenter;
import com.eltato.data.ui.mime.main.MainPresenterContract;
import com.eltato.data.ui.mime.main.MainView;
import com.eltato.data.ui.mime.movies.MoviesMoreActivity;
import com.eltato.data.ui.mime.movies.MoviesMoreActivity02;
import com.eltato.data.ui.mime.movies.MoviesShowActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements MainView so the presenter can deliver results through queryJsonSuccess and
 * hideLoading.
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenterContract> implements MainView {

    /**
     * Backing list for the horizontal strip; showList appends stored rows to it.
     */
    private List<MovieEntity> listAda;
    private MovieAdapter02 adapter;

    /**
     * Kept so that a later initTabs call can detach the old tab-pager link before it makes a new
     * one.
     */
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);

        // Uses adapter, so initView must have created it before bindEvent runs.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MovieEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext,item);
            }
        });

    }

    /**
     * The first call builds the pager adapter, sets the page limit and adds the tab selection
     * styling. Every call then replaces the six category pages and rebuilds the tab link. Titles
     * and MovieFragment types are listed in the same order, so pager position i shows the category
     * named by titles.get(i).
     */
    private void initTabs(){


        if(v2Adapter==null){
            v2Adapter=new ViewPager2Adapter(this);

            //界面显示初始化
            binding.viewPager.setOffscreenPageLimit(4);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on every tab having a TextView custom view, which
                    // onConfigureTab sets below.
                    TextView textView=(TextView)tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_purple_5);
                    textView.setPadding(27,6,27,6);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView=(TextView)tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_grey_5);
                    textView.setPadding(27,6,27,6);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);
        }

        // Cleared first so that a repeated call does not leave old pages in front of the new six.
        v2Adapter.clearAllFragment();
        List<String> titles=new ArrayList<>();
        titles.add("战争");
        titles.add("喜剧");
        titles.add("爱情");
        titles.add("科幻");
        titles.add("悬疑");
        titles.add("历史");

        v2Adapter.addFragment(MovieFragment.newInstance("战争"));
        v2Adapter.addFragment(MovieFragment.newInstance("喜剧"));
        v2Adapter.addFragment(MovieFragment.newInstance("爱情"));
        v2Adapter.addFragment(MovieFragment.newInstance("科幻"));
        v2Adapter.addFragment(MovieFragment.newInstance("悬疑"));
        v2Adapter.addFragment(MovieFragment.newInstance("历史"));


        // The old mediator is detached before a new one is attached to the same tab layout and
        // pager.
        if(mMediator!=null){
            mMediator.detach();
        }
        mMediator=new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                // position indexes titles, which has one entry for each page added above.
                String title = titles.get(position);
                TextView textView=new TextView(mContext);
                textView.setText(title);
                // New tabs start with white text on the grey shape. The selection listener
                // restyles them to white on purple when selected and grey on grey when unselected.
                textView.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
                textView.setBackgroundResource(R.drawable.shape_grey_5);
                textView.setPadding(27,6,27,6);

            }
        });
        mMediator.attach();
        // Tells the pager that its page set changed after the replacement above.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {



        //顶部滚动
        listAda=new ArrayList<>();
        // The adapter starts with the empty list; showList fills it later.
        adapter=new MovieAdapter02(mContext,listAda,R.layout.item_movie_02);
        binding.recycler01.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        binding.recycler01.addItemDecoration(new ItemDecorationPading(18));
        binding.recycler01.setAdapter(adapter);

        // The presenter must exist before the branch below, which may call presenter.queryJson.
        createPresenter(new MainPresenter(this));


        // An empty table means the data has not been loaded yet, so the presenter fetches it and
        // queryJsonSuccess later calls showList; otherwise the views are built from stored rows
        // now.
        if(DatabaseManager.getInstance(mContext).getMovieDao().getCount()==0){
            presenter.queryJson();
        }else{
            showList();
        }

        AdManager.getInstance().showNativeAd(getActivity(),binding.container5);

    }


    private void showList(){

        // The click listener captures movies, so banner position maps directly to
        // movies.get(position).
        List<MovieEntity> movies=DatabaseManager.getInstance(mContext).getMovieDao().queryLimit(5);
        binding.banner.addBannerLifecycleObserver(mContext)
                .setAdapter(new MovieBannerAdapter(movies))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20)
                .setBannerRound(20)
                .setLoopTime(7500)
                .setBannerGalleryEffect(30, 10)
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                MoviesShowActivity.start(mContext,movies.get(position));
            }
        });

        //热播解说
        listAda.addAll(DatabaseManager.getInstance(mContext).getMovieDao().queryLimit(10));
        adapter.addAllAndClear(listAda);

        //显示分类
        initTabs();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }


    @Override
    public void onClickCallback(View v) {

        int id = v.getId();
        if(id==R.id.tv_more) {
            // Each of the two "more" screens receives its own title string.
            MoviesMoreActivity.start(mContext,"热剧解说");
        }else if (id==R.id.tv_more_02) {
            MoviesMoreActivity02.start(mContext,"电影分类");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().onPageShow(getActivity(), AdPage.PAGE_ONE);
    }

    @Override
    public void queryJsonSuccess(List<MovieEntity> list) {

        // A null or empty result stores nothing and leaves the banner, strip and tabs unbuilt.
        if(list!=null && list.size()>0){

            for (int i = 0; i < list.size(); i++) {
                // nextInt(49001) returns 0 to 49000, and adding 1000 gives a read count from 1000
                // to 50000; for example, 23456 becomes 24456.
                int  num=new Random().nextInt(50000-1000+1)+1000;
                list.get(i).setRead(String.valueOf(num));
            }

            // The insert comes before showList because showList reads the movies back from the
            // table, not from list.
            DatabaseManager.getInstance(mContext).getMovieDao().insert(list);

            showList();
        }

    }

    @Override
    public void hideLoading() {
        // Called by the presenter; closes the loading dialog.
        hideLoadingDialog();
    }
}
