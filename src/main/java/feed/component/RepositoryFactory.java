/*
 * Builds the threads repository by reading a database from the given provider and passing it to
 * the module's repository(...) method. A null result is rejected. The static provideRepository
 * takes a database directly, for callers that have no provider.
 */
package feed.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.TrueDatabase;

import javax.inject.Provider;

import threads.ThreadsRepository;

public final class RepositoryFactory implements Factory {
	private final FeedViewModel module;
	private final Provider dataSourceProvider;

	public RepositoryFactory(FeedViewModel module, Provider dataSourceProvider) {
		this.module = module;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static RepositoryFactory create(FeedViewModel module, Provider dataSourceProvider) {
		return new RepositoryFactory(module, dataSourceProvider);
	}

	public static ThreadsRepository provideRepository(FeedViewModel module, TrueDatabase dataSource) {
		return Preconditions.checkNotNullFromProvides(module.repository(dataSource));
	}

	@Override
	public ThreadsRepository get() {
		// The provider is read on every call. When it is the component's DoubleCheck provider,
		// this gets the same database each time.
		return provideRepository(module, ((TrueDatabase) dataSourceProvider.get()));
	}
}
