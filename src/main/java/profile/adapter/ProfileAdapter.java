/*
 * Drives the profile screen list: item lists are diffed in the background by the shared
 * diffCallback, and each row is drawn by whichever delegate registered in the constructor claims
 * its item type. When a bundle or profile row changes, the callback names the single changed
 * aspect so the delegate can rebind only that part. Click handling flows back out through the
 * lambdas and listener references passed to the constructor, several of which reach multiple
 * delegates through small supplier wrappers.
 */
package profile.adapter;

import android.content.Context;

import app.comment.CtaDelegate;
import app.comment.PendingPostDelegate;
import app.comment.PostDelegate2;
import app.comment.ProfileFeedAdapter;
import app.comment.ReactionDelegate;
import app.comment.ShimmerAdapter;

import app.explore.adapter.ExploreItemDelegate;

import app.feed.ui.FeedItemCallbacks;

import app.FeedOptions;

import app.friends.ActionListeners;
import app.friends.BundleAdapter;
import app.friends.BundleItem;

import app.list.AdapterPayload;
import app.list.StableIdItem;

import app.profile.UserProfileSession;

import app.profile.adapter.EditBioDelegate;
import app.profile.adapter.HiddenThreadDelegate;
import app.profile.adapter.ProfileDelegate;

import app.space.SpaceListItemAdapter;

import comment.diff.CommentDiffCallback;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.contacts.ui.ItemLayoutHelper.PlaceholderDelegate;

import telvirix.hello.core.model.feed.CtaType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import playback.PlaybackController;

import profile.item.ProfileItem;

