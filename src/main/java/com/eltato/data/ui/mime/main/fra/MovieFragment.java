/*
 * Shows a vertical list of the movies of one type, read from the local movie table, and opens a
 * movie's detail screen when it is tapped. The type arrives in the fragment arguments set by
 * newInstance. onSetLayoutId reads it into the type field, and initView then uses that field for
 * the database query, so initView depends on onSetLayoutId having run first.
 */
package com.eltato.data.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meijux.yyt.R;
import com.eltato.data.dao.DatabaseManager;
import com.eltato.data.databinding.FraMovieBinding;
import com.eltato.data.entitys.MovieEntity;
import com.eltato.data.ui.adapter.MovieAdapter01;
import com.eltato.data.ui.mime.movies.MoviesShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class MovieFragment extends BaseFragment<FraMovieBinding, BasePresenter> {

    private List<MovieEntity> adaList;
    private MovieAdapter01 adapter;
    /**
     * Category key passed to queryByType; it stays null until onSetLayoutId reads it from the
     * arguments.
     */
    private String type;

    /**
     * Stores the type under the "type" key, the same key onSetLayoutId reads back, so instances
     * should be created here so that the arguments exist.
     */
    public static MovieFragment newInstance(String type) {
        MovieFragment fragment = new MovieFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindEvent() {

        // Uses adapter, which initView creates, so this only works after initView has run.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MovieEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MovieEntity item) {
                MoviesShowActivity.start(mContext,item);
            }
        });

    }

    @Override
    public void initView() {

        //电影列表
        adaList=new ArrayList<>();
        // The list is loaded once and synchronously, so later changes to the table do not appear
        // in this list.
        adaList.addAll(DatabaseManager.getInstance(mContext).getMovieDao().queryByType(type));
        adapter=new MovieAdapter01(mContext,adaList,R.layout.item_movie_01);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(18));
        binding.recycler.setAdapter(adapter);


    }

    @Override
    public int onSetLayoutId() {
        Bundle bundle=getArguments();
        // getArguments returns null for an instance built without newInstance, and this line would
        // then throw.
        type=bundle.getString("type");
        return R.layout.fra_movie;
    }


    @Override
    public void onClickCallback(View v) {

    }

}
