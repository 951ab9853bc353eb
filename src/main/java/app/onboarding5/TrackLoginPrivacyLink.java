/*
 * Singleton action that StartFragment attaches to the "privacy" link in its title text. When
 * invoked, it reports a privacy-policy opening to the onboarding analytics with the
 * Login_signup_modal source.
 */
package app.onboarding5;

import app.container.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackLoginPrivacyLink extends Lambda implements Function0 {
    public static final TrackLoginPrivacyLink INSTANCE = new TrackLoginPrivacyLink();

    TrackLoginPrivacyLink() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        AppContainer.getAppComponent().getOnboardingAnalytics().openPrivacyPolicy("Login_signup_modal");
    }
}
