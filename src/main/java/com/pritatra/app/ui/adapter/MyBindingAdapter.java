package com.pritatra.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One adapter for every list: rows are inflated as bindings from layoutIds and handed to a view
 * holder of the given class, which binds its item. The list is kept by reference, so callers
 * change it and then notify.
 */
public class MyBindingAdapter extends RecyclerView.Adapter<MyBindingAdapter.BindingViewHolder> {

    public interface RecyclerItemClick {
        void onItemClick(View v, int position);
    }

    /**
     * Base of the holders; subclasses need a public constructor taking the row binding.
     */
    public abstract static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(Context context, Object item, int position);
    }

    public final Context context;
    public final List<?> items;
    public final Class<? extends BindingViewHolder> holderClass;
    public final int[] layoutIds;

    public MyBindingAdapter(Context context, List<?> items, Class<? extends BindingViewHolder> holderClass, int[] layoutIds) {
        this.context = context;
        this.items = items;
        this.holderClass = holderClass;
        this.layoutIds = layoutIds;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType indexes layoutIds; getItemViewType is not overridden here, so every row uses
        // layoutIds[0].
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutIds[viewType], parent, false);
        try {
            // getConstructor needs a public constructor whose parameter is exactly
            // ViewDataBinding; one typed to a binding subclass is not found and ends in
            // IllegalStateException.
            return holderClass.getConstructor(ViewDataBinding.class).newInstance(binding);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.bind(context, items.get(position), position);
        // Applies the new values at once, so a recycled row does not show its old item for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller's changes count after they notify.
        return items.size();
    }
}
