/*
 * Shows a brand list inside the registration flow, using the RegisterViewModel that is shared with
 * the host activity, and reports a screen view on each resume. onCreateView inflates the layout
 * and installs the list adapter. onViewCreated then binds the shared view model and asks it to
 * sync the checked items, so binding must already be set when onViewCreated runs. A refresh event
 * from the view model sends the user back one step.
 */
package jp.draneno.app.presentation.register

import analytics.screen.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractStaffListBinding2
import app.register.RegisterViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.list.BrandListAdapterListener

class BrandSelectFragment : Fragment() {

    /**
     * sharedViewModel() scopes the instance to the host activity, so selections made here are seen
     * by the other registration steps that request the same type.
     */
    private val viewModel: RegisterViewModel by sharedViewModel()

    private lateinit var binding: AbstractStaffListBinding2

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the back stack or the background, so
        // one visit can be tracked more than once.
        viewModel.trackScreen(ScreenName.メルマガ購読ブランド選択, "BrandSelectFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.screen_register_brand_select)
        binding.setStaffViewModel(viewModel)
        viewModel.syncCheckedItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so the observer is registered once per
        // fragment instance, not once per recreated view.
        viewModel.refreshEvent.observe(this) {
            goBackOnEvent()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // フラグメントごとにレイアウトを変更したい場合はレイアウトファイルをbindingする
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_select, container, false)
        // リストのアダプター設定
        binding.staffRecycler.adapter = BrandListAdapterListener()
        return binding.root
    }

    /**
     * 戻る操作を実行する
     *
     */
    private fun goBackOnEvent() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {

        fun newInstance(): BrandSelectFragment {
            return BrandSelectFragment()
        }
    }

}
