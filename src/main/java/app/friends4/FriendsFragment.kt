/*
 * Shows a searchable list of friends inside a view binding stored in the base class's payload.
 * Each edit to the query goes to the view model for filtering, and a tapped friend's id is passed
 * on as the selection. The friends LiveData refills the adapter and hides the progress bar on each
 * delivery. A scroll listener runs only between onStart and onStop and raises the app bar once the
 * list is scrolled. newInstance must supply the view model factory before the view model is first
 * read, or the lateinit read throws.
 */
package app.friends4

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.DimenIds
import app.ui.base.BaseScreenFragment
import app.ui.base.ViewModelFactory
import app.ui.base2.setPaddings
import telvirix.hello.databinding.FragmentSelectFriendsBinding

class FriendsFragment : BaseScreenFragment() {

    /**
     * Valid only after onCreateView has set payload; reading it earlier fails the cast.
     */
    private val binding: FragmentSelectFriendsBinding get() = payload as FragmentSelectFriendsBinding

    private val viewModel: FriendsViewModel by viewModels { viewModelFactory }

    private val adapter: FriendsAdapter by lazy {
        FriendsAdapter(
            { friendId: Long ->
                viewModel.selectFriend(friendId)
            }
        )
    }


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A null layout manager skips the update.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                ?: return
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // Example: first visible position 3 raises the bar to the dimension value and position
            // 0 flattens it to 0. The -1 returned for an empty list also counts as scrolled.
            binding.appBar.elevation =
                if (firstVisibleItemPosition != 0) resources.getDimension(DimenIds.appBarElevation) else 0f
        }
    }

    private lateinit var viewModelFactory: ViewModelFactory

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.coordinator)
    }

    override fun onBottomInsetApplied(inset: Int) {
        binding.friendsRecycleView.setPaddings(bottom = inset)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = FragmentSelectFriendsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        binding.friendsRecycleView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        binding.friendsRecycleView.removeOnScrollListener(scrollListener)

        super.onStop()
    }

    override fun onDestroyView() {
        // The adapter is held by the fragment and outlives the view, so it is detached before the
        // view is destroyed.
        binding.friendsRecycleView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchToolbar.binding.container.setNavigationOnClickListener {
            onNavigateBackClick(it)
        }

        binding.searchToolbar.binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters, and clearing the field gives an empty query that matches
                // all friends.
                viewModel.filterFriends(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        val doneButton = binding.doneButton
        doneButton.visibility = View.GONE;

        binding.friendsRecycleView.adapter = adapter

        val progressBar = binding.contentProgress;
        // Stays visible until the first list arrives.
        progressBar.visibility = View.VISIBLE
        val friendsLiveData = viewModel.friends
        // Tied to the view lifecycle, so a recreated view observes again without a stale observer
        // and gets the latest list.
        friendsLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            progressBar.visibility = View.GONE
        }


    }

    private fun onNavigateBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    companion object {

        fun newInstance(viewModelFactory: ViewModelFactory): FriendsFragment {
            return FriendsFragment().apply {
                this.viewModelFactory = viewModelFactory
            }
        }
    }
}
