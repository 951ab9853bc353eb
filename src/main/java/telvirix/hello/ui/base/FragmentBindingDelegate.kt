package telvirix.hello.ui.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View binding of a fragment's view, made by viewBindingFactory from requireView() on first read
 * and dropped when the view is destroyed.
 */
class FragmentBindingDelegate(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> ViewBinding
) : ReadOnlyProperty<Fragment, ViewBinding> {
    private var binding: ViewBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        binding?.let { return it }
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return viewBindingFactory(fragment.requireView()).also { binding = it }
    }
}
