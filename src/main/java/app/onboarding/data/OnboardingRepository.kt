/*
 * Onboarding calls that suspend: sending a friendship change request and receiving its response,
 * and saving an onboarding step model.
 */
package app.onboarding.data

import telvirix.hello.core.model.auth.OnboardingStepModel
import telvirix.hello.core.model.thread.ManageFriendshipRequestModel
import telvirix.hello.core.model.thread.ManageFriendshipResponseModel

/**
 * Suspending onboarding operations.
 */
interface OnboardingRepository {
    suspend fun manageFriendshipRequest(request: ManageFriendshipRequestModel): ManageFriendshipResponseModel

    suspend fun saveOnboardingStep(onboardingStepModel: OnboardingStepModel)
}
