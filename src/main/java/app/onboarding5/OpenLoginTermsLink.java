/*
 * Singleton action that StartFragment attaches to the "terms" link in its title text. When
 * invoked, it reports a terms-of-service opening to the onboarding analytics with the
 * Login_signup_modal source.
 */
package app.onboarding5;

import app.container.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenLoginTermsLink extends Lambda implements Function0 {
    public static final OpenLoginTermsLink INSTANCE = new OpenLoginTermsLink();

    OpenLoginTermsLink() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        AppContainer.getAppComponent().getOnboardingAnalytics().openTermsOfService("Login_signup_modal");
    }
}
