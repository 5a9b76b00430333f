/*
 * Shows one of two tab pages (coordinate or blog) in a child container and swaps between them with
 * attach/detach transactions. The TimelineTabViewModel is scoped to the hosting activity and
 * seeded with the tab from the activity intent, falling back to COORDINATE. Calls to selectBlog or
 * selectCoordinate set the tab and emit a request that this fragment turns into a page swap. The
 * primary navigation fragment marks the visible page, and its tag is the tab's name, which
 * selectTab compares against.
 */
package jp.draneno.app.presentation.timeline

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pal.shopapp.R
import app.databinding.TimelineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TimelineTabsFragment : Fragment() {

    private lateinit var binding: TimelineBinding

    /**
     * The view model is scoped to the activity's ViewModelStore, so fragments of the same activity
     * share this instance, and the intent is read only when it is first created.
     */
    private val viewModel by viewModel<TimelineTabViewModel>(null, { activity as ViewModelStoreOwner }) {
        // tab passed by the hosting activity's intent
        val tabType = activity?.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 adds the typed overload; older versions use the untyped call with a safe
                // cast, so an extra of another type gives null.
                intent.getSerializableExtra("extra_tab_type_search", TabType::class.java)
            } else {
                intent.getSerializableExtra("extra_tab_type_search") as? TabType
            }
        }
        parametersOf(tabType ?: TabType.COORDINATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<TimelineBinding>(inflater, R.layout.fragment_timeline_coordinate_and_blog_root, container, false).let { binding = it; it.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // set actionbar
        setupActionBar()

        // init fragment
        if (childFragmentManager.primaryNavigationFragment != null) {
            // If a primary page already exists, for example one restored by the child fragment
            // manager, it is kept instead of stacking a second page.
            return
        }
        // The view model only sets non-null values, from init or the select methods, so the !!
        // holds.
        val tabType = viewModel.tabType.get()!!
        val fragment = when (tabType) {
            TabType.COORDINATE -> TimelineCoordinatePagerFragment.newInstance()
            TabType.BLOG -> TimelineBlogPagerFragment.create()
        }
        childFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment, tabType.name)
            .setPrimaryNavigationFragment(fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // listen for blog tab request
        viewModel.blogRequests.observe(this) { selectTab(TabType.BLOG) }

        // listen for coordinate tab request
        viewModel.coordinateRequests.observe(this) { selectTab(TabType.COORDINATE) }

        // listen for selected blog
        viewModel.blogSelections.observe(this) { viewModel.selectBlog(binding.tabGroup) }

        // listen for selected coordinate
        viewModel.coordinateSelections.observe(this) { viewModel.selectCoordinate(binding.tabGroup) }
    }

    private fun selectTab(tab: TabType) {
        // finish when same tab are currently selected
        if (childFragmentManager.primaryNavigationFragment!!.tag == tab.name) {
            return
        }

        // init transaction
        val transaction = childFragmentManager.beginTransaction()
        // reuse or create page's fragment
        val page = (childFragmentManager
            .findFragmentByTag(tab.name)?.also {
                // attach existing page fragment
                transaction.attach(it)
            } ?: when (tab) {
                TabType.COORDINATE -> TimelineCoordinatePagerFragment.newInstance()
                TabType.BLOG -> TimelineBlogPagerFragment.create()
            }.also {
                // add page fragment
                transaction.add(R.id.content, it, tab.name)
            })
        // detach current page fragment
        transaction.detach(childFragmentManager.primaryNavigationFragment!!)
        // make selected page fragment primary
        transaction.setPrimaryNavigationFragment(page)
        // commit to change
        transaction.commit()
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    enum class TabType {
        COORDINATE,
        BLOG
    }

    companion object {

        fun create() = TimelineTabsFragment()
    }
}