import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class ProfileAdapter extends AsyncListDifferDelegationAdapter {
    // Reports which part of a bundle or profile item changed so the row can be rebound partially.
    private static final CommentDiffCallback diffCallback = new CommentDiffCallback() {
        @Override
        public Object getChangePayload(StableIdItem oldItem, StableIdItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // The base callback's payload takes priority; the bundle and profile checks run only
            // when it returns null.
            Object payload = super.getChangePayload(oldItem, newItem);
            if (payload != null) {
                return payload;
            }
            // Bundles are compared only by their item lists, so a difference in any other bundle
            // field produces no payload here.
            if (oldItem instanceof BundleItem && newItem instanceof BundleItem) {
                if (!Intrinsics.areEqual(((BundleItem)oldItem).getItems(), ((BundleItem)newItem).getItems())) {
                    return new AdapterPayload("payload_bundle_items", null, 2, null);
                }
            } else if (oldItem instanceof ProfileItem && newItem instanceof ProfileItem) {
                // Profile fields are checked in a fixed order and the first difference wins, so
                // only one key is reported per change; e.g. if hidePosts is equal but both muted
                // and fullName differ, only "payload_mute" is returned and the name update must be
                // picked up on a later bind.
                if (((ProfileItem)oldItem).getProfile().getHidePosts() != ((ProfileItem)newItem).getProfile().getHidePosts()) {
                    return "payload_hide_posts";
                }

                ProfileItem oldProfileItem = (ProfileItem)oldItem;
                if (oldProfileItem.getProfile().getMuted() != ((ProfileItem)newItem).getProfile().getMuted()) {
                    return "payload_mute";
                }

                if (oldProfileItem.getProfile().getRelationStatus() != ((ProfileItem)newItem).getProfile().getRelationStatus()) {
                    return "payload_relation";
                }

                // Name, bio and image use null-safe equality, while the earlier fields and the
                // blocked flag are compared with != directly.
                if (!Intrinsics.areEqual(oldProfileItem.getProfile().getFullName(), ((ProfileItem)newItem).getProfile().getFullName())) {
                    return "payload_name";
                }

                if (!Intrinsics.areEqual(oldProfileItem.getProfile().getBio(), ((ProfileItem)newItem).getProfile().getBio())) {
                    return "payload_bio";
                }

                if (!Intrinsics.areEqual(oldProfileItem.getProfile().getImage(), ((ProfileItem)newItem).getProfile().getImage())) {
                    return "payload_image";
                }

                if (oldProfileItem.getProfile().isBlocked() != ((ProfileItem)newItem).getProfile().isBlocked()) {
                    return "payload_blocked";
                }
            }
            // Null means no partial payload, covering mismatched item types and profiles whose
            // checked fields are all equal.
            return null;
        }
    };
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ProfileAdapter(final UserProfileSession profileLiveModel, FeedOptions feedOptions, RequestManager requestManager, RequestOptions avatarRequestOptions, RequestOptions mediaRequestOptions, PlaybackController videoPlayerFactory, final WeakReference postActionListeners, final WeakReference reactionsListeners, final Function0<Unit> actionButtonClickListener, final Function0<Unit> editBioClickListener, ActionListeners bundleActionListeners, Function2 onMediaClick, Function1 onUnhideClickListener, Context context) {
        // One static callback instance is shared by every adapter created from this class.
        super(diffCallback);
        // Every argument is checked up front, so a null fails construction before any delegate is
        // registered.
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");
        Intrinsics.checkNotNullParameter(actionButtonClickListener, "actionButtonClickListener");
        Intrinsics.checkNotNullParameter(editBioClickListener, "editBioClickListener");
        Intrinsics.checkNotNullParameter(bundleActionListeners, "bundleActionListeners");
        Intrinsics.checkNotNullParameter(onMediaClick, "onMediaClick");
        Intrinsics.checkNotNullParameter(onUnhideClickListener, "onUnhideClickListener");
        Intrinsics.checkNotNullParameter(context, "context");
        // delegatesManager is inherited from the library base class; each addDelegate takes the
        // next free view type, and an item is rendered by the first registered delegate that
        // accepts it, so reordering these calls can change which delegate wins and renumber view
        // types.
        AdapterDelegatesManager delegateAdapter = delegatesManager;
        // The action button listener is wrapped in a forwarding lambda, so each click calls it
        // anew.
        delegateAdapter.addDelegate(new ProfileDelegate(profileLiveModel, new Function0() {
            @Override
            public Object invoke() {
                invokeCallback();
                return Unit.INSTANCE;
            }

            public final void invokeCallback() {
                actionButtonClickListener.invoke();
            }
        }));
        delegateAdapter.addDelegate(new ExploreItemDelegate());
        delegateAdapter.addDelegate(new PlaceholderDelegate());
        delegateAdapter.addDelegate(new BundleAdapter(bundleActionListeners));
        // The edit-bio listener is forwarded the same way as the action button listener.
        delegateAdapter.addDelegate(new EditBioDelegate(new Function0() {
            @Override
            public Object invoke() {
                invokeCallback();
                return Unit.INSTANCE;
            }

            public final void invokeCallback() {
                editBioClickListener.invoke();
            }
        }));
        // The post delegates receive suppliers that return the same two weak references, so the
        // listener objects are looked up only when needed and may have been collected by then.
        delegateAdapter.addDelegate(new ProfileFeedAdapter(profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }, new Function0() {
            @Override
            public final WeakReference invoke() {
                return reactionsListeners;
            }
        }, onMediaClick));
        delegateAdapter.addDelegate(new PostDelegate2(profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }, new Function0() {
            @Override
            public final WeakReference invoke() {
                return reactionsListeners;
            }
        }, onMediaClick));
        delegateAdapter.addDelegate(new ReactionDelegate(profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }, new Function0() {
            @Override
            public final WeakReference invoke() {
                return reactionsListeners;
            }
        }));
        // The CTA listener is looked up from the post callbacks at click time; if the referent was
        // collected or it has no CTA listener, the click is dropped.
        delegateAdapter.addDelegate(new CtaDelegate(videoPlayerFactory, new Function1() {
            public final void onCtaClick(CtaType it) {
                Function1 ctaClickListener;
                Intrinsics.checkNotNullParameter(it, "it");
                FeedItemCallbacks callbacks = (FeedItemCallbacks)postActionListeners.get();
                if (callbacks != null && (ctaClickListener = callbacks.getCtaClickListener()) != null) {
                    ctaClickListener.invoke(it);
                }
            }

            @Override
            public Object invoke(Object p0) {
                onCtaClick((CtaType)p0);
                return Unit.INSTANCE;
            }
        }));
        // Pending posts get only the post-action listeners and no reactions supplier, and this
        // constructor takes the request options before the request manager.
        delegateAdapter.addDelegate(new PendingPostDelegate(profileLiveModel, feedOptions, avatarRequestOptions, mediaRequestOptions, requestManager, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }));
        // The shimmer and space-list delegates take no callbacks or image loaders.
        delegateAdapter.addDelegate(new ShimmerAdapter());
        delegateAdapter.addDelegate(new SpaceListItemAdapter());
        // The unhide listener is passed straight through, with no wrapper.
        delegateAdapter.addDelegate(new HiddenThreadDelegate(requestManager, avatarRequestOptions, onUnhideClickListener));
    }
}
