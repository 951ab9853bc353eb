/*
 * Binds the main container layout: a FrameLayout root holding four FragmentContainerView hosts and
 * a BottomNavigationView. inflate builds the tree from ResourceIds2.main_container and hands it to
 * bind. bind requires all five children and throws at the first one missing, so a binding never
 * exists with a host or the navigation bar absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.ui.main.BottomNavigationView;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class MainContainerBinding2 implements ViewBinding {
    /**
     * Kept with its concrete FrameLayout type so getRoot can return it without a cast.
     */
    private final FrameLayout root;

    public final FragmentContainerView fragmentContainerPrimary;

    public final BottomNavigationView bottomNavigation;

    public final FragmentContainerView fragmentContainerSecondary;

    public final FragmentContainerView fragmentContainerTertiary;

    public final FragmentContainerView fragmentContainerQuaternary;

    private MainContainerBinding2(FrameLayout root,
            FragmentContainerView fragmentContainerPrimary, BottomNavigationView bottomNavigation,
            FragmentContainerView fragmentContainerSecondary,
            FragmentContainerView fragmentContainerTertiary,
            FragmentContainerView fragmentContainerQuaternary) {
        this.root = root;
        this.fragmentContainerPrimary = fragmentContainerPrimary;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainerSecondary = fragmentContainerSecondary;
        this.fragmentContainerTertiary = fragmentContainerTertiary;
        this.fragmentContainerQuaternary = fragmentContainerQuaternary;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainContainerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, if non-null, only determines the layout parameters of
        // the root.
        View root = inflater.inflate(ResourceIds2.main_container, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static MainContainerBinding2 bind(@NonNull View view) {
        int id;
        missingId: {
            // The five lookups run primary, bottom navigation, secondary, tertiary, quaternary. A
            // layout missing both tertiary and quaternary fails on tertiary, since id is left at
            // that ID when the block is exited.
            id = ViewIds.fragment_container_primary;
            FragmentContainerView fragmentContainerPrimary = ViewBindings.findChildViewById(view, id);
            if (fragmentContainerPrimary == null) {
                break missingId;
            }

            id = ViewIds.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = ViewIds.fragment_container_secondary;
            FragmentContainerView fragmentContainerSecondary = ViewBindings.findChildViewById(view, id);
            if (fragmentContainerSecondary == null) {
                break missingId;
            }

            id = ViewIds.fragment_container_tertiary;
            FragmentContainerView fragmentContainerTertiary = ViewBindings.findChildViewById(view, id);
            if (fragmentContainerTertiary == null) {
                break missingId;
            }

            id = ViewIds.fragment_container_quaternary;
            FragmentContainerView fragmentContainerQuaternary = ViewBindings.findChildViewById(view, id);
            if (fragmentContainerQuaternary == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new MainContainerBinding2((FrameLayout) view, fragmentContainerPrimary,
                    bottomNavigation, fragmentContainerSecondary, fragmentContainerTertiary,
                    fragmentContainerQuaternary);
        }
        // getResourceName turns the failed ID into its name for the message, and throws
        // Resources.NotFoundException itself if the ID is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
