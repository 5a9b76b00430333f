package jp.draneno.app.presentation.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import app.databinding.NewsBinding
import app.databinding.NewsTabBinding
import app.model.BrandData
import app.model.NewsData
import app.model.ShopData
import app.news.NewsBrandFragment
import app.news.NewsCategory
import app.news.NewsEventsViewModel
import app.news.NewsShopFragment
import app.news.NewsOfficialFragment
import com.pal.shopapp.R
import jp.draneno.app.presentation.news.detail.NewsDetailActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * NEWS sub-tab of the home tab: pages of brand, shop and group news, each tab marked while its
 * page has unread news. Opening a news item marks it read and shows its detail.
 */
class NewsFragment : Fragment() {

    private lateinit var binding: NewsBinding
    private val newsViewModel: NewsViewModel by sharedViewModel()
    private val eventsViewModel: NewsEventsViewModel by sharedViewModel()
    private val readNewsViewModel: ReadNewsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(newsViewModel)
        binding.viewPager.adapter = NewsPagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTab(NewsViewModel.TAB_BRAND, R.string.news_tab_brand, newsViewModel.brandUnread)
        setupTab(NewsViewModel.TAB_SHOP, R.string.news_tab_shop, newsViewModel.shopUnread)
        setupTab(NewsViewModel.TAB_OFFICIAL, R.string.news_tab_pal_group, newsViewModel.officialUnread)
        return binding.root
    }

    private fun setupTab(position: Int, titleRes: Int, unread: MutableLiveData<Boolean>) {
        val tabBinding = NewsTabBinding.inflate(layoutInflater)
        tabBinding.lifecycleOwner = viewLifecycleOwner
        tabBinding.label.setText(titleRes)
        tabBinding.setVisible(unread)
        // the tab view shows the tab's own text in its text1 label, so the title is the tab's
        binding.tabLayout.getTabAt(position)?.setCustomView(tabBinding.root)?.setText(titleRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventsViewModel.newsEvents.observe(viewLifecycleOwner) { openNews(it, NewsCategory.BRAND, NewsCategory.BRAND_BLOG) }
        eventsViewModel.brandEvents.observe(viewLifecycleOwner) { openNews(it, NewsCategory.SHOP, NewsCategory.SHOP_BLOG) }
        eventsViewModel.secondaryEvents.observe(viewLifecycleOwner) { openNews(it, NewsCategory.PAL_GROUP, NewsCategory.PAL_GROUP) }
        eventsViewModel.brandListEventsLive.observe(viewLifecycleOwner) { openBrand(it) }
        eventsViewModel.detailEvents.observe(viewLifecycleOwner) { openShop(it) }
        newsViewModel.selectTab(binding.viewPager.currentItem)
        newsViewModel.refresh()
    }

    /** News that carries a blog opens as the blog kind of its category. */
    private fun openNews(news: NewsData?, category: NewsCategory, blogCategory: NewsCategory) {
        news ?: return
        val type = if (news.blogId.isNullOrEmpty()) category else blogCategory
        readNewsViewModel.markRead(type, news)
        newsViewModel.updateHasUnread()
        startActivity(NewsDetailActivity.newIntentWithType(requireContext(), news.id, type))
    }

    private fun openBrand(brand: BrandData?) {
        val id = brand?.id ?: return
        val event = DetailEvent.DisplaySelected(id, TimelineDetailActivity.TimelineDetailType.BRAND)
        startActivity(TimelineDetailActivity.createIntent(requireContext(), event))
    }

    private fun openShop(shop: ShopData?) {
        val id = shop?.shopId ?: return
        val event = DetailEvent.DisplaySelected(id, TimelineDetailActivity.TimelineDetailType.SHOP)
        startActivity(TimelineDetailActivity.createIntent(requireContext(), event))
    }

    private inner class NewsPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 3

        override fun getItem(position: Int): Fragment = when (position) {
            NewsViewModel.TAB_BRAND -> NewsBrandFragment.create()
            NewsViewModel.TAB_SHOP -> NewsShopFragment.create()
            else -> NewsOfficialFragment.create()
        }
    }

    companion object {
        fun newNewsListInstance(): NewsFragment = NewsFragment()
    }
}
