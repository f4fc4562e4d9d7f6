/*
 * Shows a banner of the first five stored movies and a three-column grid of up to twenty movies,
 * and a tap on either opens the movie's detail screen. The page also shows a banner ad and a
 * "more" link. The data is read directly from the local movie table, and it is filled in onResume
 * rather than initView. onResume does this only while the grid list is empty, so later resumes do
 * not reload it.
 */
package com.eltato.data.ui.mime.main.fra;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.meijux.yyt.R;
import com.eltato.data.dao.DatabaseManager;
import com.eltato.data.databinding.FraMain03Binding;
import com.eltato.data.entitys.MovieEntity;
import com.eltato.data.ui.adapter.MovieAdapter03;
import com.eltato.data.ui.adapter.MovieBannerAdapter02;
import com.eltato.data.ui.mime.movies.MoviesMoreActivity;
import com.eltato.data.ui.mime.movies.MoviesShowActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    private List<MovieEntity> listAda;
    private MovieAdapter03 adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MovieEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext,item);
            }
        });

    }

    @Override
    public void initView() {

        listAda=new ArrayList<>();
        // Starts empty; onResume fills it through showList.
        adapter=new MovieAdapter03(mContext,listAda,R.layout.item_movie_04);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Sets three columns with 8 dp gaps converted to pixels; the column count matches the
        // layout manager's span count of 3.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

        //展示广告
        AdManager.getInstance().showBannerAd(getActivity(),binding.container);

    }

    /**
     * Builds the banner and the grid. It is guarded by the listAda size check in onResume, so it
     * runs again only while that list is still empty.
     */
    private void showList(){

        List<MovieEntity> movies=DatabaseManager.getInstance(mContext).getMovieDao().queryLimit(5);
        binding.banner.addBannerLifecycleObserver(mContext)
                .setAdapter(new MovieBannerAdapter02(movies))
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20)
                .setBannerRound(20)
                .setLoopTime(5000)
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));


        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes the captured movies list that backs the banner adapter.
                MoviesShowActivity.start(mContext,movies.get(position));
            }
        });


        // queryLimit(20) caps the grid at twenty items.
        listAda.addAll(DatabaseManager.getInstance(mContext).getMovieDao().queryLimit(20));
        adapter.addAllAndClear(listAda);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }


    @Override
    public void onClickCallback(View v) {

        int id = v.getId();
        if(id==R.id.tv_more) {
            MoviesMoreActivity.start(mContext,"热门短剧");
        }

    }



    @Override
    public void onResume() {
        super.onResume();

        // If the table had no rows, listAda stays empty, so showList runs again on the next
        // resume.
        if(listAda.size()==0){
            showList();
        }

        AdManager.getInstance().onPageShow(getActivity(), AdPage.PAGE_THREE);

    }

}
