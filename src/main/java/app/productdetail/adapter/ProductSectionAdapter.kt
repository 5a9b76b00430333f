/*
 * Lists the stock sections of a product, one CartInfo per row, and nests a ProductInfoAdapter
 * inside each row for its cartSkuInfos. The outer holder binds the section into
 * ProductShopStockBinding and configures the inner RecyclerView every time it is bound. The inner
 * list therefore always reflects the section most recently bound to that holder.
 */
package app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartInfo
import app.databinding.ProductShopStockBinding
import com.pal.shopapp.R
import jp.draneno.app.presentation.product.detail.ProductViewModel

class ProductSectionAdapter(
    private val viewModel: ProductViewModel,
) : ListAdapter<CartInfo, ProductSectionAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CartInfo>() {
            override fun areItemsTheSame(oldItem: CartInfo, newItem: CartInfo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CartInfo, newItem: CartInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder.create(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), viewModel)
    }

    class ViewHolder(
        private val binding: ProductShopStockBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            item: CartInfo,
            viewModel: ProductViewModel,
        ) {
            // A fresh inner adapter is built and filled on every bind, replacing whatever adapter
            // the recycled holder had before.
            val productInfoAdapter = ProductInfoAdapter(viewModel)
            productInfoAdapter.submitList(item.cartSkuInfos)
            binding.apply {
                items = item
                recycler.adapter = productInfoAdapter
                // Clearing the item animator stops the inner list from animating its rows as they
                // are filled or changed.
                recycler.itemAnimator = null
                // Holders are reused, so the count check keeps a divider from being added again on
                // each rebind; only the first bind adds one.
                if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(DividerItemDecoration(binding.root.context, RecyclerView.VERTICAL).apply {
                    // If the divider_list drawable cannot be loaded, the decoration keeps its
                    // default divider.
                    ResourcesCompat.getDrawable(binding.root.resources, R.drawable.divider_list, null)?.let {
                        setDrawable(it)
                    }
                })
                executePendingBindings()
            }
        }

        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
            ): ViewHolder {
                val binding = ProductShopStockBinding.inflate(inflater, container, attachToRoot)
                return ViewHolder(binding, binding.root)
            }
        }
    }
}
