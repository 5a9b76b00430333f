/*
 * Shows BannerInfo entries as rows inflated from BannerItemBinding and sends taps on each row's
 * container view to HomeViewModel.onBannerClick. The adapter passes its view model to each holder
 * on bind. The holder then sets the item, attaches the click listener and applies pending
 * bindings. Diffing compares whole items by equality.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerItemBinding
import app.model.BannerInfo
import jp.draneno.app.presentation.home.HomeViewModel

internal class StoreItemAdapter (
    private val parentViewModel: HomeViewModel) : ListAdapter<BannerInfo, StoreItemAdapter.StoreViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity and content both use equals, so a changed banner is handled as a removal plus
         * an insertion, not as a change.
         */
        private val diffCallback: DiffUtil.ItemCallback<BannerInfo> =
            object : DiffUtil.ItemCallback<BannerInfo>() {
                override fun areItemsTheSame(oldItem: BannerInfo, newItem: BannerInfo): Boolean = oldItem == newItem

                override fun areContentsTheSame(oldItem: BannerInfo, newItem: BannerInfo): Boolean = oldItem == newItem
            }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        LayoutInflater.from(parent.context).run {
            // The layout is inflated with attachToRoot set to false, because RecyclerView attaches
            // the row view itself.
            StoreViewHolder.create(this, parent, false)
        }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(getItem(position), parentViewModel)
    }

    class StoreViewHolder(
        private var binding: BannerItemBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: BannerInfo, viewModel: HomeViewModel) {
            binding.apply {
                setItem(item)
                // Only the container view takes clicks. The listener is replaced on every bind, so a
                // recycled holder reports its current item.
                container.setOnClickListener { onItemClicked(viewModel, item, it) }
                // Flushes the binding immediately, so the row shows the new item before it is
                // drawn again.
                executePendingBindings()
            }
        }

        /**
         * The row's own context is passed along with the item to onBannerClick.
         */
        private fun onItemClicked(viewModel: HomeViewModel, item: BannerInfo, view: View) = viewModel.onBannerClick(binding.root.context, item)

        companion object Factory {
            fun create(inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean): StoreViewHolder =
                BannerItemBinding.inflate(inflater, container, attachToRoot).run {
                    // The binding root doubles as the holder's itemView.
                    StoreViewHolder(this, root)
                }
        }
    }
}
