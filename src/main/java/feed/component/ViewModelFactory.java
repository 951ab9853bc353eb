/*
 * Builds the threads store by passing the database from the given provider to the module's
 * viewModel(...) method. A null result is rejected. The static provideViewModel works without a
 * provider; get re-reads the provider each time.
 */
package feed.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.TrueDatabase;

import javax.inject.Provider;

import threads.ThreadsStore;

public final class ViewModelFactory implements Factory {
	private final FeedViewModel module;
	private final Provider dataSourceProvider;

	public ViewModelFactory(FeedViewModel module, Provider dataSourceProvider) {
		this.module = module;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static ViewModelFactory create(FeedViewModel module, Provider dataSourceProvider) {
		return new ViewModelFactory(module, dataSourceProvider);
	}

	public static ThreadsStore provideViewModel(FeedViewModel module, TrueDatabase dataSource) {
		return Preconditions.checkNotNullFromProvides(module.viewModel(dataSource));
	}

	@Override
	public ThreadsStore get() {
		// Under the component this database is the same DoubleCheck instance that the repository
		// gets, so the store and the repository share it.
		return provideViewModel(module, ((TrueDatabase) dataSourceProvider.get()));
	}
}
