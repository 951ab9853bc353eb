/*
 * Builds the entries of an options menu as small value objects. Each nested subclass fixes a
 * default icon resource, icon background tint, title resource and underline flag, and offers
 * constructors that range from four explicit values down to a no-argument form (DeletePost has
 * none). Each subclass also has a mask-taking constructor in which set bits swap in that
 * subclass's defaults before it delegates to the four-value constructor. That constructor passes
 * the values up to the abstract base, whose own mask constructor decides the highlighted flag.
 * Subclasses keep their own copies of the four values, and their getters, equals, hashCode and
 * toString read those copies and ignore highlighted.
 */
package app.postmenu;

import app.list.StableIdItem;
import app.di3.ResourceIds;
import app.di3.StringIds;
import app.di3.StringRes;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract parent of every option type below; it implements StableIdItem and stores highlighted,
 * while the four abstract getters are answered from fields that each subclass declares for itself.
 */
public abstract class OptionItem implements StableIdItem {
   /**
    * Class hierarchy representing menu options.
    * Each option carries its own icon, background tint, label, and optional
    * visual properties (highlighted, underline).
    */
   public abstract int getIconRes();
   /**
    * In every subclass shown this returns a field set from the same constructor argument that was
    * also passed to the base, so the subclass copy and the base copy hold equal numbers.
    */
   public abstract int getIconBackgroundTint();
   public abstract int getTitleRes();
   /**
    * The underline default is not uniform: the no-argument forms of DeleteReply and ReportReply
    * give false, and every other option type with a no-argument form gives true.
    */
   public abstract boolean isWithUnderLine();

   private final int iconRes;
   private final int iconBackgroundTint;
   private final int titleRes;
   private final boolean withUnderLine;
   /**
    * The only base field that is read back, through isHighlighted; subclasses neither keep nor
    * compare it, so it plays no part in equals or hashCode.
    */
   private final boolean highlighted;

   /**
    * The marker argument is not read; this forwards the five values to the private constructor, so
    * highlighted is stored exactly as given.
    */
   public OptionItem(int iconRes, int iconBackgroundTint, int titleRes,
         boolean withUnderLine, boolean highlighted, DefaultConstructorMarker marker) {
      this(iconRes, iconBackgroundTint, titleRes, withUnderLine, highlighted);
   }

   /**
    * The one place that assigns the base fields; both public base constructors end here.
    */
   private OptionItem(int iconRes, int iconBackgroundTint, int titleRes,
         boolean withUnderLine, boolean highlighted) {
      this.iconRes = iconRes;
      this.iconBackgroundTint = iconBackgroundTint;
      this.titleRes = titleRes;
      this.withUnderLine = withUnderLine;
      this.highlighted = highlighted;
   }

   // Constructors taking a mask fill in defaults for the arguments whose bits are set;
   // here bit 16 selects highlighted = true.
   public OptionItem(int iconRes, int iconBackgroundTint, int titleRes,
         boolean withUnderLine, boolean highlighted, int mask, DefaultConstructorMarker marker) {
      // Example: false with mask 16 stores true, false with mask 0 stores false, and true stays
      // true under any mask; bits other than 16 are ignored at this level.
      this(iconRes, iconBackgroundTint, titleRes, withUnderLine, (mask & 16) != 0 ? true : highlighted, null);
   }

   /**
    * Delegates to the default implementation that comes with StableIdItem and passes this item, so
    * subclasses get their ID without overriding the method.
    */
   @Override
   public Long getStableId() {
      return StableIdItem.DefaultImpls.getStableId(this);
   }

   /**
    * No subclass overrides this. It reports false for HidePost, ShowPost, ProfileMute and
    * ProfileUnmute, whose constructors call the base without a mask, and true for the other option
    * types, which pass mask 16.
    */
   public boolean isHighlighted() {
      return this.highlighted;
   }

