/*
 * Shows one coupon passed in through the fragment arguments and lets the user confirm using it.
 * newInstance stores the coupon under "_extra_coupon", and onViewCreated reads it back into the
 * view model, which the layout binds to. When the view model fires closeEvent, a dialog asks for
 * confirmation. OK calls useCoupon and then puts the view model's coupon into the activity result
 * under the same key, where CouponListFragment reads it back.
 */
package jp.draneno.app.presentation.member

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.CouponDetailBinding
import app.coupon.Coupon
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 指定のクーポン詳細表示 Fragment
 */
class CouponDetailFragment : Fragment() {

    private lateinit var binding: CouponDetailBinding
    private val viewModel: CouponDetailViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // タイトルの設定
        activity?.setTitle(R.string.screen_banner_detail)
        // クーポンをBundle経由で受け取る
        val bundle = arguments
        // The !! throws when the bundle is missing or holds no Coupon under the key, so the
        // fragment has to be created through newInstance.
        viewModel.coupon = (if (bundle != null) {
            // API 33 added the typed getSerializable overload, so older levels fall back to the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("_extra_coupon", Coupon::class.java)
            } else {
                bundle.getSerializable("_extra_coupon") as? Coupon
            }
        } else {
            null
        })!!
        // Data Bindingに ViewModelをセットする
        binding.setViewModel(viewModel)
        // ViewModelにライフサイクルを監視させる
        lifecycle.addObserver(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewLifecycleOwner を使う
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            showConfirmDialog()
        }
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        viewModel.sessionExpiredEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.coupon_invalid)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<CouponDetailBinding>(inflater, R.layout.fragment_coupon_detail, container, false).let {
            binding = it
            it.root
        }
    }

    //
    // 確認ダイアログの表示
    //
    private fun showConfirmDialog() {
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.coupon_confirm_title)
            setMessage(R.string.coupon_confirm_message)
            // The dialog cannot be dismissed by back or an outside tap, so the user must choose OK
            // or Cancel, and Cancel only closes it.
            setCancelable(false)
            setPositiveButton(android.R.string.ok) { _, _ -> onConfirmClicked() }
            setNegativeButton(android.R.string.cancel, null)
        }.show()
    }

    //
    // OKクリック時：クーポンを使用する
    //
    private fun onConfirmClicked() {
        // useCoupon runs before the result is set, so the coupon returned is whatever the view
        // model holds after that call.
        viewModel.useCoupon()
        // このActivityの呼び出し元に結果を返す
        setCouponResult()
    }

    private fun setCouponResult() {
        // This sends result code 999 with the coupon attached, and the caller receives it only
        // when this activity finishes.
        activity?.setResult(
            999,
            Intent().putExtra("_extra_coupon", viewModel.coupon)
        )
    }

    companion object {
        /**
         * クーポン詳細表示用Fragmentの生成
         */
        fun newInstance(coupon: Coupon) = CouponDetailFragment().apply {
            // The same key string is read back in onViewCreated and in
            // CouponListFragment.onActivityResult.
            arguments = bundleOf(
                "_extra_coupon" to coupon
            )
        }
    }
}
