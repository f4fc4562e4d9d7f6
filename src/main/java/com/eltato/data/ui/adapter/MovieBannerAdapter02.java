/*
 * Follows the same page flow as the home banner adapter, but with BannerImageMovie02Binding pages,
 * which also show the movie's category type in tv02.
 */
package com.eltato.data.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltato.data.databinding.BannerImageMovie02Binding;
import com.eltato.data.entitys.MovieEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Grid page banner page: the movie's picture with its title and type.
 */
public class MovieBannerAdapter02 extends BannerAdapter<MovieEntity, MovieBannerAdapter02.Holder> {

    public MovieBannerAdapter02(List<MovieEntity> datas) {
        super(datas);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the page when it lays
        // it out.
        return new Holder(BannerImageMovie02Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(Holder holder, MovieEntity data, int position, int size) {
        // Loading through the page view lets Glide cancel the request when that view is recycled
        // or detached.
        Glide.with(holder.itemView).load(data.getImg()).into(holder.binding.image);
        holder.binding.tv01.setText(data.getTitle());
        holder.binding.tv02.setText(data.getType());
    }

    /**
     * Holds the page binding so image, tv01 and tv02 are reached directly on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final BannerImageMovie02Binding binding;

        Holder(BannerImageMovie02Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
