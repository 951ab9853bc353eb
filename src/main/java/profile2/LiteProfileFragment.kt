/*
 * Shows one user's profile with name, nickname, city, bio, avatar and a friend-action button,
 * driven by UserProfileViewModel LiveData. The binding is stored through the base class payload in
 * onCreateView and read back through the binding getter. Scroll positions go into a StateFlow, and
 * after a debounce they fade the top-bar name in once the header has scrolled away. Instances come
 * from newInstance, because the view-model factory reads component.
 */
package profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseScreenFragment
import com.bumptech.glide.Glide
import telvirix.hello.databinding.FragmentLiteProfileBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.RoundedPathOutline
import app.di3.ResourceIds
import app.di3.StringRes
import app.ui.base2.DebouncedClickListener
import app.ui.base2.setMargins
import app.ui.base2.setPaddings
import kotlinx.coroutines.flow.debounce
class LiteProfileFragment: BaseScreenFragment() {

    companion object Factory {
        fun newInstance(component: SelectionComponent) = LiteProfileFragment().apply { this.component = component }
    }

    private lateinit var component: SelectionComponent
    /**
     * The factory is component.presenter, which is resolved when viewModel is first read in
     * onViewCreated.
     */
    private val viewModel by viewModels<UserProfileViewModel> { component.presenter }
    private val outlineProvider = RoundedPathOutline()
    private val scrollState  = MutableStateFlow(0)

    /**
     * This cast only works after onCreateView has stored the payload.
     */
    private val binding: FragmentLiteProfileBinding
        get() = getPayload() as FragmentLiteProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLiteProfileBinding.inflate(inflater).also { setPayload(it) }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.outlineProvider = outlineProvider
        binding.backButton.setOnClickListener(DebouncedClickListener(300L) { requireActivity().onBackPressed() })

        viewModel.profileResult.observe(viewLifecycleOwner) { model ->
            binding.topBarUserNameTextView.text = model.fullName
            binding.titleBar.text = model.fullName
            binding.titleBar.setIconEnabled(model.isOfficial)
            // The nickname row is hidden when nickname is null.
            binding.nicknameTextView.visibility = if (model.nickname == null) View.GONE else View.VISIBLE
            binding.nicknameTextView.text = resources.getString(StringRes.nicknameFormat, model.nickname)
            binding.cityTextView.visibility = if (model.address == null) View.GONE else View.VISIBLE
            binding.cityTextView.text = model.address
            // The button is shown only for non-official profiles, and actionState can hide it
            // later.
            binding.actionImageView.visibility = if (!model.isOfficial) View.VISIBLE else View.GONE
            // If a bio is present, the container is shown with its text, otherwise it is hidden
            // and the text is cleared.
            model.bio?.let {
                binding.bioContainer.visibility = View.VISIBLE
                binding.titleText.text = it
            } ?: run {
                binding.bioContainer.visibility = View.GONE
                binding.titleText.text = null
            }
            // Glide is tied to this fragment's lifecycle and loads the image center-cropped into
            // logoImage.
            Glide.with(this).load(model.image).centerCrop().into(binding.logoImage)
        }
        // ACCEPT and ADD differ only in their icon, and both call sendFriendRequest. PENDING turns
        // clicks off. Any other value hides the button.
        viewModel.actionState.observe(viewLifecycleOwner) { action ->
            when (action) {
                SelectionAction.ACCEPT -> {
                    binding.actionImageView.setImageResource(ResourceIds.acceptFriendIcon)
                    binding.actionImageView.setOnClickListener(DebouncedClickListener(300L) { viewModel.sendFriendRequest() })
                }
                SelectionAction.ADD -> {
                    binding.actionImageView.setImageResource(ResourceIds.addFriendIcon)
                    binding.actionImageView.setOnClickListener(DebouncedClickListener(300L) { viewModel.sendFriendRequest() })
                }
                SelectionAction.PENDING -> {
                    binding.actionImageView.setImageResource(ResourceIds.pendingFriendIcon)
                    // The earlier listener stays attached, and a later ACCEPT or ADD call to
                    // setOnClickListener makes the button clickable again.
                    binding.actionImageView.isClickable = false
                }
                else -> binding.actionImageView.visibility = View.GONE
            }
        }
        // Only scrollY is recorded, and StateFlow skips a value equal to the current one.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollState.value = scrollY
        })
        // This runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // fade the top bar name in once the header image has scrolled out of view
            scrollState.debounce(260L).collect {
                // Runs only once scrolling has paused for 260 ms. For example, with logo 600,
                // separator 2 and name 60 the threshold is 538, so scrollY 540 fades the name in
                // and 500 fades it out.
                binding.topBarUserNameTextView.animate()
                    .alpha(if (it > binding.logoImage.height - binding.separatorView.height - binding.topBarUserNameTextView.height) 1f else 0f)
                    .setDuration(250)
            }
        }
    }

    override fun onTopInsetApplied(topInset: Int) {
        // The top padding pushes the name below the top inset.
        binding.topBarUserNameTextView.setPaddings(0, topInset, 0, 0)
        // The inset is added to the current top margin, using 0 when the params carry no margins,
        // so each call adds to whatever is already there.
        binding.backButton.apply { setMargins(top = topInset + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)) }
    }

    /**
     * contentLayout is the only view handed to the base class for bottom padding.
     */
    override fun createBottomPaddedViews(root: View) = arrayOf<View>(binding.contentLayout)
}
