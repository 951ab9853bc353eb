package telvirix.hello.core.ui.navigation;

/**
 * Marker interface.
 */
public interface Lockable {
}
