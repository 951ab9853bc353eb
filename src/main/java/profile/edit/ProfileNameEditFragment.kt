/*
 * Lets the user edit a first and last name in a two-field form under a toolbar. Each edit goes to
 * ProfileEditViewModel, and the trimmed pair is saved from either the toolbar's done option or the
 * last field's done key. The view model's firstName and lastName are written back into the fields,
 * nameValid enables the done option, and loading shows or hides a label that opens a FAQ page.
 * create must set component before viewModel is first read, because the view model factory comes
 * from component.handlers.
 */
package profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.browser.CustomTabsLauncher
import app.container.AppContainer
import app.di3.StringRes
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.applyResponsiveLayout
import app.ui.base2.setOnDoneAction
import app.ui.base2.showKeyboard
import app.ui.binding2.ToolbarScreenBinding
import app.ui.binding2.TwoFieldFormBinding
import di.screen.ScreenComponent

class ProfileNameEditFragment : BaseScreenFragment() {
    /**
     * The factory lambda runs lazily on first access, so component only has to be set before then,
     * not at construction.
     */
    private val viewModel: ProfileEditViewModel by viewModels { component.handlers }
    private lateinit var component: ScreenComponent
    /**
     * Casts the base class's payload, which onCreateView sets to the inflated toolbar binding.
     */
    private fun requireBinding() = payload as ToolbarScreenBinding

    companion object Factory {

        fun create(component: ScreenComponent) = ProfileNameEditFragment().apply {
            this.component = component
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = ToolbarScreenBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar.onBackClick {
            viewModel.navigateBack()
        }
        val form: TwoFieldFormBinding = requireBinding().toolbarInclude
        requireBinding().toolbar.onDoneClick {
            viewModel.saveFullName(form.firstNameEditText.text.toString().trim(), form.lastNameEditText.text.toString().trim())
        }
        // Puts each form view at full opacity with no horizontal offset, so all three appear at
        // rest.
        form.label.alpha = 1f
        form.label.translationX = 0f
        form.firstNameEditText.alpha = 1f
        form.firstNameEditText.translationX = 0f
        form.lastNameEditText.alpha = 1f
        form.lastNameEditText.translationX = 0f
        form.firstNameEditText.applyResponsiveLayout()
        form.lastNameEditText.applyResponsiveLayout()

        form.firstNameEditText.showKeyboard(300L)
        // The first field's done key only moves focus to the last name; saving happens from the
        // last field.
        form.firstNameEditText.setOnDoneAction { form.lastNameEditText.requestFocus() }
        form.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onFirstNameChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same call as the toolbar's done click, so both save paths pass trimmed text.
        form.lastNameEditText.setOnDoneAction { viewModel.saveFullName(form.firstNameEditText.text.toString().trim(), form.lastNameEditText.text.toString().trim()) }
        form.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onLastNameChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        
        requireBinding().toolbarLabel.setOnClickListener(DebouncedClickListener(300L) {
            // Open the FAQ page
            AppContainer.appComponent.settingsAnalytics.faqOpen()
            val url = requireContext().getString(StringRes.faqUrl)
            CustomTabsLauncher.openUrl(url, requireContext())
        })

        // Uses a named binder rather than an inline lambda, because the first name also needs its
        // cursor set.
        viewModel.firstName.observe(viewLifecycleOwner, ::firstNameBinder)

        viewModel.lastName.observe(viewLifecycleOwner, {
            form.lastNameEditText.text = SpannableStringBuilder(it)
        })

        viewModel.nameValid.observe(viewLifecycleOwner, {
            requireBinding().toolbar.setOptionEnabled(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            requireBinding().toolbarLabel.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Writing the text fires afterTextChanged, so onFirstNameChanged is called again with this
     * value. The selection is then placed at the end, so "Ann" leaves the cursor at 3.
     */
    private fun firstNameBinder(value: String) {
        val form: TwoFieldFormBinding = requireBinding().toolbarInclude
        form.firstNameEditText.text = SpannableStringBuilder(value)
        form.firstNameEditText.setSelection(value.length)
    }

    override fun createTopMarginViews(root: View): Array<View> {
        return arrayOf(requireBinding().toolbar)
    }
}
