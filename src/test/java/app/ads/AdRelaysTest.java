/*
 * Robolectric tests that feed SDK-style events through AdEventDispatcher and AdEventRouter to
 * loader and holder objects and check the SparseArray each one hands to its sink. Every call
 * appends one array to got, so the n-th event is read back by index, with the numeric key read by
 * code holding the event number compared.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import app.ads.listener.AdEventRouter;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import gdtcustom.AdErrorResult;
import gdtcustom.BannerAd;
import gdtcustom.BannerLoader;
import gdtcustom.NativeFeedAd;
import gdtcustom.NativeFeedLoader;
import holder.NativeAdHolder;
import holder.NativeAdListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK calls the relays; each event reaches the mediation's callback with its codes. */
@RunWith(RobolectricTestRunner.class)
public class AdRelaysTest {
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * Appending the array itself keeps each event's full set of keyed values for the assertions.
     */
    private final Function<SparseArray<Object>, Object> sink = got::add;

    private Object code(int n) {
        return got.get(n).get(-99999987);
    }

    @Test
    public void bannerReceiveHandsNewBannerAdThenItsClicks() {
        BannerLoader loader = new BannerLoader();
        loader.bridge = sink;
        loader.bannerView = new UnifiedBannerView(RuntimeEnvironment.getApplication());
        AdEventDispatcher dispatcher = new AdEventDispatcher(loader, 14);
        // Kind 14 wraps the banner loader: receiving an ad builds a BannerAd around the loader's
        // banner view and hands it on under key 50005, the same object the loader keeps.
        dispatcher.onADReceive();
        assertEquals(60008, code(0));
        BannerAd ad = (BannerAd) got.get(0).get(50005);
        assertSame(loader.bannerAd, ad);
        assertSame(loader.bannerView, ad.bannerView);

        // The new ad gets its own sink, so its click and close events are recorded as the next two
        // entries.
        ad.bridge = sink;
        dispatcher.onADClicked();
        dispatcher.onADClosed();
        assertEquals(60004, code(1));
        assertEquals(Void.class, got.get(1).get(-99999985));
        assertEquals(60006, code(2));
    }

    @Test
    public void nativeListLoadWrapsEachAdWithWorkingListeners() {
        NativeUnifiedADData a = new NativeUnifiedADData() { }, b = new NativeUnifiedADData() { };
        NativeFeedLoader loader = new NativeFeedLoader();
        loader.bridge = sink;
        // Kind 16 wraps each of the two SDK ads in a NativeFeedAd and passes the list under key
        // 50015; the wrappers start not ready.
        new AdEventDispatcher(loader, 16).onADLoaded(Arrays.asList(a, b));
        assertEquals(60000, code(0));
        List<?> ads = (List<?>) got.get(0).get(50015);
        assertEquals(2, ads.size());
        NativeFeedAd second = (NativeFeedAd) ads.get(1);
        assertSame(b, second.adData);
        assertFalse(second.adReady);
        // the feed ad's own media router (type 18) reaches it as a reward-video holder
        second.callback = sink;
        second.mediaListener.onVideoStart();
        assertEquals(60018, code(1));

        // the mediation's list holder keeps the first ad only, with its own event dispatcher (kind 15)
        NativeAdListHolder listHolder = new NativeAdListHolder();
        listHolder.callback = sink;
        // Through the router, the list holder hands on one NativeAdHolder for ad a alone, under
        // key 50005.
        new AdEventRouter(listHolder, 16).onADLoaded(Arrays.asList(a, b));
        assertEquals(60000, code(2));
        NativeAdHolder holder = (NativeAdHolder) got.get(2).get(50005);
        assertSame(a, holder.adData);
        holder.bridge = sink;
        holder.eventDispatcher.onADExposed();
        assertEquals(60009, code(3));
    }

    @Test
    public void noAdHandsFailureWithTheSdkError() {
        BannerLoader loader = new BannerLoader();
        loader.bridge = sink;
        AdError error = new AdError(5004, "no fill");
        // A no-ad event passes the SDK's AdError itself, wrapped in an AdErrorResult under key
        // 50006.
        new AdEventDispatcher(loader, 14).onNoAD(error);
        assertEquals(60001, code(0));
        assertSame(error, ((AdErrorResult) got.get(0).get(50006)).error);
    }
}
