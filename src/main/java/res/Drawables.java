/*
 * Static copies of drawable ids from R: three numbered item icons, a preview item icon, and search
 * icons for the active and inactive states.
 */
package res;

import telvirix.hello.R;

/**
 * Drawable resource ids.
 */
public abstract class Drawables {
    public static int firstItemIcon = R.drawable.first_item_icon;
    public static int previewItemIcon = R.drawable.preview_item_icon;
    public static int secondItemIcon = R.drawable.second_item_icon;
    public static int thirdItemIcon = R.drawable.third_item_icon;
    /**
     * These two field names drop the search prefix that their resources carry.
     */
    public static int iconActive = R.drawable.search_icon_active;
    public static int iconInactive = R.drawable.search_icon_inactive;
}
