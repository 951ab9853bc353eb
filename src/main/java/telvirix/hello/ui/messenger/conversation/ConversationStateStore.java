/*
 * Keeps the screen's current conversation state in a coroutine MutableStateFlow that starts as
 * NoConversation. setState replaces the value, and the two isActive checks read the latest one, so
 * their answers follow the most recent setState call.
 */
package telvirix.hello.ui.messenger.conversation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationStateStore {
    private final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(new ViewState.NoConversation());

    public interface ViewState {

        public final class ActiveConversation implements ViewState {
            private final long conversationId;

            public ActiveConversation(long conversationId) {
                this.conversationId = conversationId;
            }

            public final long getConversationId() {
                return this.conversationId;
            }
        }

        public final class NoConversation implements ViewState {
        }
    }

    private final ViewState currentState() {
        return (ViewState) this.stateHolder.getValue();
    }

    public final boolean isActiveConversation(long conversationId) {
        ViewState currentState = currentState();
        // False for NoConversation, and false for an ActiveConversation that holds a different id.
        if (!(currentState instanceof ViewState.ActiveConversation) || ((ViewState.ActiveConversation) currentState).getConversationId() != conversationId) {
            return false;
        }
        return true;
    }

    public final boolean isActiveConversationId(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // A string that does not parse as a long, such as "abc" or a number beyond the long range,
        // is caught and reported as not active instead of throwing.
        try {
            return isActiveConversation(Long.parseLong(conversationId));
        } catch (Exception unused) {
            return false;
        }
    }

    public final void setState(ViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.stateHolder.setValue(state);
    }
}
