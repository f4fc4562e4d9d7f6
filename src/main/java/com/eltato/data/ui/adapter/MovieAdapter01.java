/*
 * Binds each MovieEntity into one row of the layout given to the constructor; that layout must
 * contain iv_image, tv_title, tv_score and tv_content.
 */
package com.eltato.data.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltato.data.entitys.MovieEntity;
import com.meijux.yyt.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Vertical movie list: picture, title, score and content.
 */
public class MovieAdapter01 extends BaseRecylerAdapter<MovieEntity> {

    public MovieAdapter01(Context context, List<MovieEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, MovieEntity item) {
        // Glide loads img asynchronously into the row's ImageView and replaces any earlier request
        // on that view when the row is reused.
        Glide.with(context).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_image));
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.tv_score)).setText(item.getScore());
        ((TextView) holder.getView(R.id.tv_content)).setText(item.getContent());
    }
}
