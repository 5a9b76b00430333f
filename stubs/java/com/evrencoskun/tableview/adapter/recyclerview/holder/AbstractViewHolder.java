package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for TableView's AbstractViewHolder (com.evrencoskun.tableview, not served by any
 * registry): the holder of one header or cell view.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
