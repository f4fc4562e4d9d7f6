/*
 * Reads a JSON array from the app's assets on an io thread, turns each object into a MovieEntity
 * and delivers the list to the view on the main thread. readAsset returns the file as UTF-8 text,
 * readMovies parses it, and queryJson runs both through RxJava. On any failure the view still gets
 * hideLoading, followed by a null list.
 */
package com.eltato.data.ui.mime.main;

import com.blankj.utilcode.util.Utils;
import com.eltato.data.entitys.MovieEntity;
import com.viterbi.common.base.BasePresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the movie list bundled in assets/movies.json.
 */
public class MainPresenter extends BasePresenter<MainView> implements MainPresenterContract {

    static final String MOVIES_ASSET = "movies.json";

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void queryJson() {
        // fromCallable waits for subscription before reading and parsing, so both steps run on the
        // io scheduler set on the next line.
        Observable.fromCallable(this::readMovies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    view.hideLoading();
                    view.queryJsonSuccess(list);
                }, error -> {
                    error.printStackTrace();
                    view.hideLoading();
                    view.queryJsonSuccess(null);
                });
    }

    private List<MovieEntity> readMovies() throws Exception {
        JSONArray array = new JSONArray(readAsset(MOVIES_ASSET));
        List<MovieEntity> movies = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws if an element is not an object, which fails the whole list
            // instead of skipping that element.
            JSONObject json = array.getJSONObject(i);
            MovieEntity movie = new MovieEntity();
            // optString returns "" for an absent key, so a movie that lacks a field is still
            // added, with that field empty.
            movie.setTitle(json.optString("title"));
            movie.setType(json.optString("type"));
            movie.setImg(json.optString("img"));
            movie.setArea(json.optString("area"));
            movie.setDirector(json.optString("director"));
            movie.setActor(json.optString("actor"));
            movie.setScore(json.optString("score"));
            movie.setContent(json.optString("content"));
            movies.add(movie);
        }
        return movies;
    }

    private String readAsset(String name) throws IOException {
        try (InputStream in = Utils.getApp().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop stops at the first result
            // that is not positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only after all of them are gathered, so a multi-byte character
            // split across two buffer reads still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
