/*
 * Lists every movie the database holds, one per row, under the title passed to start. The list is
 * read once in initView, so rows added later appear only when the screen is opened again. Tapping
 * a row passes that row's MovieEntity to MoviesShowActivity.
 */
package com.eltato.data.ui.mime.movies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltato.data.dao.DatabaseManager;
import com.eltato.data.dao.MovieDao;
import com.eltato.data.databinding.ActivityMoviesMoreBinding;
import com.eltato.data.ui.adapter.MovieAdapter01;
import com.meijux.yyt.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

/**
 * Every stored movie under the title it was opened with; a movie opens its detail.
 */
public class MoviesMoreActivity extends WrapperBaseActivity<ActivityMoviesMoreBinding, IBasePresenter> {

    /**
     * The title travels as the "title" extra, which initView reads back; if the extra is missing,
     * getStringExtra returns null.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, MoviesMoreActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        initToolBar(getIntent().getStringExtra("title"));
        MovieDao dao = DatabaseManager.getInstance(mContext).getMovieDao();
        // Passing the row count as the limit asks queryLimit for as many rows as the table holds.
        MovieAdapter01 adapter = new MovieAdapter01(mContext, dao.queryLimit(dao.getCount()), R.layout.item_movie_01);
        adapter.setOnItemClickLitener((itemView, position, item) -> MoviesShowActivity.start(mContext, item));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(18));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initToolBar looks up views inside this layout, and setDataBindingLayout sets the layout
        // before it calls initView.
        setDataBindingLayout(R.layout.activity_movies_more);
    }
}
