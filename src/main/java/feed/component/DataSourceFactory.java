package feed.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.ThreadsDataSource;

/**
 * Builds the data source from the module alone. Having no upstream providers, it is created before
 * the other two factories.
 */
public final class DataSourceFactory implements Factory {
	private final FeedViewModel module;

	public DataSourceFactory(FeedViewModel module) {
		this.module = module;
	}

	public static DataSourceFactory create(FeedViewModel module) {
		return new DataSourceFactory(module);
	}

	public static ThreadsDataSource provideDataSource(FeedViewModel module) {
		return (ThreadsDataSource) Preconditions.checkNotNullFromProvides(module.dataSource());
	}

	@Override
	public ThreadsDataSource get() {
		return provideDataSource(module);
	}
}
