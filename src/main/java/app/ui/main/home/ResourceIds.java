/*
 * Copies view ids from R into constants of this class.
 */
package app.ui.main.home;

import app.news.feed.ui.R;

/**
 * The view ids that the home and main layout bindings map.
 */
public final class ResourceIds {
    /**
     * Each constant equals the R.id entry of the same name, so renaming or removing an id in a
     * layout breaks the compile here.
     */
    public static final int item_tv = R.id.item_tv;
    public static final int item_ad_layout = R.id.item_ad_layout;
    public static final int header_toolbar = R.id.header_toolbar;
    public static final int home_menu_item_bg = R.id.home_menu_item_bg;
    public static final int item_menu_bg = R.id.item_menu_bg;
    public static final int item_iv = R.id.item_iv;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int main_viewpager = R.id.main_viewpager;
    public static final int main_divider = R.id.main_divider;
    public static final int main_bottom_layout = R.id.main_bottom_layout;
}
