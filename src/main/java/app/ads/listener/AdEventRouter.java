/*
 * Routes callbacks from many unrelated listener interfaces through one class: the final `type`
 * picks what kind of object the mutable `target` holds and which branch each callback takes.
 * Download callbacks either post a runnable to a `Handler` target or call the task's own listener
 * directly, depending on the task's `callbackToUi` flag. Ad callbacks build a `SparseArray`
 * payload and pass it to a holder's or bridge's `apply` callback, usually only when that callback
 * is non-null. `getInstance` lazily builds a type-0 singleton backed by a `ResourceCache`.
 * `createWithHandler` builds a list that `dispatchPending` later posts, and the single-int
 * constructor sets up the set that `removeRoute` edits.
 */
package app.ads.listener;

import adsdk.AdLog;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;

import app.ads.AdEventDispatcher;
import app.ads.TaskStartRunnable;

import base.Logger;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import breakpoint.Dispatcher;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import check.Preconditions;

import connect.ConnectEndRunnable;

import dispatch.DispatchTask;
import dispatch.TaskQueue;

import download.core.DownloadListener;
import download.core.DownloadManager;
import download.core.DownloadTask;

import handler.HandlerRunnable;

import holder.AdErrorWrapper;
import holder.ExpressAdHolder;
import holder.ExpressVideoHolder;
import holder.FullScreenVideoHolder;
import holder.InterstitialAdHolder;
import holder.NativeAdHolder;
import holder.NativeAdListHolder;
import holder.NativeMediaHolder;
import holder.RewardVideoHolder;
import holder.SplashAdHolder;

import load.AdLoadCallback;

import mediation.AdNotifier;
import mediation.BannerAdBridge;
import mediation.BannerContext;
import mediation.ConnectTrialStartRunnable;
import mediation.DownloadFromBeginningRunnable;
import mediation.DownloadRunnable;
import mediation.FullVideoAdBridge;
import mediation.TaskEndRunnable;
import mediation.VideoAdHolder;

import relay.ConnectStatusRunnable;
import relay.FetchRunnable;

import result.ResultCallback;

import splash.SplashCallback;

import status.AdStatusCallback;

import ui.ActivityCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.imgedit.ImgEditActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.SceneMoreActivity;
import flc.ast.fragment.MakeFragment;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Route;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared listener implementation; {@code type} selects which kind of object {@code target} holds
 * and which branch of each callback applies.
 */
public class AdEventRouter implements AdLoadCallback, AdStatusCallback, ResultCallback, OnCancelListener, DownloadListener, IReqRetCallback, NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, ActivityCallback, NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, SplashCallback {

    /**
     * Lazily created singleton. It is volatile so the double-checked locking in `getInstance` lets
     * other threads see a router whose target is already assigned.
     */
    public static volatile AdEventRouter instance;
    /**
     * Fixed at construction. Each callback branches on it and casts `target` to match, so a router
     * built with a type that doesn't fit its target fails with a `ClassCastException` on the first
     * callback that casts.
     */
    public final int type;
    /**
     * Public and reassignable. Every callback reads it at call time, so replacing it redirects all
     * later events.
     */
    public Object target;

    private void ignoreAdClick() {
    }

    private void ignoreAdClose() {
    }

    private void ignoreAdExpose() {
    }

    private void ignoreAdLoad() {
    }

    private void ignoreAdShow() {
    }

    private void ignoreVideoCached() {
    }

    private void ignoreVideoComplete() {
    }

