/*
 * Builds the feed's object graph from one FeedViewModel module and hands out the threads store,
 * repository and database through the component's getters. The builder must get setModule before
 * build. Each factory is wrapped in DoubleCheck, so a component creates each object at most once
 * and reuses it. The repository and the store are both built from the same cached database
 * instance.
 */
package feed.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import database.TrueDatabase;
import threads.ThreadsRepository;
import threads.ThreadsStore;

public abstract class DaggerFeedComponent {
	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {
		private FeedViewModel module;

		private Builder() {
		}

		public SharedFeedComponent build() {
			// Throws when setModule was never called, so a component never exists without its
			// module.
			Preconditions.checkBuilderRequirement(module, FeedViewModel.class);
			return new FeedComponentImpl(module);
		}

		public Builder setModule(FeedViewModel module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	private static final class FeedComponentImpl implements SharedFeedComponent {
		private Provider repositoryProvider;
		private Provider viewModelProvider;
		private final FeedComponentImpl self = this;
		private Provider dataSourceProvider;

		private FeedComponentImpl(FeedViewModel module) {

			initialize(module);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final FeedViewModel module) {
			// Must be created first: the repository and store factories both take this provider,
			// and sharing its DoubleCheck wrapper is what gives them one database.
			this.dataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(module));
			this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(module, this.dataSourceProvider));
			this.viewModelProvider = DoubleCheck.provider(ViewModelFactory.create(module, this.dataSourceProvider));
		}

		@Override
		public ThreadsStore getThreadsStore() {
			// The providers are raw, so each getter casts to its declared type. This is the first
			// call that makes the module build the store, and that in turn builds the database if
			// it does not exist yet.
			return ((ThreadsStore) viewModelProvider.get());
		}

		@Override
		public ThreadsRepository getRepository() {
			return ((ThreadsRepository) repositoryProvider.get());
		}

		@Override
		public TrueDatabase getDatabase() {
			return ((TrueDatabase) dataSourceProvider.get());
		}
	}
}
