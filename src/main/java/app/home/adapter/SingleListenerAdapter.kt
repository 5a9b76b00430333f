/*
 * Binds cart Item objects into product rows through ProductHomeItemBinding, using one click
 * listener that every row shares. Lists submitted to the ListAdapter base are compared with the
 * companion callback. onCreateViewHolder inflates a binding for each row, and onBindViewHolder
 * gives the holder the current item together with the adapter's listener. The holder stores both
 * as layout variables, and the layout decides which view reacts to the listener.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnItemClickListener
import app.databinding.ProductHomeItemBinding
import app.model.cart.Item

/**
 * The `in` projection lets a listener written for a supertype of Item be passed.
 */
class SingleListenerAdapter(private val listener: OnItemClickListener<in Item>) :
    ListAdapter<Item, SingleListenerAdapter.SingleListenerViewHolder>(diffCallback) {


    companion object {

        /**
         * A shared callback that ListAdapter consults when a new list arrives, to work out which
         * rows changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.id == newItem.id

        }
    }


    override fun onBindViewHolder(holder: SingleListenerViewHolder, position: Int) {
        val item: Item? = getItem(position)

        // Null entries are skipped, so no binding happens for them.
        item?.let { holder.bind(item = it, listener = listener) }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SingleListenerViewHolder =
        SingleListenerViewHolder.inflate(
            LayoutInflater.from(parent.context), parent, false
        )


    class SingleListenerViewHolder(
        private var binding: ProductHomeItemBinding, itemView: View
    ) : RecyclerView.ViewHolder(itemView) {


        // The same listener object is set on every row; the row's item is bound alongside it.
        fun bind(item: Item, listener: OnItemClickListener<in Item>) {
            binding.setItem(item)
            binding.setItemState(listener)
            // Forces the bindings to apply now, before RecyclerView measures the row.
            binding.executePendingBindings()
        }


        companion object {

            /**
             * The binding's root becomes the holder's itemView; attach stays false because
             * RecyclerView adds rows itself.
             */
            fun inflate(
                inflater: LayoutInflater, container: ViewGroup, attach: Boolean
            ): SingleListenerAdapter.SingleListenerViewHolder =
                ProductHomeItemBinding.inflate(
                    inflater, container, attach
                ).run {
                    SingleListenerViewHolder(
                        binding = this, itemView = root
                    )
                }
        }

    }


}
