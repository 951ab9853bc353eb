/*
 * Empty abstract base class that declares no members.
 */
package app.conversation;

public abstract class ConversationBase {}
