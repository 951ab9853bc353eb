package app.onboarding.data;

import telvirix.hello.core.model.auth.OnboardingStepModel;
import telvirix.hello.core.model.thread.ManageFriendshipRequestModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending onboarding operations; each completes with Unit or returns the suspension marker.
 */
public interface OnboardingRepository {
    Object manageFriendshipRequest(ManageFriendshipRequestModel ManageFriendshipRequestModel, Continuation<? super Unit> continuation);

    Object saveOnboardingStep(OnboardingStepModel onboardingStepModel, Continuation<? super Unit> continuation);
}
