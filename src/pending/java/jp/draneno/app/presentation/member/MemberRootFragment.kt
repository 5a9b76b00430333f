package jp.draneno.app.presentation.member

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.callback.TitledItem
import com.journeyapps.barcodescanner.CaptureActivity
import com.pal.shopapp.R
import app.databinding.SingleFrameBinding
import extension.classifyDomain
import extension.showToastRes
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.launch.IntentHelper
import app.main2.DeepLinkViewModel

class MemberRootFragment : Fragment(), TitledItem {

	private val tag = "MEMBER"

	private val viewModel: DeepLinkViewModel by lazy {
		zi.b_2.b(this, DeepLinkViewModel::class, null, null) as DeepLinkViewModel
	}

	override fun getTitle() = tag
	/**
	 * Both launchers are registered while the fragment is being constructed. AndroidX rejects
	 * registration once the fragment has been created, so these must stay property initializers.
	 */
	private val qrScanLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(c.d_2()) {
			onScanResultReceived(it)
		}
	private val cameraPermissionLauncher: ActivityResultLauncher<String> =
		registerForActivityResult<String, Boolean>(c.c_2()) {
			onCameraPermissionResult(it)
		}

	private lateinit var binding: SingleFrameBinding

	enum class MemberScreen {
		MEMBER,
		PRE_MEMBER,
		LOGIN
	}

	fun resetAndStartScan() {
		viewModel.openQrReader()
		startQrScan()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.refreshEvent.h(this) {
			onScanButtonClicked()
		}
		viewModel.detailNavigation.h(this) {
			openTimelineDetail(it)
		}
		viewModel.palDomainUri.h(this) {
			openDeepLink(it)
		}
		viewModel.otherDomainUri.h(this) {
			openWebLink(it)
		}
		viewModel.unknownLinkEvent.h(this) {
			showQrReadError()
		}

		when {
			// A stored access token always means the member screen. Without one, users who are not
			// EC members see the pre-member screen and EC members are sent to login.
			UserPreference.c21AccessToken2 != null -> {
				showScreen(MemberScreen.MEMBER)
			}
			UserPreference.c21AccessToken2 == null && !UserPreference.isECMember2 -> {
				showScreen(MemberScreen.PRE_MEMBER)
			}
			else -> {
				showScreen(MemberScreen.LOGIN)
			}
		}
		configureToolbar()
	}

	private fun configureToolbar() {
		(o() as? e.c_2)?.E()?.run {
			v(false)
			w(true)
			x(true)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_root, container, false)
		return binding.root
	}

	private fun hasCameraPermission() = androidx.core.content.a_2.a(o()!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

	private fun startQrScan() {
		val integrator = t8.a_2(s1())
		integrator.i(CaptureActivity::class.java)

		integrator.k(false)
		integrator.j(t8.a_2.h)

		qrScanLauncher.launch(integrator.c())
	}

	/**
	 * This override and handleScanResult both parse the scanned text into a Uri and pass it, with
	 * its domain class, to onDeepLinkResult; keep the two paths matching.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Each null along this chain ends it silently. A missing result, context or a() value
		// sends nothing to the view model and shows no toast.
		t8.a_2.g(requestCode, resultCode, data)?.let { result ->
			v()?.let { context ->
				result.a()?.let {
					val url = Uri.parse(it)
					url?.let { viewModel.onDeepLinkResult(it, it.classifyDomain(context)) }
				}
			}
		}
	}

	private fun showScreen(screen: MemberScreen) {
		val transaction = u().m()
		val lastShownFragment = u().y0()
		if (lastShownFragment != null) {
			transaction.l(lastShownFragment)
		}
		// The enum constant's name is both the tag looked up here and the tag used when adding
		// below. That is how a screen is built once and reused on later calls.
		var shownFragment: Fragment? = u().j0(screen.name)
		if (shownFragment != null) {
			transaction.g(shownFragment)
		} else {
			shownFragment = when (screen) {
				MemberScreen.MEMBER -> MemberFragment.newInstance()
				MemberScreen.PRE_MEMBER -> PreMemberFragment.newInstance()
				MemberScreen.LOGIN -> LoginFragment.factory.createFragment()
			}
			transaction.b(R.id.content, shownFragment, screen.name)
		}
		transaction.s(shownFragment)
		transaction.j()
	}

	private fun onCameraPermissionResult(granted: Boolean) {
		handleCameraPermission(granted)
	}

	private fun onScanResultReceived(result: androidx.activity.result.a_2) {
		handleScanResult(result)
	}

	private fun handleCameraPermission(granted: Boolean) {
		// A denial is dropped with no message, and no scan starts.
		if (granted) {
			resetAndStartScan()
		}
	}

	private fun handleScanResult(result: androidx.activity.result.a_2) {
		// Only RESULT_OK is handled; a cancelled scan is ignored without feedback.
		if (result.b() == Activity.RESULT_OK) {
			val intentResult = t8.a_2.h(result.b(), result.a())
			if (intentResult != null) {
				v()?.let { context ->
					intentResult.a()?.let {
						val url: Uri? = Uri.parse(it)
						url?.let {
							viewModel.onDeepLinkResult(it, it.classifyDomain(context))
						}
					}
				}
			}
		}
	}

	private fun onScanButtonClicked() {
		if (hasCameraPermission()) {
			resetAndStartScan()
		} else {
			cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
		}
	}

	private fun openTimelineDetail(event: DetailEvent) {
		N1(TimelineDetailActivity.createDataIntent(v()!!, event))
	}

	private fun openDeepLink(uri: Uri) {
		IntentHelper.openWebUri(v()!!, uri)
	}

	private fun openWebLink(uri: Uri) {
		IntentHelper.openUri(v()!!, uri)
	}

	private fun showQrReadError() {
		showToastRes(R.string.failed_qr_read)
	}

	class MemberRootFragmentFactory {
		fun createFragment(): Fragment {
			return MemberRootFragment()
		}
	}

	companion object {
		val factory = MemberRootFragmentFactory()
	}

}
