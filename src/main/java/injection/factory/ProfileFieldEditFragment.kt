/*
 * Edits a single profile text field, either the bio or the home address, selected by EditType.
 * onCreateView picks the matching view model, fills the field from its current text and keeps it
 * as a StringStore. onViewCreated then wires the toolbar's save option to store and goes back when
 * the saving LiveData turns true. component and type are lateinit, so newInstance must set both
 * before the view is created.
 */
package injection.factory

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.di3.StringRes
import app.locale.hideKeyboard
import app.ui.base.BaseScreenFragment
import app.ui.base2.setPaddings
import app.ui.base2.showKeyboard
import app.ui.binding2.FragmentProfileFieldEditBinding
import di.screen.ScreenComponent
import telvirix.hello.core.ui.navigation.OnBackPressable

class ProfileFieldEditFragment : BaseScreenFragment(), OnBackPressable {

    companion object {
        fun newInstance(component: ScreenComponent, type: EditType) =
            ProfileFieldEditFragment().also {
                it.component = component
                it.type = type
            }
    }

    /**
     * Valid only between onCreateView, which sets payload, and onDestroyView, which clears it.
     */
    private val binding: FragmentProfileFieldEditBinding
        get() = payload as FragmentProfileFieldEditBinding

    private lateinit var component: ScreenComponent

    private lateinit var viewModel: StringStore
    private lateinit var type: EditType

    enum class EditType {
        BIO, HOME,
    }

    override fun onTopInsetApplied(inset: Int) {
        binding.root.setPaddings(top = inset)
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        payload = FragmentProfileFieldEditBinding.inflate(inflater)
        when (type) {
            EditType.BIO -> {
                // The view model is built through component.handlers as factory and scoped to this
                // fragment.
                val bioViewModel by viewModels<BioEditViewModel> { component.handlers }
                binding.toolbar.title = getString(StringRes.profile_bio_title)
                binding.dataEditText.hint = getString(StringRes.profile_bio_hint)

                binding.dataEditText.setText(bioViewModel.currentText)

                viewModel = bioViewModel
            }

            EditType.HOME -> {
                val homeViewModel by viewModels<HomeEditViewModel> { component.handlers }
                binding.toolbar.title = getString(StringRes.profile_home_title)
                binding.dataEditText.hint = getString(StringRes.profile_home_hint)

                // The address is limited to one line with a Done key and sentence capitalization;
                // the bio keeps the layout's defaults.
                binding.dataEditText.let {
                    it.setText(homeViewModel.currentText)
                    it.setLines(1)
                    it.imeOptions = EditorInfo.IME_ACTION_DONE
                    it.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                }

                viewModel = homeViewModel
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        hideKeyboard()
        payload = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        binding.toolbar.showBack {
            requireActivity().onBackPressed()
        }

        binding.dataEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = binding.dataEditText.text.toString()
                // The save option stays disabled while the trimmed text equals the stored value,
                // so adding trailing spaces alone never enables it.
                binding.toolbar.isOptionEnabled = viewModel.contains(text)
                // Cap the trimmed input at 1000 characters
                if (text.trim().length > 1000) {
                    // For example, 1005 pasted characters are cut to the first 1000 after
                    // trimming. The new setText fires this watcher again, which then sees 1000 and
                    // stops. The selection is moved to the end because setText resets it.
                    binding.dataEditText.setText(text.trim().substring(0, 1000))
                    binding.dataEditText.setSelection(binding.dataEditText.length())
                }
            }
        })

        // The raw field text is passed, and the view model does the trimming and change check.
        binding.toolbar.showOption({ viewModel.store(binding.dataEditText.text.toString()) })

        // Places the cursor after the prefilled text before the keyboard opens.
        binding.dataEditText.setSelection(binding.dataEditText.length())
        binding.dataEditText.showKeyboard()

        // Observed with viewLifecycleOwner so the observer ends with the view. The initial false
        // is ignored, and only a finished store navigates back.
        viewModel.getLiveData().observe(viewLifecycleOwner) {
            if (it) requireActivity().onBackPressed()
        }
    }

    // The toolbar's single option is the save action; it starts disabled until the text differs.
    private fun setupViews() {
        binding.toolbar.menu.add(telvirix.hello.R.string.save).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.isOptionEnabled = false
    }
}

/**
 * Sets the back icon and routes navigation clicks to the given action.
 */
private fun androidx.appcompat.widget.Toolbar.showBack(onClick: () -> Unit) {
    setNavigationIcon(telvirix.hello.R.drawable.back_icon)
    setNavigationOnClickListener { onClick() }
}

private fun androidx.appcompat.widget.Toolbar.showOption(onClick: () -> Unit) {
    setOnMenuItemClickListener { onClick(); true }
}

/**
 * Reads and writes only the first menu item. With an empty menu the getter gives false and the
 * setter does nothing, so it works only after setupViews has added the save item.
 */
private var androidx.appcompat.widget.Toolbar.isOptionEnabled: Boolean
    get() = menu.size() > 0 && menu.getItem(0).isEnabled
    set(value) {
        if (menu.size() > 0) menu.getItem(0).isEnabled = value
    }
