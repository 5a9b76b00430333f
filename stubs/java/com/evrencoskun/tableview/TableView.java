/*
 * Builds the whole table eagerly as nested LinearLayouts, creating and binding one holder per
 * header and cell on every showItems call. The library's TableView is instead a FrameLayout of
 * RecyclerViews that creates holders only for visible items and recycles them.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TableView (com.evrencoskun.tableview), which no registry serves. It lays the
 * adapter's items out once as plain rows: the corner view and the column headers first, then each
 * row's header followed by its cells. There is no scrolling, sorting or selection.
 */
public class TableView extends LinearLayout {

    private AbstractTableAdapter<?, ?, ?> adapter;

    public TableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        showItems();
    }

    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    /** Lays the adapter's current items out again; the adapter calls it when they change. */
    public void showItems() {
        removeAllViews();
        if (adapter != null) {
            addRows(adapter);
        }
    }

    private <CH, RH, C> void addRows(AbstractTableAdapter<CH, RH, C> adapter) {
        List<CH> columnHeaders = orEmpty(adapter.getColumnHeaderItems());
        List<RH> rowHeaders = orEmpty(adapter.getRowHeaderItems());
        List<List<C>> cells = orEmpty(adapter.getCellItems());
        if (columnHeaders.isEmpty() && cells.isEmpty()) {
            return;
        }

        LinearLayout headerRow = newRow();
        headerRow.addView(adapter.onCreateCornerView(headerRow));
        for (int column = 0; column < columnHeaders.size(); column++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(headerRow,
                    adapter.getColumnHeaderItemViewType(column));
            adapter.onBindColumnHeaderViewHolder(holder, columnHeaders.get(column), column);
            headerRow.addView(holder.itemView);
        }

        for (int row = 0; row < cells.size(); row++) {
            LinearLayout cellRow = newRow();
            AbstractViewHolder rowHeader = adapter.onCreateRowHeaderViewHolder(cellRow,
                    adapter.getRowHeaderItemViewType(row));
            adapter.onBindRowHeaderViewHolder(rowHeader,
                    row < rowHeaders.size() ? rowHeaders.get(row) : null, row);
            cellRow.addView(rowHeader.itemView);
            List<C> rowCells = orEmpty(cells.get(row));
            for (int column = 0; column < rowCells.size(); column++) {
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(cellRow,
                        adapter.getCellItemViewType(column));
                adapter.onBindCellViewHolder(cell, rowCells.get(column), column, row);
                cellRow.addView(cell.itemView);
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
