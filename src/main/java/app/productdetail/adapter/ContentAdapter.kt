/*
 * Feeds a RecyclerView of product detail content in which each ImageInfo is shown either as an
 * image row with tappable search button and label, or as a video row when its mainImageUrl starts
 * with "javascript". getItemViewType picks the row type, onCreateViewHolder inflates the matching
 * holder through its Factory, and onBindViewHolder binds it with the single ProductViewModel given
 * to the adapter. Image rows forward taps to that view model. Video rows hand their binding to the
 * view model and size the video on each layout pass of their container once they have been bound.
 */
package app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.ImageInfo
import app.databinding.ItemDetailProductImageBinding
import app.databinding.ProductDetailVideoBinding
import jp.draneno.app.presentation.product.detail.ProductViewModel

/**
 * Every row shares the one ProductViewModel passed in here; the adapter holds no other state
 * beyond the list submitted through ListAdapter.
 */
class ContentAdapter(private val viewModel: ProductViewModel) :
    ListAdapter<ImageInfo,
            RecyclerView.ViewHolder>(
        diffCallback
    ) {
    companion object {
        /**
         * Both checks use plain equality, so an item whose fields change is not matched to its old
         * entry: DiffUtil treats it as a removal plus an insertion rather than an in-place update,
         * and areContentsTheSame is only reached for items that are already equal.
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

    // 1: video item, 0: image item
    override fun getItemViewType(position: Int): Int {
        // The safe call together with == true makes a null mainImageUrl an image row, type 0.
        return if (getItem(position).mainImageUrl?.startsWith("javascript") == true) 1 else 0
    }

    class ActionViewHolder(
        private val binding: ItemDetailProductImageBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ImageInfo itself goes into the layout's viewModel variable, while the
         * ProductViewModel is only captured by the click listeners; setOnClickListener replaces
         * the previous listeners, so a recycled holder never acts for an earlier item.
         */
        fun bind(item: ImageInfo, viewModel: ProductViewModel) {
            binding.viewModel = item
            binding.searchButton.setOnClickListener { onSearchClick(viewModel, it) }
            binding.labelText.setOnClickListener { onLinkClick(item, viewModel, it) }
            binding.executePendingBindings()
        }

        private fun onLinkClick(item: ImageInfo, viewModel: ProductViewModel, view: View) {
            // A null or empty caption is ignored, so tapping the label of an item without a
            // caption does nothing.
            if (!item.productCaption.isNullOrEmpty()) {
                viewModel.onTextSelected(item.productCaption)
            }
        }

        private fun onSearchClick(viewModel: ProductViewModel, view: View) {
            viewModel.onImageClick()
        }

        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                attachToRoot: Boolean
            ): ActionViewHolder {
                val binding = ItemDetailProductImageBinding
                    .inflate(inflater, parent, attachToRoot)
                return ActionViewHolder(
                    binding,
                    binding.root
                )
            }
        }
    }

    class VideoViewHolder(
        private val binding: ProductDetailVideoBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until the first bind, so layout passes before then skip the resize.
         */
        private var boundViewModel: ProductViewModel? = null

        init {
            // Added once per holder, so rebinding a recycled holder adds no further listener. It
            // runs on every layout pass of contentLayout, so the video size is recalculated
            // whenever the container is laid out.
            binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener {
                boundViewModel?.let { onGlobalLayout(this, it) }
            }
        }

        fun bind(viewModel: ProductViewModel) {
            binding.viewModel = viewModel
            binding.executePendingBindings()
            boundViewModel = viewModel
            // The view model keeps only the binding of the most recently bound video holder;
            // binding another video row replaces it.
            viewModel.webViewBinding = binding
        }

        private fun onGlobalLayout(holder: VideoViewHolder, viewModel: ProductViewModel) {
            holder.resizeVideo(viewModel)
        }

        // Fits the video inside the content layout while keeping its aspect ratio
        private fun resizeVideo(model: ProductViewModel) {
            // Sizing happens only while pageIndex is 0 and always uses the first post of
            // leeepContents. The smaller of the two ratios wins, so the video fits both ways.
            // Example: a 1080x1500 container and a 1920x1080 post give a = 0.5625 and b ≈ 1.389,
            // so scale is 0.5625 and the video becomes 1080x607 after toInt truncation.
            if (model.pageIndex == 0) {
                val a = binding.contentLayout.width.toFloat() / model.leeepContents.posts[0].width
                val b = binding.contentLayout.height.toFloat() / model.leeepContents.posts[0].height
                val scale = if (a > b) b else a
                val w = model.leeepContents.posts[0].width * scale
                val h = model.leeepContents.posts[0].height * scale
                // The container's own width and height are stored on the view model as pageIndex2
                // and pageCount.
                model.pageIndex2 = binding.contentLayout.width
                model.pageCount = binding.contentLayout.height
                val lParam = LinearLayoutCompat.LayoutParams(w.toInt(), h.toInt())
                binding.videoView.layoutParams = lParam
            }
        }

        companion object Factory {
            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                attachToRoot: Boolean
            ): VideoViewHolder {
                val binding = ProductDetailVideoBinding
                    .inflate(inflater, parent, attachToRoot)
                return VideoViewHolder(
                    binding,
                    binding.root
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 or 1 falls back to an image holder.
        return when (viewType) {
            0 -> ActionViewHolder.create(inflater, parent, false)
            1 -> VideoViewHolder.create(inflater, parent, false)
            else -> ActionViewHolder.create(inflater, parent, false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's own type, which came from getItemViewType for this position;
        // video rows ignore the item and bind only the shared view model.
        when (holder.itemViewType) {
            0 -> {
                val actionHolder = holder as ActionViewHolder
                val item = getItem(position)
                actionHolder.bind(item, viewModel)
            }
            1 -> {
                val videoHolder = holder as VideoViewHolder
                videoHolder.bind(viewModel)
            }
        }
    }
}
