/*
 * Binds each MovieEntity into a cell showing only its picture and title; the given layout must
 * contain iv_image and tv_title.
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
 * Grid cell: picture and title.
 */
public class MovieAdapter03 extends BaseRecylerAdapter<MovieEntity> {

    public MovieAdapter03(Context context, List<MovieEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, MovieEntity item) {
        // The load is issued through the adapter's context and replaces the earlier request when a
        // cell is reused.
        Glide.with(context).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_image));
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
    }
}
