package app.thread.details;

import androidx.compose.material3.y0_2;
import androidx.compose.runtime.n_2;

import in.q_2;

import jn.r_2;

import wm.b0_2;

/**
 * Content of the animated overlay, shown while the view model is saving a draft.
 */
final class AnimatedLambda extends r_2 implements q_2 {
    final ThreadViewModel viewModel;

    AnimatedLambda(ThreadViewModel viewModel) {
        this.viewModel = viewModel;
        super(3);
    }

    @Override
    public Object P(
        Object $this$AnimatedVisibility, 
        Object composer, 
        Object flags) {
        
        Content((n.d_2) $this$AnimatedVisibility, 
        		(androidx.compose.runtime.l_2) composer, 
        		((Number) flags).intValue());
        return b0_2.a;
    }
    
    public final void Content(
        n.d_2 $this$AnimatedVisibility, 
        androidx.compose.runtime.l_2 composer, 
        int flags) {
        
        // The receiver must be non-null even though this body never uses it.
        jn.q_2.g($this$AnimatedVisibility, "$this$AnimatedVisibility");
        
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
        
        // Every style argument is left at its default; only the content lambda is supplied.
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
