/*
 * Renders the home screen's pickup sections as a vertical list where each row is a horizontally
 * scrolling list of items, coordinates or blogs, or an empty placeholder. getItemViewType picks a
 * numeric row type from a section's details and contentsCd, onCreateViewHolder maps that number to
 * a holder class, and onBindViewHolder casts the holder back using the same number, so the three
 * mappings must stay in step. Each holder builds a fresh inner adapter on every bind and wires its
 * callbacks to HomeViewModel for tracking and navigation. The coordinate and blog holders keep
 * their current list in productList so favourite toggles can rebuild it.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.model.ContentsType
import app.databinding.EmptyLayoutBinding
import app.databinding.HomeBlogBinding
import app.databinding.HomeCoordinateBinding
import app.databinding.HomePickupBinding
import app.model.BlogData
import app.model.CoordinateData
import app.model.PickupAreaInfo
import app.model.cart.Item
import jp.draneno.app.presentation.home.HomeViewModel

/**
 * Holds one PickupAreaInfo per row. The parent view model is shared by every holder and passed
 * into each bind call.
 */
class HomeSectionAdapter (private val parentViewModel: HomeViewModel):
    ListAdapter<PickupAreaInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // 0: no content, 1: items, 2: coordinates, 3: blogs
    override fun getItemViewType(position: Int): Int {
        // The first check asks whether any detail carries any kind of content, not the kind
        // matching contentsCd. For example, a section with a coordinate contentsCd whose details
        // hold only items still gets type 2, and CodeViewHolder then shows an empty list.
        return when {
            getItem(position).pickupAreaInfoDtl.any{it.item != null || it.coordinate != null || it.blog != null} -> {
                when {
                    // Either of the two coordinate codes gives type 2 and either blog code gives
                    // type 3. Every other code falls through to 1, the item layout.
                    getItem(position).contentsCd == ContentsType.Coordinate.code
                            || getItem(position).contentsCd == ContentsType.Coordinate2.code -> 2
                    getItem(position).contentsCd == ContentsType.Blog.code
                            || getItem(position).contentsCd == ContentsType.Blog2.code -> 3
                    else -> 1
                }
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 has no branch because PlainViewHolder shows a fixed empty layout with nothing to
        // bind. The casts hold only while these numbers match the ones in onCreateViewHolder.
        when (holder.itemViewType) {
            1 -> {
                val viewHolder = holder as ItemViewHolder
                viewHolder.bind(getItem(position), parentViewModel)
            }
            2 -> {
                val viewHolder = holder as CodeViewHolder
                viewHolder.bind(getItem(position), parentViewModel)
            }
            3 -> {
                val viewHolder = holder as PickupViewHolder
                viewHolder.bind(getItem(position), parentViewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any type other than 1 to 3, which here means 0, gets the empty layout. The rows still
        // occupy positions, so indices stay aligned with the submitted list.
        return when (viewType) {
            1 -> ItemViewHolder.create(layoutInflater, parent, false)
            2 -> CodeViewHolder.create(layoutInflater, parent, false)
            3 -> PickupViewHolder.create(layoutInflater, parent, false)
            else -> PlainViewHolder.create(layoutInflater, parent, false)
        }
    }

    /**
     * Shows a section's products and sends a tapped product to shareProduct.
     */
    class ItemViewHolder(
        private val binding: HomePickupBinding,
        itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(pickupInfo: PickupAreaInfo, parentViewModel: HomeViewModel) {
            // The adapter is rebuilt on each bind so its callback captures this bind's pickupInfo.
            // A recycled holder therefore never reports the title of a section it previously
            // showed.
            val itemAdapter = SingleListenerAdapter(object: Callback<Item> {
                override fun onResult(item: Item) {
                    parentViewModel.trackEvent(
                        "ピックアップコンテンツ",
                        pickupInfo.title,
                        item.title
                    )
                    parentViewModel.trackContent(
                        "アイテム",
                        "ピックアップコンテンツ_アイテム",
                        "${pickupInfo.title}_${item.title}"
                    )
                    with(binding) {
                        parentViewModel.shareProduct(root.context, item)
                    }
                }
            })
            // Details without an item are dropped, so the inner list can be shorter than
            // pickupAreaInfoDtl, or empty.
            val itemList = ArrayList(
                pickupInfo.pickupAreaInfoDtl.filter { it.item != null }.map { it.item!! }
            )
            itemAdapter.submitList(itemList)
            with(binding) {

                setPickupViewModel(pickupInfo)

                // The container click opens the whole section. It is tracked with the section
                // title only, as opposed to the per-product title pair.
                pickupContainer.setOnClickListener { onItemClick(parentViewModel, pickupInfo, it) }
                with(list) {
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = itemAdapter
                    // Clearing the animator stops replacing the whole adapter on rebind from
                    // animating.
                    itemAnimator = null
                }

                // Applies the data binding at once, so the row has its final size before
                // RecyclerView measures it.
                executePendingBindings()
            }
        }

        /**
         * Records the event and content entries first, then navigates with the section's link
         * keyword through onItemKeywordClick.
         */
        private fun onItemClick(parentViewModel: HomeViewModel, item: PickupAreaInfo, view: View) {
            parentViewModel.trackEvent(
                "ピックアップコンテンツ",
                item.title,
                "すべて見る"
            )
            parentViewModel.trackContent(
                "アイテム",
                "ピックアップコンテンツ_アイテム_すべて見る",
                "${item.title}_すべて見る"
            )
            parentViewModel.onItemKeywordClick(item.getLinkKeywordDisplay())
        }

        companion object {
            /**
             * RecyclerView attaches holder views itself, so the adapter always passes false here.
             */
            fun create(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemViewHolder {
                HomePickupBinding.inflate(inflater, parent, attachToParent).apply {
                    return ItemViewHolder(this, root)
                }
            }
        }
    }

    /**
     * Shows a section's coordinates. It has three callbacks: open the coordinate, open its staff
     * member, and toggle following.
     */
    class CodeViewHolder(
        private val binding: HomeCoordinateBinding,
        itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both fields are reassigned on every bind. The toggle callback reads them later, when the
         * user taps, and by then they refer to the latest bind.
         */
        lateinit var pickupItemAdapter: ActionListenerAdapter
        lateinit var productList: MutableList<CoordinateData>
        fun bind(pickupData: PickupAreaInfo, parentViewModel: HomeViewModel) {
            pickupItemAdapter = ActionListenerAdapter(object: Callback<CoordinateData> {
                override fun onResult(item: CoordinateData) {
                    parentViewModel.trackEvent(
                        "ピックアップコンテンツ",
                        pickupData.title,
                        item.title
                    )
                    parentViewModel.trackContent("コーディネート",
                    "ピックアップコンテンツ_コーデ", "${pickupData.title}_${item.title}")
                    parentViewModel.onCoordinateClick(item)
                }
            }, object: Callback<CoordinateData> {
                override fun onResult(item: CoordinateData) {
                    parentViewModel.trackEvent(
                        "ピックアップコンテンツ",
                        pickupData.title,
                        item.staff?.name
                    )
                    parentViewModel.trackContent("コーディネート",
                        "ピックアップコンテンツ_コーデ_スタッフ",
                        "${pickupData.title}_${item.staff?.name}")
                    parentViewModel.onCoordinateStaffClick(item)
                }
            }, object: Callback<CoordinateData> {
                // `following` must be non-null, or the `!!` throws. The flipped value comes from
                // the tapped coordinate, not from productList.
                override fun onResult(coordinate: CoordinateData) {
                    parentViewModel.onCoordinateFavoriteToggle(coordinate)
                    // Builds a new list in which only the entry with the tapped id has `following`
                    // inverted. For example, a tapped false becomes true while the other entries
                    // are unchanged.
                    val updatedCodeList = productList.map {
                        if (it.id == coordinate.id) it.copy(
                            following = !coordinate.following!!
                        ) else it
                    }
                    // The mapped list is a different object from productList. Clearing productList
                    // afterwards therefore leaves the newly submitted list intact, and the copy
                    // keeps the next toggle working from the updated state.
                    pickupItemAdapter.submitList(updatedCodeList)
                    productList.clear()
                    productList.addAll(updatedCodeList)
                    // Passes the new state as a single-entry map, id to the inverted value, for
                    // example id to true.
                    parentViewModel.applyFilterList(
                        parentViewModel.buildCoordinateFilterList(mapOf(
                            coordinate.id to !coordinate.following!!
                        )))
                }
            })
            // Copies the non-null coordinates into a mutable list, so later toggles can clear and
            // refill it.
            productList = ArrayList(
                pickupData.pickupAreaInfoDtl.filter { it.coordinate != null }.map { it.coordinate!! }
            )
            pickupItemAdapter.submitList(productList)

            with(binding) {
                setViewModel(pickupData)

                // The bottom layout opens the full list through onArticleKeywordClick, not the
                // item keyword route.
                bottomLayout.setOnClickListener { onCodeClick(parentViewModel, pickupData, it) }
                with(itemList) {
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = pickupItemAdapter
                    itemAnimator = null
                }
                executePendingBindings()
            }
        }

        private fun onCodeClick(parentViewModel: HomeViewModel, item: PickupAreaInfo, view: View) {
            parentViewModel.trackEvent(
                "ピックアップコンテンツ",
                item.title,
                "すべて見る"
            )
            parentViewModel.trackContent("コーディネート",
                "ピックアップコンテンツ_コーデ_すべて見る",
            "${item.title}_すべて見る")
            parentViewModel.onArticleKeywordClick(item.getLinkKeywordDisplay())
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CodeViewHolder {
                HomeCoordinateBinding.inflate(inflater, parent, attachToParent).apply {
                    return CodeViewHolder(this, root)
                }
            }
        }
    }

    /**
     * Backs row type 0. It binds no data.
     */
    class PlainViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): PlainViewHolder {
                EmptyLayoutBinding.inflate(inflater, parent, attachToParent).apply {
                    return PlainViewHolder(root)
                }
            }
        }
    }

    /**
     * Shows a section's blogs, following the same three-callback pattern as CodeViewHolder.
     */
    class PickupViewHolder(
        private val binding: HomeBlogBinding,
        itemView: View
        ) : RecyclerView.ViewHolder(itemView) {

        lateinit var pickupItemAdapter: TripleListenerAdapter
        lateinit var productList: MutableList<BlogData>
        fun bind(pickupData: PickupAreaInfo, parentViewModel: HomeViewModel) {
            pickupItemAdapter = TripleListenerAdapter(
                object: Callback<BlogData> {
                    override fun onResult(item: BlogData) {
                        parentViewModel.trackEvent("ピックアップコンテンツ",
                            pickupData.title,
                            item.title)
                        parentViewModel.trackContent("ブログ",
                            "ピックアップコンテンツ_ブログ",
                            "${pickupData.title}_${item.title}")
                        parentViewModel.onBlogClick(item)
                    }
                },
                object: Callback<BlogData> {
                    override fun onResult(item: BlogData) {
                        parentViewModel.trackEvent("ピックアップコンテンツ",
                            pickupData.title,
                            item.staff?.name)
                        parentViewModel.trackContent("ブログ",
                            "ピックアップコンテンツ_ブログ_スタッフ",
                            "${pickupData.title}_${item.staff?.name}")
                        parentViewModel.onBlogStaffClick(item)
                    }
                },
                object: Callback<BlogData> {
                    // Same toggle flow as the coordinate holder. It requires a non-null
                    // `following` and flips the matching id in a new list.
                    override fun onResult(article: BlogData) {
                        parentViewModel.onBlogFavoriteToggle(article)
                        val updatedProductList = productList.map {
                            if (it.id == article.id) it.copy(
                                following = !article.following!!
                            ) else it
                        }
                        // The adapter gets the new list before productList is emptied and refilled
                        // with the same entries.
                        pickupItemAdapter.submitList(updatedProductList)
                        productList.clear()
                        productList.addAll(updatedProductList)
                        // Blog toggles build their filter through buildStaffFilterList, while
                        // coordinate toggles use buildCoordinateFilterList.
                        parentViewModel.applyFilterList(
                            parentViewModel.buildStaffFilterList(mapOf(
                                article.id to !article.following!!
                            )))}
                })
            // Only details with a blog are kept, in their original order.
            productList = ArrayList(
                pickupData.pickupAreaInfoDtl.filter { it.blog != null }.map { it.blog!! }
            )
            pickupItemAdapter.submitList(productList)
            with(binding) {
                setHomeBlogViewModel(pickupData)

                // Tapping the content layout opens the section through onStaffKeywordClick with
                // its link keyword.
                contentLayout.setOnClickListener { onPickupClick(parentViewModel, pickupData, it) }
                with(blogList) {
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = pickupItemAdapter
                    itemAnimator = null
                }
                executePendingBindings()
            }
        }
        private fun onPickupClick(parentViewModel: HomeViewModel, item: PickupAreaInfo, view: View) {
            parentViewModel.trackEvent(
                "ピックアップコンテンツ",
                item.title,
                "すべて見る"
            )
            parentViewModel.trackContent("ブログ",
                "ピックアップコンテンツ_ブログ_すべて見る",
                "${item.title}_すべて見る")
            parentViewModel.onStaffKeywordClick(item.getLinkKeywordDisplay())
        }
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): PickupViewHolder {
                HomeBlogBinding.inflate(inflater, parent, attachToParent).apply {
                    return PickupViewHolder(this, root)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PickupAreaInfo>() {
            // Rows count as the same item when their contentsCd matches. Two sections sharing a
            // code are therefore indistinguishable to the diff.
            override fun areItemsTheSame(oldItem: PickupAreaInfo, newItem: PickupAreaInfo): Boolean =
                oldItem.contentsCd == newItem.contentsCd

            // Always rebind so the nested lists are refreshed
            override fun areContentsTheSame(oldItem: PickupAreaInfo, newItem: PickupAreaInfo): Boolean = false
        }
    }
}
