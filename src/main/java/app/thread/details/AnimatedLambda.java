/*
 * Three-argument composable body that ScreenLambda passes as the content of n.c_2.b. invoke()
 * casts its untyped arguments and forwards them to Content(). Content() calls y0_2.a and passes a
 * ContentLambda holding the same view model as its wrapped content.
 */
package app.thread.details;

import androidx.compose.material3.y0_2;
import androidx.compose.runtime.n_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AnimatedLambda extends Lambda implements Function3 {
    final ThreadViewModel viewModel;

    AnimatedLambda(ThreadViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(
        Object $this$AnimatedVisibility, 
        Object composer, 
        Object flags) {
        
        // The third argument arrives boxed as a Number and is unboxed to the int flag bits.
        // Arguments of another type fail here with ClassCastException.
        Content((n.d_2) $this$AnimatedVisibility, 
        		(androidx.compose.runtime.l_2) composer, 
        		((Number) flags).intValue());
        return Unit.INSTANCE;
    }
    
    public final void Content(
        n.d_2 $this$AnimatedVisibility, 
        androidx.compose.runtime.l_2 composer, 
        int flags) {
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        
        if (n_2.I()) {
            n_2.T(
        		-688646293, 
        		flags, 
        		-1, 
        		"telvirix.hello.ui.thread.create." +
        			"ComposableSingletons$ThreadCreateFragmentKt." +
        			"lambda-1.<anonymous>.<anonymous>.<anonymous> " +
        			"(ThreadCreateFragment.kt:61)");
        }
        
        // The wrapped lambda is keyed 281540336, the same number ContentLambda.Content reports to
        // n_2.T. Because this ContentLambda is built with this view model, its invoke() takes the
        // Content() branch whenever viewModel is non-null.
        y0_2.a(
               null, 
               null, 
               0L, 
               0L, 
               0.0F, // tonalElevation
               0.0F, 
               null, 
               k0.c_2.b(
               	composer, 
                281540336, 
                true, 
               	new ContentLambda(viewModel)),
               composer, 
               12582912, 
               127
            );
        
        if (n_2.I()) {
            n_2.S();
        }
    }

}
