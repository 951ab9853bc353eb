package app.thread.details;

import in.p_2;

import app.keywords.KeywordGroupItem;
import app.keywords.KeywordItem;

import jn.q_2;
import jn.r_2;

import wm.b0_2;

/**
 * Forwards a keyword tap to the view model; super(2) matches the two arguments invoke takes.
 */
final class ItemSelectLambda extends r_2 implements p_2 {
		
	final ThreadViewModel viewModel;

	ItemSelectLambda(ThreadViewModel viewModel) {
        this.viewModel = viewModel;
        super(2);
    }
    
    public final void onSelect(
        KeywordGroupItem keyGroup, 
        KeywordItem keyItem) {
    	
        // Both arguments must be non-null; the check names the failing one.
        q_2.g(keyGroup, "group");
        q_2.g(keyItem, "item");
        
        viewModel.toggleKeyword(keyGroup, keyItem);
    }
    	
	@Override 
    public Object invoke(
    	Object keyGroup,
    	Object keyItem
    ) {
        // Arguments arrive untyped and must be a KeywordGroupItem and a KeywordItem, or the cast
        // throws.
        onSelect((KeywordGroupItem) keyGroup,
        		 (KeywordItem) keyItem);
        return b0_2.a;
    }
}
