/*
 * Shows a list of CategoryInfo entries as rows inflated from HomeCategoryItemBinding and sends
 * taps to HomeViewModel.onCategoryClick. The adapter holds the view model and an Int, and each
 * holder it creates gets that Int. On every bind the holder sets the image to a square computed
 * from the view model's screen width and margin, and sets the title height to that Int.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeCategoryItemBinding
import jp.draneno.app.data.api.response.c21.category.CategoryInfo
import jp.draneno.app.presentation.home.HomeViewModel

internal class GridItemAdapter (
    private val parentViewModel: HomeViewModel,
    private val columnCount: Int
) : ListAdapter<CategoryInfo, GridItemAdapter.GridViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use equals, so an item whose content changes is treated as a different item
         * and is removed and inserted rather than updated in place.
         */
        private val diffCallback: DiffUtil.ItemCallback<CategoryInfo> =
            object : DiffUtil.ItemCallback<CategoryInfo>() {
                override fun areItemsTheSame(oldItem: CategoryInfo, newItem: CategoryInfo): Boolean = oldItem == newItem

                override fun areContentsTheSame(oldItem: CategoryInfo, newItem: CategoryInfo): Boolean = oldItem == newItem
            }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder =
        LayoutInflater.from(parent.context).run {
            // The columnCount given to the adapter is passed as the holder's height, which every
            // bind writes to the title's layout height.
            GridViewHolder.create(this, parent, false, columnCount)
        }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position), parentViewModel)
    }

    class GridViewHolder(
        private var binding: HomeCategoryItemBinding,
        private val height: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryInfo, viewModel: HomeViewModel) {
            binding.apply {
                setItem(item)
                // The listener is replaced on each bind, so a recycled holder reports the item it
                // currently shows.
                root.setOnClickListener { onItemClicked(viewModel, item, it) }
                // Square image sized to 4.5 items across the available width.
                ((viewModel.getScreenWidth() - viewModel.getHorizontalMargin()) / 4.5).toInt().apply {
                    // For a 1080 width and a 90 margin, (1080 - 90) / 4.5 = 220, so the image gets
                    // 220 by 220; toInt drops any fraction.
                    imageView.layoutParams = LinearLayoutCompat.LayoutParams(this, this)
                }
                titleText.layoutParams.height = height
                // Applies the new item at once rather than on the next frame, so a recycled row
                // does not briefly show its previous item.
                executePendingBindings()
            }
        }

        private fun onItemClicked(viewModel: HomeViewModel, item: CategoryInfo, view: View) = viewModel.onCategoryClick(item)

        companion object Factory {
            fun create(inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean, height: Int): GridViewHolder =
                HomeCategoryItemBinding.inflate(inflater, container, attachToRoot).run {
                    GridViewHolder(this, height)
                }
        }
    }
}
