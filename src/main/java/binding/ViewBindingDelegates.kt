package binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import telvirix.hello.ui.base.FragmentBindingDelegate

/** The fragment's view binding of type T, held by FragmentBindingDelegate for the view's life. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> {
    val delegate = FragmentBindingDelegate(this, viewBindingFactory)
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, property -> delegate.getValue(thisRef, property) as T }
}
