/*
 * Runs a profile editing screen. It inflates a binding into payload, sets debounced click handlers
 * that send each row to a view-model navigation call, and fills the fields from profileFlow while
 * the view lifecycle is started. Email and phone rows branch: a missing value starts onboarding,
 * and an existing one opens a confirmation bottom sheet. The loading LiveData shows a progress
 * overlay and makes back presses consumed, and a true event closes the screen. Soft input is set
 * to adjust-resize when the view is created and reset to adjust-nothing when it is destroyed.
 */
package app.profile2

import app.state.actions.ConfirmDialogFragment
import app.state.actions.ThreadAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.base.BaseScreenFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import theme.AppTheme
import app.locale.hideKeyboard
import app.sheet.SheetToRouteConverter
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.OnBackPressable
import app.onboarding2.ContactType
import app.ui.binding2.ProfileEditBinding
import app.di3.DimenIds
import app.di3.StringRes
import app.ui.base2.DebouncedClickListener
import app.ui.base2.launchOnViewLifecycleStarted
import app.ui.base2.setMargins
import app.ui.base2.setPaddings
import app.ui.base2.topInsetDp
import app.ui.base2.topMargin
import app.ui.RoundedPathOutline
import di.screen.ScreenComponent

class ProfileEditFragment : BaseScreenFragment(), OnBackPressable {

    /**
     * Created once per fragment instance; its handlers act as the factory that viewModels uses to
     * build ProfileViewModel.
     */
    private val component = ScreenComponent.FACTORY.create()

    private val viewModel: ProfileViewModel by viewModels { component.handlers }
    private val outlineProvider = RoundedPathOutline()

    /**
     * Cast on every access, so it is only usable after onCreateView has assigned payload.
     */
    private val profileBinding get() = payload as ProfileEditBinding

    override fun onTopInsetApplied(topInset: Int) {
        // Adds the inset to the margin the layout already has; for example, 16px plus a 24px inset
        // gives a 40px top margin.
        val backTopMarginPx = profileBinding.backButton.topMargin + topInset
        profileBinding.backButton.setMargins(
            top = backTopMarginPx,
            start = resources.getDimensionPixelSize(DimenIds.backButtonMarginStart),
        )
    }

    private fun editEmail() {
        // Both null and "" count as no email, so onboarding opens and the return skips the sheet.
        if (viewModel.currentProfile.email.isNullOrEmpty()) {
            viewModel.openOnboarding(OnboardingType.AddEmail.INSTANCE)
            return
        }
        // An existing email is changed only after confirmation: a ChangeCredential(EMAIL) action
        // is converted to a route and shown in a ConfirmDialogFragment.
        AppRouter.openModalBottomSheet(
            ConfirmDialogFragment.create(
                SheetToRouteConverter.convert(ThreadAction.ChangeCredential(ContactType.EMAIL)),
            ),
        )
    }

    /**
     * Same flow as editEmail, with the phone number, AddPhoneNumber onboarding and
     * ContactType.PHONE.
     */
    private fun editPhone() {
        if (viewModel.currentProfile.phone.isNullOrEmpty()) {
            viewModel.openOnboarding(OnboardingType.AddPhoneNumber.INSTANCE)
            return
        }
        AppRouter.openModalBottomSheet(
            ConfirmDialogFragment.create(
                SheetToRouteConverter.convert(ThreadAction.ChangeCredential(ContactType.PHONE)),
            ),
        )
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        // The back press is consumed while loading
        return viewModel.loading.value ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        payload = ProfileEditBinding.inflate(inflater)
        return profileBinding.root
    }

    override fun onDestroyView() {
        // Undoes setSoftInputAdjustResize from onViewCreated before the view is torn down, so the
        // mode does not carry over to the next screen.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputAdjustResize()

        profileBinding.run {
            // Bottom inset padding is applied only when the screen sits inside tab navigation.
            if (isTabNavigation) { root.setPaddings(bottom = getInsetBottom()) }

            overlayFullNameView.setOnClickListener(DebouncedClickListener(300L) {
                // Each row handler first moves focus to root, so a focused input loses focus
                // before the next screen opens.
                root.requestFocus()
                viewModel.openProfileSettings()
            })
            backButton.setOnClickListener(DebouncedClickListener(300L) {
                // Reuses onBackPressed: while loading it returns true and the tap only hides the
                // keyboard; otherwise the activity goes back.
                if (!onBackPressed()) activity?.onBackPressed()
            })
            backButton.outlineProvider = outlineProvider
            nicknameView.setOnClickListener(DebouncedClickListener(300L) {
                root.requestFocus()
                viewModel.openLinkedAccounts()
            })
            bioView.setOnClickListener(DebouncedClickListener(300L) {
                root.requestFocus()
                viewModel.openBio()
            })
            addressView.setOnClickListener(DebouncedClickListener(300L) {
                root.requestFocus()
                viewModel.openHome()
            })

            phoneView.setOnClickListener(DebouncedClickListener(300L) {
                root.requestFocus()
                editPhone()
            })
            emailView.setOnClickListener(DebouncedClickListener(300L) {
                root.requestFocus()
                editEmail()
            })

            launchOnViewLifecycleStarted {
                // Each emission rewrites every field, and collection restarts whenever the view
                // lifecycle reaches started again.
                viewModel.profileFlow.collect { model ->
                    run {
                        fullNameView.setText(model.fullName)

                        nicknameView.subtitle = model.nickname
                        bioView.subtitle = model.bio
                        addressView.subtitle = model.address
                        phoneView.subtitle = model.phone

                        // No email gives no subtitle; a verified email is shown as is; an
                        // unverified one is placed into the unverifiedEmailFormat string.
                        emailView.subtitle = when {
                            model.email != null -> when {
                                model.isEmailVerified -> model.email
                                else -> getString(StringRes.unverifiedEmailFormat, model.email)
                            }
                            else -> null
                        }
                    }
                    val image = model.image
                    // A null image leaves whatever avatar is already shown untouched.
                    if (image != null) {
                        // A copy of the current avatar stays visible while the new one loads
                        val drawable = profileBinding.avatarImage.drawable?.constantState?.newDrawable()
                        // The request is tied to this fragment, center-cropped and cross-faded
                        // from the placeholder copy.
                        Glide
                            .with(this@ProfileEditFragment)
                            .load(image)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(drawable)
                            .into(profileBinding.avatarImage)
                    }
                }
            }
            composeView.setContent {
                AppTheme {
                    Box(Modifier.fillMaxSize()) {
                        Text(
                            text = stringResource(StringRes.profileEditActionLabel),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = topInsetDp() - 24.dp, end = 12.dp)
                                .background(
                                    AppTheme.colors.buttonBackground.copy(alpha = 0.5f),
                                    MaterialTheme.shapes.small,
                                )
                                .clickable { viewModel.openProfileEditScreen() }
                                .padding(8.dp),
                            color = AppTheme.colors.buttonContent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            // The progress layout tracks the loading flag that onBackPressed also reads.
            viewModel.loading.observe(viewLifecycleOwner) { profileBinding.progressLayout.isVisible = it }
            // Only a true event leaves the screen; false values are ignored.
            viewModel.events.observe(viewLifecycleOwner) { if (it) activity?.onBackPressed() }
        }
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the view model.
         */
        fun newInstance() = ProfileEditFragment()
    }
}
