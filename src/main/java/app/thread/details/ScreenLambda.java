/*
 * Builds the thread creation screen in Content(). It resolves a p3_2 from l1_2 and creates
 * scrollState through r_2.a. It keeps a remembered int of the last scrollState.m() value and calls
 * a() on the p3_2 whenever that value changes. It then gets ThreadViewModel from the
 * ViewModelStoreOwner in the composition, creates a box node, and inside it calls
 * threadCreateScreen and then n.c_2.b with AnimatedLambda as content. Each of the five
 * composer.e(key) calls is paired with a later composer.N() in nested order, and composer.s() is
 * paired with composer.O().
 */
package app.thread.details;

import androidx.compose.foundation.s_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.platform.l1_2;
import androidx.compose.ui.platform.p3_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;

import h1.c0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScreenLambda extends Lambda implements Function2 {
	
	public static final ScreenLambda Instance =
			new ScreenLambda();
			
    ScreenLambda() {
        super(2);
    }

    /**
     * Unboxes the remembered Integer, which holds the last scrollState.m() value seen.
     */
    private static final int readState(
    	g1_2<Integer> intState) {
    	
        return ((Number) intState.getValue()).intValue();
    }

    private static final void writeState(
    	g1_2<Integer> intState, 
    	int $this$setValue) {
    	
        intState.setValue($this$setValue);
    }

    public final void Content(androidx.compose.runtime.l_2 composer, int flags) {
        if ((flags & 11) == 2 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(1826598025, flags, 
                	-1, 
                	"telvirix.hello.ui.thread.create." +
                	"ComposableSingletons$ThreadCreateFragmentKt" +
                	".lambda-1" +
                	".<anonymous> " +
                	"(ThreadCreateFragment.kt:46)");
            }
            p3_2 onBackDispatcher = l1_2.a_5.b(composer, l1_2.c);
            s_2 scrollState = 
            	androidx.compose.foundation.r_2
            		 .a(0, 
            		 	composer, 
            		 	0, 
            		 	1
            		);
            	
            composer.e(-492369756);
            
            Object o;
            
            // When composer.g() returns the value of l_2.a.a(), a new int state created from 0 by
            // v2_2.i is stored with composer.J. Otherwise the object already stored is reused.
            if ((o = composer.g()) == androidx.compose.runtime.l_2.a.a()) {
                o = v2_2.i(0, null, 2, null);
                composer.J(o);
            }
            
            composer.N();
            
            g1_2 intState = (g1_2) o;
            
            // react to every change of the scroll position
            if (scrollState.m() != readState(intState)) {
                if (onBackDispatcher != null) {
                    onBackDispatcher.a();
                }
                writeState(intState, scrollState.m());
            }

            composer.e(1729797275);
            
            v0_2 current = 
            	h3.a_2.a_5.a(composer, 6);
            	
            // With no ViewModelStoreOwner in the composition this throws instead of creating a
            // view model.
            if (current == null) {
                throw new IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            	
            // Owners implementing androidx.lifecycle.i_2 supply their own default creation extras;
            // all others get g3.a_2.a_3.b.
            g3.a_2 defaultExtras = 
            		(current instanceof androidx.lifecycle.i_2) ? 
            			((androidx.lifecycle.i_2) current)
            				.getDefaultViewModelCreationExtras() : g3.a_2.a_3.b;
    	
            // Requested by the ThreadViewModel class from the current owner with the extras chosen
            // above. The result is cast to ThreadViewModel and shared by threadCreateScreen and
            // AnimatedLambda.
            p0_2 $this$viewModel$iv = 
    	        	h3.b_2.b(
        	    		ThreadViewModel.class, 
            			current, 
            			null, 
            			null, 
            			defaultExtras, 
            			composer, 
            			36936, 
            			0);
            
            composer.N();
            ThreadViewModel viewModel = (ThreadViewModel) 
            		$this$viewModel$iv;
            composer.e(733328855);
            
            androidx.compose.ui.e_2.a_2 id = 
            		androidx.compose.ui.e_2.a_5;
            	
            c0_2 rememberBox = 
            		androidx.compose.foundation.layout.d_2
            			.h(p0.b_2.a.n(), 
            			  false, 
            			  composer, 
            			  0);
            		
            composer.e(-1323940314);
            
            int anything = androidx.compose.runtime.i_2.a(composer, 0);
            	
            v_2 compositionLocalMap = composer.F();

            j1.g_2.a_2 nodeCompanion = j1.g_2.g_4;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.a();
            Function3 skippableContent = h1.v_2.c(id);
            	
            // composer.w() is expected to be an androidx.compose.runtime.e_2; if it is not,
            // i_2.c() runs before the node is set up.
            if (!(composer.w() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            		
            composer.s();
            		
            // When composer.n() is true the node is built from nodeConstructor; otherwise
            // composer.H() is called instead.
            if (composer.n()) {
                composer.f(nodeConstructor);
            } else {
                composer.H();
            }
            androidx.compose.runtime.l_2 ole = i3_2.a(
            		composer);
            		
            i3_2.c(ole, 
            		rememberBox, 
            		nodeCompanion.e());
            				
            i3_2.c(ole, 
            		compositionLocalMap, 
            		nodeCompanion.g());
            Function2 setCompositeKeyHash = 
            		nodeCompanion.b();
            // The value from i_2.a is stored and applied with setCompositeKeyHash only when
            // ole.n() is true or the stored value differs from it.
            if (ole.n() || 
            		!kotlin.jvm.internal.Intrinsics.areEqual(ole.g(), anything)) {
                ole.J(anything);
                ole.u(anything, setCompositeKeyHash);
            }
            skippableContent.invoke(
            		f2_2.a(
            			f2_2.b(
            				composer)),
            		composer, 
            		0);
            composer.e(2058660585);
            
            androidx.compose.foundation.layout.e_2 $this$Box = 
            		androidx.compose.foundation.layout.e_2.a;

            ThreadCreateFragmentKt
                		.threadCreateScreen(
                				viewModel, 
                				scrollState, 
                				composer, 
                				8);
           
            // The first argument is viewModel.isSavingDraft(). The content is AnimatedLambda keyed
            // -688646293, the same number its Content() reports to n_2.T.
            n.c_2
               .b(
             		viewModel.isSavingDraft(), 
            		null, 
            		n.i_2
            			.r(null, 
                			0.0F, 
                			3, 
                			null), 
                n.i_2
                	   .t(null, 
                		   	0.0F, 
                		   	3, 
                		   	null), 
                	null, 
                	k0.c_2
                		.b(composer, 
                			-688646293, 
                			true, 
                			new AnimatedLambda(viewModel)),
        	composer, 
        	200064, 18);
                
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object 
	invoke(
		Object composer,
		Object flags
		) {
	
        this.Content((androidx.compose.runtime.l_2) composer, 
        			  ((Number) flags)
        		.intValue());
        return Unit.INSTANCE;
    }
}
