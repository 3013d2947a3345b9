// Stand-in for SmartRefreshLayout 1.x (pull-to-refresh library, not served), with the members the app's
// merged kernel (app.ads.AdEventDispatcher) uses, named as in the library: a layout holding one content view,
// a header above and a footer below it. Drags and animations move the spinner through the kernel mKernel.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventDispatcher;

import footer.FooterView;

import header.HeaderView;

import refresh.RefreshListener;

import refreshcontent.ContentHolder;

import refreshpart.FooterPart;
import refreshpart.HeaderPart;
import refreshpart.RefreshPart;

import refreshstate.RefreshPhase;

public class SmartRefreshLayout extends ViewGroup {
    public static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(-1, -1);

    public int mSpinner;
    public HeaderPart mRefreshHeader;
    public FooterPart mRefreshFooter;
    public ContentHolder mRefreshContent;
    public Paint mPaint;
    public AdEventDispatcher mKernel = new AdEventDispatcher(this, 26);
    public RefreshPhase mState = RefreshPhase.None;
    public RefreshPhase mViceState = RefreshPhase.None;
    public int mHeaderHeight;
    public int mFooterHeight;
    public float mHeaderTriggerRate = 1f;
    public float mFooterTriggerRate = 1f;
    public float mHeaderMaxDragRate = 2.5f;
    public float mFooterMaxDragRate = 2.5f;
    public int mHeaderInsetStart;
    public int mFooterInsetStart;
    public float mLastTouchX;
    public int mHeaderTranslationViewId;
    public int mFooterTranslationViewId;
    public int mHeaderBackgroundColor;
    public int mFooterBackgroundColor;
    public Interpolator mReboundInterpolator = new DecelerateInterpolator();
    public int mReboundDuration = 300;
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore = true;
    public boolean mEnableClipHeaderWhenFixedBehind;
    public boolean mEnableClipFooterWhenFixedBehind;
    public boolean mEnableHeaderTranslationContent = true;
    public boolean mEnableFooterTranslationContent = true;
    public boolean mEnableFooterFollowWhenNoMoreData;
    public boolean mFooterNoMoreData;
    public boolean mFooterNoMoreDataEffective;

