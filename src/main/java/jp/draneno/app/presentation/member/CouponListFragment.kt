/*
 * Lists coupons through a data-bound view model and reacts to its events. A selected coupon opens
 * CouponDetailActivity for a result. The other events show a toast, go back, open a web URI built
 * from toastMessage's text, or open the shop search screen. When the detail screen returns,
 * onActivityResult reads the "_extra_coupon" extra and finishes the activity only if that coupon
 * has a usedAt value.
 */
package jp.draneno.app.presentation.member

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.CouponListBinding2
import app.coupon.Coupon
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.launch.IntentHelper

class CouponListFragment : Fragment() {

    private lateinit var binding: CouponListBinding2
    private val viewModel: CouponListViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data Bindingに ViewModelをセットする
        binding.setViewModel(viewModel)
        // This lets LiveData bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        // ViewModelにライフサイクルを監視させる
        lifecycle.addObserver(viewModel)
        // viewLifecycleOwner を使う
        viewModel.selectedCoupon.observe(viewLifecycleOwner) {
            // クーポン情報をオブジェクトで渡す
            startActivityForResult(CouponDetailActivity.newIntent(requireContext(), it!!), REQUEST_COUPON_RESULT)
        }
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.coupon_invalid)
        }
        viewModel.sessionExpiredEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            // The toastMessage value is parsed as a URI, so it must be a non-null URI string.
            IntentHelper.openWebUri(requireContext(), Uri.parse(it!!))
        }
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            // 店舗検索画面を開く
            startActivity(CouponSearchShopActivity.newIntent(requireContext()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode is checked, not resultCode. A return with no data yields a null coupon,
        // so the screen stays open.
        if (requestCode == REQUEST_COUPON_RESULT) {
            val coupon = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("_extra_coupon", Coupon::class.java)
                } else {
                    data.getSerializableExtra("_extra_coupon") as? Coupon
                }
            } else {
                null
            }
            // For example, a returned coupon whose usedAt is null, or no data at all, leaves the
            // list open. Any non-null usedAt closes the activity.
            if (coupon?.usedAt != null) {
                // 使用結果が返ってきた場合は画面を閉じる
                this.activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // この時点でbindingが作られる
        return DataBindingUtil.inflate<CouponListBinding2>(inflater, R.layout.fragment_coupon_list, container, false).let {
            // This is assigned in onCreateView, which runs before onViewCreated uses the lateinit
            // binding.
            binding = it
            it.root
        }
    }

    companion object {
        /**
         * This is matched against requestCode in onActivityResult. It is a separate value from the
         * 999 result code that the detail screen sets.
         */
        private const val REQUEST_COUPON_RESULT = 999

        fun newInstance() = CouponListFragment()
    }

}
