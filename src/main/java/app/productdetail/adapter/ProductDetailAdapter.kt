/*
 * Supplies the product image list: each ImageInfo becomes one of two holder kinds, chosen by
 * getItemViewType from its mainImageUrl. onCreateViewHolder and onBindViewHolder must agree on the
 * same type numbers, because binding casts the holder by its type. Both holders share the
 * ProductViewModel passed in and bind its values through data binding under the parent
 * LifecycleOwner. Both also write the tapped position into pageIndex, and the description holder
 * hands its binding to the view model as well.
 */
package app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.ImageInfo
import app.databinding.ProductMovieThumbnailBinding
import app.databinding.ProductThumbnailBinding
import jp.draneno.app.presentation.product.detail.ProductViewModel

/*
 * 商品画像のRecyclerViewに提供するAdapter
 */
class ProductDetailAdapter(
    private val viewModel: ProductViewModel,
    private val parentLifecycleOwner: LifecycleOwner,
) : ListAdapter<ImageInfo, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity and content both use full equality, so an item whose fields change is treated
         * as a removal plus an insertion rather than an in-place update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ImageInfo>() {
            override fun areItemsTheSame(oldItem: ImageInfo, newItem: ImageInfo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ImageInfo, newItem: ImageInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    // URLが"javascript"で始まる項目は1、それ以外は0
    override fun getItemViewType(position: Int): Int {
        val imageInfo = getItem(position)
        // A null mainImageUrl makes the comparison null == true, which is false, so such an item
        // counts as type 0.
        return if (imageInfo.mainImageUrl?.startsWith("javascript") == true) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The casts hold only because onCreateViewHolder builds ScriptViewHolder for 0 and
            // DescriptionViewHolder for 1; a holder of any other type is bound by neither branch.
            0 -> { (holder as ScriptViewHolder).bind(getItem(position), viewModel, position) }
            1 -> { (holder as DescriptionViewHolder).bind(viewModel, position) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 or 1 falls back to ScriptViewHolder.
        return when (viewType) {
            0 -> ScriptViewHolder.create(layoutInflater, parent, false, parentLifecycleOwner)
            1 -> DescriptionViewHolder.create(layoutInflater, parent, false, parentLifecycleOwner)
            else -> ScriptViewHolder.create(layoutInflater, parent, false, parentLifecycleOwner)
        }
    }

    class ScriptViewHolder(
        private val binding: ProductThumbnailBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
                parentLifecycleOwner: LifecycleOwner,
            ): ScriptViewHolder {
                val binding = ProductThumbnailBinding.inflate(inflater, container, attachToRoot)
                // Setting the lifecycle owner lets LiveData expressions in the layout observe and
                // update while the parent is active.
                binding.lifecycleOwner = parentLifecycleOwner
                return ScriptViewHolder(binding, binding.root)
            }
        }

        fun bind(
            item: ImageInfo,
            productViewModel: ProductViewModel,
            index: Int,
        ) {
            binding.apply {
                viewModel = productViewModel
                this.variant = item
                this.index = index
                // The listener captures the index given at bind time, so a tap reports the
                // position the holder was last bound to.
                overlay.setOnClickListener { onItemClick(productViewModel, index, it) }
                // Applies the bound variables now rather than on the next frame, so a recycled
                // view does not briefly show the previous item.
                executePendingBindings()
            }
        }

        private fun onItemClick(
            productViewModel: ProductViewModel,
            index: Int,
            view: View,
        ) {
            productViewModel.pageIndex = index
        }
    }

    class DescriptionViewHolder(
        private val binding: ProductMovieThumbnailBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
                parentLifecycleOwner: LifecycleOwner,
            ): DescriptionViewHolder {
                val binding = ProductMovieThumbnailBinding.inflate(inflater, container, attachToRoot)
                binding.lifecycleOwner = parentLifecycleOwner
                return DescriptionViewHolder(binding, binding.root)
            }
        }

        fun bind(
            productViewModel: ProductViewModel,
            index: Int,
        ) {
            binding.apply {
                viewModel = productViewModel
                position = index
                overlay.setOnClickListener { onItemClick(productViewModel, index, it) }
                executePendingBindings()
            }
            // Runs after executePendingBindings, so the view model receives a binding that already
            // carries this position and view model.
            productViewModel.setDataBinding(binding)
        }

        private fun onItemClick(
            productViewModel: ProductViewModel,
            index: Int,
            view: View,
        ) {
            productViewModel.pageIndex = index
        }
    }
}
