/*
 * Shows a searchable country list with a letter strip for quick scrolling, and closes itself once
 * a country is picked. CountryCodeFragment only renders the LiveData of CountryCodeViewModel and
 * hands user input back to it. Typing re-filters the list, touching a letter scrolls the list to
 * that letter's header, and tapping a row submits the country, which leads to the dismiss event.
 * The component must be supplied through newInstance before the view is created, because the
 * view-model factory reads it.
 */
package app.countrycode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.DimenIds
import app.di3.ViewIds
import app.invitation.OnboardingComponent
import app.locale.hideKeyboard
import app.ui.base2.BaseFragment
import app.ui.base2.dpToPx
import telvirix.hello.core.model.common.CountryCodeModel
import telvirix.hello.databinding.FragmentDialogCoutryCodeBinding

class CountryCodeFragment : BaseFragment() {

    /**
     * Set only by newInstance and not saved in instance state. The viewModels factory reads it on
     * first access to viewModel, so nothing may touch viewModel before the isInitialized check in
     * onViewCreated.
     */
    private lateinit var component: OnboardingComponent

    private val viewModel: CountryCodeViewModel by viewModels {
        component.viewModelFactory
    }

    /**
     * Created on first use in onViewCreated; the model of each tapped row goes to selectCountry.
     */
    private val countryAdapter: CountryListAdapter by lazy {
        CountryListAdapter { it: CountryCodeModel -> selectCountry(it) }
    }

    private val letterAdapter: QuickScrollAdapter by lazy {
        QuickScrollAdapter()
    }

    /**
     * Casts the base class's viewBinding on every access, so it works only after onCreateView has
     * assigned it.
     */
    private val binding get() = viewBinding as FragmentDialogCoutryCodeBinding

    private fun selectCountry(model: CountryCodeModel) = viewModel.selectCountry(model)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDialogCoutryCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A system-recreated instance has no component, so it closes at once.
        if (!::component.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        with(binding.searchList) {
            adapter = countryAdapter
            // With no animator, swapping in a whole new filtered list on each keystroke redraws at
            // once.
            itemAnimator = null
        }

        viewModel.countries.observe(viewLifecycleOwner, {
            countryAdapter.setItems(it)
            // Each new list starts at its top, so the first match is visible after filtering.
            binding.searchList.scrollToPosition(0)
        })

        with(binding.messageList) {
            adapter = letterAdapter
            // Scroll to the letter under the finger
            setOnTouchListener { _, event ->
                findChildViewUnder(this@CountryCodeFragment.dpToPx(10f).toFloat(), event.y)?.findViewById<TextView>(ViewIds.letterText)?.text?.let {
                    // The x is fixed 10 dp from the left edge, so only the touch's y picks the
                    // row. A touch between rows finds no child and does nothing. Only the first
                    // character of the row's text is sent.
                    viewModel.scrollToLetter(it.first())
                }
                // Returning true consumes every touch, so the strip does not scroll or click by
                // itself.
                true
            }
        }

        viewModel.letters.observe(viewLifecycleOwner, {
            letterAdapter.setItems(it)
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, {
            dismissAllowingStateLoss()
        })

        // Kept in a local so the scrollPosition observer below can use scrollToPositionWithOffset.
        // An offset of 0 puts the header at the very top.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.searchList.layoutManager = layoutManager

        viewModel.scrollPosition.observe(viewLifecycleOwner, {
            layoutManager.scrollToPositionWithOffset(it, 0)
        })

        with(binding.messageInput) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, including clearing the field. The view model cancels the
                    // previous filter job, so only the latest text takes effect.
                    viewModel.filterCountries(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@CountryCodeFragment.hideKeyboard()
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the keyboard is hidden.
                false
            }
        }
    }

    /**
     * Height in pixels, taken from a dimension resource.
     */
    override fun getDialogHeight() = resources.getDimensionPixelSize(DimenIds.dialogHeight)

    companion object {
        // The only place the component is set; an instance created through the plain constructor,
        // as on recreation, closes in onViewCreated.
        fun newInstance(component: OnboardingComponent) = CountryCodeFragment().apply {
            this.component = component
        }
    }
}
