/*
 * Supplies the database by calling the module's dataSource() on every get and rejecting a null
 * result. The factory itself caches nothing; the component's DoubleCheck wrapper does.
 */
package feed.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import database.TrueDatabase;

public final class DataSourceFactory implements Factory {
	private final FeedViewModel module;

	public DataSourceFactory(FeedViewModel module) {
		this.module = module;
	}

	public static DataSourceFactory create(FeedViewModel module) {
		return new DataSourceFactory(module);
	}

	public static TrueDatabase provideDataSource(FeedViewModel module) {
		return Preconditions.checkNotNullFromProvides(module.dataSource());
	}

	@Override
	public TrueDatabase get() {
		return provideDataSource(module);
	}
}