    /**
     * Leaves `target` null and ignores the boolean. Callers such as `createWithHandler` and
     * `getInstance` must assign `target` before any callback that casts it runs.
     */
    public AdEventRouter(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Delegates to the two-argument constructor so `type` is set first, then stores the target.
     */
    public AdEventRouter(Object target, int type) {
        this(type, false);
        this.target = target;
    }

    /**
     * Builds a type-2 router whose target is an `ArrayList` (initial capacity 3) holding one
     * `HandlerRunnable` bound to the given handler. `dispatchPending` relies on exactly this
     * shape, a list of `HandlerRunnable`.
     */
    public static AdEventRouter createWithHandler(Handler handler) {
        AdEventRouter router = new AdEventRouter(2, false);
        ArrayList arrayList = new ArrayList(3);
        router.target = arrayList;
        HandlerRunnable handlerRunnable = new HandlerRunnable();
        handlerRunnable.handler = handler;
        arrayList.add(handlerRunnable);
        return router;
    }

    /**
     * Posts every `HandlerRunnable` in the target list to its own handler. Each entry's cast
     * happens outside the try, so a non-`HandlerRunnable` element throws out of the loop. A throw
     * inside the try is swallowed, so one failing entry does not stop the rest.
     */
    public void dispatchPending() {
        ArrayList list = (ArrayList) this.target;
        list.size();
        for (Object entry : list) {
            HandlerRunnable handlerRunnable = (HandlerRunnable) entry;
            try {
                handlerRunnable.getClass();

                // `post` only queues the runnable; it runs later on the handler's thread, not
                // inside this loop.
                handlerRunnable.handler.post(handlerRunnable);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids taking the class lock once the
     * instance exists, and the second test inside the lock stops two racing threads from each
     * building a router.
     */
    public static AdEventRouter getInstance() {
        if (instance == null) {
            synchronized ((AdEventRouter.class)) {
                if (instance == null) {
                    AdEventRouter router = new AdEventRouter(0, false);
                    // The cache size is one eighth of the VM's maximum heap in bytes. For example,
                    // a 512 MiB limit (536870912) gives 67108864.
                    int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
                    router.target = new ResourceCache(maxMemory);
                    // Published only after the cache is attached, so a thread that reads the
                    // volatile field never gets a router with a null target.
                    instance = router;
                }
            }
        }
        return instance;
    }

    private void ignoreAdError(AdError adError) {
    }

    private void ignoreNoAd(AdError adError) {
    }

    private void ignoreVideoStart() {
    }

    private void ignoreVideoPause() {
    }

    private void ignoreVideoResume() {
    }

    private void ignoreLeftClick(View view) {
    }

    private void ignoreRightClick(View view) {
    }

    private void ignoreTitleClick(View view) {
    }

    private void ignoreVideoStop() {
    }

    private void ignoreVideoError(AdError adError) {
    }

    private void ignoreVideoReady() {
    }

    private void ignoreVideoInit() {
    }

    private void ignoreVideoLoading() {
    }

    private void ignoreVideoLoaded(int videoDuration) {
    }

    private void ignoreProgress(int progress) {
    }

    private void ignoreRenderFail() {
    }

    private void ignoreRenderSuccess() {
    }

    private void ignorePageOpen() {
    }

    private void ignorePageClose() {
    }

    @Override
    public void onRefresh() {
        // Type 3 drives `HomeMoreActivity`; every other type treats the target as
        // `SceneMoreActivity`. The page is reset to 1 before loading, so a refresh always reloads
        // from the first page.
        if (this.type == 3) {
            HomeMoreActivity.setPage(((HomeMoreActivity) this.target), 1);
            HomeMoreActivity.loadPage((HomeMoreActivity) this.target);
        } else {
            SceneMoreActivity.setPage(((SceneMoreActivity) this.target), 1);
            SceneMoreActivity.loadPage((SceneMoreActivity) this.target);
        }
    }

    @Override
    public boolean isSplashAdReady() {
        // Pure delegation: the target must be a `SplashCallback`, or the cast fails.
        return ((SplashCallback) this.target).isSplashAdReady();
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String id, AdEventDispatcher dispatcher) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The splash ad is skipped straight to the main screen when the config hides ads for this
        // activity, ads are disabled, or the device check fails. Only when all three pass is the
        // call delegated to the target `SplashCallback`.
        if (config.isAdHidden(activity) || !config.isAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            dispatcher.skipToMain();
        } else {
            ((SplashCallback) this.target).showSplashAd(activity, container, id, dispatcher);
        }
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map responseHeaderFields) {
        Objects.toString(responseHeaderFields);
        // Pattern shared by all download callbacks below: when the task asks for UI callbacks, the
        // arguments are wrapped in a runnable and posted to the `Handler` target, so the listener
        // runs later on that handler's thread. Otherwise the task's listener is called
        // synchronously on the calling thread.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new ConnectEndRunnable(task, blockIndex, responseCode, responseHeaderFields));
        } else {
            task.listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
        }
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map requestHeaderFields) {
        Objects.toString(requestHeaderFields);
        // `connectStart` passes 1 and `connectTrialEnd` passes 0 to the same runnable class. The
        // two values must stay distinct for the posted runnable to tell the events apart.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new ConnectStatusRunnable(task, blockIndex, 1, requestHeaderFields));
        } else {
            task.listener.connectStart(task, blockIndex, requestHeaderFields);
        }
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int blockIndex, Map requestHeaderFields) {
        Objects.toString(requestHeaderFields);
        if (task.callbackToUi) {
            ((Handler) this.target).post(new ConnectStatusRunnable(task, blockIndex, 0, requestHeaderFields));
        } else {
            task.listener.connectTrialEnd(task, blockIndex, requestHeaderFields);
        }
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map requestHeaderFields) {
        Objects.toString(requestHeaderFields);
        // Posted with the task and request headers only; there is no block index at the
        // trial-start stage.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new ConnectTrialStartRunnable(1, task, requestHeaderFields));
        } else {
            task.listener.connectTrialStart(task, requestHeaderFields);
        }
    }

