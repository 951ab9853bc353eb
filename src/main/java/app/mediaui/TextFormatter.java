/*
 * Formats text for display: the names of a conversation's other participants, a handle with an
 * optional count, and large counts shortened with a suffix. The methods are independent of each
 * other and read strings from the resource object passed in.
 */
package app.mediaui;

import android.content.res.Resources;

import app.locale.ResourceProvider;

import telvirix.hello.core.model.messenger.ConversationModel;
import telvirix.hello.core.model.user.UserModel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import app.di3.MiscResourceIds;
import app.di3.StringRes;

import kotlin.collections.CollectionsKt;

public final class TextFormatter {
    public static final TextFormatter instance = new TextFormatter();

    private TextFormatter() {
    }

    public final String formatParticipantNames(ConversationModel conversationModel, long userId) {
        Iterable<UserModel> participants = (Iterable) conversationModel.getParticipants();
        Collection arrayList = new ArrayList();
        // Participants whose id equals userId are dropped and the rest mapped to names. With ids
        // 1, 2 and 3 named A, B and C, and userId 2, the result is "A, C".
        for (UserModel next : participants) {
            if (next.getId() != userId) {
                arrayList.add(next);
            }
        }
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            names.add(((UserModel) it.next()).getName());
        }
        // A limit of -1 means no truncation, so "..." is never appended; an empty list gives an
        // empty string.
        return CollectionsKt.joinToString(names, ", ", "", "", -1, "...", NameSelector.instance);
    }

    /** formatHandle for Kotlin callers that name it on the class (ThreadPeopleList). */
    public static String formatCount(ResourceProvider resources, String handle, Integer count) {
        return instance.formatHandle(resources, handle, count);
    }

    public final String formatHandle(ResourceProvider resources, String handle, Integer count) {
        String result = null;
        // With a count, handle "ann" and 3 give "@ann | " plus the plural text, while a count of 0
        // or less shows only "@ann". With no handle, a positive count gives just the plural text
        // and any other count gives null.
        if (count != null) {
            String countText = resources.getQuantityString(MiscResourceIds.countPlural, count, count);
            if (!(handle == null || handle.length() == 0)) {
                if (count.intValue() > 0) {
                    result = String.format("@%s | %s", Arrays.copyOf(new Object[]{handle, countText}, 2));
                } else {
                    result = String.format("@%s", Arrays.copyOf(new Object[]{handle}, 1));
                }
            } else if (count.intValue() > 0) {
                result = countText;
            }
            return result;
        }
        // Without a count only the handle matters: "@ann", or null when the handle is null or
        // empty.
        if (!(handle == null || handle.length() == 0)) {
            result = String.format("@%s", Arrays.copyOf(new Object[]{handle}, 1));
        }
        return result;
    }

    public final String formatCount(long count, Resources resources) {
        double d;
        int suffixRes;
        // Below 1000, negatives included, the number is printed as is.
        if (count < 1000) {
            return String.valueOf(count);
        }
        // From 100K and from 100M on, integer division drops the decimal place.
        if (count < 100000) {
            d = count / 1000.0d;
            suffixRes = StringRes.thousandSuffix;
        } else if (count < 1000000) {
            d = (double) (count / 1000);
            suffixRes = StringRes.thousandSuffix;
        } else if (count < 100000000) {
            d = count / 1000000.0d;
            suffixRes = StringRes.millionSuffix;
        } else if (count < 1000000000) {
            d = (double) (count / 1000000);
            suffixRes = StringRes.millionSuffix;
        } else {
            d = (double) (count / 1000000000);
            suffixRes = StringRes.billionSuffix;
        }
        // One optional decimal, rounded down: 1550 gives 1.55 and so "1.5", and 2000 gives "2"
        // since the zero is dropped. 1,500,000,000 divides to 1 and shows "1" with the billion
        // suffix. The decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat("#.#");
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(d) + resources.getString(suffixRes);
    }
}
