/*
 * Binds each MovieEntity into a cell of the given layout, which must contain iv_image, tv_title
 * and tv_read.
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
 * Horizontal hot list: picture, title and read count.
 */
public class MovieAdapter02 extends BaseRecylerAdapter<MovieEntity> {

    public MovieAdapter02(Context context, List<MovieEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, MovieEntity item) {
        // The picture load goes through the adapter's context, and the read count is formatted
        // through R.string.movie_read rather than shown raw.
        Glide.with(context).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_image));
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.tv_read)).setText(context.getString(R.string.movie_read, item.getRead()));
    }
}
