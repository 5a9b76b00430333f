/*
 * Shows the sort choices as a bottom sheet list backed by the activity-scoped SearchSortViewModel.
 * Each factory puts either a FilterOption or a ProductSearchParams into the arguments. onCreate
 * reads whichever key is present and has the view model build the option list from it. Then
 * onCreateView inflates the layout and onViewCreated binds the view model to it. After the first
 * layout pass, the sheet's peek height is set to the content's measured height, so the collapsed
 * sheet shows all of its content.
 */
package search.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.RecyclerListBinding22
import app.filter.FilterOption
import app.params.ProductSearchParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchSortSheet : BottomSheetDialogFragment() {

    /**
     * Shared with the activity, so the same instance and its sortOptions event are reachable
     * outside this sheet.
     */
    private val viewModel: SearchSortViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    private lateinit var binding: RecyclerListBinding22

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView runs before onViewCreated, so the lateinit binding is already set here.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializable. Older versions use the untyped call with a safe
        // cast, which gives null when the value is missing or of another type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(_EXTRA_SEARCH_TYPE, FilterOption::class.java)
        } else {
            arguments?.getSerializable(_EXTRA_SEARCH_TYPE) as? FilterOption
        }
        // With no type argument, the option list is left unchanged.
        type?.let {
            viewModel.selectSearchType(it)
        }

        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(_EXTRA_SEARCH_PARAMS, ProductSearchParams::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(_EXTRA_SEARCH_PARAMS) as? ProductSearchParams
        }
        // If both keys were present, this runs last and replaces the list built by
        // selectSearchType. Each factory sets only one key, though.
        params?.let {
            viewModel.updateFromParams(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned view itself.
        binding =
            DataBindingUtil.inflate(inflater,
                                    R.layout.fragment_search_sort_bottom_sheet,
                                    container,
                                    false)

        binding.recyclerView.apply {
            val listDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable can't be loaded, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(resources,
                                        R.drawable.divider_list,
                                        null)?.let { listDecoration.setDrawable(it) }
            addItemDecoration(listDecoration)
        }

        // Once laid out, show the whole sheet content as the peek height
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                                                                    ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so the peek height is set once and not on every later
                // layout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The parent is the sheet container that carries the BottomSheetBehavior.
                // BottomSheetBehavior.from throws if that view has no such behavior.
                val parent = binding.root.parent as View
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from(parent)
                // For example, content measured at 600 px gives a peek height of 600 px.
                bottomSheetBehavior.peekHeight = binding.root.measuredHeight
            }
        })

        return binding.root
    }

    companion object {
        const val _EXTRA_SEARCH_TYPE = "_extra_search_type"
        const val _EXTRA_SEARCH_PARAMS = "_extra_search_params"

        /**
         * Each factory sets only its own key, so onCreate takes just one path for a sheet made
         * here.
         */
        fun newInstanceWithSearchType(type: FilterOption): SearchSortSheet {
            return SearchSortSheet().apply {
                arguments = bundleOf(_EXTRA_SEARCH_TYPE to type)
            }
        }

        fun newInstanceWithParams(params: ProductSearchParams): SearchSortSheet {
            return SearchSortSheet().apply {
                arguments = bundleOf(_EXTRA_SEARCH_PARAMS to params)
            }
        }
    }
}
