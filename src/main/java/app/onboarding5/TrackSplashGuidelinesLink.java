/*
 * Singleton action that StartFragment attaches to the "guidelines" link in its countryCodeText
 * view. When invoked, it reports a community-guidelines opening to the onboarding analytics with
 * the Splash_screen source.
 */
package app.onboarding5;

import app.container.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackSplashGuidelinesLink extends Lambda implements Function0 {
    public static final TrackSplashGuidelinesLink INSTANCE = new TrackSplashGuidelinesLink();

    TrackSplashGuidelinesLink() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        AppContainer.getAppComponent().getOnboardingAnalytics().openCommunityGuidelines("Splash_screen");
    }
}
