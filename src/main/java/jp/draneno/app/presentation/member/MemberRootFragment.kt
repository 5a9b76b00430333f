/*
 * Hosts the member tab, placing one of three child screens in R.id.content based on the stored
 * access token and isECMember flag, and choosing again whenever the activity-wide AuthViewModel's
 * loginStatus changes. It also runs QR scanning. A refreshEvent from DeepLinkViewModel checks
 * camera permission, requesting it if needed, and then launches a QR-only scanner through an
 * activity result launcher. The scanned text is parsed into a Uri and passed with its domain
 * classification to onDeepLinkResult. The view model's LiveData outputs then open a timeline
 * detail, a deep link or a web link, or show a read error.
 */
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.callback.TitledItem
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureActivity
import com.pal.shopapp.R
import app.databinding.SingleFrameBinding
import app.extension.classifyDomain
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.getViewModel
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.launch.IntentHelper
import app.main2.DeepLinkViewModel
import app.auth.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MemberRootFragment : Fragment(), TitledItem {

	/**
	 * Doubles as the tab title; child fragments are tagged by MemberScreen names instead.
	 */
	private val tag = "MEMBER"

	/**
	 * Owned by this fragment; the LOGIN child reaches the same instance through its
	 * parentFragment.
	 */
	private val viewModel: DeepLinkViewModel by lazy {
		getViewModel<DeepLinkViewModel>()
	}
	/**
	 * Activity-scoped, so a login or logout in any fragment of the activity reaches this tab.
	 */
	private val authViewModel: AuthViewModel by sharedViewModel()

	override val title: String
		get() = tag
	/**
	 * Both launchers are registered during construction, because registerForActivityResult must be
	 * called before the fragment reaches STARTED.
	 */
	private val qrScanLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			onScanResultReceived(it)
		}
	private val cameraPermissionLauncher: ActivityResultLauncher<String> =
		registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) {
			onCameraPermissionResult(it)
		}

	private lateinit var binding: SingleFrameBinding

	/**
	 * Each name is also the tag of that screen's fragment, which lets showScreen find and reuse
	 * it.
	 */
	enum class MemberScreen {
		MEMBER,
		PRE_MEMBER,
		LOGIN
	}

	/**
	 * openQrReader is called on the view model before every scanner launch, including ones that
	 * follow a permission grant.
	 */
	fun resetAndStartScan() {
		viewModel.openQrReader()
		startQrScan()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.refreshEvent.observe(viewLifecycleOwner) {
			onScanButtonClicked()
		}
		viewModel.detailNavigation.observe(viewLifecycleOwner) {
			openTimelineDetail(it)
		}
		viewModel.palDomainUri.observe(viewLifecycleOwner) {
			openDeepLink(it)
		}
		viewModel.otherDomainUri.observe(viewLifecycleOwner) {
			openWebLink(it)
		}
		viewModel.unknownLinkEvent.observe(viewLifecycleOwner) {
			showQrReadError()
		}

		// A login or logout anywhere in the activity changes loginStatus; the tab then re-picks its screen.
		authViewModel.loginStatus.observe(viewLifecycleOwner) { showScreenForSession() }
		showScreenForSession()
		configureToolbar()
	}

	private fun showScreenForSession() {
		when {
			// Token present gives MEMBER whatever isECMember is. Token null and isECMember false
			// gives PRE_MEMBER. Token null and isECMember true falls through to LOGIN.
			UserPreference.c21AccessToken != null -> {
				showScreen(MemberScreen.MEMBER)
			}
			UserPreference.c21AccessToken == null && !UserPreference.isECMember -> {
				showScreen(MemberScreen.PRE_MEMBER)
			}
			else -> {
				showScreen(MemberScreen.LOGIN)
			}
		}
	}

	private fun configureToolbar() {
		(activity as? AppCompatActivity)?.supportActionBar?.run {
			setDisplayHomeAsUpEnabled(false)
			setDisplayShowHomeEnabled(true)
			setDisplayShowTitleEnabled(true)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_root, container, false)
		return binding.root
	}

	private fun hasCameraPermission() = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

	private fun startQrScan() {
		val integrator = IntentIntegrator(requireActivity())
		integrator.setCaptureActivity(CaptureActivity::class.java)

		integrator.setOrientationLocked(false)
		integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)

		// The scan intent goes through qrScanLauncher, so its result arrives in handleScanResult
		// and not in onActivityResult.
		qrScanLauncher.launch(integrator.createScanIntent())
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// With a request code, parseActivityResult returns null unless the code is the
		// integrator's own, so only scans started the legacy way are handled here.
		IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.let { result ->
			context?.let { context ->
				result.contents?.let {
					val url = Uri.parse(it)
					url?.let { viewModel.onDeepLinkResult(it, it.classifyDomain(context)) }
				}
			}
		}
	}

	/**
	 * Example LOGIN to MEMBER: the LOGIN fragment recorded as primary is detached, keeping its
	 * state but losing its view, and the fragment tagged "MEMBER" is reattached, or created and
	 * added if missing. Recording it as primary lets the next call detach it. The commit runs
	 * asynchronously.
	 */
	private fun showScreen(screen: MemberScreen) {
		val transaction = childFragmentManager.beginTransaction()
		val lastShownFragment = childFragmentManager.primaryNavigationFragment
		if (lastShownFragment != null) {
			transaction.detach(lastShownFragment)
		}
		var shownFragment: Fragment? = childFragmentManager.findFragmentByTag(screen.name)
		if (shownFragment != null) {
			transaction.attach(shownFragment)
		} else {
			shownFragment = when (screen) {
				MemberScreen.MEMBER -> MemberFragment.newInstance()
				MemberScreen.PRE_MEMBER -> PreMemberFragment.create()
				MemberScreen.LOGIN -> LoginFragment.factory.createFragment()
			}
			transaction.add(R.id.content, shownFragment, screen.name)
		}
		transaction.setPrimaryNavigationFragment(shownFragment)
		transaction.commit()
	}

	private fun onCameraPermissionResult(granted: Boolean) {
		handleCameraPermission(granted)
	}

	private fun onScanResultReceived(result: ActivityResult) {
		handleScanResult(result)
	}

	private fun handleCameraPermission(granted: Boolean) {
		// A denial does nothing; the next scan request asks for the permission again.
		if (granted) {
			resetAndStartScan()
		}
	}

	private fun handleScanResult(result: ActivityResult) {
		// A cancelled scan is ignored, and so is a result whose contents are null.
		if (result.resultCode == Activity.RESULT_OK) {
			val intentResult = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
			if (intentResult != null) {
				context?.let { context ->
					intentResult.contents?.let {
						val url: Uri? = Uri.parse(it)
						url?.let {
							// The view model then posts to one of the LiveData streams observed in
							// onViewCreated.
							viewModel.onDeepLinkResult(it, it.classifyDomain(context))
						}
					}
				}
			}
		}
	}

	private fun onScanButtonClicked() {
		// The permission is checked on every request, so a permission revoked in settings leads to
		// a new prompt.
		if (hasCameraPermission()) {
			resetAndStartScan()
		} else {
			cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
		}
	}

	private fun openTimelineDetail(event: DetailEvent) {
		// context!! needs the fragment to be attached when the event arrives.
		startActivity(TimelineDetailActivity.createDataIntent(context!!, event))
	}

	private fun openDeepLink(uri: Uri) {
		// Used for URIs that the view model posts as palDomainUri; other domains go to
		// openWebLink.
		IntentHelper.openWebUri(context!!, uri)
	}

	private fun openWebLink(uri: Uri) {
		IntentHelper.openUri(context!!, uri)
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
