/*
 * Lists NewsInfo entries in a RecyclerView and forwards row clicks to a HomeViewModel. Submitted
 * lists are compared with the companion diff callback. Each new row gets an ItemHomeNewsBinding.
 * On bind, the holder sets the item, attaches a click handler to the binding's container view and
 * flushes the binding. A click passes the row's context and the bound item to
 * parentViewModel.onNewsClick, so how a click is handled is decided in the view model, not in this
 * adapter.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHomeNewsBinding
import app.model.NewsInfo
import jp.draneno.app.presentation.home.HomeViewModel

class HomeItemAdapter(private val parentViewModel: HomeViewModel) :
    ListAdapter<NewsInfo, RecyclerView.ViewHolder>(diffCallback) {

    companion object {

        /**
         * ListAdapter uses this shared callback to compare the old list with each new one that is
         * submitted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<NewsInfo>() {
            override fun areItemsTheSame(oldItem: NewsInfo, newItem: NewsInfo): Boolean =
                false

            override fun areContentsTheSame(oldItem: NewsInfo, newItem: NewsInfo): Boolean =
                oldItem == newItem
        }
    }

    /**
     * onCreateViewHolder only ever creates ItemViewHolder, so the cast matches every holder this
     * adapter receives.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: NewsInfo? = getItem(position)
        (holder as ItemViewHolder).bind(item = item!!, parentViewModel = parentViewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder =
        ItemViewHolder.inflate(
            inflater = LayoutInflater.from(parent.context), container = parent, attach = false
        )


    class ItemViewHolder(private var binding: ItemHomeNewsBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: NewsInfo, parentViewModel: HomeViewModel) {

            binding.setItem(item)

            // A fresh lambda is set on each bind and replaces the one from the row's previous
            // item, so a click always reports the item currently shown.
            binding.container.setOnClickListener { view: View ->
                onItemClick(
                    holder = this, item = item, view = view, parentViewModel = parentViewModel
                )
            }

            // Flushes the pending binding immediately so a recycled row does not briefly display
            // the old item.
            binding.executePendingBindings()
        }


        private fun onItemClick(
            holder: ItemViewHolder, item: NewsInfo, view: View, parentViewModel: HomeViewModel
        ) {
            // The root view was inflated with the RecyclerView parent's context, so the view model
            // receives that same context.
            val context = holder.binding.root.context

            parentViewModel.onNewsClick(context = context, model = item)
        }


        companion object {

            /**
             * attach must be false, because RecyclerView attaches the returned itemView on its
             * own.
             */
            fun inflate(
                inflater: LayoutInflater, container: ViewGroup, attach: Boolean
            ): ItemViewHolder = ItemHomeNewsBinding.inflate(
                inflater, container, attach
            ).run { ItemViewHolder(binding = this, itemView = this.root) }
        }
    }

}
