/*
 * Shows a list of options and closes itself when the view model signals a dismissal. It needs a
 * ProfileComponent, handed in through create or newInstance, to build the view model's factory.
 * Taps in the list go through the adapter to the view model. The view model's item and dismiss
 * streams then flow back into the adapter and the dialog.
 */
package app.feed3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer as ObserverAdapter
import app.options.OptionsAdapter
import app.ui.base2.BaseFragment
import app.ui.binding2.FragmentDialogCommonBinding
import profile.ProfileComponent

class OptionsDialogFragment : BaseFragment() {

    companion object {
        // The name the people view models open the sheet through.
        val FACTORY: Companion get() = this

        fun create(component:ProfileComponent): OptionsDialogFragment {
            return OptionsDialogFragment().apply {
                this.component = component
            }
        }

        fun newInstance(component: ProfileComponent): OptionsDialogFragment = create(component)
    }

    /**
     * Set only by create, so a fragment built by its no-argument constructor, as when the system
     * recreates it, has no component.
     */
    private lateinit var component: ProfileComponent

    /**
     * The factory lambda runs only on first access of viewModel, so reading it before component is
     * set throws.
     */
    private val viewModel: OptionsViewModel by viewModels(
        factoryProducer = { component.build() }
    )

    private val adapter by lazy {
        OptionsAdapter(clickFunction = { item -> viewModel.selectItem(item) })
    }

    private val binding
        get() = viewBinding as FragmentDialogCommonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentDialogCommonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes early instead of touching viewModel, whose factory would read the uninitialized
        // component.
        if (!::component.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.listView.adapter = adapter

        // Bound to viewLifecycleOwner so each new view replaces the old observers rather than
        // adding to them.
        viewModel.items.observe(viewLifecycleOwner, ObserverAdapter { adapter.items = it })
        viewModel.dismissEvent.observe(viewLifecycleOwner, ObserverAdapter { dismissAllowingStateLoss() })
    }
}
