/*
 * Onboarding steps in declaration order, from NAME through ADD_FRIENDS. getEntries exposes them as
 * a list built once from values().
 */
package telvirix.hello.core.model.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingStepModel {
    NAME,
    NICKNAME,
    EMAIL,
    PROFILE_PICTURE,
    ADD_FRIENDS;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private OnboardingStepModel() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
