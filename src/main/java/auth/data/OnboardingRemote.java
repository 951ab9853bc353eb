package auth.data;

import an.Continuation;

import telvirix.hello.core.model.auth.OnboardingStepModel;

/**
 * Remote calls used during onboarding. Each takes a Continuation last and returns Object.
 * postRegistration is the only call that takes three strings.
 */
public interface OnboardingRemote {
    Object postCheck(String value, Continuation continuation);

    Object postCredentials(String value, String secondValue, Continuation continuation);

    Object postInvite(String value, Continuation continuation);

    Object postProfile(String value, String secondValue, Continuation continuation);

    Object postRegistration(String value, String secondValue, String thirdValue, Continuation continuation);

    Object postReset(String value, String secondValue, Continuation continuation);

    Object postSendCode(String value, Continuation continuation);

    Object postStep(OnboardingStepModel onboardingStepModel, Continuation continuation);

    Object postUpdate(String value, String secondValue, Continuation continuation);

    Object postVerify(String value, Continuation continuation);
}
