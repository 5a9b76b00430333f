/*
 * Lists stock rows for one section: each CartSkuInfo is bound into a ProductStockDetailBinding
 * along with the shared ProductViewModel. There is a single view type, so onCreateViewHolder
 * always builds the same holder and onBindViewHolder just forwards the item at the given position.
 */
package app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartSkuInfo
import app.databinding.ProductStockDetailBinding
import jp.draneno.app.presentation.product.detail.ProductViewModel

class ProductInfoAdapter(
    private val viewModel: ProductViewModel,
) : ListAdapter<CartSkuInfo, ProductInfoAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CartSkuInfo>() {
            // Full equality serves as identity, so any field change replaces the row rather than
            // updating it in place.
            override fun areItemsTheSame(oldItem: CartSkuInfo, newItem: CartSkuInfo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CartSkuInfo, newItem: CartSkuInfo): Boolean {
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
        private val binding: ProductStockDetailBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            item: CartSkuInfo,
            viewModel: ProductViewModel,
        ) {
            binding.apply {
                stockModel = item
                this.viewModel = viewModel
                // Forces the layout to pick up stockModel and viewModel immediately, before the
                // recycled row is drawn.
                executePendingBindings()
            }
        }

        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                container: ViewGroup,
                attachToRoot: Boolean,
            ): ViewHolder {
                // No lifecycle owner is set on this binding, so LiveData expressions in this
                // layout are not observed between binds.
                val binding = ProductStockDetailBinding.inflate(inflater, container, attachToRoot)
                return ViewHolder(binding, binding.root)
            }
        }
    }
}
