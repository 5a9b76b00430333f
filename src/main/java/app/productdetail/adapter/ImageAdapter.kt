/*
 * Shows a list of CartSkuInfo entries, each row bound through data binding to its entry and to the
 * shared ProductViewModel. ListAdapter diffs each submitted list with diffCallback, rows are built
 * by ImageViewHolder.create and filled by bind.
 */
package app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartSkuInfo
import app.databinding.AbstractCartDetailBinding
import jp.draneno.app.presentation.product.detail.ProductViewModel

class ImageAdapter(private val viewModel: ProductViewModel) : ListAdapter<CartSkuInfo, ImageAdapter.ImageViewHolder>(
    diffCallback) {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder.create(LayoutInflater.from(parent.context), parent, false)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CartSkuInfo>() {
            override fun areItemsTheSame(oldItem: CartSkuInfo, newItem: CartSkuInfo): Boolean {
                // Rows are matched by the goodsNo of their skuInfo, so two entries with the same
                // goodsNo count as one item that can move or update in place; areContentsTheSame
                // then uses full equality to decide whether that row is redrawn.
                return oldItem.skuInfo.goodsNo == newItem.skuInfo.goodsNo
            }

            override fun areContentsTheSame(oldItem: CartSkuInfo, newItem: CartSkuInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ImageViewHolder(private val binding:AbstractCartDetailBinding,
                          itemView:View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item:CartSkuInfo, viewModel:ProductViewModel) {
            binding.cartSkuInfo = item
            binding.viewModel = viewModel
            // executePendingBindings applies the new variables at once instead of on the next
            // frame, so a recycled row does not briefly show the previous entry.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(inflater:LayoutInflater, parent: ViewGroup, attachToRoot:Boolean):
                    ImageViewHolder {
                val binding = AbstractCartDetailBinding
                    .inflate(inflater, parent, attachToRoot)
                return ImageViewHolder(binding, binding.root)
            }
        }
    }
}
