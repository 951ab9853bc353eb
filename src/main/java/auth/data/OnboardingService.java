package auth.data;

import an.Continuation;

import telvirix.hello.core.model.auth.AuthorizedInvitationModel;
import telvirix.hello.core.model.auth.OnboardingStepModel;
import telvirix.hello.core.model.common.CountryCodeModel;
import telvirix.hello.core.onboarding.OnboardingStep;

import xn.g_2;

/**
 * Each asynchronous call takes a Continuation as its last parameter and returns Object, so its
 * result type is not checked at compile time. The three getters take no Continuation and return at
 * once.
 */
public interface OnboardingService {
    g_2 getAuthConfig();

    AuthorizedInvitationModel getInvitation();

    OnboardingStep getOnboardingPresenter();

    Object checkUsername(String value, Continuation continuation);

    Object completeStep(OnboardingStepModel onboardingStepModel, Continuation continuation);

    Object fetchCountries(Continuation continuation);

    Object fetchSession(Continuation continuation);

    Object requestReset(String value, Continuation continuation);

    Object saveStep(OnboardingStepModel onboardingStepModel, Continuation continuation);

    Object sendCode(String value, Continuation continuation);

    Object setContactsSync(boolean enabled, Continuation continuation);

    Object setNotifications(boolean enabled, Continuation continuation);

    Object skipStep(Continuation continuation);

    Object submitCountry(CountryCodeModel countryCodeModel, Continuation continuation);

    Object submitEmail(String value, Continuation continuation);

    Object submitInvite(String value, Continuation continuation);

    Object submitName(String value, Continuation continuation);

    Object submitPassword(String value, Continuation continuation);

    Object submitPhone(String value, Continuation continuation);

    Object updateProfile(String value, String secondValue, Continuation continuation);

    Object verifyCode(String value, Continuation continuation);
}
