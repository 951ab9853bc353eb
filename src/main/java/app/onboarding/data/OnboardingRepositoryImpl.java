/*
 * Onboarding data access that forwards to two remote collaborators. Saving a step goes through the
 * auth repository, and friendship requests go through the friendship repository. Both methods are
 * Kotlin suspend functions seen from Java: each takes a Continuation and returns either a result
 * or the coroutine-suspended marker.
 */
package app.onboarding.data;

import telvirix.hello.core.model.auth.OnboardingStepModel;
import telvirix.hello.core.model.thread.ManageFriendshipRequestModel;
import telvirix.hello.core.model.thread.ManageFriendshipResponseModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import app.remote.AuthRepository;
import app.remote.FriendshipRepository;
import app.remote.ThreadFacade;

public final class OnboardingRepositoryImpl implements OnboardingRepository {
    private final AuthRepository authRepository;
    private final FriendshipRepository friendshipRepository;
    private final ThreadFacade threadFacade;

    public OnboardingRepositoryImpl(AuthRepository authApi, FriendshipRepository friendshipApi, ThreadFacade threadApi) {
        // Every collaborator is checked for null at construction, so a repository never holds a
        // null dependency.
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(friendshipApi, "friendshipApi");
        Intrinsics.checkNotNullParameter(threadApi, "threadApi");
        this.authRepository = authApi;
        this.friendshipRepository = friendshipApi;
        this.threadFacade = threadApi;
    }

    @Override // app.onboarding.data.OnboardingRepository
    public Object saveOnboardingStep(OnboardingStepModel onboardingStepModel, Continuation<? super Unit> continuation) {
        Object skipResult = this.authRepository.skip(onboardingStepModel, continuation);
        // If skip suspended, the marker is returned so the caller suspends too. Otherwise skip's
        // own result is discarded and Unit is returned.
        if (skipResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return skipResult;
        }
        return Unit.INSTANCE;
    }

    @Override // app.onboarding.data.OnboardingRepository
    public Object manageFriendshipRequest(ManageFriendshipRequestModel request, Continuation<? super ManageFriendshipResponseModel> continuation) {
        // The continuation is passed straight through, so the friendship repository's result or
        // suspension marker comes back unchanged.
        return this.friendshipRepository.manageFriendship(request, continuation);
    }
}
