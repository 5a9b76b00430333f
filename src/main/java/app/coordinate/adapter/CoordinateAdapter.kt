/*
 * Shows a list of strings as data-bound thumbnails in a RecyclerView, each holder bound to one
 * shared CoordinateViewModel. onCreateViewHolder inflates each holder through inflate2, which
 * gives the binding the parent's lifecycle owner. onBindViewHolder then passes the item, the view
 * model and its position to bind. Tapping a thumbnail sends the holder's current position to
 * goToPage. ListAdapter diffs new lists with diffCallback, where the string itself is both
 * identity and content.
 */
package app.coordinate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoordinateThumbnailBinding
import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel

/**
 * コーデの画像を表示するためのアダプター
 *
 * @param viewModel CoordinateViewModel実体
 * @param parentLifecycleOwner LifecycleOwner実体
 */
class CoordinateAdapter(
        private val viewModel: CoordinateViewModel,
        private val parentLifecycleOwner: LifecycleOwner
) : ListAdapter<String, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * [CoordinateViewHolder]を生成します。
     * @param parent 親の[ViewGroup]
     * @param viewType viewType
     * @return CoordinateViewHolder実体
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passes false because RecyclerView attaches item views itself, and attaching here would
        // throw when the view is added again.
        return CoordinateViewHolder.inflate2(layoutInflater, parent, false, parentLifecycleOwner)
    }

    /**
     * [position]に対応する[CoordinateViewHolder]にデータをバインドします。
     * @param holder [CoordinateViewHolder]実体
     * @param position [RecyclerView]内のアイテムの位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder creates nothing but CoordinateViewHolder,
        // and any other holder type would throw ClassCastException.
        val coordinateViewHolder = holder as CoordinateViewHolder
        val item = getItem(position)
        coordinateViewHolder.bind(item, viewModel, position)
    }

    /**
     * コーデ一枚の画像を表示するためのViewHolder
     */
    class CoordinateViewHolder(private val binding: CoordinateThumbnailBinding, itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        /**
         * アイテムに応じた値を[binding]にセットします。
         * @param item 表示する値
         * @param coordinateViewModel [CoordinateViewModel]実体
         * @param position 表示される画像の位置
         */
        fun bind(item: String, coordinateViewModel: CoordinateViewModel, position: Int) {
            binding.setViewModel(coordinateViewModel)
            binding.setLabel(item)
            binding.setNumber(position)
            // The listener reads the holder's current adapter position at click time, so a holder
            // shifted by a list update reports where it is now.
            binding.thumbnail.setOnClickListener {
                val currentPosition = adapterPosition
                // NO_POSITION occurs while the holder is being removed or before layout, so the
                // tap is ignored then.
                if (currentPosition != RecyclerView.NO_POSITION) coordinateViewModel.goToPage(currentPosition)
            }
            // Applies the new values now rather than on the next frame, so the view is measured
            // with this item's data.
            binding.executePendingBindings()
        }

        companion object {
            fun inflate2(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean, parentLifecycleOwner: LifecycleOwner): CoordinateViewHolder {
                val binding = CoordinateThumbnailBinding.inflate(inflater, container, attachToParent)
                // Without a lifecycle owner, LiveData expressions in the layout would not observe
                // and refresh.
                binding.lifecycleOwner = parentLifecycleOwner
                return CoordinateViewHolder(binding, binding.root)
            }
        }
    }

    companion object {
        /**
         * [RecyclerView]上のアイテムの更新を判定するための[DiffUtil.ItemCallback]
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Equal strings count as the same item, so reordering ["a","b"] to ["b","a"] is diffed
            // as a move.
            override fun areItemsTheSame(oldItem: String, newItem: String)
                    = oldItem == newItem

            // Matched items are always equal strings, so a changed string is diffed as a removal
            // plus an insertion.
            override fun areContentsTheSame(oldItem: String, newItem: String)
                    = oldItem == newItem
        }
    }
}
