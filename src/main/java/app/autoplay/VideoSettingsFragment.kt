/*
 * Shows two switches, one for autoplay and one for autoplay on cellular, and each is flipped by
 * tapping its overlay. The new checked state is then passed to the view model, and the view
 * model's state is written back onto both switches. newInstance must set the component first,
 * because the view model factory calls component.build().
 */
package app.autoplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseScreenFragment
import telvirix.hello.databinding.FragmentVideoSettingsBinding
import app.settings.di.SettingsComponent
import app.ui.base2.DebouncedClickListener
import app.ui.base2.applyTopInset

class VideoSettingsFragment : BaseScreenFragment() {

    private lateinit var component: SettingsComponent
    private val viewModel: AutoplayViewModel by viewModels { component.build() }
    /**
     * Casts the payload stored in onCreateView, so reading it before the view is inflated fails.
     */
    private val binding get() = getPayload() as FragmentVideoSettingsBinding

    override fun onTopInsetApplied(topInset: Int) = binding.root.applyTopInset(topInset = topInset)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding
        binding.toolbarView.apply {
            setNavigationClickListener { requireActivity().onBackPressed() }
        }
        binding.autoPlayOverlay.setOnClickListener(DebouncedClickListener(300L) {
            binding.firstSwitch.toggle()
            // isChecked is read after toggle, so the view model gets the new value: an unchecked
            // switch sends true.
            viewModel.setAutoPlayEnabled(binding.firstSwitch.isChecked)
        })
        binding.cellularAutoPlayOverlay.setOnClickListener(DebouncedClickListener(300L) {
            binding.secondSwitch.toggle()
            viewModel.setCellularAutoPlayEnabled(binding.secondSwitch.isChecked)
        })

        // Each state update sets both switches, overriding whatever the taps last showed.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            state.let {
                binding.firstSwitch.isChecked = it.isAutoPlayEnabled
                binding.secondSwitch.isChecked = it.isCellularAutoPlayEnabled
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPayload(FragmentVideoSettingsBinding.inflate(inflater))
        return binding.root
    }

    companion object {
        fun newInstance(component: SettingsComponent) = VideoSettingsFragment().also {
            it.component = component
        }
    }
}