   /**
    * Delete option for a post with defaults ic_delete, destructive_tint and delete_post;
    * highlighted, since its constructor passes mask 16 to the base.
    */
   public static final class DeletePost extends OptionItem {
      /**
       * Subclass copies of the constructor values; the overridden getters, equals, hashCode and
       * toString read these rather than the base fields of the same names.
       */
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 replace icon, tint and title with this class's defaults. Unlike its
       * siblings there is no bit 8 branch, so withUnderLine always passes through. Example: mask 5
       * with tint 9 and underline false yields ic_delete, tint 9, delete_post and false.
       */
      public DeletePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_delete : iconRes,
               (mask & 2) != 0 ? StringIds.destructive_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.delete_post : titleRes,
               withUnderLine);
      }

      public DeletePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Sends false with mask 16, which the base turns into highlighted true, then keeps local
         // copies for the getters and equality checks.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * The shortest constructor of this class; with no no-argument form, callers must always
       * choose the underline.
       */
      public DeletePost(boolean withUnderLine) {
         this(ResourceIds.ic_delete, StringIds.destructive_tint, StringRes.delete_post, withUnderLine);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Identity check first, then only another DeletePost can match, so a DeleteComment or
       * DeleteReply with identical values compares unequal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.DeletePost)) {
            return false;
         } else {
            OptionItem.DeletePost item = (OptionItem.DeletePost)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // highlighted is never consulted.
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               // Reaching this line means icon, tint and title already match, so the underline
               // flag alone decides the result.
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Folds the four fields with multiplier 31 and counts the flag as 1 or 0. Example:
         // iconRes 1, tint 2, title 3, underline true gives 31*(31*(31*1+2)+3)+1 = 31807. Large
         // resource ids can overflow int; the value wraps, which keeps it consistent with equals.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Prints the four subclass fields in the order equals checks them; highlighted does not
         // appear.
         return "DeletePost(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Delete option for a comment; it shares icon and tint with DeletePost but uses the
    * delete_comment title and is underlined by default.
    */
   public static final class DeleteComment extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bit 8 forces the underline to true, so passing false with mask 8 still gives an underlined
       * item; bits 1, 2 and 4 pick ic_delete, destructive_tint and delete_comment.
       */
      public DeleteComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_delete : iconRes,
               (mask & 2) != 0 ? StringIds.destructive_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.delete_comment : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public DeleteComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Same base call as DeletePost, false plus mask 16, so isHighlighted returns true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Fills in ic_delete, destructive_tint and delete_comment; only the underline remains the
       * caller's choice.
       */
      public DeleteComment(boolean withUnderLine) {
         this(ResourceIds.ic_delete, StringIds.destructive_tint, StringRes.delete_comment, withUnderLine);
      }

      /**
       * Chains through the boolean constructor with true, producing the fully default item.
       */
      public DeleteComment() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Type is tested before any field, so a DeletePost built from the same four values is still
       * unequal to this item.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.DeleteComment)) {
            return false;
         } else {
            OptionItem.DeleteComment item = (OptionItem.DeleteComment)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: iconRes 1, tint 2, title 3, underline false gives 31806, one less than the
         // underlined case, because the flag is the final addend.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // The class name prefix is the only part of this text that differs from a DeletePost with
         // the same values.
         return "DeleteComment(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Delete option for a reply; unlike the other delete options its defaults leave the underline
    * off.
    */
   public static final class DeleteReply extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Here bit 8 selects false rather than true: mask 15 with every explicit argument ignored
       * yields ic_delete, destructive_tint, delete_reply and no underline.
       */
      public DeleteReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_delete : iconRes,
               (mask & 2) != 0 ? StringIds.destructive_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.delete_reply : titleRes,
               (mask & 8) != 0 ? false : withUnderLine);
      }

      public DeleteReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16, as for the other delete options.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Takes only the underline; icon, tint and title come from the same defaults the mask
       * constructor uses.
       */
      public DeleteReply(boolean withUnderLine) {
         this(ResourceIds.ic_delete, StringIds.destructive_tint, StringRes.delete_reply, withUnderLine);
      }

      /**
       * Defaults to no underline, matching the bit 8 branch of the mask constructor.
       */
      public DeleteReply() {
         this(false);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Compares the four local fields only; two DeleteReply items that differ solely in
       * highlighted could not exist through these constructors anyway, since all of them pass mask
       * 16.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.DeleteReply)) {
            return false;
         } else {
            OptionItem.DeleteReply item = (OptionItem.DeleteReply)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // The icon's contribution is scaled by 31*31*31 = 29791 and the tint's by 31*31 = 961, so
         // with icon 1 and everything else 0 the hash is 29791.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: DeleteReply(iconRes=1, iconBackgroundTint=2, titleRes=3,
         // withUnderLine=false).
         return "DeleteReply(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Hide option for a post using ic_hide on visibility_tint with the hide_post title; one of the
    * option types that are not highlighted.
    */
   public static final class HidePost extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 pick ic_hide, visibility_tint and hide_post; bit 8 forces the underline to
       * true. Mask 0 behaves like the four-value constructor.
       */
      public HidePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_hide : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.hide_post : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public HidePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Calls the base constructor without a mask, so highlighted stays at the false passed
         // here; ShowPost, ProfileMute and ProfileUnmute do the same.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Uses the same icon and tint as HideReply, HideSinglePost and HideComment; only the title
       * resource separates their defaults.
       */
      public HidePost(boolean withUnderLine) {
         this(ResourceIds.ic_hide, StringIds.visibility_tint, StringRes.hide_post, withUnderLine);
      }

      /**
       * Default item is underlined.
       */
      public HidePost() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * A HideComment with identical values is unequal here, because the type test precedes the
       * field checks.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.HidePost)) {
            return false;
         } else {
            OptionItem.HidePost item = (OptionItem.HidePost)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // With icon 0, tint 1, title 0 and underline true the hash is 31*31+1 = 962.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Only the four subclass values are printed, so the non-highlighted state of this type is
         // not visible in the text.
         return "HidePost(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Reshare option for a post with defaults ic_reshare, reshare_tint and reshare_post;
    * highlighted through mask 16.
    */
   public static final class ResharePost extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 substitute the reshare defaults and bit 8 forces the underline on; set
       * bits win over whatever the matching arguments hold.
       */
      public ResharePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_reshare : iconRes,
               (mask & 2) != 0 ? StringIds.reshare_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.reshare_post : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ResharePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 makes the base store highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Builds the default reshare item with the caller's underline choice.
       */
      public ResharePost(boolean withUnderLine) {
         this(ResourceIds.ic_reshare, StringIds.reshare_tint, StringRes.reshare_post, withUnderLine);
      }

      /**
       * Underlined default, via the boolean constructor.
       */
      public ResharePost() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Equality depends only on type and the four local values.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ResharePost)) {
            return false;
         } else {
            OptionItem.ResharePost item = (OptionItem.ResharePost)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Toggling only the underline changes this hash by exactly one, since the flag is added
         // last with weight 1.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Field order in the text matches the order in which equals compares them.
         return "ResharePost(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Report option for a post; its default tint is the fixed literal 17170444 rather than a
    * StringIds constant.
    */
   public static final class ReportPost extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bit 2 substitutes the literal 17170444 for the tint; bits 1 and 4 pick ic_report and
       * report_post, and bit 8 forces the underline on.
       */
      public ReportPost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_report : iconRes,
               (mask & 2) != 0 ? 17170444 : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.report_post : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ReportPost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Uses the same literal tint as the mask constructor, so both paths agree on the default.
       */
      public ReportPost(boolean withUnderLine) {
         this(ResourceIds.ic_report, 17170444, StringRes.report_post, withUnderLine);
      }

      /**
       * Default report item, underlined.
       */
      public ReportPost() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Shares ic_report and the literal tint with ReportReply and ReportComment, but the type
       * test keeps them unequal even when titles were overridden to match.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ReportPost)) {
            return false;
         } else {
            OptionItem.ReportPost item = (OptionItem.ReportPost)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Resource ids are used as their own int hashes, so the result depends directly on the
         // numeric ids, including the literal tint.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: ReportPost(iconRes=1, iconBackgroundTint=2, titleRes=3,
         // withUnderLine=true).
         return "ReportPost(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * View-profile option with defaults ic_view_profile, profile_tint and view_profile; highlighted
    * through mask 16.
    */
   public static final class ViewProfile extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Set bits 1, 2 and 4 take the profile defaults, bit 8 forces the underline; mask 0 keeps
       * every argument as given.
       */
      public ViewProfile(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_view_profile : iconRes,
               (mask & 2) != 0 ? StringIds.profile_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.view_profile : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ViewProfile(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 makes isHighlighted return true for this type.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Only the underline is left to the caller.
       */
      public ViewProfile(boolean withUnderLine) {
         this(ResourceIds.ic_view_profile, StringIds.profile_tint, StringRes.view_profile, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ViewProfile() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Identity shortcut, then type, then icon, tint, title and underline in that order.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ViewProfile)) {
            return false;
         } else {
            OptionItem.ViewProfile item = (OptionItem.ViewProfile)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 0, tint 0, title 5, underline true gives 31*5+1 = 156.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Highlighted is absent from the text just as it is from equals.
         return "ViewProfile(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Show option for a post using ic_show on visibility_tint with the show_post title; like
    * HidePost it is not highlighted.
    */
   public static final class ShowPost extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 pick ic_show, visibility_tint and show_post; bit 8 forces the underline
       * on.
       */
      public ShowPost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_show : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.show_post : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ShowPost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // No mask reaches the base, so highlighted stays false.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Same icon and tint as UnhideReply and UnhideComment; only the title differs among their
       * defaults.
       */
      public ShowPost(boolean withUnderLine) {
         this(ResourceIds.ic_show, StringIds.visibility_tint, StringRes.show_post, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ShowPost() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * A HidePost is never equal to a ShowPost, even with identical values, because of the type
       * test.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ShowPost)) {
            return false;
         } else {
            OptionItem.ShowPost item = (OptionItem.ShowPost)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Equal items hash alike because both methods read the same four fields.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: ShowPost(iconRes=1, iconBackgroundTint=2, titleRes=3,
         // withUnderLine=true).
         return "ShowPost(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Hide option for a reply with ic_hide, visibility_tint and hide_reply; unlike HidePost it is
    * highlighted, since it passes mask 16.
    */
   public static final class HideReply extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 select the hide defaults with the hide_reply title; bit 8 forces the
       * underline to true.
       */
      public HideReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_hide : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.hide_reply : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public HideReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Mask 16 here is what separates this type's highlighted state from HidePost's.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Builds the default hide-reply item with the caller's underline.
       */
      public HideReply(boolean withUnderLine) {
         this(ResourceIds.ic_hide, StringIds.visibility_tint, StringRes.hide_reply, withUnderLine);
      }

      /**
       * Underlined default, unlike DeleteReply and ReportReply.
       */
      public HideReply() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Type and four local values decide equality.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.HideReply)) {
            return false;
         } else {
            OptionItem.HideReply item = (OptionItem.HideReply)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Two different option types holding the same four values produce the same hash; equals
         // still separates them by type.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "HideReply(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Unhide option for a reply with ic_show, visibility_tint and unhide_reply; highlighted through
    * mask 16.
    */
   public static final class UnhideReply extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 substitute the unhide defaults and bit 8 forces the underline on.
       */
      public UnhideReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_show : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.unhide_reply : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public UnhideReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 gives highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller picks only the underline.
       */
      public UnhideReply(boolean withUnderLine) {
         this(ResourceIds.ic_show, StringIds.visibility_tint, StringRes.unhide_reply, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public UnhideReply() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Only another UnhideReply can be equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.UnhideReply)) {
            return false;
         } else {
            OptionItem.UnhideReply item = (OptionItem.UnhideReply)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 2, tint 0, title 1, underline false gives 31*(31*62+1) = 59613.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: UnhideReply(iconRes=2, iconBackgroundTint=0, titleRes=1,
         // withUnderLine=false).
         return "UnhideReply(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Report option for a reply; like DeleteReply its defaults leave the underline off, and its
    * tint is the literal 17170444.
    */
   public static final class ReportReply extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bit 8 selects false here; mask 15 yields ic_report, tint 17170444, report_reply and no
       * underline, whatever was passed.
       */
      public ReportReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_report : iconRes,
               (mask & 2) != 0 ? 17170444 : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.report_reply : titleRes,
               (mask & 8) != 0 ? false : withUnderLine);
      }

      public ReportReply(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Same literal tint as the mask constructor.
       */
      public ReportReply(boolean withUnderLine) {
         this(ResourceIds.ic_report, 17170444, StringRes.report_reply, withUnderLine);
      }

      /**
       * Defaults to no underline, matching the bit 8 branch.
       */
      public ReportReply() {
         this(false);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Equality ignores highlighted and depends on type plus the four local values.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ReportReply)) {
            return false;
         } else {
            OptionItem.ReportReply item = (OptionItem.ReportReply)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // The underline contributes 0 in the default item, so its hash is the icon, tint and
         // title fold alone.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ReportReply(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Hide option for a single post with ic_hide, visibility_tint and hide_single_post; highlighted
    * through mask 16, unlike HidePost.
    */
   public static final class HideSinglePost extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 take the hide defaults with the hide_single_post title; bit 8 forces the
       * underline on.
       */
      public HideSinglePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_hide : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.hide_single_post : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public HideSinglePost(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 makes the base store highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller chooses only the underline.
       */
      public HideSinglePost(boolean withUnderLine) {
         this(ResourceIds.ic_hide, StringIds.visibility_tint, StringRes.hide_single_post, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public HideSinglePost() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * A HidePost carrying the same icon and tint is unequal because the type test runs first.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.HideSinglePost)) {
            return false;
         } else {
            OptionItem.HideSinglePost item = (OptionItem.HideSinglePost)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // With all four values zero and no underline the hash is 0; with underline it is 1.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: HideSinglePost(iconRes=1, iconBackgroundTint=2, titleRes=3,
         // withUnderLine=true).
         return "HideSinglePost(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Hide option for a comment with ic_hide, visibility_tint and hide_comment; highlighted through
    * mask 16.
    */
   public static final class HideComment extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Set bits 1, 2 and 4 pick the hide defaults, bit 8 forces the underline; mask 0 keeps all
       * arguments.
       */
      public HideComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_hide : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.hide_comment : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public HideComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Mask 16 makes isHighlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Builds the default hide-comment item with the caller's underline.
       */
      public HideComment(boolean withUnderLine) {
         this(ResourceIds.ic_hide, StringIds.visibility_tint, StringRes.hide_comment, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public HideComment() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Only another HideComment with equal values matches.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.HideComment)) {
            return false;
         } else {
            OptionItem.HideComment item = (OptionItem.HideComment)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // The icon has the largest weight, 29791, so icon ids dominate the hash.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "HideComment(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Unhide option for a comment with ic_show, visibility_tint and unhide_comment; highlighted
    * through mask 16.
    */
   public static final class UnhideComment extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 swap in the unhide-comment defaults; bit 8 forces the underline to true.
       */
      public UnhideComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_show : iconRes,
               (mask & 2) != 0 ? StringIds.visibility_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.unhide_comment : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public UnhideComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 gives highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Only the underline stays the caller's choice.
       */
      public UnhideComment(boolean withUnderLine) {
         this(ResourceIds.ic_show, StringIds.visibility_tint, StringRes.unhide_comment, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public UnhideComment() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * An UnhideReply with the same icon and tint is unequal here because of the type test.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.UnhideComment)) {
            return false;
         } else {
            OptionItem.UnhideComment item = (OptionItem.UnhideComment)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 1, tint 0, title 0, underline false gives 29791.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: UnhideComment(iconRes=1, iconBackgroundTint=0, titleRes=0,
         // withUnderLine=false).
         return "UnhideComment(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Add-friend option with ic_add_friend, action_tint and add_friend; highlighted through mask
    * 16.
    */
   public static final class ProfileAddFriend extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 take the add-friend defaults and bit 8 forces the underline on.
       */
      public ProfileAddFriend(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_add_friend : iconRes,
               (mask & 2) != 0 ? StringIds.action_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.add_friend : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileAddFriend(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Shares action_tint with ReplyComment; icon and title differ.
       */
      public ProfileAddFriend(boolean withUnderLine) {
         this(ResourceIds.ic_add_friend, StringIds.action_tint, StringRes.add_friend, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileAddFriend() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Type plus the four local values decide equality.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileAddFriend)) {
            return false;
         } else {
            OptionItem.ProfileAddFriend item = (OptionItem.ProfileAddFriend)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Consistent with equals: both read exactly the same four fields.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ProfileAddFriend(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Reply option for a comment with ic_reply, action_tint and reply_comment; highlighted through
    * mask 16.
    */
   public static final class ReplyComment extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 substitute the reply defaults; bit 8 forces the underline to true.
       */
      public ReplyComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_reply : iconRes,
               (mask & 2) != 0 ? StringIds.action_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.reply_comment : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ReplyComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 makes the base store highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller picks only the underline.
       */
      public ReplyComment(boolean withUnderLine) {
         this(ResourceIds.ic_reply, StringIds.action_tint, StringRes.reply_comment, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ReplyComment() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Only another ReplyComment can be equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ReplyComment)) {
            return false;
         } else {
            OptionItem.ReplyComment item = (OptionItem.ReplyComment)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 10, tint 0, title 0, underline true gives 31*31*310+1 = 297911.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: ReplyComment(iconRes=10, iconBackgroundTint=0, titleRes=0,
         // withUnderLine=true).
         return "ReplyComment(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Report option for a comment with ic_report, the literal tint 17170444 and report_comment;
    * underlined by default, unlike ReportReply.
    */
   public static final class ReportComment extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bit 2 substitutes the literal 17170444; bit 8 forces the underline to true, the opposite
       * of ReportReply's branch.
       */
      public ReportComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_report : iconRes,
               (mask & 2) != 0 ? 17170444 : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.report_comment : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ReportComment(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Same literal tint as the mask constructor.
       */
      public ReportComment(boolean withUnderLine) {
         this(ResourceIds.ic_report, 17170444, StringRes.report_comment, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ReportComment() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * ReportPost and ReportReply items are never equal to this one, whatever their values,
       * because of the type test.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ReportComment)) {
            return false;
         } else {
            OptionItem.ReportComment item = (OptionItem.ReportComment)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // The tint literal enters the fold with weight 961 like any other tint.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ReportComment(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Report option for a profile; it uses its own ic_profile_report icon with the literal tint
    * 17170444 and the report_profile title.
    */
   public static final class ProfileReport extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 select ic_profile_report, 17170444 and report_profile; bit 8 forces the
       * underline on.
       */
      public ProfileReport(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_profile_report : iconRes,
               (mask & 2) != 0 ? 17170444 : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.report_profile : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileReport(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 gives highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller chooses only the underline.
       */
      public ProfileReport(boolean withUnderLine) {
         this(ResourceIds.ic_profile_report, 17170444, StringRes.report_profile, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileReport() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Type plus the four local values decide equality.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileReport)) {
            return false;
         } else {
            OptionItem.ProfileReport item = (OptionItem.ProfileReport)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 1, tint 2, title 3, underline true gives 31807, the same hash a
         // DeletePost with those values would have.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ProfileReport(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Unmute option for a profile with ic_unmute, mute_tint and unmute; not highlighted, like
    * ProfileMute.
    */
   public static final class ProfileUnmute extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 pick ic_unmute, mute_tint and unmute; bit 8 forces the underline on.
       */
      public ProfileUnmute(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_unmute : iconRes,
               (mask & 2) != 0 ? StringIds.mute_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.unmute : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileUnmute(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // No mask reaches the base, so highlighted stays false.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Shares mute_tint with ProfileMute and ProfileCancelRequest.
       */
      public ProfileUnmute(boolean withUnderLine) {
         this(ResourceIds.ic_unmute, StringIds.mute_tint, StringRes.unmute, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileUnmute() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * A ProfileMute is never equal to this type, since the type test comes first.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileUnmute)) {
            return false;
         } else {
            OptionItem.ProfileUnmute item = (OptionItem.ProfileUnmute)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Toggling only the underline changes the hash by exactly one.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: ProfileUnmute(iconRes=1, iconBackgroundTint=2, titleRes=3,
         // withUnderLine=true).
         return "ProfileUnmute(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Remove-from-thread option with ic_remove_from_thread, remove_tint and remove_from_thread;
    * highlighted through mask 16.
    */
   public static final class RemoveFromThread extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 take the remove defaults; bit 8 forces the underline to true.
       */
      public RemoveFromThread(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_remove_from_thread : iconRes,
               (mask & 2) != 0 ? StringIds.remove_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.remove_from_thread : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public RemoveFromThread(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller picks only the underline.
       */
      public RemoveFromThread(boolean withUnderLine) {
         this(ResourceIds.ic_remove_from_thread, StringIds.remove_tint, StringRes.remove_from_thread, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public RemoveFromThread() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Only another RemoveFromThread can be equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.RemoveFromThread)) {
            return false;
         } else {
            OptionItem.RemoveFromThread item = (OptionItem.RemoveFromThread)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Equal items hash alike; different types may collide, which equals resolves by type.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "RemoveFromThread(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Unblock option with ic_block, block_tint and unblock_user; it shares icon and tint with
    * BlockUser and differs from it in title.
    */
   public static final class UnblockUser extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 take the unblock defaults; bit 8 forces the underline on.
       */
      public UnblockUser(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_block : iconRes,
               (mask & 2) != 0 ? StringIds.block_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.unblock_user : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public UnblockUser(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 gives highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Builds the default unblock item with the caller's underline.
       */
      public UnblockUser(boolean withUnderLine) {
         this(ResourceIds.ic_block, StringIds.block_tint, StringRes.unblock_user, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public UnblockUser() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * A BlockUser built from identical values is still unequal because of the type test.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.UnblockUser)) {
            return false;
         } else {
            OptionItem.UnblockUser item = (OptionItem.UnblockUser)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 0, tint 0, title 5, underline false gives 155.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: UnblockUser(iconRes=0, iconBackgroundTint=0, titleRes=5,
         // withUnderLine=false).
         return "UnblockUser(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Mute option for a profile with ic_mute, mute_tint and mute; not highlighted, like
    * ProfileUnmute.
    */
   public static final class ProfileMute extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 select the mute defaults; bit 8 forces the underline to true.
       */
      public ProfileMute(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_mute : iconRes,
               (mask & 2) != 0 ? StringIds.mute_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.mute : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileMute(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // No mask reaches the base, so highlighted stays false.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller picks only the underline.
       */
      public ProfileMute(boolean withUnderLine) {
         this(ResourceIds.ic_mute, StringIds.mute_tint, StringRes.mute, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileMute() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Type plus the four local values decide equality.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileMute)) {
            return false;
         } else {
            OptionItem.ProfileMute item = (OptionItem.ProfileMute)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // The flag adds 1 or 0 last, after the three ints are folded.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ProfileMute(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Unfriend option with ic_unfriend and destructive_tint, the same tint the delete options use,
    * and the unfriend title; highlighted through mask 16.
    */
   public static final class ProfileUnfriend extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 take the unfriend defaults; bit 8 forces the underline on.
       */
      public ProfileUnfriend(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_unfriend : iconRes,
               (mask & 2) != 0 ? StringIds.destructive_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.unfriend : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileUnfriend(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller chooses only the underline.
       */
      public ProfileUnfriend(boolean withUnderLine) {
         this(ResourceIds.ic_unfriend, StringIds.destructive_tint, StringRes.unfriend, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileUnfriend() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Only another ProfileUnfriend can be equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileUnfriend)) {
            return false;
         } else {
            OptionItem.ProfileUnfriend item = (OptionItem.ProfileUnfriend)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // With icon 0, tint 1, title 0 and underline true the hash is 962.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ProfileUnfriend(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Cancel-request option with ic_cancel_request, mute_tint and cancel_request; highlighted
    * through mask 16, unlike the mute options that share its tint.
    */
   public static final class ProfileCancelRequest extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 pick the cancel defaults; bit 8 forces the underline to true.
       */
      public ProfileCancelRequest(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_cancel_request : iconRes,
               (mask & 2) != 0 ? StringIds.mute_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.cancel_request : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileCancelRequest(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 gives highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Builds the default cancel item with the caller's underline.
       */
      public ProfileCancelRequest(boolean withUnderLine) {
         this(ResourceIds.ic_cancel_request, StringIds.mute_tint, StringRes.cancel_request, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileCancelRequest() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Type plus the four local values decide equality.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileCancelRequest)) {
            return false;
         } else {
            OptionItem.ProfileCancelRequest item = (OptionItem.ProfileCancelRequest)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Consistent with equals, since both read the same four fields and neither reads
         // highlighted.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ProfileCancelRequest(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Accept-request option with ic_accept_request, accept_tint and accept_request; highlighted
    * through mask 16.
    */
   public static final class ProfileAcceptRequest extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 take the accept defaults; bit 8 forces the underline on.
       */
      public ProfileAcceptRequest(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_accept_request : iconRes,
               (mask & 2) != 0 ? StringIds.accept_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.accept_request : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public ProfileAcceptRequest(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // Highlighted ends up true through mask 16.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller picks only the underline.
       */
      public ProfileAcceptRequest(boolean withUnderLine) {
         this(ResourceIds.ic_accept_request, StringIds.accept_tint, StringRes.accept_request, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public ProfileAcceptRequest() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * Only another ProfileAcceptRequest can be equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.ProfileAcceptRequest)) {
            return false;
         } else {
            OptionItem.ProfileAcceptRequest item = (OptionItem.ProfileAcceptRequest)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: icon 1, tint 2, title 3, underline false gives 31806.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Class name plus the four stored values.
         return "ProfileAcceptRequest(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }

   /**
    * Block option with ic_block, block_tint and block_user; highlighted through mask 16.
    */
   public static final class BlockUser extends OptionItem {
      private final int iconRes;
      private final int iconBackgroundTint;
      private final int titleRes;
      private final boolean withUnderLine;

      /**
       * Bits 1, 2 and 4 select the block defaults; bit 8 forces the underline to true, so mask 15
       * ignores every argument.
       */
      public BlockUser(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? ResourceIds.ic_block : iconRes,
               (mask & 2) != 0 ? StringIds.block_tint : iconBackgroundTint,
               (mask & 4) != 0 ? StringRes.block_user : titleRes,
               (mask & 8) != 0 ? true : withUnderLine);
      }

      public BlockUser(int iconRes, int iconBackgroundTint, int titleRes, boolean withUnderLine) {
         // False plus mask 16 makes the base store highlighted true.
         super(iconRes, iconBackgroundTint, titleRes, withUnderLine, false, 16, null);
         this.iconRes = iconRes;
         this.iconBackgroundTint = iconBackgroundTint;
         this.titleRes = titleRes;
         this.withUnderLine = withUnderLine;
      }

      /**
       * Caller chooses only the underline.
       */
      public BlockUser(boolean withUnderLine) {
         this(ResourceIds.ic_block, StringIds.block_tint, StringRes.block_user, withUnderLine);
      }

      /**
       * Underlined default.
       */
      public BlockUser() {
         this(true);
      }

      @Override
      public int getIconRes() {
         return this.iconRes;
      }

      @Override
      public int getIconBackgroundTint() {
         return this.iconBackgroundTint;
      }

      @Override
      public int getTitleRes() {
         return this.titleRes;
      }

      @Override
      public boolean isWithUnderLine() {
         return this.withUnderLine;
      }

      /**
       * An UnblockUser with identical values is unequal here because the type test runs first.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OptionItem.BlockUser)) {
            return false;
         } else {
            OptionItem.BlockUser item = (OptionItem.BlockUser)other;
            if (this.iconRes != item.iconRes) {
               return false;
            } else if (this.iconBackgroundTint != item.iconBackgroundTint) {
               return false;
            } else if (this.titleRes != item.titleRes) {
               return false;
            } else {
               return this.withUnderLine == item.withUnderLine;
            }
         }
      }

      @Override
      public int hashCode() {
         // Toggling only the underline changes the hash by exactly one.
         int result = 31 * (31 * (31 * Integer.hashCode(this.iconRes) + Integer.hashCode(this.iconBackgroundTint)) + Integer.hashCode(this.titleRes)) + (this.withUnderLine ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         // Example output: BlockUser(iconRes=1, iconBackgroundTint=2, titleRes=3,
         // withUnderLine=true).
         return "BlockUser(iconRes=" + this.iconRes + ", iconBackgroundTint=" + this.iconBackgroundTint + ", titleRes=" + this.titleRes + ", withUnderLine=" + this.withUnderLine + ")";
      }
   }
}
