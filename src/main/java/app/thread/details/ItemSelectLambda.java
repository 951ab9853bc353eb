/*
 * Two-argument callback given to KeywordSelector. invoke() casts its arguments to KeywordGroupItem
 * and KeywordItem, and onSelect() passes them to viewModel.toggleKeyword.
 */
package app.thread.details;

import kotlin.jvm.functions.Function2;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemSelectLambda extends Lambda implements Function2 {
		
	final ThreadViewModel viewModel;

	ItemSelectLambda(ThreadViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }
    
    public final void onSelect(
        KeywordGroupItem keyGroup, 
        KeywordItem keyItem) {
    	
        // A null argument throws before the view model is touched, and the exception names it
        // group or item.
        Intrinsics.checkNotNullParameter(keyGroup, "group");
        Intrinsics.checkNotNullParameter(keyItem, "item");
        
        viewModel.toggleKeyword(keyGroup, keyItem);
    }
    	
	@Override 
    public Object invoke(
    	Object keyGroup,
    	Object keyItem
    ) {
        onSelect((KeywordGroupItem) keyGroup,
        		 (KeywordItem) keyItem);
        return Unit.INSTANCE;
    }
}
