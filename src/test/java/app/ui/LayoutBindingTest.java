/*
 * Checks the data binding setup end to end. The launcher activity's content is bound to
 * MainLayoutBinding, and each news and home layout inflates to its expected binding class, with
 * every listed field holding the view of the listed id. Included error layouts get their own
 * binding, and binding an already inflated view finds its class from the root tag through either
 * mapper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.news.feed.ui.R;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.WebPageBinding;
import app.ui.databinding.MainLayoutBinding;
import app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    private Activity activity;

    @Before
    public void startApp() {
        // Started before every test so inflation uses an activity context.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherActivityShowsMainLayoutThroughItsBinding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is found from the manifest's launch intent rather than named, so the test
        // follows whichever activity the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Activity started = (Activity) Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().get();
        // The first child of android.R.id.content is the root of the layout the activity set.
        View content = ((ViewGroup) started.findViewById(android.R.id.content)).getChildAt(0);
        // getBinding gives null when the root was not inflated through data binding, which fails
        // the check.
        assertTrue(DataBindingUtil.getBinding(content) instanceof MainLayoutBinding);
    }

    @Test
    public void eachLayoutComesBackAsItsBindingWithItsViews() throws Exception {
        assertBinds(R.layout.news_item_ad, app.ui.binding.AdItemBinding.class, "rootLayout", 0, "titleView", R.id.title,
                "containerLayout", R.id.container_layout, "fromView", R.id.from, "markView", R.id.item_mark_tv, "adLogoView", R.id.ad_logo_iv);
        assertBinds(R.layout.news_layout_error, ImageTextBinding.class, "rootLayout", 0, "imageView", R.id.img, "textView", R.id.text);
        assertBinds(R.layout.news_item_icon, app.ui.binding.ItemIconBinding.class, "rootLayout", 0, "iconView", R.id.item_iv,
                "titleView", R.id.item_title_tv, "authorView", R.id.item_author_tv);
        assertBinds(R.layout.news_layout_loading, app.ui.binding.LoadingBinding.class, "rootLayout", 0,
                "containerLayout", R.id.container_layout, "progressBar", R.id.loading_pb);
        assertBinds(R.layout.news_refresh_list, RefreshListBinding.class, "rootLayout", 0, "refreshLayout", R.id.refresh_layout,
                "recyclerView", R.id.refresh_recycler);
        assertBinds(R.layout.news_item_three_image, app.ui.binding.ThreeImageBinding.class, "rootLayout", 0, "titleView", R.id.item_title_tv,
                "imageLayout", R.id.item_img_layout, "firstImageView", R.id.item_img1_iv, "secondImageView", R.id.item_img2_iv,
                "thirdImageView", R.id.item_img3_iv, "authorView", R.id.item_author_tv);
        assertBinds(R.layout.news_web_page, WebPageBinding.class, "rootLayout", 0, "headerLayout", R.id.header_layout,
                "backView", R.id.header_back_iv, "closeView", R.id.header_close_iv, "titleView", R.id.header_title_tv,
                "progressBar", R.id.web_progress, "adLayout", R.id.ad_layout, "webView", R.id.web);
        // The home layouts other than the menu item are checked for their root only.
        assertBinds(R.layout.home_item_ad, app.ui.databinding.AdItemBinding.class, "rootLayout", 0);
        assertBinds(R.layout.home_header_toolbar, app.ui.databinding.HeaderToolbarBinding.class, "rootLayout", 0);
        assertBinds(R.layout.home_menu_item, app.ui.databinding.HomeMenuItemBinding.class, "rootLayout", 0,
                "descText", R.id.item_desc_tv, "iconImage", R.id.item_iv, "menuBgImage", R.id.item_menu_bg, "nameText", R.id.item_name_tv);
        assertBinds(R.layout.main_layout, MainLayoutBinding.class, "rootLayout", 0);
    }

    @Test
    public void includedErrorLayoutIsBoundAndRunsWithItsContainer() {
        RefreshListBinding list = inflate(R.layout.news_refresh_list);
        WebPageBinding page = inflate(R.layout.news_web_page);
        // Both containers include the error layout, and each include gets an ImageTextBinding
        // whose imageView is the img view inside that include's own root.
        for (ViewDataBinding errorLayout : new ViewDataBinding[]{list.errorLayout, page.errorLayout}) {
            assertTrue(errorLayout instanceof ImageTextBinding);
            assertSame(((ImageTextBinding) errorLayout).imageView, errorLayout.getRoot().findViewById(R.id.img));
        }
        // A freshly inflated binding has work pending; running the container's pending bindings
        // also runs those of the included layout.
        assertTrue(list.hasPendingBindings());
        list.executePendingBindings();
        assertFalse(list.hasPendingBindings());
        assertFalse(list.errorLayout.hasPendingBindings());
    }

    @Test
    public void bindFindsTheBindingByTheRootTagInBothMappers() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a plain LayoutInflater, so no binding exists yet; bind must find one from
        // the root tag alone, the news view through the news mapper and the home view through the
        // home mapper.
        View news = inflater.inflate(R.layout.news_item_three_image, null);
        View home = inflater.inflate(R.layout.home_menu_item, null);
        assertEquals(app.ui.binding.ThreeImageBinding.class, DataBindingUtil.bind(news).getClass());
        assertEquals(app.ui.databinding.HomeMenuItemBinding.class, DataBindingUtil.bind(home).getClass());
    }

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // No parent and no attach; the result is cast to the type of the caller's variable, so a
        // mismatched layout shows up as a ClassCastException at the call.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
    }

    // fieldsAndIds: field name, then the id of the view it must hold (0 for the root)
    private void assertBinds(int layoutId, Class<?> type, Object... fieldsAndIds) throws Exception {
        ViewDataBinding binding = inflate(layoutId);
        assertEquals(type, binding.getClass());
        for (int i = 0; i < fieldsAndIds.length; i += 2) {
            int id = (Integer) fieldsAndIds[i + 1];
            // Id 0 stands for the root: for example, ("titleView", R.id.title) requires
            // binding.titleView to be the very view findViewById(R.id.title) returns.
            View expected = id == 0 ? binding.getRoot() : binding.getRoot().findViewById(id);
            // getField sees only public fields, and the field name serves as the failure message.
            assertSame((String) fieldsAndIds[i], expected, type.getField((String) fieldsAndIds[i]).get(binding));
        }
    }
}
