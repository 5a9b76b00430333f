/*
 * Hosts a map tab and a search tab as child fragments in R.id.content and switches between them.
 * The first tab comes from the host activity's intent, defaulting to MAP. It is passed into an
 * activity-scoped tab view model, and create(true) forces MAP. onViewCreated adds that tab only
 * when the child fragment manager has no primary fragment yet. After that, the view model's
 * mapRequests and searchRequests drive showTab, which shows or adds the target fragment, hides the
 * current primary one and makes the target primary. Fragments are tagged with their enum names, so
 * a tab that is hidden is found again and reused.
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pal.shopapp.R
import app.databinding.SearchConditionBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * 検索タブ
 * 地図モードと検索モードの切り替え
 */
class ShopSearchTabFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    private lateinit var binding: SearchConditionBinding

    /**
     * The parameter block runs only when Koin creates the view model, so within one activity the
     * intent's tab matters only the first time.
     */
    private val tabViewModel: ShopSearchTabViewModel by lazy {
        getViewModel<ShopSearchTabViewModel>(ownerProducer = { activity as ViewModelStoreOwner }, parameters = {
            val intent = activity?.intent
            val tab = if (intent != null) {
                // Typed lookup from API 33, otherwise a safe cast; a missing or mistyped extra
                // falls through to MAP.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("extra_tab_type_search", TabType::class.java)
                } else {
                    intent.getSerializableExtra("extra_tab_type_search") as? TabType
                }
            } else {
                null
            } ?: TabType.MAP
            parametersOf(tab)
        })
    }

    /**
     * Each name also serves as the child fragment's tag.
     */
    enum class TabType {
        MAP,
        SEARCH,
    }

    companion object TabFragmentFactory {
        /**
         * Defaults to false, which leaves the tab chosen from the intent.
         */
        fun create(fromShopSearchInSetting: Boolean = false): ShopSearchTabFragment {
            return ShopSearchTabFragment().apply {
                arguments = bundleOf("_extra_is_from_shop_search_in_setting" to fromShopSearchInSetting)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = tabViewModel

        // When a child is already primary, for example after the child fragment manager restores
        // its state, no new tab is added.
        if (childFragmentManager.primaryNavigationFragment != null){ // 既にタブが表示されている
            return
        }

        // 設定画面から来た場合は地図モードに切り替える
        val args = arguments
        // The Bundle holds a boxed Boolean, so the typed lookup needs the object class rather than
        // the primitive one.
        val isFromSettingPage = if (args != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("_extra_is_from_shop_search_in_setting", Boolean::class.javaObjectType)
            } else {
                args.getSerializable("_extra_is_from_shop_search_in_setting") as? Boolean
            }
        } else {
            null
        }
        // Only an explicit true forces MAP; false or a missing value keeps the current tab.
        if (isFromSettingPage == true){
            tabViewModel.tab.set(TabType.MAP)
        }
        // tab is only ever set to non-null values by its view model and here, so the assertion
        // holds.
        val t = tabViewModel.tab.get()!!

        val tabFragment = when(t){
            TabType.MAP -> SearchAroundShopFragment.newInstance()
            TabType.SEARCH -> ShopSearchFragment.create()
        }

        with(childFragmentManager) {
            beginTransaction().apply {
                // The tag lets showTab find this fragment later, and marking it primary is what
                // the check above and showTab rely on.
                replace(R.id.content, tabFragment, t.name)
                setPrimaryNavigationFragment(tabFragment)
            }.commit()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to the view lifecycle, so the observers go away with the view.
        tabViewModel.searchRequests.observe(viewLifecycleOwner) {
            onSearchRequested()
        }
        tabViewModel.mapRequests.observe(viewLifecycleOwner) {
            onMapRequested()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_shop_root, container, false)
        return binding.root
    }

    private fun showTab(tab: TabType) {
        // Throws if there is no primary fragment, so this must not run before onViewCreated has
        // added the first tab.
        val topFrag = childFragmentManager.primaryNavigationFragment!!

        // This relies on every child being added with its enum name as its tag.
        if (topFrag.tag == tab.name){ // two same request
            return
        }

        val transaction = childFragmentManager.beginTransaction()
        // A tab that was shown before is only hidden, never removed, so it is reused along with
        // its state.
        val frag = childFragmentManager.findFragmentByTag(tab.name)

        val currentTabFrag = if (frag != null) {
            transaction.show(frag)
            frag
        } else {
            val newTabFragment =
                when (tab) {
                    TabType.MAP -> SearchAroundShopFragment.newInstance()
                    TabType.SEARCH -> ShopSearchFragment.create()
                }
            // Added rather than replaced, so the outgoing tab stays in the manager, hidden.
            transaction.add(R.id.content, newTabFragment, tab.name)
            newTabFragment
        }

        // The transaction is not yet committed, so this is still the outgoing tab.
        transaction.hide(childFragmentManager.primaryNavigationFragment!!)

        // Example: with MAP primary, a first search request adds ShopSearchFragment tagged SEARCH,
        // hides the map and makes SEARCH primary; a later map request finds MAP by tag and shows
        // it again.
        transaction
            .setPrimaryNavigationFragment(currentTabFrag)
            .commit()
    }

    private fun onSearchRequested() {
        showTab(TabType.SEARCH)
    }

    private fun onMapRequested() {
        showTab(TabType.MAP)
    }
}
