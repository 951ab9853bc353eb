/*
 * Supplies a dialog for a phone or email credential: onError emits one SummaryList whose header
 * depends on credentialType and whose buttons depend on two ComponentApi checks, and onResult maps
 * the pressed button back to an action. The default and cancel buttons are always present, while
 * the positive and negative buttons are conditional. The same credentialType chooses both the
 * header and, in onResult, which edit screen or repository call runs.
 */
package app.account

import app.component.ComponentApi
import app.di3.StringRes
import app.locale.ResourceProvider
import app.space.SpaceListItem
import app.invitation.OnboardingComponent
import app.factory.PhoneInputFragment
import app.onboarding.EmailInputFragment
import app.onboarding2.ContactType
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.model.DialogButton
import ui.model.DialogButton.CancelButton
import ui.model.DialogButton.DefaultButton
import ui.model.DialogButton.NegativeButton
import ui.model.DialogButton.PositiveButton
import ui.model.HeaderItem
import ui.model.SummaryList

class CredentialVerificationSource(
    val credentialType: ContactType,
    val resourceProvider: ResourceProvider,
    private val commonConfirmationDialogRepository: ComponentApi,
) : ResultCallback {

    override suspend fun onError(): Flow<SummaryList> {
        return flow {
            buildList {
                add(
                    HeaderItem(
                        resourceProvider.getString(
                            when (credentialType) {
                                ContactType.PHONE -> StringRes.z6
                                ContactType.EMAIL -> StringRes.y6
                            }
                        )
                    )
                )
                add(SpaceListItem(2f))

                // The positive button is added only for email and only when isReady() is true. So
                // the DialogButton.PositiveButton branch in onResult can fire only in that case.
                if (
                    credentialType == ContactType.EMAIL &&
                    commonConfirmationDialogRepository.isReady()
                ) {
                    add(DialogButton.PositiveButton(StringRes.b6))
                }

                add(DialogButton.DefaultButton(StringRes.U))

                // handleEvent decides whether the negative button is offered for this type. When
                // it returns false, the DialogButton.NegativeButton branch below cannot fire.
                val isClearable = commonConfirmationDialogRepository.handleEvent(credentialType)
                if (isClearable) {
                    add(DialogButton.NegativeButton(StringRes.H5))
                }

                add(DialogButton.CancelButton(StringRes.P))
            }.also { emit(SummaryList(itemList = it)) }
        }
    }

    private suspend fun openEditPhone() {
        // A fresh OnboardingComponent with the EditPhoneNumber type is created on each call; the
        // fragment receives this component, and its state is marked unconfirmed only after the
        // screen has been opened.
        val component = OnboardingComponent.FACTORY.create(OnboardingType.EditPhoneNumber.INSTANCE)
        AppRouter.openFullScreen(PhoneInputFragment.create(component))
        component.state.setPhoneConfirmed(false)
    }

    private suspend fun openEditEmail() {
        // Same sequence as openEditPhone, but with the EditEmail type, EmailInputFragment and
        // setEmailConfirmed(false).
        val component = OnboardingComponent.FACTORY.create(OnboardingType.EditEmail.INSTANCE)
        AppRouter.openFullScreen(EmailInputFragment.create(component))
        component.state.setEmailConfirmed(false)
    }

    override suspend fun onResult(button: DialogButton) {
        when (button) {
            is DialogButton.PositiveButton -> {
                commonConfirmationDialogRepository.refreshState()
            }

            is DialogButton.DefaultButton -> {
                // These two checks cover both ContactType values, so the default button always
                // opens one of the two edit screens.
                if (credentialType == ContactType.PHONE) {
                    openEditPhone()
                } else if (credentialType == ContactType.EMAIL) {
                    openEditEmail()
                }
            }

            is DialogButton.NegativeButton -> {
                // The negative button maps to a different repository call per type: clearCache for
                // PHONE and stopSync for EMAIL.
                if (credentialType == ContactType.PHONE) {
                    commonConfirmationDialogRepository.clearCache()
                } else if (credentialType == ContactType.EMAIL) {
                    commonConfirmationDialogRepository.stopSync()
                }
            }

            is DialogButton.CancelButton -> {}
        }
    }
}
