/*
 * Robolectric tests of AdEventDispatcher and AdEventRouter, which take a target object and a kind
 * number and act by that pair. They cover switch and weather request results, the splash skip
 * while ads are off, browser prompts confirmed or cancelled, capped zooming, matrix inversion and
 * the stored device id. Several cases collect what a callback receives in out and compare the
 * whole sequence at the end.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.ShapeDrawable;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.listener.AdEventRouter;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import splash.SplashCallback;
import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;
import zoom.ZoomAttacher;

/** Switches and weather, the splash decision, browser dialogs, zoom and matrix. */
@RunWith(RobolectricTestRunner.class)
public class AdDispatchRulesTest {
    private final List<Object> out = new ArrayList<>();
    /**
     * Records only the data argument of each result, so assertions compare the sequence of values
     * handed on.
     */
    private final IReqRetCallback<Object> sink = (ok, msg, data) -> out.add(data);

    private static AppSwitchBean bean(int value) {
        AppSwitchBean bean = new AppSwitchBean();
        bean.value = value;
        return bean;
    }

    @Test
    public void switchesCacheTheBeanAndFallBackToTheCache() {
        AdEventDispatcher pay = new AdEventDispatcher(sink, 9);
        pay.onResult(false, "offline", null);   // nothing cached: on
        pay.onResult(true, "", bean(0));        // the bean decides and is cached
        pay.onResult(false, "offline", null);   // the cache decides
        AdEventRouter free = new AdEventRouter(sink, 0);
        free.onResult(true, "", bean(2));       // any value but 0 is on
        free.onResult(false, "offline", null);
        // Trace: with no cache the result is true; the bean with 0 gives false and is cached; the
        // offline call replays that false. For the router, bean(2) gives true, and its offline
        // call gives true as well.
        assertEquals(Arrays.asList(true, false, false, true, true), out);
        // The last cached pay bean is stored as JSON under AppSwitchApi's key for getPaySwitch.
        assertEquals("{\"value\":0}", SPUtils.getInstance().getString(AppSwitchApi.getCacheKey("getPaySwitch")));
    }

    @Test
    public void weatherIsHandedOnAsWeather() {
        StkWeather stk = new StkWeather();
        stk.city = "北京";
        stk.temperature = "21";
        // The cast gives the lambda the callback.ResultCallback type; with kind 10, the StkWeather
        // comes out as a Weather with the same city and temperature.
        AdEventDispatcher dispatcher = new AdEventDispatcher((callback.ResultCallback) (ok, msg, data) -> out.add(data), 10);
        dispatcher.onResult(true, "", stk);
        dispatcher.onResult(false, "offline", null);
        Weather weather = (Weather) out.get(0);
        assertEquals("北京", weather.city);
        assertEquals("21", weather.temperature);
        // A failed weather request hands on null.
        assertNull(out.get(1));
    }

    @Test
    public void splashSkipsToMainWithoutAskingTheSdkWhileAdsAreOff() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Pops whatever setup started, so the later assertion sees only the launch caused by the
        // router.
        shadowOf(activity).getNextStartedActivity();
        SplashCallback sdk = new SplashCallback() {
            public boolean isSplashAdReady() {
                return true;
            }

            public void showSplashAd(ADBaseSplashActivity a, FrameLayout f, String id, AdEventDispatcher d) {
                out.add(id);
            }
        };
        AdEventRouter router = new AdEventRouter(sdk, 7);
        router.showSplashAd(activity, new FrameLayout(activity), "splash", new AdEventDispatcher(activity, 7));
        // With ads off, the router goes straight to MainActivity without calling showSplashAd, yet
        // it still reports the ad as ready.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(out.isEmpty());
        assertTrue(router.isSplashAdReady());
    }

    @Test
    public void browserDialogsConfirmOrCancel() {
        JsResult confirmed = new JsResult(r -> out.add(r.getResult()));
        JsResult cancelled = new JsResult(r -> { });
        // Kind 6 wraps a JavaScript dialog result: onConfirm confirms it, recording true, and
        // onCancel cancels it. Kind 7 wraps an SSL error handler, mapping onConfirm to proceed and
        // onCancel to cancel.
        new AdEventDispatcher(confirmed, 6).onConfirm();
        new AdEventRouter(cancelled, 6).onCancel();
        assertTrue(shadowOf(cancelled).wasCancelled());
        SslErrorHandler ssl = new SslErrorHandler() {
            public void proceed() {
                out.add("proceed");
            }

            public void cancel() {
                out.add("cancel");
            }
        };
        new AdEventDispatcher(ssl, 7).onConfirm();
        new AdEventRouter(ssl, 7).onCancel();
        assertEquals(Arrays.asList(true, "proceed", "cancel"), out);
    }

    @Test
    public void zoomStopsGrowingAtMaxScaleAndMatrixInverts() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        ShapeDrawable picture = new ShapeDrawable();
        picture.setIntrinsicWidth(10);
        picture.setIntrinsicHeight(10);
        image.setImageDrawable(picture);
        image.layout(0, 0, 100, 100);
        ZoomAttacher attacher = new ZoomAttacher(image);
        AdEventDispatcher zoom = new AdEventDispatcher(attacher, 0);
        // Trace: 1 × 2 = 2, then 2 × 2 = 4, which is allowed because the cap of 3 is checked
        // against the current scale, not the result. After the 0.5 call the scale is 4 × 0.5 = 2,
        // the value expected as the matrix's x scale.
        zoom.zoomTo(2f, 0f, 0f);
        zoom.zoomTo(2f, 0f, 0f);
        zoom.zoomTo(2f, 0f, 0f);    // already past maxScale 3: ignored
        assertEquals(4f, attacher.getScale(), 1e-4);
        zoom.zoomTo(0.5f, 0f, 0f);  // zooming out always applies
        float[] shown = new float[9];
        image.getImageMatrix().getValues(shown);
        assertEquals(2f, shown[0], 1e-4);

        // The nine values form a row-major 3x3 matrix that scales by 2 and 4 and translates by 10
        // and 20. Its inverse scales by 0.5 and 0.25 and translates by -10/2 = -5 and -20/4 = -5.
        AdEventDispatcher matrix = new AdEventDispatcher(new float[] {2, 0, 10, 0, 4, 20, 0, 0, 1});
        assertArrayEquals(new float[] {0.5f, 0, -5, 0, 0.25f, -5, 0, 0, 1}, matrix.invertMatrix().copyValues(), 1e-6f);
        // copyValues returns a fresh array on each call, so writing into one leaves the matrix's
        // first value at 2.
        matrix.copyValues()[0] = 9;
        assertEquals(2f, matrix.copyValues()[0], 0);
    }

    @Test
    public void deviceIdFallsBackToTheStoredOne() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ad", 0);
        // commit writes synchronously, so the value is stored before the dispatcher of kind 0
        // reads it.
        prefs.edit().putString("device_id", "d-42").commit();
        assertEquals("d-42", new AdEventDispatcher(prefs, 0).getDeviceId());
    }
}
