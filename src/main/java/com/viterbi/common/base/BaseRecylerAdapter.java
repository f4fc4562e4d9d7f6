/*
 * Base adapter that shows its own copy of a list of items, each inflated from the single layout id
 * given at construction. Subclasses fill rows in onBind and reach child views through
 * ViewHolder.getView, which caches each lookup per row. Item clicks go to the listener set with
 * setOnItemClickLitener. addAllAndClear replaces the whole copy and redraws every row.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in the same item layout. The adapter keeps its own copy of the
 * items, so a caller may hand back the list it filled the adapter from.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {

    public interface OnItemClickLitener<T> {
        void onItemClick(View itemView, int position, T item);
    }

    protected Context context;
    protected final List<T> mDatas = new ArrayList<>();
    private final int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list gives an empty adapter instead of an error.
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public void addAllAndClear(List<T> datas) {
        // Copying first keeps this working when datas is mDatas itself or a view of it; otherwise
        // clear would empty the source before addAll reads it.
        List<T> copy = new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        // Every row is rebound, because the adapter does not work out which items changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        onBind(holder, position, item);
        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                // The position is read at click time because the bound position may be stale after
                // items move. It is NO_POSITION (-1) if the row has since been removed, while item
                // is still the bound object.
                onItemClickLitener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void onBind(ViewHolder holder, int position, T item);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keyed by view id. A missing id is stored as null, and a null entry counts as not cached,
         * so findViewById runs again on the next call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails with a
            // ClassCastException where the caller assigns the result.
            return (V) view;
        }
    }
}
