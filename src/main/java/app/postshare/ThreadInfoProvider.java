/*
 * Produces a PostShareInteractor by reading a thread and a PostFeedViewModel from two providers on
 * each get and handing them to newInstance. FeedComponentImpl wraps this factory in DoubleCheck,
 * so there get runs at most once per component.
 */
package app.postshare;

import app.feed.comments.PostFeedViewModel;

import telvirix.hello.core.model.thread.SimpleThreadModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadInfoProvider implements Factory<PostShareInteractor> {
    private final Provider<SimpleThreadModel> threadProvider;
    private final Provider<PostFeedViewModel> postFeedViewModelProvider;

    public ThreadInfoProvider(
            Provider<SimpleThreadModel> threadProvider,
            Provider<PostFeedViewModel> postFeedViewModelProvider) {
        this.threadProvider = threadProvider;
        this.postFeedViewModelProvider = postFeedViewModelProvider;
    }

    public static ThreadInfoProvider create(
            Provider<SimpleThreadModel> threadProvider,
            Provider<PostFeedViewModel> postFeedViewModelProvider) {
        return new ThreadInfoProvider(threadProvider, postFeedViewModelProvider);
    }

    /**
     * Builds from already resolved values. get uses this method, so both paths construct the
     * interactor identically.
     */
    public static PostShareInteractor newInstance(SimpleThreadModel threadProvider, PostFeedViewModel postFeedViewModelProvider) {
        return new PostShareInteractor(threadProvider, postFeedViewModelProvider);
    }

    @Override
    public PostShareInteractor get() {
        // Reads the thread first, then the view model; in FeedComponentImpl the second read
        // returns the cached presenter.
        return newInstance(threadProvider.get(), postFeedViewModelProvider.get());
    }
}
