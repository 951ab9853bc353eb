package app.postshare;

import app.feed.comments.PostFeedViewModel;

import telvirix.hello.core.model.thread.SimpleThreadModel;

import qd.e_2;

import um.a_2;

/**
 * Builds a PostShareInteractor from a thread provider and a presenter provider.
 */
public final class ThreadInfoProvider implements e_2<PostShareInteractor> {
    private final a_2<SimpleThreadModel> threadProvider;
    private final a_2<PostFeedViewModel> postFeedViewModelProvider;

    public ThreadInfoProvider(
            a_2<SimpleThreadModel> threadProvider,
            a_2<PostFeedViewModel> postFeedViewModelProvider) {
        this.threadProvider = threadProvider;
        this.postFeedViewModelProvider = postFeedViewModelProvider;
    }

    public static ThreadInfoProvider create(
            a_2<SimpleThreadModel> threadProvider,
            a_2<PostFeedViewModel> postFeedViewModelProvider) {
        return new ThreadInfoProvider(threadProvider, postFeedViewModelProvider);
    }

    public static PostShareInteractor newInstance(SimpleThreadModel threadProvider, PostFeedViewModel postFeedViewModelProvider) {
        return new PostShareInteractor(threadProvider, postFeedViewModelProvider);
    }

    /**
     * Nothing is cached here. Each get() reads both providers and constructs a new
     * PostShareInteractor.
     */
    @Override
    public PostShareInteractor get() {
        return newInstance(threadProvider.get(), postFeedViewModelProvider.get());
    }
}
