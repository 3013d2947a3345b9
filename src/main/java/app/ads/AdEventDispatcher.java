/*
 * Bridges callbacks from several unrelated sources onto one object, where the int kind fixed at
 * construction decides what target really is and which branch each callback takes. Ad SDK
 * callbacks are repackaged as SparseArray messages, with a code under key -99999987 and a payload
 * under -99999985, and handed to the apply method of the bridge held by the target loader or ad.
 * Other methods drive a SmartRefreshLayout's spinner offset, header and footer layout and refresh
 * phases, keep a 3x3 matrix as nine floats, cap zooming, route picture previews and finish paged
 * list loads. A dispatcher must be built with a target matching the kind its callbacks expect,
 * because every method casts target without checking.
 */
package app.ads;

import adsdk.AdLog;
import adsdk.AdSdk;
import adsdk.DeviceInfo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;

import app.ads.listener.AdEventRouter;

import callback.ResultCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.SceneMoreActivity;
import flc.ast.databinding.ActivityHomeMoreBinding;
import flc.ast.databinding.ActivitySceneMoreBinding;

import gdtadapter.GdtExpressAdBridge;
import gdtadapter.GdtFullVideoAdBridge;
import gdtadapter.GdtInitAdapter;
import gdtadapter.GdtNativeAdBridge;

import gdtcustom.AdErrorResult;
import gdtcustom.BannerAd;
import gdtcustom.BannerLoader;
import gdtcustom.InterstitialAd;
import gdtcustom.InterstitialLoader;
import gdtcustom.NativeFeedAd;
import gdtcustom.NativeFeedLoader;
import gdtcustom.NativeMediaAd;
import gdtcustom.NativeUnifiedAd;
import gdtcustom.NativeUnifiedLoader;
import gdtcustom.RewardVideoLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refreshcontent.ContentHolder;
import refreshpart.FooterPart;
import refreshpart.HeaderPart;
import refreshpart.RefreshPart;
import refreshstate.RefreshPhase;
import refreshstate.SpinnerMode;
import refreshview.SimplePartView;

import selection.ItemPreviewCallback;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;

import zoom.ZoomAttacher;

/**
 * 广告事件分发器
 */
