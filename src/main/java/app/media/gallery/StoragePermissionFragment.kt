/*
 * Asks the user for read access to external storage and reacts to the answer. The allow button
 * starts the system request through a launcher registered at construction, and the callback passes
 * the result to handlePermissionResult, which picks one of three branches. A grant stores true in
 * the storage permission preferences, navigates back and posts a LogoutMarker. A denial with no
 * rationale to show rewires the button to AllowAccessClickListener, and a denial with a rationale
 * stores false. The view binding lives in the base class field payload and is read through
 * getBinding, so view access works only after onCreateView.
 */
package app.media.gallery

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.core.AnalyticsLogger
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import telvirix.hello.databinding.FragmentStoragePermissionBinding
import models.LogoutMarker
import app.di3.StringRes

class StoragePermissionFragment : BaseScreenFragment() {

    /**
     * The launcher is a field initializer because the Activity Result API requires registration
     * before the fragment is created; launching it later from a click is then allowed.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    override fun createTopPaddedViews(root: View): Array<out View> {
        return arrayOf(getBinding().footerLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = FragmentStoragePermissionBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = getBinding()

        with(binding) {
            val closeClickListener = DebouncedClickListener(300L, View.OnClickListener {
                requireActivity().onBackPressed()
            })

            closeButton.setOnClickListener(closeClickListener)
            allowAccessButton.resetState()

            allowAccessButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }))

            cameraImageView.visibility = View.GONE
        }
    }

    /**
     * Casts the base class field payload that onCreateView assigns, so calling this before
     * onCreateView fails on the cast.
     */
    private fun getBinding(): FragmentStoragePermissionBinding {
        return payload as FragmentStoragePermissionBinding
    }



//    Permission flow handling
    private fun showPermissionDeniedState() {
        getBinding().allowAccessButton.text = getString(StringRes.open_settings)
        getBinding().allowAccessButton.setOnClickListener(
                DebouncedClickListener(300L, AllowAccessClickListener())
        )
    }

    private fun disablePermissionPrompt() {
        AppContainer.appComponent.storagePermissionPreferences().setGranted(false)
    }

    private fun onPermissionGranted() {
        AppContainer.appComponent.storagePermissionPreferences().setGranted(true)
        AppContainer.appComponent.appRouter.back(true)
        AnalyticsEventBus.postEvent(LogoutMarker())
    }

    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            onPermissionGranted()
        } else {
            // After a denial, a false rationale answer, such as when the user chose not to be
            // asked again, turns the button into a settings opener; a true answer only stores
            // false.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionDeniedState()
            } else {
                disablePermissionPrompt()
            }
        }
    }

    companion object {
        fun newInstance(): StoragePermissionFragment {
            return StoragePermissionFragment()
        }
    }

    class AllowAccessClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            AnalyticsLogger.openAppSettings()
        }
    }
}
