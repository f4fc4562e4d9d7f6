/*
 * Shows the fields of one MovieEntity. start puts the entity in the intent under "movie", and
 * initView reads it back and copies each field into its view.
 */
package com.eltato.data.ui.mime.movies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.eltato.data.databinding.ActivityMoviesShowBinding;
import com.eltato.data.entitys.MovieEntity;
import com.meijux.yyt.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * One movie: its picture, title, fields, score and content.
 */
public class MoviesShowActivity extends WrapperBaseActivity<ActivityMoviesShowBinding, IBasePresenter> {

    public static void start(Context context, MovieEntity movie) {
        Intent intent = new Intent(context, MoviesShowActivity.class);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // If the screen is opened without the extra, movie is null and the next line throws, so
        // callers should open it through start.
        MovieEntity movie = (MovieEntity) getIntent().getSerializableExtra("movie");
        initToolBar(movie.getTitle());
        // Glide loads img asynchronously and ties the request to this activity's lifecycle, so the
        // load stops when the screen is destroyed.
        Glide.with(this).load(movie.getImg()).into(binding.ivImage);
        binding.tvTitle.setText(movie.getTitle());
        // tv01 to tv04 receive type, area, director and actor, in that order.
        binding.tv01.setText(movie.getType());
        binding.tv02.setText(movie.getArea());
        binding.tv03.setText(movie.getDirector());
        binding.tv04.setText(movie.getActor());
        binding.tvScore.setText(movie.getScore());
        binding.tvContent.setText(movie.getContent());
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
        setDataBindingLayout(R.layout.activity_movies_show);
    }
}
