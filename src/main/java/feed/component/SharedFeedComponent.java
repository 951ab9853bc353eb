/*
 * Keeps one process-wide feed component in the Holder singleton. The first getFeedComponent call
 * builds the module from the given context and preferences and builds the component from that
 * module. Later calls return the same component.
 */
package feed.component;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.CacheStore;

public interface SharedFeedComponent extends FeedComponent {

	Holder holder = Holder.INSTANCE;

	final class Holder {
		private static SharedFeedComponent instance;

		static final Holder INSTANCE = new Holder();

		private Holder() {
		}

		public final FeedComponent getFeedComponent(Context context, CacheStore feedPreferences) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(feedPreferences, "feedPreferences");
			// Only the first call's context and preferences reach the module. Later arguments are
			// checked for null and then go unused.
			if (Holder.instance == null) {
				DaggerFeedComponent.Builder builder = DaggerFeedComponent.newBuilder();
				FeedViewModel module = new FeedViewModel(context, feedPreferences);
				Holder.instance = builder.setModule(module).build();
			}
			SharedFeedComponent sharedFeedComponent = Holder.instance;
			if (sharedFeedComponent == null) {
				throw new IllegalArgumentException("Required value was null.".toString());
			}
			return sharedFeedComponent;
		}
	}
}