    private RefreshListener listener;
    private ValueAnimator animator;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores the attributes set in XML and sizes header and footer at 60dp each; the library
        // reads its srl attributes and defaults the header to 100dp.
        mHeaderHeight = mFooterHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        mRefreshContent = new ContentHolder(content);
        if (content instanceof RecyclerView) {
            // Reaching the list's end loads more, as the library's auto load-more does
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // Loads more even after mFooterNoMoreData is set, whereas the library's auto
                    // load-more stops once no more data is declared.
                    if (dy > 0 && !view.canScrollVertically(1) && mState == RefreshPhase.None && isEnableRefreshOrLoadMore(mEnableLoadMore) && mRefreshFooter != null) {
                        mKernel.setRefreshState(RefreshPhase.Loading);
                    }
                }
            });
        }
    }

    /** Opens the header and refreshes after a short opening delay. */
    public boolean autoRefresh() {
        if (mState != RefreshPhase.None || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
            return false;
        }
        setViceState(RefreshPhase.Refreshing);
        postDelayed(() -> {
            if (mViceState == RefreshPhase.Refreshing) {
                mKernel.setRefreshState(RefreshPhase.Refreshing);
            }
        }, 400);
        return true;
    }

    public SmartRefreshLayout setRefreshHeader(HeaderView header) {
        // Adds the view without removing a header set before, unlike the library, which removes
        // the old header view first.
        mRefreshHeader = header;
        addView(header, new LayoutParams(-1, mHeaderHeight));
        mKernel.setSpinnerOffset(header, header.backgroundColor);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(FooterView footer) {
        mRefreshFooter = footer;
        // The same holds for the footer: an earlier footer view stays in the layout.
        addView(footer, new LayoutParams(-1, mFooterHeight));
        mKernel.setSpinnerOffset(footer, footer.backgroundColor);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        // Closes at once; the library keeps the header open for a minimum time and lets its finish
        // animation play before closing.
        if (mState == RefreshPhase.Refreshing) {
            mKernel.setRefreshState(RefreshPhase.RefreshFinish);
            mKernel.setRefreshState(RefreshPhase.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshPhase.Loading) {
            mKernel.setRefreshState(RefreshPhase.LoadFinish);
            mKernel.setRefreshState(RefreshPhase.None);
        }
        return this;
    }

    /** Moves the spinner to endSpinner; at rest with a finished or cancelled state, goes back to None. */
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (mSpinner == endSpinner) {
            return null;
        }
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> mKernel.dispatchScroll((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                if (mSpinner == 0 && mState != RefreshPhase.None && !mState.isOpening && !mState.isDragging) {
                    notifyStateChanged(RefreshPhase.None);
                } else if (mState != mViceState) {
                    setViceState(mState);
                }
            }
        });
        animator.start();
        return animator;
    }

    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        // Returns the flag alone; the library also turns it off in pure scroll mode.
        return enable;
    }

    public boolean isEnableTranslationContent(boolean enable, RefreshPart part) {
        return enable || part == null;
    }

    public void notifyStateChanged(RefreshPhase state) {
        if (state == RefreshPhase.None && animator != null) {
            // the kernel settles at rest while an opening animation has not moved yet: stop it
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        mState = state;
        mViceState = state;
    }

    public void setViceState(RefreshPhase state) {
        mViceState = state;
    }

    public void setStateRefreshing(boolean notify) {
        if (mState != RefreshPhase.Refreshing) {
            notifyStateChanged(RefreshPhase.Refreshing);
            animSpinner(mHeaderHeight, 0, mReboundInterpolator, mReboundDuration);
            if (notify && listener != null) {
                listener.onRefresh();
            }
        }
    }

    public void setStateLoading(boolean notify) {
        if (mState != RefreshPhase.Loading) {
            notifyStateChanged(RefreshPhase.Loading);
            animSpinner(-mFooterHeight, 0, mReboundInterpolator, mReboundDuration);
            if (notify && listener != null) {
                listener.onLoadMore();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - lastY;
            if (!dragging && mState == RefreshPhase.None && mRefreshContent != null
                    && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (dy > 0 && mRefreshHeader != null && isEnableRefreshOrLoadMore(mEnableRefresh) && !mRefreshContent.view.canScrollVertically(-1)) {
                    dragging = true;
                    mKernel.setRefreshState(RefreshPhase.PullDownToRefresh);
                } else if (dy < 0 && mRefreshFooter != null && isEnableRefreshOrLoadMore(mEnableLoadMore) && !mRefreshContent.view.canScrollVertically(1)) {
                    dragging = true;
                    mKernel.setRefreshState(RefreshPhase.PullUpToLoad);
                }
                if (dragging) {
                    lastY = e.getY();
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
            }
            if (dragging) {
                // Moves the spinner by half the finger's travel, cut off at the max drag rate; the
                // library damps the drag along a curve that nears that limit.
                float offset = (e.getY() - lastY) / 2;
                float max = offset > 0 ? mHeaderHeight * mHeaderMaxDragRate : mFooterHeight * mFooterMaxDragRate;
                mKernel.dispatchScroll((int) Math.max(-max, Math.min(max, offset)), true);
                return true;
            }
        } else if (dragging) {
            dragging = false;
            release();
            return true;
        }
        return super.dispatchTouchEvent(e);
    }

    /** overSpinner: what letting go of a drag does in each state. */
    private void release() {
        if (mState == RefreshPhase.ReleaseToRefresh) {
            mKernel.setRefreshState(RefreshPhase.Refreshing);
        } else if (mState == RefreshPhase.ReleaseToLoad) {
            mKernel.setRefreshState(RefreshPhase.Loading);
        } else if (mState == RefreshPhase.PullDownToRefresh) {
            mKernel.setRefreshState(RefreshPhase.PullDownCanceled);
        } else if (mState == RefreshPhase.PullUpToLoad) {
            mKernel.setRefreshState(RefreshPhase.PullUpCanceled);
        } else if (mSpinner != 0) {
            animSpinner(0, 0, mReboundInterpolator, mReboundDuration);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            int h = child == mRefreshContent.view ? getMeasuredHeight() : child.getLayoutParams().height;
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        int h = bottom - top;
        mRefreshContent.view.layout(0, 0, w, h);
        if (mRefreshHeader != null) {
            ((View) mRefreshHeader).layout(0, -mHeaderHeight, w, 0);
        }
        if (mRefreshFooter != null) {
            ((View) mRefreshFooter).layout(0, h, w, h + mFooterHeight);
        }
    }

    /** Paints the header's or footer's background colour over the part of the layout the spinner opens. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mPaint != null && mSpinner != 0) {
            mPaint.setColor(mSpinner > 0 ? mHeaderBackgroundColor : mFooterBackgroundColor);
            canvas.drawRect(0, mSpinner > 0 ? 0 : getHeight() + mSpinner, getWidth(), mSpinner > 0 ? mSpinner : getHeight(), mPaint);
        }
        super.dispatchDraw(canvas);
    }
}