public final class AdEventDispatcher implements
        ItemPreviewCallback,
        ResultCallback,
        OnConfirmListener,
        IReqRetCallback,
        NativeADEventListener,
        UnifiedInterstitialMediaListener,
        GDTAppDialogClickListener,
        UnifiedBannerADListener,
        NativeADMediaListener,
        NativeADUnifiedListener,
        ADRewardListener,
        UnifiedInterstitialADListener {

    /**
     * Volatile, so a reference written on one thread is seen by readers on other threads without
     * extra locking.
     */
    public volatile static AdEventDispatcher instance;
    /**
     * Selects the switch branch in each multi-purpose callback; a method with no switch ignores it
     * and assumes the target type it casts to.
     */
    public final int kind;
    /**
     * Holds whatever object this dispatcher serves; its real type is implied by kind and by the
     * method called, and a mismatched cast throws ClassCastException.
     */
    public Object target;
    /**
     * Kind 28 leaves target null; any other kind gets an AdEventRouter bound to a Handler on the
     * main looper, so work it posts runs on the UI thread.
     */
    public AdEventDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                return;
            default:
                Handler handler = new Handler(Looper.getMainLooper());
                this.target = new AdEventRouter(handler, 8);
                return;
        }
    }
    /**
     * General form used by most kinds: the caller supplies the target and must pair it with the
     * kind its callbacks will cast for.
     */
    public AdEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target= target;
    }
    /**
     * Builds a matrix holder with kind 25, copying the given values into a fresh nine-slot array
     * so later edits to the caller's array do not reach it.
     */
    public AdEventDispatcher(float[] values) {
        this.kind = 25;
        this.target= new float[9];
        int i = 0;
        // Copies values.length entries, so an input longer than nine throws
        // ArrayIndexOutOfBoundsException and a shorter one leaves the remaining slots at 0f.
        for (int n = values.length; i < n; i++) {
            ((float[]) target)[i] = values[i];
        }
    }

    /**
     * Kind 0 wraps the context in a ContextHolder rather than keeping the Context itself as
     * target.
     */
    public AdEventDispatcher(Context context) {
        this.kind = 0;
        this.target = new ContextHolder(context);
    }

    // Empty handlers, unused.
    private void ignoreNoAd(AdError adError) {}

    private void ignoreAdError(AdError adError) {}

    private void ignoreVideoError(AdError adError) {}

    private void ignoreLoadError(AdError adError) {}

    private void ignoreClick() {}

    private void ignoreClose() {}

    private void ignoreExposure() {}

    private void ignoreLeftApplication() {}

    private void ignoreOpened() {}

    private void ignoreVideoStart() {}

    private void ignoreVideoPause() {}

    private void ignoreVideoResume() {}

    private void ignoreVideoComplete() {}

    private void ignoreStatusChange() {}

    /**
     * Starts the layout's spinner animation toward endSpinner with no delay, using the layout's
     * own rebound interpolator and duration, and returns the animator from animSpinner.
     */
    public ValueAnimator createAnimator(int endSpinner) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.animSpinner(endSpinner, 0, smartRefreshLayout.mReboundInterpolator, smartRefreshLayout.mReboundDuration);
    }

    /**
     * Returns a new nine-element copy of the matrix held in target, so callers can modify the
     * result without changing this holder.
     */
    public float[] copyValues() {
        float[] tempValues = new float[9];
        System.arraycopy((float[])this.target, 0, tempValues, 0, 9);
        return tempValues;
    }

    /**
     * Builds the inverse of a matrix that holds only scale and translation: skew and perspective
     * are reset to identity, so any skew in the source is dropped. Example: scaleX 2 and transX 10
     * map x to 2x+10, and the result holds scaleX 0.5 and transX -5, mapping back to x.
     */
    public AdEventDispatcher invertMatrix() {
        // Works on a separate copy, so this holder's target stays unchanged and the result is a
        // new holder.
        float[] values = new AdEventDispatcher(copyValues()).copyValues();

        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];

        // A zero scale gives Infinity here under float division rather than throwing.
        values[Matrix.MSCALE_X] = 1 / scaleX;
        values[Matrix.MSKEW_X] = 0f;
        // Inverse translation is minus the original offset divided by the scale; for transX 10 and
        // scaleX 2 that is -5.
        values[Matrix.MTRANS_X] = -1f * ((float[])this.target)[Matrix.MTRANS_X] / scaleX;
        values[Matrix.MSKEW_Y] = 0f;
        values[Matrix.MSCALE_Y] = 1f / scaleY;
        values[Matrix.MTRANS_Y] = -1f * ((float[])this.target)[Matrix.MTRANS_Y] / scaleY;
        // The last row becomes 0, 0, 1, the affine form the scale-and-translate inverse assumes.
        values[Matrix.MPERSP_0] = 0f;
        values[Matrix.MPERSP_1] = 0f;
        values[Matrix.MPERSP_2] = 1f;

        return new AdEventDispatcher(values);
    }
    /**
     * Kind 1 treats target as a SelectAllFragment and asks its PictureSelectActivity to preview
     * with first argument 0; any other kind treats it as a SelectVideoFragment and passes 1. Both
     * need the fragment attached, since getActivity is cast directly.
     */
    @Override
    public void previewMedia(int position, Object item) {
        switch(this.kind) {
            case 1:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }

    }

    /**
     * Moves the refresh layout's spinner to offset (positive pulls the header down, negative pulls
     * the footer up), updates the pull phase while dragging, moves the content, and lays out and
     * notifies the header and footer. isDragging marks a move from the user's finger rather than
     * an animation.
     */
    public void dispatchScroll(int offset, boolean isDragging) {
        SmartRefreshLayout srl = (SmartRefreshLayout)this.target;

        // An unchanged offset is skipped unless the header or footer handles horizontal drag,
        // since those parts still need the touch X even when the vertical offset stays the same.
        if (srl.mSpinner == offset) {
            RefreshPart header = srl.mRefreshHeader;
            if (header == null || !header.supportsHorizontalDrag()) {
                FooterPart footer = srl.mRefreshFooter;
                if (footer == null || !((SimplePartView) footer).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        // The previous offset is kept so later steps can tell a part is returning to zero, for
        // example the header after oldOffset 40 and offset -10.
        int oldOffset = srl.mSpinner;
        srl.mSpinner = offset;
        // Phase changes are made only during a finger drag while the vice state is dragging or
        // opening; animated moves leave the phase alone.
        if (isDragging) {
            RefreshPhase viceState = srl.mViceState;
            if (viceState.isDragging || viceState.isOpening) {
                // Example: header height 100 with trigger rate 1.0 makes any offset above 100
                // request ReleaseToRefresh, unless the phase is already ReleaseToTwoLevel.
                if (offset > srl.mHeaderHeight * srl.mHeaderTriggerRate) {
                    if (srl.mState != RefreshPhase.ReleaseToTwoLevel) {
                        srl.mKernel.setRefreshState(RefreshPhase.ReleaseToRefresh);
                    }
                } else if ((-offset > srl.mFooterHeight * srl.mFooterTriggerRate) && !srl.mFooterNoMoreData) {
                    srl.mKernel.setRefreshState(RefreshPhase.ReleaseToLoad);
                } else if (offset < 0 && !srl.mFooterNoMoreData) {
                    srl.mKernel.setRefreshState(RefreshPhase.PullUpToLoad);
                } else if (offset > 0) {
                    srl.mKernel.setRefreshState(RefreshPhase.PullDownToRefresh);
                }
            }
        }
        // loffset is how far the content itself moves and runScrollHandler says whether to move it
        // at all; header and footer settings can each pin the content in place.
        ContentHolder content = srl.mRefreshContent;
        if (content != null) {
            boolean runScrollHandler;
            int loffset;
            if (offset >= 0) {
                HeaderPart header = srl.mRefreshHeader;
                if (header != null) {
                    if (srl.isEnableTranslationContent(srl.mEnableHeaderTranslationContent, header)) {
                        loffset = offset;
                        runScrollHandler = true;
                    } else if (oldOffset >= 0) {
                        loffset = 0;
                        runScrollHandler = false;
                    } else {
                        loffset = 0;
                        runScrollHandler = true;
                    }
                } else {
                    loffset = 0;
                    runScrollHandler = false;
                }
            } else {
                loffset = 0;
                runScrollHandler = false;
            }
            // At offset 0 both the header and footer checks run, and the footer's result wins if
            // it translates content.
            if (offset <= 0) {
                FooterPart footer = srl.mRefreshFooter;
                if (footer != null) {
                    if (srl.isEnableTranslationContent(srl.mEnableFooterTranslationContent, footer)) {
                        loffset = offset;
                        runScrollHandler = true;
                    } else if (oldOffset > 0) {
                        loffset = 0;
                        runScrollHandler = true;
                    }
                }
            }
            if (runScrollHandler) {
                srl.mRefreshContent.moveSpinner(loffset, srl.mHeaderTranslationViewId, srl.mFooterTranslationViewId);
                // When the footer follows the content after the last page, a TRANSLATE footer is
                // given translationY clamped at zero.
                if (srl.mFooterNoMoreData && srl.mFooterNoMoreDataEffective && srl.mEnableFooterFollowWhenNoMoreData) {
                    FooterPart footer = srl.mRefreshFooter;
                    if (footer != null && ((SimplePartView) footer).getSpinnerStyle() == SpinnerMode.TRANSLATE && srl.isEnableRefreshOrLoadMore(srl.mEnableLoadMore)) {
                        ((SimplePartView) srl.mRefreshFooter).getView().setTranslationY(Math.max(0, loffset));
                    }
                }
                // Redraw when a header or footer background is drawn behind the content
                if ((srl.mEnableClipHeaderWhenFixedBehind && (srl.mRefreshHeader != null) && (((SimplePartView) srl.mRefreshHeader).getSpinnerStyle() == SpinnerMode.FIXED_BEHIND) || (srl.mHeaderBackgroundColor != 0)) && ((loffset >= 0 ) || oldOffset > 0) ||
                        (srl.mEnableClipFooterWhenFixedBehind && (srl.mRefreshFooter != null) && (((SimplePartView) srl.mRefreshFooter).getSpinnerStyle() == SpinnerMode.FIXED_BEHIND) || (srl.mFooterBackgroundColor != 0)) && ((loffset <= 0 ) || oldOffset < 0)) {
                    srl.invalidate();
                }
            }
        }
        // Runs for any downward offset, and once more for a move from a positive offset into a
        // negative one, so the header can be reported back at 0.
        if ((offset >= 0 || oldOffset > 0) && srl.mRefreshHeader != null) {
            int loffset = Math.max(offset, 0);
            int headerHeight = srl.mHeaderHeight;
            // Example: header height 100 and max drag rate 2.5 give an extend height of 250; the
            // cast truncates any fraction.
            int headerExtendHeight = (int) (headerHeight * srl.mHeaderMaxDragRate);
            // Example: offset 150 over height 100 gives 1.5; a zero height divides by 1, so the
            // percent then equals the offset in pixels.
            float percent = (loffset * 1f) / (headerHeight == 0 ? 1 : headerHeight);
            // The header is updated when refresh is enabled, or during the animated return after
            // RefreshFinish even if refresh has since been disabled.
            if (srl.isEnableRefreshOrLoadMore(srl.mEnableRefresh) || (srl.mState == RefreshPhase.RefreshFinish && !isDragging)) {
                if (oldOffset != srl.mSpinner) {
                    // A TRANSLATE header slides with the spinner; when its background color is
                    // drawn behind content that stays in place, the layout must redraw that area.
                    if (((SimplePartView) srl.mRefreshHeader).getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        ((SimplePartView) srl.mRefreshHeader).getView().setTranslationY(srl.mSpinner);
                        if ((srl.mHeaderBackgroundColor != 0) && (srl.mPaint != null) && (!srl.isEnableTranslationContent(srl.mEnableHeaderTranslationContent, srl.mRefreshHeader))) {
                            srl.invalidate();
                        }
                    } else if (((SimplePartView) srl.mRefreshHeader).getSpinnerStyle().scale) {
                        // A scaling header is re-measured to exactly the spinner height minus its
                        // vertical margins, clamped at 0; for spinner 120 with margins 10 and 10
                        // that is 100.
                        View headerView = ((SimplePartView) srl.mRefreshHeader).getView();
                        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams vlpm = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : SmartRefreshLayout.sDefaultMarginLP;
                        headerView.measure(
                                View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(srl.mSpinner - vlpm.bottomMargin - vlpm.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = vlpm.leftMargin;
                        // The header sits below its top margin plus the layout's start inset, so
                        // its new height grows downward from that top.
                        int top = vlpm.topMargin + srl.mHeaderInsetStart;
                        headerView.layout(left, top, headerView.getMeasuredWidth() + left, headerView.getMeasuredHeight() + top);
                    }
                    // onMoving is only called when the offset actually changed, so repeated calls
                    // at one offset do not repeat it.
                    srl.mRefreshHeader.onMoving(isDragging, percent, loffset, headerHeight, headerExtendHeight);
                }
                // Touch X is passed as both a pixel offset and a fraction of width; for touch X
                // 540 on width 1080 the fraction is 0.5, and a zero width divides by 1.
                if (isDragging && srl.mRefreshHeader.supportsHorizontalDrag()) {
                    int dragOffset = (int) srl.mLastTouchX;
                    int width = srl.getWidth();
                    float dragPercent = srl.mLastTouchX / (width == 0 ? 1 : width);
                    srl.mRefreshHeader.onHorizontalDrag(dragPercent, dragOffset, width);
                }
            }
        }
        // Mirrors the header step for the footer: runs for any upward offset, and once more for a
        // move from a negative offset into a positive one.
        if ((offset <= 0 || oldOffset < 0) && srl.mRefreshFooter != null) {
            // boffset is the pull-up distance as a positive number; offset -60 gives 60, and any
            // positive offset gives 0.
            int boffset = -Math.min(offset, 0);
            int footerHeight = srl.mFooterHeight;
            int footerExtendHeight = (int) (footerHeight * srl.mFooterMaxDragRate);
            float percent = (boffset * 1f) / (footerHeight == 0 ? 1 : footerHeight);
            // The footer is updated when load-more is enabled, or during the animated return after
            // LoadFinish.
            if (srl.isEnableRefreshOrLoadMore(srl.mEnableLoadMore) || (srl.mState == RefreshPhase.LoadFinish && !isDragging)) {
                if (oldOffset != srl.mSpinner) {
                    if (((SimplePartView) srl.mRefreshFooter).getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        ((SimplePartView) srl.mRefreshFooter).getView().setTranslationY(srl.mSpinner);
                        if ((srl.mFooterBackgroundColor != 0) && (srl.mPaint != null) && (!srl.isEnableTranslationContent(srl.mEnableFooterTranslationContent, srl.mRefreshFooter))) {
                            srl.invalidate();
                        }
                    } else if (((SimplePartView) srl.mRefreshFooter).getSpinnerStyle().scale) {
                        View footerView = ((SimplePartView) srl.mRefreshFooter).getView();
                        ViewGroup.LayoutParams vlp = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams vlpm = vlp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) vlp :  SmartRefreshLayout.sDefaultMarginLP;
                        // Height is the pull distance minus vertical margins, clamped at 0; for
                        // spinner -60 with no margins the footer is measured 60 high.
                        footerView.measure(
                                View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-srl.mSpinner - vlpm.bottomMargin - vlpm.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = vlpm.leftMargin;
                        int topMargin = vlpm.topMargin;
                        // The footer is laid out upward from the layout's bottom edge, shifted by
                        // its top margin and the footer start inset, so it grows from the bottom
                        // as the pull deepens.
                        int bottom = srl.getMeasuredHeight() + topMargin - srl.mFooterInsetStart;
                        footerView.layout(left, bottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + left, bottom);
                    }
                    ((SimplePartView) srl.mRefreshFooter).onMoving(isDragging, percent, boffset, footerHeight, footerExtendHeight);
                }
                // Horizontal drag is forwarded to the footer the same way as to the header,
                // guarded against a zero width.
                if (isDragging && ((SimplePartView) srl.mRefreshFooter).supportsHorizontalDrag()) {
                    int dragOffset = (int) srl.mLastTouchX;
                    int width = srl.getWidth();
                    float dragPercent = srl.mLastTouchX / (width == 0 ? 1 : width);
                    ((SimplePartView) srl.mRefreshFooter).onHorizontalDrag(dragPercent, dragOffset, width);
                }
            }
        }
    }

    /**
     * Requires target to be an ADBaseSplashActivity.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Applies a scale step around the focus point to the attacher's matrix, then has the attacher
     * apply it to its view.
     */
    public void zoomTo(float scaleFactor, float focusX, float focusY) {
        ZoomAttacher attacher = (ZoomAttacher) this.target;
        // Zooming in stops once the current scale reaches maxScale, but a factor below 1 always
        // passes. Example: at scale 3 with max 3, factor 1.1 returns here while 0.9 is applied.
        if (!(attacher.getScale() < attacher.maxScale) && !(scaleFactor < 1.0f)) {
            return;
        }
        Matrix matrix = attacher.matrix;
        // postScale composes after the existing transform, so the focus point stays fixed on
        // screen.
        matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        attacher.applyMatrix();
    }

    /**
     * Kind 10 notifies a GdtExpressAdBridge directly; kinds 11, 14 and 19 build a message for a
     * bridge only when one is attached; kind 17 and the default notify a NativeFeedAd or
     * NativeUnifiedAd. A null bridge means the click is dropped.
     */
    @Override
    public void onADClicked() {
        switch(this.kind) {
            case 10:
                ((GdtExpressAdBridge) this.target).notifyOnClickAd();
                return;
            case 11: {
                MediationBaseAdBridge adBridge = (GdtNativeAdBridge) this.target;
                if (adBridge.mGMAd != null) {
                    // The event code sits under key -99999987 and Void.class under -99999985; the
                    // receiving bridge reads both.
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1009);
                    sparseArray.put(-99999985, Void.class);
                    adBridge.mGMAd.apply(sparseArray);
                }
                return;
            }
            case 14: {
                AdLog.log("onADClicked ");
                BannerAd bannerAd = ((BannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    bannerAd.bridge.apply(sparseArray);
                }
                return;
            }
            case 17:
                AdLog.log("onADClicked");
                ((NativeFeedAd) this.target).notifyClicked();
                return;
            case 19: {
                AdLog.log("onADClicked");
                // An interstitial click uses the same code as a banner click, differing only in
                // where the bridge is found.
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).adWrapper;
                if (interstitialAd != null && interstitialAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAd.bridge.apply(sparseArray);
                }
                return;
            }
            default:
                AdLog.log("onADClicked");
                ((NativeUnifiedAd) this.target).notifyClicked();
                return;
        }
    }

    /**
     * Kind 14 reports the close through the banner's bridge; every other kind assumes an
     * InterstitialLoader. Nothing is sent until the ad wrapper and its bridge exist.
     */
    @Override
    public void onADClosed() {
        switch(this.kind) {
            case 14: {
                AdLog.log("onADClosed ");
                BannerAd bannerAd = ((BannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    bannerAd.bridge.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("onADClose");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).adWrapper;
                if (interstitialAd != null && interstitialAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAd.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    /**
     * Errors arrive through onNoAD and onVideoError instead; this callback does nothing.
     */
    @Override
    public void onADError(AdError adError) {
    }

    /**
     * Same routing as onADClicked for kinds 10 and 11, with a different code; feed and unified
     * native ads report the same code as each other through their own bridge.
     */
    @Override
    public void onADExposed() {
        switch(this.kind) {
            case 10:
                ((GdtExpressAdBridge) this.target).notifyOnShowAd();
                return;
            case 11: {
                MediationBaseAdBridge adBridge = (GdtNativeAdBridge) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1008);
                    sparseArray.put(-99999985, Void.class);
                    adBridge.mGMAd.apply(sparseArray);
                }
                return;
            }
            case 17: {
                AdLog.log("onADExposed");
                NativeFeedAd feedAd = (NativeFeedAd) this.target;
                if (feedAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    feedAd.bridge.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("onADExposed");
                NativeUnifiedAd unifiedAd = (NativeUnifiedAd) this.target;
                if (unifiedAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    unifiedAd.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    /**
     * Banner and interstitial exposure share one code and differ only in where the bridge is
     * looked up.
     */
    @Override
    public void onADExposure() {
        switch(this.kind) {
            case 14: {
                AdLog.log("onADExposure ");
                BannerAd bannerAd = ((BannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    bannerAd.bridge.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).adWrapper;
                if (interstitialAd != null && interstitialAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAd.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    /**
     * Kind 14 reads the banner wrapper; every other kind reads the interstitial wrapper; the
     * message is skipped if either is missing.
     */
    @Override
    public void onADLeftApplication() {
        switch(this.kind) {
            case 14: {
                AdLog.log("onADLeftApplication ");
                BannerAd bannerAd = ((BannerLoader) this.target).bannerAd;
                if (bannerAd != null && bannerAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    bannerAd.bridge.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("onADLeftApplication");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).adWrapper;
                if (interstitialAd != null && interstitialAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAd.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    /**
     * Wraps each loaded NativeUnifiedADData in a fresh ad object and sends the whole list to the
     * loader's bridge under key 50015. A null list or missing bridge sends nothing; an empty list
     * is still sent, as an empty list.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        switch(this.kind) {
            case 16: {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeFeedLoader loader = (NativeFeedLoader) this.target;
                if (loader.bridge != null && list != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    // Each wrapper starts with adReady false and gets its own AdEventRouter as
                    // media listener, so later video events for that ad reach the wrapper itself.
                    ArrayList<NativeFeedAd> arrayList = new ArrayList<>(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        NativeFeedAd feedAd = new NativeFeedAd();
                        feedAd.adReady = false;
                        // Feed ads use router kind 18 and unified ads kind 21, so the router can
                        // tell the two wrapper types apart.
                        feedAd.mediaListener = new AdEventRouter(feedAd, 18);
                        feedAd.adData = nativeUnifiedADData;
                        arrayList.add(feedAd);
                    }
                    sparseArray.put(50015, arrayList);
                    loader.bridge.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeUnifiedLoader loader = (NativeUnifiedLoader) this.target;
                // Same wrapping as kind 16, but with NativeUnifiedAd; the order of the puts does
                // not matter because the SparseArray is keyed.
                if (loader.bridge != null && list != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    ArrayList<NativeUnifiedAd> arrayList = new ArrayList<>(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        NativeUnifiedAd unifiedAd = new NativeUnifiedAd();
                        unifiedAd.adReady = false;
                        unifiedAd.mediaListener = new AdEventRouter(unifiedAd, 21);
                        unifiedAd.adData = nativeUnifiedADData;
                        arrayList.add(unifiedAd);
                    }
                    sparseArray.put(50015, arrayList);
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    loader.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    /**
     * Assumes an InterstitialLoader; no message is sent before onADReceive has created the wrapper
     * or when no bridge is attached.
     */
    @Override
    public void onADOpened() {
        AdLog.log("onADOpened");
        InterstitialAd interstitialAd = ((InterstitialLoader) this.target).adWrapper;
        if (interstitialAd != null && interstitialAd.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60011);
            sparseArray.put(-99999985, Void.class);
            interstitialAd.bridge.apply(sparseArray);
        }
    }

    /**
     * On arrival, the loaded ad is wrapped and sent to the loader's bridge under key 50005, with a
     * null payload under -99999985.
     */
    @Override
    public void onADReceive() {
        switch(this.kind) {
            case 14: {
                AdLog.log("onADReceive");
                BannerLoader loader = (BannerLoader) this.target;
                if (loader.bridge != null) {
                    // Each receive with a banner view makes a new BannerAd and replaces the
                    // previous one; with no view, whatever wrapper the loader already held,
                    // possibly null, is sent.
                    UnifiedBannerView unifiedBannerView = loader.bannerView;
                    if (unifiedBannerView != null) {
                        BannerAd bannerAd = new BannerAd();
                        bannerAd.bannerView = unifiedBannerView;
                        loader.bannerAd = bannerAd;
                    }
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.bannerAd);
                    loader.bridge.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("adn onADReceive");
                InterstitialLoader loader = (InterstitialLoader) this.target;
                if (loader.bridge != null) {
                    // The interstitial wrapper is created only on the first receive and reused
                    // afterward, so later receives resend the same wrapper.
                    if (loader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = loader.interstitialAd;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.interstitialAd = unifiedInterstitialAD;
                        loader.adWrapper = interstitialAd;
                    }
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, loader.adWrapper);
                    loader.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Forwards the pressed button index under key 8095 to the init callback of the
     * GdtInitAdapter's config; nothing is sent when the config or its callback is missing.
     */
    @Override
    public void onButtonClick(int index) {
        GdtInitAdapter initAdapter = (GdtInitAdapter)this.target;
        MediationInitConfig initConfig = initAdapter.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 8212);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8095, index);
            initAdapter.initConfig.getInitCallback().apply(sparseArray);
        }
    }

    @Override
    public void onConfirm() {
        switch(this.kind){
            // Kind 6 treats target as a JsResult and confirms it.
            case 6:
                ((JsResult)this.target).confirm();
                return;
            default:
                ((SslErrorHandler)this.target).proceed();
                return;
        }
    }

    /**
     * Kinds 14 and the default hand the error to their loader's static onLoadFailed; kinds 16 and
     * 19 send it to their bridge themselves, wrapped in an AdErrorResult under key 50006.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch(this.kind) {
            case 14:
                AdLog.log("onNoAD adError = " + adError);
                BannerLoader.onLoadFailed((BannerLoader) this.target, adError);
                return;
            case 16: {
                AdLog.log("onNoAD adError = " + adError);
                NativeFeedLoader loader = (NativeFeedLoader) this.target;
                if (loader.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorResult(adError));
                    loader.bridge.apply(sparseArray);
                }
                return;
            }
            case 19: {
                AdLog.log("adnOnError adError = " + adError);
                InterstitialLoader loader = (InterstitialLoader) this.target;
                if (loader.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorResult(adError));
                    loader.bridge.apply(sparseArray);
                }
                return;
            }
            default:
                AdLog.log("onNoAD adError = " + adError);
                NativeUnifiedLoader.onLoadFailed((NativeUnifiedLoader) this.target, adError);
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * Kinds 4 and 5 finish paged loads, kind 9 resolves a switch value, and any other kind
     * converts weather data; each casts data to the type its branch expects.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        switch(this.kind) {
            case 4:
            {
                List list = (List) data;
                HomeMoreActivity activity = (HomeMoreActivity)this.target;
                // Page 1 replaces the adapter's list and ends the pull-to-refresh; later pages
                // append and end the load-more, so the spinner that started the request is the one
                // stopped.
                if (success) {
                    if (HomeMoreActivity.getPage(activity) == 1) {
                        HomeMoreActivity.getAdapter(activity).setList(list);
                        ((ActivityHomeMoreBinding)activity.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        HomeMoreActivity.getAdapter(activity).addData(list);
                        ((ActivityHomeMoreBinding)activity.mDataBinding).refreshLayout.finishLoadMore();
                    }
                } else {
                    // On failure the message is shown and the matching spinner is still finished,
                    // so the layout does not stay in its loading state.
                    ToastUtils.showShort(msg);
                    if (HomeMoreActivity.getPage(activity) == 1) {
                        ((ActivityHomeMoreBinding)activity.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        ((ActivityHomeMoreBinding)activity.mDataBinding).refreshLayout.finishLoadMore();
                    }
                }
                return;
            }
            case 5:
            {
                List list = (List) data;
                SceneMoreActivity activity = (SceneMoreActivity)this.target;
                if (success) {
                    if (SceneMoreActivity.getPage(activity) == 1) {
                        SceneMoreActivity.getAdapter(activity).setList(list);
                        ((ActivitySceneMoreBinding)activity.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        SceneMoreActivity.getAdapter(activity).addData(list);
                        ((ActivitySceneMoreBinding)activity.mDataBinding).refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (SceneMoreActivity.getPage(activity) == 1) {
                        ((ActivitySceneMoreBinding)activity.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        ((ActivitySceneMoreBinding)activity.mDataBinding).refreshLayout.finishLoadMore();
                    }
                }
                return;
            }
            case 9:
            {
                // A fresh bean is cached as JSON under the switch's cache key before use, so a
                // later call with no data can fall back to it.
                AppSwitchBean appSwitchBean = (AppSwitchBean)data;
                String cacheKey = AppSwitchApi.getCacheKey("getPaySwitch");
                // Defaults to enabled when there is neither fresh data nor a cached value; a value
                // of 0 disables, any other value enables.
                boolean enable = true;
                if(appSwitchBean != null){
                    SPUtils.getInstance().put(cacheKey, GsonUtils.toJson(appSwitchBean));
                    enable = (appSwitchBean.value != 0);
                }else {
                    // With no fresh bean, the cached JSON is parsed; an empty or absent string
                    // keeps the default of true.
                    String json= SPUtils.getInstance().getString(cacheKey);
                    if(!TextUtils.isEmpty(json)){
                        AppSwitchBean cached = GsonUtils.fromJson(json, AppSwitchBean.class);
                        enable = (cached.value != 0);
                    }
                }
                // The resolved boolean, not the bean, is passed on with the original success flag
                // and message.
                IReqRetCallback callback = (IReqRetCallback)this.target;
                if(callback != null){
                    callback.onResult(success, msg, enable);
                }
                return;
            }
            default:
            {
                // StkWeather is turned into Weather by a Gson round trip, which copies fields
                // whose JSON names match; null data passes a null weather on.
                StkWeather stkWeather = (StkWeather)data;
                Weather weather = null;
                if(stkWeather != null){
                    weather = GsonUtils.fromJson(GsonUtils.toJson( stkWeather), Weather.class);
                }
                IReqRetCallback callback = (ResultCallback)this.target;
                if (callback != null) {
                    callback.onResult(success, msg, weather);
                }
                return;
            }
        }

    }

    /**
     * Forwards the reward map under key 50010 to the reward loader's bridge; nothing is sent
     * without a bridge.
     */
    @Override
    public void onReward(Map map) {
        AdLog.log("onReward map = " + map);
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60007);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50010, map);
            loader.bridge.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * Assumes a NativeMediaAd target and forwards the click through its own notify method rather
     * than a bridge message.
     */
    @Override
    public void onVideoClicked() {
        AdLog.log("onVideoCompleted");
        ((NativeMediaAd)this.target).notifyClicked();
    }

    /**
     * Always treats target as a GdtFullVideoAdBridge and sends a message only once its mGMAd is
     * set.
     */
    @Override
    public void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        MediationBaseAdBridge adBridge = (GdtFullVideoAdBridge) this.target;
        if (adBridge.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 1026);
            sparseArray.put(-99999985, Void.class);
            adBridge.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCompleted() {
        AdLog.log("onVideoCompleted");
        NativeMediaAd mediaAd = (NativeMediaAd)this.target;
        if (mediaAd.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60005);
            sparseArray.put(-99999985, Void.class);
            mediaAd.bridge.apply(sparseArray);
        }
    }

    /**
     * Kind 12 sends the error's message under 8015 and code under 8014 to a full-video bridge;
     * other kinds wrap the error for a NativeMediaAd's bridge under key 50006.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch(this.kind) {
            case 12: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge adBridge = (GdtFullVideoAdBridge) this.target;
                // The error must be non-null here because its message and code are read directly.
                if (adBridge.mGMAd != null && adError != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 1021);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(8015, adError.getErrorMsg());
                    sparseArray.put(8014, adError.getErrorCode());
                    adBridge.mGMAd.apply(sparseArray);
                }
                return;
            }
            default: {
                AdLog.log("onVideoError adError = " + adError);
                NativeMediaAd mediaAd = (NativeMediaAd) this.target;
                if (mediaAd.bridge != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorResult(adError));
                    mediaAd.bridge.apply(sparseArray);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    /**
     * Kind 12 returns at once, so a full-video bridge ignores pauses; other kinds pass them to a
     * NativeMediaAd's bridge.
     */
    @Override
    public void onVideoPause() {
        switch(this.kind) {
            case 12:
                return;
        }
        AdLog.log("onVideoPause");
        NativeMediaAd mediaAd = (NativeMediaAd)this.target;
        if (mediaAd.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60019);
            sparseArray.put(-99999985, Void.class);
            mediaAd.bridge.apply(sparseArray);
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    /**
     * Has no kind check, so target must be a NativeMediaAd whenever this is called.
     */
    @Override
    public void onVideoResume() {
        AdLog.log("onVideoResume");
        NativeMediaAd mediaAd = (NativeMediaAd)this.target;
        if (mediaAd.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60020);
            sparseArray.put(-99999985, Void.class);
            mediaAd.bridge.apply(sparseArray);
        }
    }

    /**
     * As with pause, kind 12 drops the event and other kinds forward it to a NativeMediaAd's
     * bridge.
     */
    @Override
    public void onVideoStart() {
        switch(this.kind) {
            case 12:
                return;
        }
        AdLog.log("onVideoStart");
        NativeMediaAd mediaAd = (NativeMediaAd)this.target;
        if (mediaAd.bridge != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60018);
            sparseArray.put(-99999985, Void.class);
            mediaAd.bridge.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Stores a background color for whichever part matches the layout's header or footer; a part
     * that is neither changes no color.
     */
    public void setSpinnerOffset(SimplePartView part, int color) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // The Paint is created lazily on the first nonzero color and kept afterward; color 0 alone
        // never creates it.
        if (smartRefreshLayout.mPaint == null && color != 0) {
            smartRefreshLayout.mPaint = new Paint();
        }
        // Matching uses equals, so the header wins if one object is both header and footer.
        if (part.equals(smartRefreshLayout.mRefreshHeader)) {
            smartRefreshLayout.mHeaderBackgroundColor = color;
        } else if (part.equals(smartRefreshLayout.mRefreshFooter)) {
            smartRefreshLayout.mFooterBackgroundColor = color;
        }
    }

    /**
     * Moves the layout to the requested phase, or records it as the vice state when the main state
     * cannot change now. Branches are picked by ordinal, so each case number is tied to
     * RefreshPhase's declaration order; reordering that enum changes which branch a phase takes.
     */
    public void setRefreshState(RefreshPhase state) {
        int ordinal = state.ordinal();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        switch (ordinal) {
            case 0:
                RefreshPhase currentState = smartRefreshLayout.mState;
                RefreshPhase none = RefreshPhase.None;
                // Already at rest: switch to None at once; otherwise animate the spinner back to 0
                // and leave the state as it is.
                if (currentState != none && smartRefreshLayout.mSpinner == 0) {
                    smartRefreshLayout.notifyStateChanged(none);
                    return;
                } else if (smartRefreshLayout.mSpinner != 0) {
                    createAnimator(0);
                    return;
                } else {
                    return;
                }
            case 1:
                // While the main state is opening, or refresh is disabled, the pull phase is kept
                // only as the vice state, which dispatchScroll reads.
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.setViceState(RefreshPhase.PullDownToRefresh);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.PullDownToRefresh);
                    return;
                }
            case 2:
                // Pull-up phases are also blocked while finishing, and when the footer follows
                // content after the last page.
                if (!smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore) || smartRefreshLayout.mState.isOpening || smartRefreshLayout.mState.isFinishing || (smartRefreshLayout.mFooterNoMoreData && smartRefreshLayout.mEnableFooterFollowWhenNoMoreData && smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.setViceState(RefreshPhase.PullUpToLoad);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.PullUpToLoad);
                    return;
                }
            case 3:
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.setViceState(RefreshPhase.PullDownCanceled);
                    return;
                } else {
                    // A cancel is announced and then immediately followed by a move to None, which
                    // may animate the spinner home.
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.PullDownCanceled);
                    setRefreshState(RefreshPhase.None);
                    return;
                }
            case 4:
                if (!smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore) || smartRefreshLayout.mState.isOpening || (smartRefreshLayout.mFooterNoMoreData && smartRefreshLayout.mEnableFooterFollowWhenNoMoreData && smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.setViceState(RefreshPhase.PullUpCanceled);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.PullUpCanceled);
                    setRefreshState(RefreshPhase.None);
                    return;
                }
            case 5:
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.setViceState(RefreshPhase.ReleaseToRefresh);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.ReleaseToRefresh);
                    return;
                }
            case 6:
                if (!smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore) || smartRefreshLayout.mState.isOpening || smartRefreshLayout.mState.isFinishing || (smartRefreshLayout.mFooterNoMoreData && smartRefreshLayout.mEnableFooterFollowWhenNoMoreData && smartRefreshLayout.mFooterNoMoreDataEffective)) {
                    smartRefreshLayout.setViceState(RefreshPhase.ReleaseToLoad);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.ReleaseToLoad);
                    return;
                }
            case 7:
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.setViceState(RefreshPhase.ReleaseToTwoLevel);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.ReleaseToTwoLevel);
                    return;
                }
            // Two-level released, refreshing, loading and two-level phases apply without the
            // opening or enabled checks.
            case 8:
                smartRefreshLayout.notifyStateChanged(RefreshPhase.TwoLevelReleased);
                return;
            case 9:
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    smartRefreshLayout.setViceState(RefreshPhase.RefreshReleased);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.RefreshReleased);
                    return;
                }
            case 10:
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                    smartRefreshLayout.setViceState(RefreshPhase.LoadReleased);
                    return;
                } else {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.LoadReleased);
                    return;
                }
            case 11:
                // Refreshing and loading go through the layout's own setters with true rather than
                // notifyStateChanged.
                smartRefreshLayout.setStateRefreshing(true);
                return;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                return;
            case 13:
                smartRefreshLayout.notifyStateChanged(RefreshPhase.TwoLevel);
                return;
            case 14:
                // Finish phases apply only from the matching active state; a RefreshFinish request
                // outside Refreshing does nothing.
                if (smartRefreshLayout.mState == RefreshPhase.Refreshing) {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.RefreshFinish);
                    return;
                }
                return;
            case 15:
                if (smartRefreshLayout.mState == RefreshPhase.Loading) {
                    smartRefreshLayout.notifyStateChanged(RefreshPhase.LoadFinish);
                    return;
                }
                return;
            case 16:
                smartRefreshLayout.notifyStateChanged(RefreshPhase.TwoLevelFinish);
                return;
            // Ordinals past 16 are ignored.
            default:
                return;
        }
    }

    /**
     * Needs AdSdk.instance and its deviceInfo set, and target to be SharedPreferences.
     */
    public String getDeviceId() {
        String did = ((DeviceInfo) AdSdk.instance.deviceInfo).getDeviceId();
        // The SDK's id is used unless it is empty or "0"; either of those falls through to the
        // stored id.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)){
            return did;
        }
        // Returns the stored device_id, or "0" when the preferences hold none.
        return ((SharedPreferences)this.target).getString("device_id", "0");
    }
}
