/*
 * Holds one token taken from an incoming link in a process-wide static field until getLink reads
 * it and clearLink drops it. A link that yields no token leaves the previous value in place.
 */
package app.feed2;

import android.net.Uri;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class PendingLinkStore {
    private static String pendingLink;
    public static final PendingLinkStore instance = new PendingLinkStore();
    public static final int stability = 8;

    private PendingLinkStore() {
    }

    public final void clearLink() {
        pendingLink = null;
    }

    public final String getLink() {
        return pendingLink;
    }

    public final void storeFromDynamicLink(com.google.firebase.dynamiclinks.PendingDynamicLinkData dynamicLink) {
        String link;
        Uri uri = dynamicLink.getLink();
        if (uri == null || (link = uri.toString()) == null) {
            return;
        }
        storeLink(link);
    }

    // Keeps the part after "?p=" (up to "&t=") or else the part after "?t=".
    public final void storeLink(String link) {
        String token;
        if (StringsKt.contains(link, "?p=", false)) {
            // With "?p=A&t=B" the split gives the prefix, A and B, so index 2 picks B; without
            // "&t=" there is no index 2 and nothing is stored.
            token = CollectionsKt.getOrNull(StringsKt.split(link, new String[]{"?p=", "&t="}, false, 0), 2);
        } else {
            token = CollectionsKt.getOrNull(StringsKt.split(link, new String[]{"?t="}, false, 0), 1);
        }
        if (token != null) {
            pendingLink = token;
        }
    }
}
