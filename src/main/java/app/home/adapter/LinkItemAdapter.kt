/*
 * Shows MediumBannerInfo entries as rows inflated from MediumBannerBinding. Each holder binds its
 * item through setBannerViewModel. Taps are sent to HomeViewModel.onSubBannerClick together with
 * the row's context. The view model is held by the adapter and handed to each holder on bind.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediumBannerBinding
import app.model.MediumBannerInfo
import jp.draneno.app.presentation.home.HomeViewModel

internal class LinkItemAdapter (
    private val parentViewModel: HomeViewModel) : ListAdapter<MediumBannerInfo, LinkItemAdapter.LinkViewHolder>(diffCallback) {

    companion object {
        /**
         * Items are matched by full equality, so any field change makes DiffUtil remove the old
         * row and insert a new one.
         */
        private val diffCallback: DiffUtil.ItemCallback<MediumBannerInfo> =
            object : DiffUtil.ItemCallback<MediumBannerInfo>() {
                override fun areItemsTheSame(oldItem: MediumBannerInfo, newItem: MediumBannerInfo): Boolean = oldItem == newItem

                override fun areContentsTheSame(oldItem: MediumBannerInfo, newItem: MediumBannerInfo): Boolean = oldItem == newItem
            }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder =
        LayoutInflater.from(parent.context).run {
            // Rows are inflated without attaching, because RecyclerView adds the view itself.
            LinkViewHolder.create(this, parent, false)
        }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(getItem(position), parentViewModel)
    }

    class LinkViewHolder(
        private var binding: MediumBannerBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MediumBannerInfo, viewModel: HomeViewModel) {
            binding.apply {
                setBannerViewModel(item)
                // Only bannerDivider takes clicks. The listener is set again on each bind, so a
                // recycled holder uses its current item.
                bannerDivider.setOnClickListener { onItemClicked(viewModel, item, it) }
                executePendingBindings()
            }
        }

        /**
         * The context comes from the binding's root, so it belongs to the inflated row.
         */
        private fun onItemClicked(viewModel: HomeViewModel, item: MediumBannerInfo, view: View) = viewModel.onSubBannerClick(binding.root.context, item)

        companion object Factory {
            fun create(inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean): LinkViewHolder =
                MediumBannerBinding.inflate(inflater, container, attachToRoot).run {
                    // The holder's itemView is the binding root, so RecyclerView and the binding
                    // work on the same view.
                    LinkViewHolder(this, root)
                }
        }
    }
}
