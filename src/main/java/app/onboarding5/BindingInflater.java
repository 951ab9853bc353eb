/*
 * Singleton one-argument function that turns a fragment's root view into a
 * PhoneVerificationBinding; StartFragment hands INSTANCE to its view-binding delegate, which calls
 * invoke with the view.
 */
package app.onboarding5;

import android.view.View;

import app.ui.binding2.PhoneVerificationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindingInflater extends Lambda implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1);
    }

    public final PhoneVerificationBinding bindView(View it) {
        return PhoneVerificationBinding.bind(it);
    }

    @Override
    public Object invoke(Object view) {
        return bindView((View) view);
    }
}
