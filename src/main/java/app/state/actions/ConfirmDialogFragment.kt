/*
 * Shows a list of confirmation buttons supplied by ConfirmViewModel and sends the tapped button
 * back to it. The view model is built lazily from the factory of the component that create() sets.
 * The component must therefore be set before the view model is first used. When the view model
 * reports through events that the request has finished, the dialog closes.
 */
package app.state.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.root.MainScreen
import app.ui.base2.BaseFragment
import ui.model.DialogButton
import app.ui.binding2.FragmentDialogCommonBinding
import app.sheet.SheetToRouteConverter

class ConfirmDialogFragment : BaseFragment() {

    companion object Factory {
        /**
         * Only this path sets component, so a fragment built any other way cannot create its view
         * model.
         */
        fun create(component: SheetToRouteConverter) = ConfirmDialogFragment().apply {
            this.component = component
        }
    }

    private lateinit var component: SheetToRouteConverter

    private val viewModel: ConfirmViewModel by viewModels {
        component.factory()
    }

    private val adapter: MainScreen by lazy {
        // Each tapped item is cast to DialogButton, so the list is expected to hold only
        // DialogButton entries.
        MainScreen { item -> viewModel.confirmItem(item as DialogButton) }
    }

    private val binding: FragmentDialogCommonBinding
        get() = viewBinding as FragmentDialogCommonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentDialogCommonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system without create(): nothing to show, so close the dialog
        if (!::component.isInitialized) {
            // Returning here keeps viewModel from being touched, because its factory would read
            // the unset component and throw.
            dismissAllowingStateLoss()
            return
        }
        binding.listView.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // Closes the dialog once the confirmation request has finished
        viewModel.events.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

}
