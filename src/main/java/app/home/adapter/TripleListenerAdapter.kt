/*
 * Renders BlogData rows with BlogItemBinding and wires three click listeners into each row's
 * layout. Submitted lists are compared by the companion callback. onCreateViewHolder inflates a
 * binding per row, and onBindViewHolder passes the current item plus the adapter's three listeners
 * to the holder. The holder sets all four as layout variables and flushes them at once. The
 * listener objects are given at construction and are the same for every row, so the bound BlogData
 * is what tells one row's clicks apart from another's.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnItemClickListener
import app.databinding.BlogItemBinding
import app.model.BlogData

/**
 * The three listener parameters use `in`, so handlers typed for a supertype of BlogData are
 * accepted.
 */
class TripleListenerAdapter(
    private val listener: OnItemClickListener<in BlogData>,
    private val listener2: OnItemClickListener<in BlogData>,
    private val listener3: OnItemClickListener<in BlogData>
) : ListAdapter<BlogData, TripleListenerAdapter.TripleListenerViewHolder>(diffCallback) {


    companion object {

        /**
         * The companion holds one callback for all instances; ListAdapter runs it on each
         * submitted list to choose which rows to rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BlogData>() {

            override fun areItemsTheSame(oldItem: BlogData, newItem: BlogData): Boolean =
                false

            override fun areContentsTheSame(oldItem: BlogData, newItem: BlogData): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: TripleListenerViewHolder, position: Int) {
        val item: BlogData? = getItem(position)
        // Rows whose item is null are left unbound.
        item?.let {
            holder.bind(
                item = it,
                listener = listener,
                listener2 = listener2,
                listener3 = listener3
            )
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TripleListenerViewHolder {
        return TripleListenerViewHolder.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }


    /**
     * Keeps the generated BlogItemBinding, so a recycled row is rebound without inflating its
     * views again.
     */
    class TripleListenerViewHolder(
        private var binding: BlogItemBinding, itemView: View
    ) : RecyclerView.ViewHolder(itemView) {


        fun bind(
            item: BlogData,
            listener: OnItemClickListener<in BlogData>,
            listener2: OnItemClickListener<in BlogData>,
            listener3: OnItemClickListener<in BlogData>
        ) {
            // The item is set together with all three listeners, so each listener is paired with
            // the blog entry currently shown.
            binding.setItem(item)
            binding.setItemOne(listener)
            binding.setItemTwo(listener2)
            binding.setItemThree(listener3)

            // Applies the four variables immediately instead of on the next frame, so the row is
            // laid out with this item's data.
            binding.executePendingBindings()
        }


        companion object {

            fun inflate(
                inflater: LayoutInflater,
                container: ViewGroup,
                attach: Boolean
            ): TripleListenerViewHolder {
                // The binding's root becomes itemView; attach is false because RecyclerView
                // attaches row views itself.
                return BlogItemBinding.inflate(
                    inflater, container, attach
                ).run { TripleListenerViewHolder(binding = this, itemView = this.root) }
            }

        }

    }


}
