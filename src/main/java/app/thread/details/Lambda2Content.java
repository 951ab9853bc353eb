/*
 * Two-argument composable body held by ThreadCreateComposables.lambda2. It passes lambda1, the
 * ScreenLambda body, to ThemeKt.AppTheme. invoke() unboxes the flag argument and forwards it to
 * Content().
 */
package app.thread.details;

import androidx.compose.runtime.n_2;

import app.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda2Content extends Lambda implements Function2 {

	public static final Lambda2Content Instance =
		new Lambda2Content();
		
    Lambda2Content() {
        super(2);
    }

    public final void Content(
    	androidx.compose.runtime.l_2 composer, int flags) {
    	
        // The body is skipped after composer.B() only when the bits under mask 11 equal 2 and
        // composer.t() is true; otherwise AppTheme is called.
        if ((flags & 11) == 2 	&& 
        	composer.t()) {
        	
            composer.B();
        } else {
        	
            if (n_2.I()) {
            
                n_2.T(-1886059654, flags, 
                	-1, 
                	"telvirix.hello.ui.thread.create." +
                	"ComposableSingletons$ThreadCreateFragmentKt" +
                	".lambda-2" +
                	".<anonymous> " +
                	"(ThreadCreateFragment.kt:45)");
                	
            }
            
            // getLambda1() returns a static field, so the same screen body instance is passed here
            // on every run.
            ThemeKt.AppTheme(
            null, 
            ThreadCreateComposables 
            	.Instance
            	.getLambda1(), 
            composer, 
            48, 
            1
			);
            
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object 
    	invoke(Object composer,
    		   Object flags) {
    	
        this.Content((androidx.compose.runtime.l_2) composer, 
        			 ((Number) flags)
        		.intValue());
        return Unit.INSTANCE;
    }
}
