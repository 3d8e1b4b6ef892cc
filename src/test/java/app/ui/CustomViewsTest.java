/*
 * Robolectric tests for three custom views, each built on a started MainActivity: the scratch
 * view's theme picture and touch path, the ad container's scaling of a child laid out at a design
 * size, and the ad image view's single, size-matched load of a file URL. Tests that wait on
 * background work sleep and then idle the main looper, so posted results run before the checks.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import com.mc.cpyr.module_scratchers.view.widget.ScratchView;
import com.vellafen.apiimpl.ad.widget.AdContainerLayout;
import com.vellafen.apiimpl.ad.widget.AdImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;

    @Before
    public void startApp() {
        // setup() runs create, start and resume, so the views get an activity context with its
        // theme.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void scratchViewShowsTheThemePictureAndDragsExtendItsPath() {
        ScratchView view = new ScratchView(activity);
        assertEquals(48, view.background.getWidth());
        assertEquals(Color.rgb(0xFF, 0xC1, 0x07), view.background.getPixel(10, 10));

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // (12, 13) is only 2 and 3 pixels from the down point, so the path stays a single point.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 13, 0));
        RectF bounds = new RectF();
        view.path.computeBounds(bounds, true);
        assertEquals(new RectF(10, 10, 10, 10), bounds);
        // a slow drag still draws once it has moved far enough from the last drawn point
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 14, 14, 0));
        view.path.computeBounds(bounds, true);
        // Distance counts from (10, 10), the last drawn point: measured from (12, 13), the step to
        // (14, 14) is smaller than the rejected one, yet this point is added.
        assertEquals(new RectF(10, 10, 14, 14), bounds);

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 30, 0));
        view.path.computeBounds(bounds, true);
        assertEquals(new RectF(10, 10, 40, 30), bounds);
    }

    @Test
    public void scratchViewWithoutAThemePictureStillDraws() {
        // With the activity's base context instead of the activity, no picture is loaded; the test
        // passes if draw runs without throwing with only a scratch bitmap set.
        ScratchView view = new ScratchView(activity.getBaseContext());
        assertNull(view.background);
        view.scratchBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void adContainerScalesItsDesignSizedChildToItsWidth() {
        AdContainerLayout layout = new AdContainerLayout(activity);
        View child = new View(activity);
        layout.addView(child, new FrameLayout.LayoutParams(50, 30));
        int width = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        layout.measure(width, height);
        // In the default mode the child keeps its 50 x 30 size, and the unspecified height wraps
        // it to 30.
        assertEquals(30, layout.getMeasuredHeight());
        assertEquals(50, child.getMeasuredWidth());

        layout.layoutMode = 4;
        layout.designWidth = 200;
        layout.designHeight = 100;
        layout.measure(width, height);
        // Mode 4 takes the height from the design ratio, 400 x 100 / 200 = 200, while the child is
        // measured at the design size itself.
        assertEquals(400, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
        assertEquals(200, child.getMeasuredWidth());
        assertEquals(100, child.getMeasuredHeight());
        layout.layout(0, 0, 400, 200);
        // The child scales by 400 / 200 = 2 and sits centred at (400 - 200) / 2 = 100 and (200 -
        // 100) / 2 = 50; scaled about its default centre pivot, it covers the whole 400 x 200.
        assertEquals(2f, child.getScaleX(), 0f);
        assertEquals(100, child.getLeft());
        assertEquals(50, child.getTop());

        AdContainerLayout empty = new AdContainerLayout(activity);
        empty.layoutMode = 4;
        empty.designWidth = 200;
        empty.designHeight = 100;
        empty.measure(width, height);
        assertEquals(400, empty.getMeasuredWidth());
    }

    @Test
    public void adImageViewLoadsItsUrlOnceAfterLayoutSizedToItsBounds() throws Exception {
        File file = folder.newFile("ad.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdImageView view = new AdImageView(activity);
        String url = file.toURI().toString();
        view.setImageUrl(url);
        // The load starts only once layout gives the view a size; the 400-pixel PNG comes back 100
        // wide to match.
        view.layout(0, 0, 100, 60);
        Bitmap shown = ((BitmapDrawable) awaitImage(view)).getBitmap();
        assertEquals(100, shown.getWidth());

        view.setImageDrawable(null);
        view.setImageUrl(url);
        view.layout(0, 0, 100, 60);
        // Same URL again: after waiting and running posted work, no image is set a second time.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getDrawable());
    }

    private static android.graphics.drawable.Drawable awaitImage(AdImageView view) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // a posted bitmap gets set; returns null if none arrives.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }
}
