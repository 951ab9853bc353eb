package binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import telvirix.hello.ui.base.FragmentBindingDelegate

/**
 * `val binding by viewBinding(XBinding::bind)`: the fragment's view binding, bound on first read
 * and dropped with the view (FragmentBindingDelegate).
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentBindingDelegate(this, factory) as ReadOnlyProperty<Fragment, T>
