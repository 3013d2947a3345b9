/*
 * Checks two detail screens. The picture detail shows an item beside a recommendation; the web
 * detail loads an item's URL. Both read their item from static fields that the helpers set before
 * building the activity, so each helper call replaces the previous test's data. Pictures are real
 * PNG files written to temp files. homeDetail lays the window out and waits for both images before
 * returning. The tests cover the tap that swaps item and recommendation, the enlarged picture
 * dialog, page titles, opening the canvas, sharing, saving to the media store, and the loading
 * dialog around page loads and errors.
 */
package flc.ast.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.databinding.ActivityHomeDetailBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Fills StkResBean through Gson from a JSON object with name, url and thumbUrl, so no
     * constructor or setters are needed.
     */
    private static StkResBean res(String name, String url, String thumb) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("url", url);
        o.addProperty("thumbUrl", thumb);
        return new Gson().fromJson(o, StkResBean.class);
    }

    /**
     * Writes a 20 by 20 single-colour PNG to a temp file; its path serves as the thumbnail so
     * image loading reads a local file.
     */
    private static String png(int color) throws Exception {
        File f = File.createTempFile("pic", ".png");
        Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    private static HomeDetailActivity homeDetail() throws Exception {
        HomeDetailActivity.mItem = res("Cat", "https://example.com/cat", png(Color.BLUE));
        HomeDetailActivity.mRandom = res("Dog", "https://example.com/dog", png(Color.RED));
        HomeDetailActivity a = Robolectric.buildActivity(HomeDetailActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Laying out gives the image views a size, which the image loader needs before it decodes.
        root.layout(0, 0, 1080, 1920);
        // Glide decodes on its own threads and posts to the paused main looper.
        for (int i = 0; i < 150 && (a.mDataBinding.ivImage.getDrawable() == null
                || a.mDataBinding.ivRandom.getDrawable() == null); i++) {
            // 150 rounds of 20 ms set a three-second ceiling, after which the test's assertions
            // report a missing image instead of waiting forever.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    private static DetailActivity detail() {
        // These tests use only the name and url of this item.
        DetailActivity.mItem = res("Lesson", "https://example.com/lesson", "");
        return Robolectric.buildActivity(DetailActivity.class).setup().get();
    }

    private static Intent sharedText(Activity a) {
        // Sharing goes through a chooser, whose wrapped intent is the actual send.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void homeDetailShowsItemAndRecommendationTapOpensSwapped() throws Exception {
        HomeDetailActivity a = homeDetail();
        ActivityHomeDetailBinding b = a.mDataBinding;
        assertEquals("Cat", b.tvName.getText().toString());
        assertNotNull(b.ivImage.getDrawable());
        assertEquals("Dog", b.tvRandomName.getText().toString());
        // The count is a number followed by a text suffix; it is random, so only its range of 100
        // to 20000 is checked.
        int n = Integer.parseInt(b.tvDownloadCount.getText().toString().replace("人下载", ""));
        assertTrue(n >= 100 && n <= 20000);
        StkResBean cat = HomeDetailActivity.mItem;

        // Tapping the recommendation swaps the statics: it becomes the item, and the old item, the
        // same object, becomes the recommendation.
        b.tvRandomName.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dog", HomeDetailActivity.mItem.getName());
        assertSame(cat, HomeDetailActivity.mRandom);
        HomeDetailActivity second = Robolectric.buildActivity(HomeDetailActivity.class, next).setup().get();
        assertEquals("Dog", second.mDataBinding.tvName.getText().toString());
        assertEquals("Cat", second.mDataBinding.tvRandomName.getText().toString());
    }

    @Test
    public void tappedPictureOpensLargeInADialog() throws Exception {
        HomeDetailActivity a = homeDetail();
        a.mDataBinding.ivImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog loads the picture on its own, so it needs the same wait loop.
        ImageView big = ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogImage);
        for (int i = 0; i < 150 && big.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // More than 200 pixels wide means the picture is shown far larger than its 20-pixel
        // source.
        assertTrue(big.getWidth() > 200);
        assertNotNull(big.getDrawable());
    }

    @Test
    public void detailLoadsItemUrlAndTakesPageTitle() {
        DetailActivity a = detail();
        WebView web = a.mDataBinding.webView;
        assertEquals("https://example.com/lesson", shadowOf(web).getLastLoadedUrl());
        assertEquals("Lesson", a.mDataBinding.tvTitle.getText().toString());
        // The title callback is invoked directly, since no page really loads under the shadow.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Page title");
        assertEquals("Page title", a.getTitle().toString());
    }

    @Test
    public void drawOpensCanvasOverThePicture() throws Exception {
        HomeDetailActivity a = homeDetail();
        CanvasActivity.isIcon = false;
        CanvasActivity.mType = 0;
        a.mDataBinding.ivDraw.performClick();
        assertEquals(CanvasActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(CanvasActivity.isIcon);
        // Drawing sets the canvas statics before starting it: icon flag on, type 2 and the item's
        // thumbnail as the image.
        assertEquals(2, CanvasActivity.mType);
        assertEquals(HomeDetailActivity.mItem.getThumbUrl(), CanvasActivity.mStingImage);
    }

    @Test
    public void shareSendsTheUrlFromBothScreens() throws Exception {
        HomeDetailActivity h = homeDetail();
        h.mDataBinding.ivShare.performClick();
        Intent send = sharedText(h);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is a fixed prefix followed by the item's URL.
        assertEquals("Check out this website: https://example.com/cat", send.getStringExtra(Intent.EXTRA_TEXT));

        DetailActivity d = detail();
        d.mDataBinding.ivDetailShare.performClick();
        assertEquals("Check out this website: https://example.com/lesson",
                sharedText(d).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadSavesPictureToAlbumAndToasts() throws Exception {
        HomeDetailActivity a = homeDetail();
        a.mDataBinding.tvDownload.performClick();
        // The save posts its result to the main looper, so the looper is idled before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载成功,已保存到相册中", ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(a.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        // One insert into the external images collection, typed as JPEG even though the source is
        // a PNG.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("image/jpeg", inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void loadingDialogShownDuringLoadAndClosedAfter() {
        DetailActivity a = detail();
        WebView web = a.mDataBinding.webView;
        String url = "https://example.com/lesson";
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Compares all the dialog's text against a string resource looked up by its id.
        assertTrue(shownText(loading.getWindow().getDecorView()).contains(a.getString(2131821105)));
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        // A failed load reloads the page and closes the dialog.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, in line with the description passed.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the reloaded page fails again: no further reload, so no endless loop
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", url);
        shadowOf(Looper.getMainLooper()).idle();
        // Still one reload: a second failure triggers no further reload, so a broken page cannot
        // loop.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Joins the text of every TextView under v, depth first and one per line, so a contains check
     * finds a text wherever it sits.
     */
    private static String shownText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(shownText(g.getChildAt(i))).append('\n');
        }
        return sb.toString();
    }
}
