package profile2;

import app.friends3.LiteUserModel;

import an.d_2;

public interface SelectionDelegate {

    /**
     * isSelected takes only a person id, while select takes the whole model.
     */
    boolean isSelected(long personId);

    Object select(LiteUserModel model, d_2 continuation);
}
