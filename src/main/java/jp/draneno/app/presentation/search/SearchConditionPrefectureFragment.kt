/*
 * Lets the user choose prefectures and returns them to the calling activity. The view model is
 * scoped to the host activity and seeded with the prefecture list passed to newInstance. When its
 * selectionResult emits, the list is sorted, placed in a result intent under the same key it
 * arrived under, and the activity finishes. The selection is cleared when the view is torn down,
 * except during a configuration change, so a recreated screen keeps it.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.PrefectureSearchBinding
import app.filter.Prefecture
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class SearchConditionPrefectureFragment : Fragment() {

    /**
     * Koin applies these parameters only when the activity holds no instance yet, and later
     * fragments receive the existing one. On API 33 and above the typed getSerializable is used;
     * older versions cast instead, and anything that is not an ArrayList becomes null.
     */
    private val viewModel: SearchConditionPrefectureViewModel by sharedViewModel {
        parametersOf(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_extra_prefectures", ArrayList::class.java)
                } else {
                    it.getSerializable("_extra_prefectures") as? ArrayList<*>
                }
            } as? ArrayList<*>
        )
    }

    private lateinit var binding: PrefectureSearchBinding

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared view model outlives this view, so clear() runs on view teardown unless the
        // activity is being recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            viewModel.clearSelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        viewModel.selectionResult.observe(this) {
            // The selection is returned sorted by prefecture code
            val intent = Intent().putExtra("_extra_prefectures", ArrayList(it!!.sortedWith(Comparator { o1, o2 ->
                compareValues(o1.code, o2.code)
            })))
            // activity!! throws if the fragment is no longer attached when the result arrives.
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.supportFinishAfterTransition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_search_condition_prefecture,
            container,
            false
        )
        binding.prefectureList.addItemDecoration(
            DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL
            ).apply {
                ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let {
                    setDrawable(it)
                }
            }
        )
        return binding.root
    }

    companion object {
        fun newInstance(prefectures: ArrayList<Prefecture>?): SearchConditionPrefectureFragment {
            return SearchConditionPrefectureFragment().apply {
                arguments = bundleOf("_extra_prefectures" to prefectures)
            }
        }
    }
}
