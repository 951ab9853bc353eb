/*
 * Zero-argument function that returns the fragment captured at construction, so the fragment can
 * be supplied later on demand.
 */
package app.thread2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;
    public FragmentProvider(Fragment fragment){
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
