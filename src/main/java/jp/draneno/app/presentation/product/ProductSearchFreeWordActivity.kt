/*
 * Runs a free-word product search screen: each edit to the query goes to the view model, the IME
 * search key submits it, and the view model's searchState event opens the result activity. When
 * launched through createHomeSearchIntent, onCreate reads the passed ProductSearchParams and
 * copies its tab, brands, category and product type into the view model. openSearchResult later
 * merges that saved param with the chosen result. Progress shows and hides on view model events,
 * and every onResume reloads the keyword history.
 */
package jp.draneno.app.presentation.product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.account.FollowRepository
import app.databinding.ProductSearchFreeWordBinding
import app.extension.dismissProgress
import app.extension.showProgress
import app.filter.ProductGroup
import app.filter.SearchScreen
import app.main.BaseActivity
import app.params.ProductSearchParams
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.presentation.home.HomeTab
import jp.draneno.app.presentation.search.SearchProductResultActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductSearchFreeWordActivity : BaseActivity() {

	/**
	 * Submits only when the search action arrives with no key event and the field holds text.
	 * Returning false leaves the editor action unconsumed.
	 */
	private fun search(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
		if (keyEvent == null && actionId == EditorInfo.IME_ACTION_SEARCH && !view.text.isNullOrEmpty()) {
			viewModel.submitSearch(view.text.toString())
		}
		return false
	}

	/**
	 * From home, productType and brands come from the intent param and only categoryId from the
	 * chosen result, which is tagged HOME; otherwise the chosen param passes through tagged
	 * FREE_WORD. this.param is set only on the home path, and that is the only branch that reads
	 * it.
	 */
	private fun openSearchResult(param: ProductSearchParams) {
		if (fromHome){
			val oldParam = this.param
			//gender、brandは引き継ぐ
			val newParams = ProductSearchParams(
					productType = oldParam.productType,
					brands = oldParam.brands,
					categoryId = param.categoryId)
			startActivity(SearchProductResultActivity.createIntent(
					this,
					newParams,
					SearchScreen.HOME))
		}else {
			startActivity(SearchProductResultActivity.createIntent(
					this,
					param,
					SearchScreen.FREE_WORD))
		}
	}

	/**
	 * These three handlers adapt the view model's Unit events and ignore the Unit argument.
	 */
	private fun finishActivity(param: Unit) {
		finish()
	}

	private fun showFilterDialog(param: Unit) {
		showProgress()
	}

	private fun dismissFilterDialog(param: Unit) {
		dismissProgress()
	}

	private lateinit var binding: ProductSearchFreeWordBinding
	private val viewModel by viewModel<ProductSearchFreeWordActivityViewModel>()
	private val followRepository by inject<FollowRepository>()
	/**
	 * Read from the intent in onCreate and checked again by openSearchResult.
	 */
	private var fromHome = false

	private lateinit var param: ProductSearchParams

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_free_word_search)
		binding.viewModel = viewModel
		binding.setLifecycleOwner(this)

		val screen = binding.resultList
		// Uses the divider_list drawable when it resolves and otherwise keeps the default vertical
		// divider.
		val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
		val mDivider = ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)
		if (mDivider != null) {
			dividerItemDecoration.setDrawable(mDivider)
		}
		screen.addItemDecoration(dividerItemDecoration)


		viewModel.showEmptyEvent.observe(this) {
			showFilterDialog(it)
		}
		viewModel.dismissEvent.observe(this) {
			dismissFilterDialog(it)
		}

		// A brand passed explicitly in the intent wins; otherwise the followed display brand is
		// used.
		@Suppress("DEPRECATION")
		var brand: DisplayBrand? = (intent.extras?.get("_extra_display_brand") as? DisplayBrand) ?: followRepository.displayBrand

		fromHome = intent.getBooleanExtra("_extra_search_from_home", false)
		viewModel.isHomeSearch = fromHome

		if (fromHome){
			// API 33 and above use the typed getParcelableExtra, while older versions cast the
			// untyped result.
			param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				intent.getParcelableExtra("_extra_search_param", ProductSearchParams::class.java)
			} else {
				@Suppress("DEPRECATION")
				intent.getParcelableExtra("_extra_search_param") as? ProductSearchParams
			}!!
			//Tab情報保持用
			viewModel.tab = param.screen!!
			//Brand情報保持用
			viewModel.items = param.brands

			// On the news tab, offset doubles as the category: 0 keeps the followed brand, 1 and 2
			// clear the brand, and any other value keeps the brand chosen above.
			if (viewModel.tab == HomeTab.NEWS){
				//Category情報保持用
				viewModel.category = param.offset

				when(param.offset){
					0 -> brand = followRepository.displayBrand
					1,
					2 -> brand = null
				}
			}

			// UNSPECIFIED leaves the view model's searchCondition as it was.
			if (viewModel.tab == HomeTab.HOME){
				//SearchType(アイテム・女(男)VCT)情報保持用
				if (param.productType != ProductGroup.UNSPECIFIED){
					viewModel.searchCondition = param.productType
				}
			}

		}

		// Runs on both paths, and after the news-tab rules the brand may be null.
		viewModel.selectFilter(brand)
		setupSearchInput()
	}

	private fun setupSearchInput() {
		binding.searchInput.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				viewModel.onQueryChanged(s.toString())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
			}
		})
		binding.searchInput.setOnEditorActionListener { v, actionId, event -> this@ProductSearchFreeWordActivity.search(v, actionId, event) }
		// A reset event from the view model closes this screen.
		viewModel.resetEvent.observe(this) {
			finishActivity(it)
		}
		viewModel.searchState.observe(this) {
			openSearchResult(it)
		}

		setupActionBar()
	}

	private fun showSearchHistory() {
		viewModel.loadKeywords()
		binding.headerText.visibility = View.VISIBLE
		binding.footerText.text = getText(R.string.search_keyword_history)
	}

	companion object {
		/**
		 * The brand extra is left out when null, so onCreate falls back to the followed brand.
		 */
		fun createBrandIntent(context: Context, displayBrand: DisplayBrand?): Intent =
			Intent(context, ProductSearchFreeWordActivity::class.java)
				.apply {
					if (displayBrand != null) {
						putExtra("_extra_display_brand", displayBrand)
					}
				}

		/**
		 * Sets the home flag and the param that onCreate requires on the home path.
		 */
		fun createHomeSearchIntent(context: Context, param: ProductSearchParams): Intent {
			val i = Intent(context, ProductSearchFreeWordActivity::class.java)
			i.putExtra("_extra_search_from_home", true)
			i.putExtra("_extra_search_param", param)
			return i
		}
	}

	override fun onResume() {
		super.onResume()

		// Each resume refreshes the view model and reloads the keyword history, which shows the
		// header and sets the footer to the history label.
		viewModel.refresh()
		showSearchHistory()
	}
}
