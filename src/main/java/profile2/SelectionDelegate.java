package profile2;

import app.friends3.LiteUserModel;

import kotlin.coroutines.Continuation;

public interface SelectionDelegate {

    /**
     * isSelected takes only a person id, while select takes the whole model.
     */
    boolean isSelected(long personId);

    Object select(LiteUserModel model, Continuation continuation);
}
