/*
 * Builds the size table, where column headers, row headers and cells all carry String values.
 * Column headers and cells get text holders whose width follows their text. The corner and every
 * row header are empty layouts that never receive content. Binding dispatches on the holder's
 * class, so each onBind method acts only on the one holder kind that its matching onCreate method
 * builds.
 */
package app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.EmptyLayoutBinding
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import app.databinding.SizeTableCellBinding
import app.databinding.SizeTableRowHeaderBinding

/**
 * ProductTextAdapter
 * 商品サイズのcolumnとrowの文字を扱うAdapter
 */
class ProductTextAdapter : AbstractTableAdapter<String, String, String>() {

    /*
     * 空のレイアウト生成関数
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        // The corner view is inflated unattached and is never bound afterwards.
        return EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    }

    /*
     * テーブルのheaderの生成関数
     */
    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, columnPosition: Int): AbstractViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TextViewHolder.create(layoutInflater, parent, false)
    }

    /*
     * セルの生成関数
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every cell uses the same holder, which fits getCellItemViewType returning one value for
        // all positions.
        return NullableTextViewHolder.create(layoutInflater, parent, false)
    }

    /*
     * rowHeaderの生成関数
     */
    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PlainViewHolder.create(layoutInflater, parent, false)
    }

    /*
     * セルのバインディング関数
     */
    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItems: String?, columnPosition: Int, rowPosition: Int) {
        // Holders of any other class are left unbound; with the current onCreateCellViewHolder
        // none occur.
        when (holder) {
            is NullableTextViewHolder -> holder.bindText(cellItems)
        }
    }

    /*
     * columnHeaderのバインディング関数
     */
    override fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItems: String?, columnPosition: Int) {
        // Only TextViewHolder is handled, which is the only kind onCreateColumnHeaderViewHolder
        // returns.
        when (holder) {
            is TextViewHolder -> holder.bindText(columnHeaderItems)
        }
    }

    /*
     * rowHeaderのバインディング関数
     */
    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItems: String?, rowPosition: Int) = Unit

    /**
     * Every view type is 0, so every column and position gets the same value.
     */
    override fun getColumnHeaderItemViewType(columnPosition: Int): Int = 0
    /**
     * The row header type matches the single PlainViewHolder built for all rows.
     */
    override fun getRowHeaderItemViewType(position: Int): Int = 0
    override fun getCellItemViewType(position: Int): Int = 0

    /*
     * columnHeader ViewHolder
     */
    class TextViewHolder(
        private val binding: SizeTableRowHeaderBinding,
        itemView: View,
    ) : AbstractViewHolder(itemView) {
        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
            ): TextViewHolder {
                val binding: SizeTableRowHeaderBinding = SizeTableRowHeaderBinding.inflate(inflater, container, attachToRoot)
                return TextViewHolder(binding, binding.root)
            }
        }

        fun bindText(
            displayText: String?,
        ) {
            binding.titleText.text = displayText
            // Resetting the container to WRAP_CONTENT and then requesting layout lets the header
            // resize to the new text when a holder is reused for a different column.
            binding.tableLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.titleText.requestLayout()
        }
    }

    /*
     * rowHeader ViewHolder
     */
    class PlainViewHolder(
        itemView: View,
    ) : AbstractViewHolder(itemView) {
        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
            ): PlainViewHolder {
                // Holds an empty layout and has no bind method. Row headers therefore show
                // nothing, which matches onBindRowHeaderViewHolder doing nothing.
                val binding = EmptyLayoutBinding.inflate(inflater, container, attachToRoot)
                // Only the root view is kept; the binding itself is not stored.
                return PlainViewHolder(binding.root)
            }
        }
    }

    /*
     * Cell ViewHolder
     */
    class NullableTextViewHolder(
        private val binding: SizeTableCellBinding,
        itemView: View,
    ) : AbstractViewHolder(itemView) {
        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
            ): NullableTextViewHolder {
                // Inflated with attachToRoot false by onCreateCellViewHolder, leaving the table to
                // attach the view.
                val binding = SizeTableCellBinding.inflate(inflater, container, attachToRoot)
                return NullableTextViewHolder(binding, binding.root)
            }
        }

        fun bindText(
            displayText: String?,
        ) {
            // A null cell returns before anything is set, so the text and width stay as they were
            // from any earlier bind of this holder.
            displayText ?: return
            binding.sizeText.text = displayText
            // The row width is reset to WRAP_CONTENT, and requestLayout follows so the cell is
            // measured again for the new text.
            binding.row.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.sizeText.requestLayout()
        }
    }
}
