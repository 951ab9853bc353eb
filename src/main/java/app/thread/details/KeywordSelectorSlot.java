/*
 * Three-argument slot that ContentLambda passes to KeywordSelector. On each run it gathers the
 * keywords of every group in the view model's keyword groups state. It emits KeywordSelectorAction
 * only when at least one of those keywords is selected, and that action's click runs ActionLambda
 * and so viewModel.submit(). invoke() unboxes the flag argument and forwards it to Content().
 */
package app.thread.details;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.v2_2;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;
import keywords.KeywordSelectorKt;
import app.di3.StringRes;
import app.theme.AppTheme;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import p1.c0_2;

import kotlin.Unit;

import xn.l0_2;

final class KeywordSelectorSlot extends Lambda implements Function3 {
    
    final ThreadViewModel viewModel;
    
    KeywordSelectorSlot(ThreadViewModel viewModel) {
        super(3);
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke(
    	Object keywordSelectorContent, 
    	Object composer, 
    	Object flags_) {
    	
        Content((s.c_2) keywordSelectorContent, 
        		(androidx.compose.runtime.l_2) composer, 
        		((Number) flags_).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(
		s.c_2 $this$KeywordSelectorContent, 
		androidx.compose.runtime.l_2 composer, 
		int flags) {
		
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$KeywordSelectorContent, "$this$KeywordSelectorContent");
        
        // When the bits under mask 14 are all zero, they are filled in from composer.Q on the
        // receiver: 4 if it returns true, 2 otherwise. For example, flags 0 becomes 4 or 2 before
        // the skip test.
        if ((flags & 14) == 0) {
            flags |= composer.Q($this$KeywordSelectorContent) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 91 equal 18 and composer.t() is true.
        // For example, flags 18 gives 18 & 91 = 18.
        if ((flags & 91) == 18 && composer.t()) {
            composer.B();
        } else {
            if (n_2.I()) {
                n_2.T(663795020, flags, 
                	-1, 
                	"telvirix.hello.ui.thread.create." +
                	"ComposableSingletons$" +
                	"ThreadCreateFragmentKt" +
                	".lambda-1.<anonymous>.<anonymous>." +
                	"<anonymous>.<anonymous> " +
                	"(ThreadCreateFragment.kt:71)");
            }
            
            l0_2 keywordGroupsState = viewModel.getKeywordGroupsState();
            Iterable $this$any = (Iterable) v2_2.b(
            			keywordGroupsState,
             	 		null, 
            		 	composer, 
            		 	8, 
            		 	1).getValue();

            // all keywords of all groups
            ArrayList list = new ArrayList<>();
            for (KeywordGroupItem group : (Iterable<KeywordGroupItem>) $this$any) {
                xm.r_2.x(list, (Iterable) group.getKeywords());
            }

            // the action is shown only while some keyword is selected
            boolean itemsSelected = false;
            // The scan stops at the first selected keyword. An empty group list leaves
            // itemsSelected false, so no action is emitted.
            for (Object element : list) {
                if (((KeywordItem) element).getSelected()) {
                    itemsSelected = true;
                    break;
                }
            }

            if (itemsSelected) {

                // Only the bits under mask 14, the ones set from composer.Q above, are forwarded
                // along with the receiver.
                KeywordSelectorKt.KeywordSelectorAction(
					$this$KeywordSelectorContent, 
					null, 
					c0_2.a(
						m1.g_2.a(
							StringRes.keyword_selector_action,
							composer,
							0),
						w1.d_2.b.a()),
					AppTheme.INSTANCE.getColors(
						composer, 
						AppTheme.$stable).getAccent(),
					new ActionLambda(viewModel),
					composer, 
					flags & 14, 
					1);
            }

            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