    /**
     * Type 1 opens the preview at the clicked position in the fragment's host activity. Any other
     * type makes the activity refresh all positions. The item itself is not read.
     */
    @Override
    public void onItemClick(int position, Object item) {
        if (this.type == 1) {
            ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).goPreview(2, position);
        } else {
            ((PictureSelectActivity) this.target).refreshAllPosition();
        }
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        DownloadManager.getInstance().getClass();
        // When a resume from breakpoint fails, the info and the failure cause both reach the
        // listener, whether posted or called directly.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new DownloadFromBeginningRunnable(task, info, cause));
        } else {
            task.listener.downloadFromBeginning(task, info, cause);
        }
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        DownloadManager.getInstance().getClass();
        // Uses the same `DownloadRunnable` class with 2 as its mode argument, in place of a
        // dedicated class.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new DownloadRunnable(task, info, 2));
        } else {
            task.listener.downloadFromBreakpoint(task, info);
        }
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
        // `fetchStart`, `fetchEnd` and `fetchProgress` share `FetchRunnable`, distinguished by the
        // last argument (1, 0 and 2 respectively). The long argument is the content length here,
        // but the increase in bytes in `fetchProgress`.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new FetchRunnable(task, blockIndex, contentLength, 0));
        } else {
            task.listener.fetchEnd(task, blockIndex, contentLength);
        }
    }

    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        // The timestamp is recorded only for tasks with a positive minimum interval.
        // `SystemClock.uptimeMillis` is monotonic, so wall-clock changes don't disturb interval
        // checks. The progress event is still forwarded either way.
        if (task.minIntervalMillis > 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            task.lastCallbackTime.set(uptimeMillis);
        }
        if (task.callbackToUi) {
            ((Handler) this.target).post(new FetchRunnable(task, blockIndex, increaseBytes, 2));
        } else {
            task.listener.fetchProgress(task, blockIndex, increaseBytes);
        }
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
        if (task.callbackToUi) {
            ((Handler) this.target).post(new FetchRunnable(task, blockIndex, contentLength, 1));
        } else {
            task.listener.fetchStart(task, blockIndex, contentLength);
        }
    }

    @Override
    public void onADClick() {
        // Without the trailing "ed", this callback always treats the target as a `SplashAdHolder`.
        // It notifies the inner `adHolder`'s callback only when both are non-null, with 60004
        // under key -99999987 and `Void.class` under key -99999985.
        Logger.log("adn onADClick");
        ExpressAdHolder adHolder = ((SplashAdHolder) this.target).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            adHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        // Type 11 notifies an `AdNotifier`, 12 a banner bridge, and 17 a native holder. Every
        // other type is treated as an interstitial holder whose inner full-screen holder receives
        // the same payload as the splash click.
        int type = this.type;
        if (type == 11) {
            ((AdNotifier) this.target).notifyOnClickAd();
        } else if (type == 12) {
            MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
            // The bridge's callback can be null. When it is, the click is dropped silently instead
            // of throwing.
            if (bannerAdBridge.mGMAd != null) {
                SparseArray<Object> extra = new SparseArray<>();
                extra.put(-99999987, 1009);
                extra.put(-99999985, Void.class);
                bannerAdBridge.mGMAd.apply(extra);
            }
        } else if (type == 17) {
            Logger.log("onADClicked");
            ((NativeAdHolder) this.target).notifyClicked();
        } else {
            Logger.log("onADClicked");
            FullScreenVideoHolder adHolder = ((InterstitialAdHolder) this.target).adHolder;
            if (adHolder != null && adHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60004);
                sparseArray.put(-99999985, Void.class);
                adHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onADClose() {
        // Same shape as `onADClick`, but with 60006 as the value under key -99999987.
        Logger.log("adn onADClose");
        ExpressAdHolder adHolder = ((SplashAdHolder) this.target).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60006);
            sparseArray.put(-99999985, Void.class);
            adHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADClosed() {
        // Type 12 sends 1014 to the banner bridge. Every other type is treated as an interstitial
        // and reuses the 60006 payload that splash close sends.
        if (this.type == 12) {
            MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
            if (bannerAdBridge.mGMAd != null) {
                SparseArray<Object> extra = new SparseArray<>();
                extra.put(-99999987, 1014);
                extra.put(-99999985, Void.class);
                bannerAdBridge.mGMAd.apply(extra);
            }
        } else {
            Logger.log("onADClose");
            FullScreenVideoHolder adHolder = ((InterstitialAdHolder) this.target).adHolder;
            if (adHolder != null && adHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60006);
                sparseArray.put(-99999985, Void.class);
                adHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Type 11 goes to the `AdNotifier`. Otherwise the target is a `NativeAdHolder` whose own
        // callback (not an inner holder's) gets 60009.
        if (this.type == 11) {
            ((AdNotifier) this.target).notifyOnShowAd();
        } else {
            Logger.log("onADExposed");
            NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
            if (nativeAdHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60009);
                sparseArray.put(-99999985, Void.class);
                nativeAdHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onADExposure() {
        // Mirrors `onADExposed` with different targets: type 12 sends 1008 to the banner bridge,
        // and any other type sends 60009 to the interstitial's inner full-screen holder.
        if (this.type == 12) {
            MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
            if (bannerAdBridge.mGMAd != null) {
                SparseArray<Object> extra = new SparseArray<>();
                extra.put(-99999987, 1008);
                extra.put(-99999985, Void.class);
                bannerAdBridge.mGMAd.apply(extra);
            }
        } else {
            Logger.log("onADExposure");
            FullScreenVideoHolder adHolder = ((InterstitialAdHolder) this.target).adHolder;
            if (adHolder != null && adHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60009);
                sparseArray.put(-99999985, Void.class);
                adHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // Only banner routers react to leaving the app; for every other type this callback does
        // nothing.
        if (this.type == 12) {
            MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
            if (bannerAdBridge.mGMAd != null) {
                SparseArray<Object> extra = new SparseArray<>();
                extra.put(-99999987, 1016);
                extra.put(-99999985, Void.class);
                bannerAdBridge.mGMAd.apply(extra);
            }
        }
    }

    @Override
    public void onADLoad() {
        Logger.log("adn onADLoad");
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        // With no callback set, the holder is neither prepared nor reported. When it is set,
        // `prepareAd` runs before the payload is built, and the inner `adHolder` is sent under key
        // 50005 with null under key -99999985.
        if (splashAdHolder.callback != null) {
            splashAdHolder.prepareAd();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, splashAdHolder.adHolder);
            splashAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADLoaded(List list) {
        Logger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdListHolder nativeAdListHolder = (NativeAdListHolder) this.target;
        // A null list, an empty list or a missing callback sends nothing. Otherwise only the first
        // ad is wrapped and forwarded; with three ads loaded, items 1 and 2 are never reported.
        if (nativeAdListHolder.callback != null && list != null && list.size() > 0) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            NativeUnifiedADData nativeADDataRef = (NativeUnifiedADData) list.get(0);
            NativeAdHolder nativeAdHolder = new NativeAdHolder();
            nativeAdHolder.released = false;
            // The new holder gets its own dispatcher built with type 15 and starts unreleased
            // before it is handed to the callback.
            nativeAdHolder.eventDispatcher = new AdEventDispatcher(nativeAdHolder, 15);
            nativeAdHolder.adData = nativeADDataRef;
            sparseArray.put(50005, nativeAdHolder);
            nativeAdListHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        if (this.type == 12) {
            BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
            // `callbackDone` is shared with `onNoAD`, so whichever arrives first reports the
            // result and any later receive or failure is ignored.
            if (!bannerAdBridge.callbackDone) {
                bannerAdBridge.callbackDone = true;
                UnifiedBannerView bannerView = bannerAdBridge.bannerView;
                BannerContext bannerContext = bannerAdBridge.bannerContext;
                if (bannerView != null) {
                    // Under client bidding the banner's eCPM becomes the price, with non-positive
                    // values clamped to 0.0: 350 stays 350, -1 becomes 0.0. Under multi-bidding
                    // only the eCPM level is set. With a null banner view no price is set, but
                    // success is still reported.
                    if (bannerContext.loader.isClientBidding()) {
                        int ecpm = bannerAdBridge.bannerView.getECPM();
                        bannerAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                    } else if (bannerContext.loader.isMultiBidding()) {
                        bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                    }
                }
                bannerContext.loader.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
            }
        } else {
            Logger.log("adn onADReceive");
            InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) this.target;
            // The interstitial branch prepares its holder and sends 60008 with the inner holder
            // under key 50005, but only when the holder's callback is set.
            if (interstitialHolder.callback != null) {
                interstitialHolder.prepareAd();
                SparseArray info = new SparseArray();
                info.put(-99999987, 60008);
                info.put(-99999985, null);
                info.put(50005, interstitialHolder.adHolder);
                interstitialHolder.callback.apply(info);
            }
        }
    }

    @Override
    public void onADShow() {
        Logger.log("adn onADShow");
        ExpressAdHolder adHolder = ((SplashAdHolder) this.target).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60002);
            sparseArray.put(-99999985, Void.class);
            adHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onCancel() {
        // Type 6 cancels a WebView JavaScript dialog result; any other type treats the target as
        // an `SslErrorHandler`, whose `cancel` stops the page load instead of proceeding past the
        // certificate error.
        if (this.type == 6) {
            ((JsResult) this.target).cancel();
        } else {
            ((SslErrorHandler) this.target).cancel();
        }
    }

    @Override
    public void onError(AdError adError) {
        Logger.log("adnOnError adError = " + adError);
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        // Splash load failure: the `AdError` is wrapped in `AdErrorWrapper` under key 50006, with
        // 60001 under key -99999987.
        if (splashAdHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            splashAdHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // Both branches simply run the target activity's back handling; type 15 selects
        // `CommonMoreInfoActivity`, and any other type selects `ImgEditActivity`.
        if (this.type == 15) {
            ((CommonMoreInfoActivity) this.target).onBackPressed();
        } else {
            ((ImgEditActivity) this.target).onBackPressed();
        }
    }

    @Override
    public void onLoadMore() {
        if (this.type == 3) {
            // Advances the page by one before loading, so from page 2 this loads page 3. The page
            // number is read and written through static helpers on the activity.
            HomeMoreActivity.setPage(((HomeMoreActivity) this.target), HomeMoreActivity.getPage((HomeMoreActivity) this.target) + 1);
            HomeMoreActivity.loadPage((HomeMoreActivity) this.target);
        } else {
            SceneMoreActivity.setPage(((SceneMoreActivity) this.target), SceneMoreActivity.getPage((SceneMoreActivity) this.target) + 1);
            SceneMoreActivity.loadPage((SceneMoreActivity) this.target);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        int type = this.type;
        if (type == 12) {
            BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
            if (!bannerAdBridge.callbackDone) {
                bannerAdBridge.callbackDone = true;
                BannerContext bannerContext = bannerAdBridge.bannerContext;
                // A null error is reported to the banner loader as code -1 with a fixed message,
                // so the loader always receives a code and a message.
                int errorCode = adError != null ? adError.getErrorCode() : -1;
                bannerContext.loader.notifyAdFailed(errorCode, adError != null ? adError.getErrorMsg() : "位置错误");
            }
        } else if (type == 16) {
            Logger.log("onNoAD adError = " + adError);
            // Type 16 hands the native-list failure to a static helper on `NativeAdListHolder`.
            // Every remaining type is treated as an interstitial and gets the same wrapped-error
            // payload as the splash failure.
            NativeAdListHolder.notifyLoadFailed((NativeAdListHolder) this.target, adError);
        } else {
            Logger.log("adnOnError adError = " + adError);
            InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) this.target;
            if (interstitialHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60001);
                sparseArray.put(-99999985, null);
                sparseArray.put(50006, new AdErrorWrapper(adError));
                interstitialHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (this.type != 5) {
            AppSwitchBean appSwitchBean = (AppSwitchBean) data;
            String key = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
            // The switch defaults to enabled. Only a value of exactly 0 turns it off, so values 1
            // or 2 both mean enabled.
            boolean enabled = true;
            if (appSwitchBean != null) {
                // A fresh bean is stored as JSON under the switch's cache key, so a later call
                // with no data can still decide from it.
                SPUtils.getInstance().put(key, GsonUtils.toJson(appSwitchBean));
                if (appSwitchBean.value == 0) {
                    enabled = false;
                }
            } else {
                // With no fresh data, the cached JSON decides. If nothing was ever cached, the
                // switch stays enabled.
                String json = SPUtils.getInstance().getString(key);
                if (!TextUtils.isEmpty(json)) {
                    if (GsonUtils.fromJson(json, AppSwitchBean.class).value == 0) {
                        enabled = false;
                    }
                }
            }
            // The result is forwarded only if target is non-null, with success and msg passed
            // through unchanged.
            IReqRetCallback callback = (IReqRetCallback) this.target;
            if (callback != null) {
                callback.onResult(success, msg, Boolean.valueOf(enabled));
            }
        } else {
            // Type 5 loads the list into the fragment's adapter on success. On failure, the
            // adapter is left untouched and msg is shown.
            List list = (List) data;
            if (success) {
                MakeFragment.getAdapter((MakeFragment) this.target).setList(list);
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }

    @Override
    public void onReward(Map map) {
        // Type 14 reports a verified reward to the full-video bridge, sending a true flag plus the
        // bridge's reward amount and name under keys 8017 to 8019. Every other type forwards the
        // raw reward map under key 50010 to the splash holder's inner holder.
        if (this.type == 14) {
            MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
            MediationBaseAdBridge fullVideoAdBridge = (FullVideoAdBridge) this.target;
            if (fullVideoAdBridge.mGMAd != null) {
                SparseArray<Object> extra = new SparseArray<>();
                extra.put(-99999987, 1018);
                extra.put(-99999985, Void.class);
                extra.put(8017, Boolean.TRUE);
                extra.put(8018, fullVideoAdBridge.getRewardAmount());
                extra.put(8019, fullVideoAdBridge.getRewardName());
                fullVideoAdBridge.mGMAd.apply(extra);
            }
        } else {
            AdLog.log("adn onReward map = " + map);
            ExpressAdHolder adHolder = ((SplashAdHolder) this.target).adHolder;
            if (adHolder != null && adHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60007);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50010, map);
                adHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onRightClick(View view) {
        // Type 15 ignores the right button; every other type saves the image edit.
        if (this.type != 15) {
            ((ImgEditActivity) this.target).save();
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoCached() {
        // Type 20 reports the cached video for an interstitial, and every other type for a splash.
        // Both prepare their holder first and send 60003 with the inner holder under key 50005.
        if (this.type == 20) {
            Logger.log("adn onVideoCached");
            InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) this.target;
            if (interstitialHolder.callback != null) {
                interstitialHolder.prepareAd();
                SparseArray info = new SparseArray();
                info.put(-99999987, 60003);
                info.put(-99999985, null);
                info.put(50005, interstitialHolder.adHolder);
                interstitialHolder.callback.apply(info);
            }
        } else {
            Logger.log("adn onVideoCached");
            SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
            if (splashAdHolder.callback != null) {
                splashAdHolder.prepareAd();
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60003);
                sparseArray.put(-99999985, null);
                sparseArray.put(50005, splashAdHolder.adHolder);
                splashAdHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoClicked() {
        int type = this.type;
        // Type 13 only logs under the video holder's tag. Type 18 notifies a `RewardVideoHolder`,
        // and every other type a `NativeMediaHolder`.
        if (type != 13) {
            if (type == 18) {
                Logger.log("onVideoCompleted");
                ((RewardVideoHolder) this.target).notifyClicked();
            } else {
                Logger.log("onVideoCompleted");
                ((NativeMediaHolder) this.target).notifyClicked();
            }
        } else {
            MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoClicked");
        }
    }

    @Override
    public void onVideoComplete() {
        // Type 19 notifies a `FullScreenVideoHolder`'s own callback; every other type is treated
        // as a splash holder and notifies its inner holder. Both send 60005.
        if (this.type == 19) {
            Logger.log("onVideoComplete");
            FullScreenVideoHolder fullScreenVideoHolder = (FullScreenVideoHolder) this.target;
            if (fullScreenVideoHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60005);
                sparseArray.put(-99999985, Void.class);
                fullScreenVideoHolder.callback.apply(sparseArray);
            }
        } else {
            Logger.log("adn onVideoComplete");
            ExpressAdHolder adHolder = ((SplashAdHolder) this.target).adHolder;
            if (adHolder != null && adHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60005);
                sparseArray.put(-99999985, Void.class);
                adHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onVideoCompleted() {
        int type = this.type;
        // Type 13 does nothing here. Type 18 sends 60005 to a reward-video holder, and every other
        // type sends it to a native media holder.
        if (type != 13) {
            if (type == 18) {
                Logger.log("onVideoCompleted");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    rewardVideoHolder.callback.apply(sparseArray);
                }
                return;
            }
            Logger.log("onVideoCompleted");
            NativeMediaHolder nativeMediaHolder = (NativeMediaHolder) this.target;
            if (nativeMediaHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60005);
                sparseArray.put(-99999985, Void.class);
                nativeMediaHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        Logger.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // The express-view variants ignore `type` and always cast the target to
        // `ExpressVideoHolder`.
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60005);
            sparseArray.put(-99999985, Void.class);
            expressVideoHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        int type = this.type;
        // Type 13 does nothing; 18, 19 and all other types go to reward-video, full-screen and
        // native media holders respectively. Each sends 60010 with the wrapped error under key
        // 50006.
        if (type != 13) {
            if (type == 18) {
                Logger.log("onVideoError adError = " + adError);
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    rewardVideoHolder.callback.apply(sparseArray);
                }
                return;
            } else if (type != 19) {
                Logger.log("onVideoError adError = " + adError);
                NativeMediaHolder nativeMediaHolder = (NativeMediaHolder) this.target;
                if (nativeMediaHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    nativeMediaHolder.callback.apply(sparseArray);
                }
                return;
            } else {
                Logger.log("onVideoError adError = " + adError);
                FullScreenVideoHolder fullScreenVideoHolder = (FullScreenVideoHolder) this.target;
                if (fullScreenVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    fullScreenVideoHolder.callback.apply(sparseArray);
                }
            }
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        Logger.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressVideoHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoInit() {
        // The video-state callbacks that only log (init, loaded, loading, ready, stop) act solely
        // for type 13 and do nothing for every other type.
        if (this.type == 13) {
            MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoInit: ");
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        if (this.type == 13) {
            MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoLoaded: ");
        }
    }

    @Override
    public void onVideoLoading() {
        if (this.type == 13) {
            MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoLoading: ");
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause() {
        int type = this.type;
        // Types 13 and 19 ignore pause. Type 18 sends 60019 to a reward-video holder, and every
        // other type sends it to a native media holder.
        if (type != 13) {
            if (type == 18) {
                Logger.log("onVideoPause");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    rewardVideoHolder.callback.apply(sparseArray);
                }
                return;
            } else if (type != 19) {
                Logger.log("onVideoPause");
                NativeMediaHolder nativeMediaHolder = (NativeMediaHolder) this.target;
                if (nativeMediaHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    nativeMediaHolder.callback.apply(sparseArray);
                }
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady() {
        if (this.type == 13) {
            MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoReady");
        }
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoResume() {
        int type = this.type;
        // Type 13 ignores resume and type 18 sends 60020 to a reward-video holder. Every other
        // type, 19 included, casts the target to `NativeMediaHolder`.
        if (type != 13) {
            if (type == 18) {
                Logger.log("onVideoResume");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60020);
                    sparseArray.put(-99999985, Void.class);
                    rewardVideoHolder.callback.apply(sparseArray);
                }
                return;
            }
            Logger.log("onVideoResume");
            NativeMediaHolder nativeMediaHolder = (NativeMediaHolder) this.target;
            if (nativeMediaHolder.callback != null) {
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60020);
                sparseArray.put(-99999985, Void.class);
                nativeMediaHolder.callback.apply(sparseArray);
            }
        }
    }

    @Override
    public void onVideoStart() {
        int type = this.type;
        // Type 13 skips the whole block and reaches the tag log at the end. Type 19 returns
        // without doing anything. Type 18 and all other types send 60018 to their holder.
        if (type != 13) {
            if (type == 18) {
                Logger.log("onVideoStart");
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) this.target;
                if (rewardVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    rewardVideoHolder.callback.apply(sparseArray);
                }
                return;
            } else if (type != 19) {
                Logger.log("onVideoStart");
                NativeMediaHolder nativeMediaHolder = (NativeMediaHolder) this.target;
                if (nativeMediaHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    nativeMediaHolder.callback.apply(sparseArray);
                }
                return;
            } else {
                return;
            }
        }
        MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoStart");
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStop() {
        if (this.type == 13) {
            MediationApiLog.i(((VideoAdHolder) this.target).tag, "onVideoStop");
        }
    }

    /**
     * Needs a router whose target is a `PrintWriter`; `println` adds the platform line separator
     * after the message's string form.
     */
    public void printLine(Serializable message) {
        ((PrintWriter) this.target).println(message);
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception exc) {
        if (cause == EndCause.ERROR) {
            Objects.toString(cause);
            Objects.toString(exc);
        }
        DownloadManager.getInstance().getClass();
        // On the posting path the exception is cast to `IOException`, so it must be null or an
        // `IOException` there or the cast throws. The direct path passes it through untyped.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new TaskEndRunnable(task, cause, (IOException) exc));
        } else {
            task.listener.taskEnd(task, cause, exc);
        }
    }

    @Override
    public void taskStart(DownloadTask task) {
        DownloadManager.getInstance().getClass();
        // Posted as a `TaskStartRunnable` built with the task and the value 4.
        if (task.callbackToUi) {
            ((Handler) this.target).post(new TaskStartRunnable(task, 4));
        } else {
            task.listener.taskStart(task);
        }
    }

    public AdEventRouter(int type) {
        this.type = type;
        // Type 29 gets an insertion-ordered `LinkedHashSet`, the set that `removeRoute` edits.
        // Every other type gets a new `TaskQueue`.
        if (type != 29) {
            this.target = new TaskQueue();
        } else {
            this.target = new LinkedHashSet();
        }
    }

    @Override
    public String toString() {
        // Only type 25 has its own form, and it needs a String target: the target between '<' and
        // '>'.
        if (this.type != 25) {
            return super.toString();
        }
        return "<" + (String) this.target + ">";
    }

    public DispatchTask newTask(DownloadTask task, BreakpointInfo info, Dispatcher dispatcher) {
        // Uses none of this router's state; it only builds a new `DispatchTask` from the three
        // arguments.
        return new DispatchTask(task, info, dispatcher);
    }

    public synchronized void removeRoute(Route route) {
        // Holds this router's monitor so concurrent removals don't interleave on the
        // unsynchronized set. A null route is rejected by the precondition before the set is
        // touched. Removing a route not in the set leaves the set unchanged. The target must be
        // the type-29 `LinkedHashSet`.
        Preconditions.checkNotNull(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }
}
