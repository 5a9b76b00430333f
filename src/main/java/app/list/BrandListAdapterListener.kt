package app.list

import app.model.BrandData
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * Adapter of the brand lists (follow settings, first-time brand follow, mail magazine brands).
 * Set on the RecyclerView before binding, so the list binding fills this adapter instead of
 * creating a plain one.
 */
class BrandListAdapterListener : BindingRecyclerViewAdapter<BrandData>()
