/*
 * Lists CartInfo sections, each with its own nested RecyclerView whose rows are the section's
 * cartSkuInfos shown through an ImageAdapter. bind fills the section layout and attaches a fresh
 * nested adapter, while the divider between nested rows is set up only once, when the holder is
 * created. Sections are matched by the goodsNo of their skuInfo and redrawn when the CartInfo is
 * no longer equal.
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
import app.databinding.ProductCartItemBinding
import com.pal.shopapp.R
import jp.draneno.app.presentation.product.detail.ProductViewModel

class SectionAdapter(private val viewModel: ProductViewModel) : ListAdapter<CartInfo,
        SectionAdapter.SectionViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder.create(LayoutInflater.from(parent.context), parent, false)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CartInfo>() {
            override fun areItemsTheSame(oldItem: CartInfo, newItem: CartInfo): Boolean {
                // A null skuInfo on both sides compares equal, so such sections count as the
                // same item.
                return oldItem.skuInfo?.goodsNo == newItem.skuInfo?.goodsNo
            }

            override fun areContentsTheSame(oldItem: CartInfo, newItem: CartInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    class SectionViewHolder(private val binding:ProductCartItemBinding,
                            itemView:View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: CartInfo, viewModel: ProductViewModel) {
            // A new ImageAdapter is built on every bind, so a recycled section never keeps the
            // previous section's rows; the list is submitted before the adapter is attached.
            // Setting itemAnimator to null turns off change animations in the nested list.
            val imageAdapter = ImageAdapter(viewModel)
            imageAdapter.submitList(item.cartSkuInfos)
            binding.adapterModel = item
            binding.list.adapter = imageAdapter
            binding.list.itemAnimator = null
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(inflater:LayoutInflater, parent: ViewGroup, attachToRoot:Boolean)
                    : SectionViewHolder {
                val binding = ProductCartItemBinding
                    .inflate(inflater, parent, attachToRoot)
                // Added here rather than in bind, so rebinding a recycled holder does not stack
                // more dividers; if divider_list cannot be loaded, the decoration keeps its
                // default drawable.
                binding.list.addItemDecoration(DividerItemDecoration(binding.root.context,
                    DividerItemDecoration.VERTICAL).apply {
                    ResourcesCompat.getDrawable(binding.root.resources, R.drawable.divider_list, null)?.let {
                        setDrawable(it)
                    }
                })
                return SectionViewHolder(
                    binding,
                    binding.root
                )
            }
        }
    }
}
