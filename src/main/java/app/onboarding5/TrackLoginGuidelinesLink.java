/*
 * Singleton action that StartFragment attaches to the "guidelines" link in its title text. When
 * invoked, it reports a community-guidelines opening to the onboarding analytics with the
 * Login_signup_modal source.
 */
package app.onboarding5;

import app.container.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackLoginGuidelinesLink extends Lambda implements Function0 {
    public static final TrackLoginGuidelinesLink INSTANCE = new TrackLoginGuidelinesLink();

    TrackLoginGuidelinesLink() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        AppContainer.getAppComponent().getOnboardingAnalytics().openCommunityGuidelines("Login_signup_modal");
    }
}
