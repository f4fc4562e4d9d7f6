/*
 * Feeds the banner widget one page per MovieEntity: onCreateHolder inflates a
 * BannerImageMovieBinding page, and onBindView fills its image and tv01 from the movie at that
 * position.
 */
package com.eltato.data.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltato.data.databinding.BannerImageMovieBinding;
import com.eltato.data.entitys.MovieEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Home banner page: the movie's picture with its title.
 */
public class MovieBannerAdapter extends BannerAdapter<MovieEntity, MovieBannerAdapter.Holder> {

    public MovieBannerAdapter(List<MovieEntity> datas) {
        super(datas);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because the banner's
        // RecyclerView adds the page itself.
        return new Holder(BannerImageMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(Holder holder, MovieEntity data, int position, int size) {
        // Glide.with(itemView) ties the load to the page view, so the request follows that view's
        // lifecycle.
        Glide.with(holder.itemView).load(data.getImg()).into(holder.binding.image);
        holder.binding.tv01.setText(data.getTitle());
    }

    /**
     * Keeps the binding so each bind reaches image and tv01 directly instead of searching the view
     * tree.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final BannerImageMovieBinding binding;

        Holder(BannerImageMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
