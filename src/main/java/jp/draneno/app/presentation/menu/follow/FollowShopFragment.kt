/*
 * Shows a paged list of shop items and passes its view model's events on to the screen and to the
 * activity-wide NotificationViewModel. onCreate registers every event observer with the fragment
 * as owner. onCreateView builds the list with a divider and a load-more hook, and onViewCreated
 * then attaches the view model to the binding and to the fragment lifecycle. A tapped shop goes up
 * through the shared model, and the shared model's hideEvent is what makes this list load again.
 */
package jp.draneno.app.presentation.menu.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.FollowShopBinding
import app.dialog.FollowInfoDialog
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.model.ShopData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel2.NotificationViewModel

/**
 * フォローしている店舗一覧を表示するFragment
 */
class FollowShopFragment : Fragment() {

    companion object {
        /**
         * Builds a fresh instance with no arguments; nothing is read from a Bundle, so all state
         * comes from the view models.
         */
        fun create(): FollowShopFragment = FollowShopFragment()
    }

    // Binding
    private lateinit var binding: FollowShopBinding

    // ViewModel
    private val viewModel: FollowShopViewModel by viewModel()
    /**
     * Koin's sharedViewModel returns the instance scoped to the host activity, so sibling
     * fragments in the same activity share this NotificationViewModel and its events.
     */
    private val parentViewModel: NotificationViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which the framework runs before this callback, so
        // the lateinit field is already set here.
        binding.setFollowShopViewModel(viewModel)
        // When the view is recreated this call repeats, and LifecycleRegistry ignores an observer
        // that is already registered.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here with the fragment, not its view, as owner, so each observer is added
        // once per fragment instance and stays active across view recreation until onDestroy.
        bindItemClickEvent()
        bindRequestCompletedEvent()
        bindLoadCompletedEvent()
        bindErrorEvent()
        bindItemsChangedEvent()
        bindFollowChangedEvent()
        bindHideEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FollowShopBinding>(inflater, R.layout.fragment_follow_shop, container, false).apply {
            shopList.apply {
                addItemDecoration(DividerItemDecoration(this@FollowShopFragment.context, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable cannot be resolved, the decoration keeps its default
                    // divider.
                    ResourcesCompat.getDrawable(this@FollowShopFragment.resources, R.drawable.divider_list, null)?.let {
                        setDrawable(it)
                    }
                })
                // The lambda asks the view model for the following page whenever the extension's
                // load-more trigger fires.
                setupLinearWithLoadMore {
                    viewModel.requestNextPage()
                }
            }
        }
        return binding.root
    }

    // ==================================================
    // Event Binding
    // ==================================================
    private fun bindItemClickEvent() = viewModel.itemClickEvent.observe(this) { shopData ->
        sendData(shopData)
    }
    private fun bindRequestCompletedEvent() = viewModel.loadingStartedEvent.observe(this) {
        showProgress()
    }
    private fun bindLoadCompletedEvent() = viewModel.loadCompletedEvent.observe(this) {
        dismissProgress()
    }
    private fun bindErrorEvent() = viewModel.errorEvent.observe(this) {
        showError()
    }
    private fun bindItemsChangedEvent() = viewModel.itemsChangedEvent.observe(this) {
        changeList() // 親リストのリセット
    }
    private fun bindFollowChangedEvent() = viewModel.followChangedEvent.observe(this) {
        showDialog()
    }
    private fun bindHideEvent() = parentViewModel.hideEvent.observe(this) {
        hideEventCallback()
    }

    /**
     * 親Viewmodelへ選択したデータを送る
     */
    private fun sendData(data: ShopData) {
        // Observers run on the main thread, so setting value here is allowed, and any observer of
        // navigationEvent in the activity scope receives the chosen shop.
        parentViewModel.navigationEvent.value = data
    }

    /**
     * Progress 表示
     */
    private fun showProgress() {
        this@FollowShopFragment.showProgressDialog()
    }

    /**
     * Progress 非表示
     */
    private fun dismissProgress() {
        this@FollowShopFragment.dismissProgressDialog()
    }

    /**
     * エラーメッセージを表示
     */
    private fun showError() {
        this@FollowShopFragment.showToastRes(R.string.error_network)
    }

    /**
     * 親ViewModelをリセット
     */
    private fun changeList() {
        // Has the other tabs reload, without a hide, since hideEvent is what reloads this list in
        // hideEventCallback.
        parentViewModel.resetWithoutHide()
    }

    /**
     * フォロー情報ダイアログを表示
     */
    private fun showDialog() {
        // Using the child manager ties the dialog to this fragment rather than to the activity.
        FollowInfoDialog.show(childFragmentManager)
    }

    /**
     * リストを更新
     */
    private fun hideEventCallback() {
        // Runs on every hideEvent emission from the shared model; the reload itself is left to the
        // view model.
        viewModel.load()
    }
}
