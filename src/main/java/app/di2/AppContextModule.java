/*
 * Turns an Application into its application-level Context through one static factory object, which
 * the generated provider code calls.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppContextModule {

    public static final ContextFactory factory = new ContextFactory(null);

    public static final class ContextFactory {

        private ContextFactory() { }

        /**
         * Returns app.getApplicationContext(). A null argument or a null platform result throws a
         * NullPointerException instead of returning null.
         */
        public final Context provideContext(Application app) {
            Intrinsics.checkNotNullParameter(app, "app");
            Context applicationContext = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            return applicationContext;
        }

        public /* synthetic */ ContextFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
