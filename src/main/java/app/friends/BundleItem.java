/*
 * An immutable list entry that groups child items under a BundleType and an optional title, used
 * by BundleAdapter to bind one panel. Equality and hashing cover all three fields, while the
 * stable id is the same constant for every instance.
 */
package app.friends;

import java.util.List;

import app.list.StableIdItem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BundleItem implements StableIdItem {
  private final List<StableIdItem> items;

  private final String title;

  private final BundleType type;

  public BundleItem(List<? extends StableIdItem> items, String title,
      BundleType type) {
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(type, "type");
    // The given list is stored as-is, without a copy, so later changes to it show through
    // getItems().
    this.items = (List<StableIdItem>)items;
    this.title = title;
    this.type = type;
  }

  public BundleItem(List<? extends StableIdItem> items, BundleType type) {
    this(items, null, type);
  }

  // Constructor used for the default (null) title
  public BundleItem(List<? extends StableIdItem> items, String title, BundleType type,
      int mask, DefaultConstructorMarker marker) {
    // If bit 2 of mask is set, the title passed in is ignored and becomes null. Example: mask 2
    // gives a null title, and mask 0 keeps the given title.
    this(items, (mask & 2) != 0 ? null : title, type);
  }

  @Override
  public Long getStableId() {
    // The same -34L for every instance, so a diff that compares stable ids, such as
    // BundleAdapter.diffCallback, treats any two BundleItems as the same item; differences then
    // show up as content changes.
    return -34L;
  }

  @Override
  public String toString() {
    return "BundleItem(items=" + this.items + ", title=" + this.title + ", type=" + this.type + ")";
  }

  @Override
  public int hashCode() {
    int result = this.items.hashCode();
    // A null title adds 0. Each field is folded in with a multiplier of 31, in the same field
    // order that equals compares.
    result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
    result = result * 31 + this.type.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BundleItem)) return false;
    BundleItem that = (BundleItem)other;
    if (!Intrinsics.areEqual(this.items, that.items)) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    return this.type == that.type;
  }

  public final List<StableIdItem> getItems() {
    return this.items;
  }

  public final String getTitle() {
    return this.title;
  }

  public final BundleType getType() {
    return this.type;
  }

  public enum BundleType {
    MyFriends,
    MutualFriends,
    SharedThreads;

    /**
     * Built once from values() when the enum class is initialized, and shared by all getEntries()
     * callers.
     */
    private static final EnumEntries<BundleType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BundleType> getEntries() {
      return $ENTRIES;
    }
  }
}
