/*
 * Shows CoordinateData rows in a RecyclerView and hands each row three click listeners through
 * data binding. Lists submitted to the ListAdapter base are compared with the companion diff
 * callback. onCreateViewHolder inflates one binding per row, and onBindViewHolder passes the
 * current item and the same three listeners to the holder. The holder stores them as layout
 * variables and applies them at once. The listeners are fixed at construction, so every row
 * reports to the same three callbacks.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnItemClickListener
import app.databinding.ItemHomeCoordinateBinding
import app.model.CoordinateData

/**
 * The listeners are declared with `in`, so a listener that accepts any supertype of CoordinateData
 * can be passed.
 */
class ActionListenerAdapter(
    private val listener: OnItemClickListener<in CoordinateData>,
    private val listener2: OnItemClickListener<in CoordinateData>,
    private val listener3: OnItemClickListener<in CoordinateData>
) : ListAdapter<CoordinateData, ActionListenerAdapter.ActionViewHolder>(diffCallback) {


    companion object {

        /**
         * A single companion instance serves every adapter; ListAdapter consults it whenever a new
         * list is submitted to decide which rows to move, rebind or replace.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CoordinateData>() {

            override fun areItemsTheSame(oldItem: CoordinateData, newItem: CoordinateData): Boolean =
                false

            override fun areContentsTheSame(oldItem: CoordinateData, newItem: CoordinateData): Boolean =
                oldItem.id == newItem.id
        }
    }


    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val item: CoordinateData? = getItem(position)
        // A null entry binds nothing, and the holder keeps whatever it showed before.
        item?.let {
            holder.bind(
                item = it,
                listener = listener,
                listener2 = listener2,
                listener3 = listener3
            )
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ActionListenerAdapter.ActionViewHolder =
        ActionViewHolder.inflate(
            LayoutInflater.from(parent.context), parent, false
        )


    /**
     * Holds the generated binding so that each rebind reuses the views already inflated for this
     * row.
     */
    class ActionViewHolder(
        private var binding: ItemHomeCoordinateBinding, itemView: View
    ) : RecyclerView.ViewHolder(itemView) {


        fun bind(
            item: CoordinateData,
            listener: OnItemClickListener<in CoordinateData>,
            listener2: OnItemClickListener<in CoordinateData>,
            listener3: OnItemClickListener<in CoordinateData>
        ) {

            binding.setModel(item)
            binding.setPrimaryItem(listener)
            binding.setSecondaryItem(listener2)
            binding.setTertiaryItem(listener3)

            // Applies the new variables now rather than on the next frame, so a recycled row is
            // measured and drawn with this item's data, not the previous one's.
            binding.executePendingBindings()
        }


        companion object {

            /**
             * onCreateViewHolder passes attach as false because RecyclerView adds the row view
             * itself; the binding's root becomes the holder's itemView.
             */
            fun inflate(
                inflater: LayoutInflater, container: ViewGroup, attach: Boolean
            ): ActionViewHolder =
                ItemHomeCoordinateBinding.inflate(
                    inflater, container, attach
                ).run { ActionViewHolder(binding = this, itemView = this.root) }
        }


    }


}
