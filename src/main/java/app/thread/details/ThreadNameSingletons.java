/*
 * Holds six Compose lambdas for the thread-name screen, each created once into a static field by
 * k0.c_2.c with its own integer key, plus getters for five of them. The host lambda wraps the
 * content lambda in AppTheme. The content and footer lambdas both draw
 * ThreadNameFragment.threadNameScreen. The rest render single pieces: an image resource, a button
 * label, and a title string with explicit size and weight.
 */
package app.thread.details;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n_2;

import app.di3.ResourceIds;
import app.di3.StringRes;
import app.ui.theme.AppThemeKt;

import a2.t_2;

import b2.s_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import p1.c0_2;

import s.z_2;

import u1.a0_2;

import kotlin.Unit;

public final class ThreadNameSingletons {

    /**
     * The host lambda reaches threadNameContent through this instance's getter each time it
     * renders.
     */
    public static final ThreadNameSingletons INSTANCE = new ThreadNameSingletons();
    /**
     * Key -1518802839 is also passed to n_2.T inside render. The body draws
     * ThreadNameFragment.threadNameScreen with flags 0.
     */
    public static Function2 threadNameContent = k0.c_2.c(-1518802839, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(l_2 composer, int changed) {
            // With changed = 2, 2 & 11 = 2, so when composer.t() is also true composer.B() runs
            // and the screen is not drawn. Each later n_2.T is paired with n_2.S under n_2.I().
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(-1518802839, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadNameFragmentKt.lambda-1.<anonymous> (ThreadNameFragment.kt:51)");
            }
            ThreadNameFragment.threadNameScreen(composer, 0);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Wraps the content lambda in AppTheme and reads it through the getter at render time rather
     * than at class initialisation.
     */
    public static Function2 threadNameHostContent = k0.c_2.c(2097766362, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(2097766362, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadNameFragmentKt.lambda-2.<anonymous> (ThreadNameFragment.kt:50)");
            }
            // Same AppTheme call, with null, 48 and 1, as the edit screen's host lambda.
            AppThemeKt.AppTheme(null, ThreadNameSingletons.INSTANCE.getThreadNameContent(), composer, 48, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Top-bar content: loads ResourceIds.threadNameImage through m1.e_2.d and passes the result to
     * p.r_2.a, with null in four slots, 0.0f and flags 56 and 124.
     */
    public static Function2 threadNameTopBarContent = k0.c_2.c(-1721415328, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(-1721415328, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadNameFragmentKt.lambda-3.<anonymous> (ThreadNameFragment.kt:89)");
            }
            p.r_2.a(m1.e_2.d(ResourceIds.threadNameImage, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Button label lambda that takes a scope and uses mask 81 with expected value 16. For example,
     * changed = 17 gives 17 & 81 = 17 and always renders.
     */
    public static Function3 threadNameButtonText = k0.c_2.c(1728923689, false, new Function3() {

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            render((z_2) scope, (l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(z_2 buttonScope, l_2 composer, int changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            if ((changed & 81) == 16 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(1728923689, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadNameFragmentKt.lambda-4.<anonymous> (ThreadNameFragment.kt:121)");
            }
            // The label text is threadNameButtonLabel. Every other slot and flag matches the edit
            // screen's first button call.
            p1_2.b(c0_2.a(m1.g_2.a(StringRes.threadNameButtonLabel, composer, 0), w1.d_2.b.a()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Title lambda with key 1091895245; it takes no scope, so it uses the two-argument skip mask
     * 11.
     */
    public static Function2 threadNameTitleText = k0.c_2.c(1091895245, false, new Function2() {

        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(1091895245, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadNameFragmentKt.lambda-5.<anonymous> (ThreadNameFragment.kt:159)");
            }
            // The title string comes from threadNameTitle, the font size from s_2.e(30), the
            // weight from a0_2.o.a() and the overflow from t_2.a.b(). The value 1 and
            // a2.j_2.g(a2.j_2.b.a()) fill further slots, with flags 199680, 3120 and 120278.
            String title = m1.g_2.a(StringRes.threadNameTitle, composer, 0);
            a0_2 fontWeight = a0_2.o.a();
            long fontSize = s_2.e(30);
            int overflow = t_2.a.b();
            p1_2.b(title, null, 0L, fontSize, null, fontWeight, null, 0L, null, a2.j_2.g(a2.j_2.b.a()), 0L, overflow, false, 1, 0, null, null, composer, 199680, 3120, 120278);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });
    /**
     * Footer content draws ThreadNameFragment.threadNameScreen exactly as threadNameContent does,
     * but under its own key 306690225.
     */
    public static Function2 threadNameFooterContent = k0.c_2.c(306690225, false, new Function2() {

        @Override
        public Object invoke(Object composer, Object changed) {
            render((l_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.t()) {
                composer.B();
                return;
            }
            if (n_2.I()) {
                n_2.T(306690225, changed, -1, "telvirix.hello.ui.thread.create.ComposableSingletons$ThreadNameFragmentKt.lambda-6.<anonymous> (ThreadNameFragment.kt:180)");
            }
            ThreadNameFragment.threadNameScreen(composer, 0);
            if (n_2.I()) {
                n_2.S();
            }
        }
    });

    /**
     * Each getter returns its static field directly, reflecting whatever the field holds when
     * called.
     */
    public final Function2 getThreadNameContent() {
        return threadNameContent;
    }

    public final Function2 getThreadNameHostContent() {
        return threadNameHostContent;
    }

    public final Function2 getThreadNameTopBarContent() {
        return threadNameTopBarContent;
    }

    public final Function3 getThreadNameButtonText() {
        return threadNameButtonText;
    }

    public final Function2 getThreadNameTitleText() {
        return threadNameTitleText;
    }
}
