/*
 * Holds the onboarding type in one mutable field and rejects null both at construction and on
 * change, so every component part sharing this holder reads the current type.
 */
package app.invitation;

import telvirix.hello.core.onboarding.OnboardingType;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingHolder {
  private OnboardingType onboardingType;

  public OnboardingHolder(OnboardingType initial) {
    super();
    Intrinsics.checkNotNullParameter(initial, "initial");
    this.onboardingType = initial;
  }

  public final OnboardingType getOnboardingType() {
    return this.onboardingType;
  }

  public final void setOnboardingType(OnboardingType type) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.onboardingType = type;
  }
}
