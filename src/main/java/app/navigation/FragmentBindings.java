/*
 * Builds a FragmentBindingDelegate from a fragment and a view-binding factory function, returning
 * a new delegate on each call.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import telvirix.hello.ui.base.FragmentBindingDelegate;

import kotlin.jvm.functions.Function1;

public abstract class FragmentBindings {
    public static FragmentBindingDelegate fragmentViewBinding(
            Fragment fragment,
            Function1 viewBindingFactory
    ) {
        return new FragmentBindingDelegate(fragment, viewBindingFactory);
    }
}
