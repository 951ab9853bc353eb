/*
 * Static copies of the comment and conversation input text style ids from R.
 */
package res;

import telvirix.hello.R;

/**
 * Style resource ids.
 */
public abstract class StyleIds {
    public static int comment_input_text = R.style.comment_input_text;
    public static int conversation_input_text = R.style.conversation_input_text;
}
