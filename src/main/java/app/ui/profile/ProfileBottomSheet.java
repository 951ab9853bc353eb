/*
 * A DiffBaseAdapter whose only setup is registering two item delegates on the inherited
 * delegatesManager: a FullWidthDelegate, and a ProfileItemDelegate that receives the current
 * profile, the Glide request options and manager, and the click callbacks.
 */
package app.ui.profile;

import adapter.delegate.ProfileItemDelegate;

import app.list.DiffBaseAdapter;
import app.profile.UserProfileSession;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import feed.delegate.FullWidthDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBottomSheet extends DiffBaseAdapter {
    public ProfileBottomSheet(UserProfileSession currentProfile, RequestOptions requestOptions, RequestManager requestManager, ProfileActions actionListener) {
        // Every argument is checked first, so a null argument throws before any delegate is
        // registered.
        Intrinsics.checkNotNullParameter(currentProfile, "currentProfile");
        Intrinsics.checkNotNullParameter(requestOptions, "requestOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        delegatesManager.addDelegate(new FullWidthDelegate()).addDelegate(new ProfileItemDelegate(currentProfile, requestOptions, requestManager, actionListener));
    }
}
