// Stand-in for SmartRefreshLayout 1.x (pull-to-refresh library, not served), with the obfuscated member
// names the app's merged kernel (app.ads.AdEventDispatcher) uses: a layout holding one content view, a
// header above and a footer below it. Drags and animations move the spinner through the kernel u0.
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
    public static ViewGroup.MarginLayoutParams G0 = new ViewGroup.MarginLayoutParams(-1, -1);

    public int b_3;
    public HeaderPart p0;
    public FooterPart q0;
    public ContentHolder r0;
    public Paint s0;
    public AdEventDispatcher u0 = new AdEventDispatcher(this, 26);
    public RefreshPhase v0 = RefreshPhase.None;
    public RefreshPhase w0 = RefreshPhase.None;
    public int f0;
    public int h0;
    public float n0 = 1f;
    public float o0 = 1f;
    public float l0 = 2.5f;
    public float m0_3 = 2.5f;
    public int j0_3;
    public int k0;
    public float j;
    public int r;
    public int s;
    public int y0;
    public int z0;
    public Interpolator y = new DecelerateInterpolator();
    public int f = 300;
    public boolean A = true;
    public boolean B = true;
    public boolean C;
    public boolean D;
    public boolean E = true;
    public boolean F = true;
    public boolean G;
    public boolean S;
    public boolean T;

    private RefreshListener listener;
    private ValueAnimator animator;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        f0 = h0 = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        r0 = new ContentHolder(content);
        if (content instanceof RecyclerView) {
            // Reaching the list's end loads more, as the library's auto load-more does
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1) && v0 == RefreshPhase.None && m(B) && q0 != null) {
                        u0.setRefreshState(RefreshPhase.Loading);
                    }
                }
            });
        }
    }

    /** Opens the header and refreshes after a short opening delay. */
    public boolean autoRefresh() {
        if (v0 != RefreshPhase.None || !m(A)) {
            return false;
        }
        setViceState(RefreshPhase.Refreshing);
        postDelayed(() -> {
            if (w0 == RefreshPhase.Refreshing) {
                u0.setRefreshState(RefreshPhase.Refreshing);
            }
        }, 400);
        return true;
    }

    public SmartRefreshLayout setRefreshHeader(HeaderView header) {
        p0 = header;
        addView(header, new LayoutParams(-1, f0));
        u0.setSpinnerOffset(header, header.backgroundColor);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(FooterView footer) {
        q0 = footer;
        addView(footer, new LayoutParams(-1, h0));
        u0.setSpinnerOffset(footer, footer.backgroundColor);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        if (v0 == RefreshPhase.Refreshing) {
            u0.setRefreshState(RefreshPhase.RefreshFinish);
            u0.setRefreshState(RefreshPhase.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (v0 == RefreshPhase.Loading) {
            u0.setRefreshState(RefreshPhase.LoadFinish);
            u0.setRefreshState(RefreshPhase.None);
        }
        return this;
    }

    /** animSpinner: moves the spinner to endSpinner; at rest with a finished or cancelled state, goes back to None. */
    public ValueAnimator g(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (b_3 == endSpinner) {
            return null;
        }
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(b_3, endSpinner);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> u0.dispatchScroll((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                if (b_3 == 0 && v0 != RefreshPhase.None && !v0.isOpening && !v0.isDragging) {
                    p(RefreshPhase.None);
                } else if (v0 != w0) {
                    setViceState(v0);
                }
            }
        });
        animator.start();
        return animator;
    }

    /** isEnableRefreshOrLoadMore */
    public boolean m(boolean enable) {
        return enable;
    }

    /** isEnableTranslationContent */
    public boolean n(boolean enable, RefreshPart part) {
        return enable || part == null;
    }

    /** notifyStateChanged */
    public void p(RefreshPhase state) {
        if (state == RefreshPhase.None && animator != null) {
            // the kernel settles at rest while an opening animation has not moved yet: stop it
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        v0 = state;
        w0 = state;
    }

    public void setViceState(RefreshPhase state) {
        w0 = state;
    }

    public void setStateRefreshing(boolean notify) {
        if (v0 != RefreshPhase.Refreshing) {
            p(RefreshPhase.Refreshing);
            g(f0, 0, y, f);
            if (notify && listener != null) {
                listener.onRefresh();
            }
        }
    }

    public void setStateLoading(boolean notify) {
        if (v0 != RefreshPhase.Loading) {
            p(RefreshPhase.Loading);
            g(-h0, 0, y, f);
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
            if (!dragging && v0 == RefreshPhase.None && r0 != null
                    && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (dy > 0 && p0 != null && m(A) && !r0.view.canScrollVertically(-1)) {
                    dragging = true;
                    u0.setRefreshState(RefreshPhase.PullDownToRefresh);
                } else if (dy < 0 && q0 != null && m(B) && !r0.view.canScrollVertically(1)) {
                    dragging = true;
                    u0.setRefreshState(RefreshPhase.PullUpToLoad);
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
                float offset = (e.getY() - lastY) / 2;
                float max = offset > 0 ? f0 * l0 : h0 * m0_3;
                u0.dispatchScroll((int) Math.max(-max, Math.min(max, offset)), true);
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
        if (v0 == RefreshPhase.ReleaseToRefresh) {
            u0.setRefreshState(RefreshPhase.Refreshing);
        } else if (v0 == RefreshPhase.ReleaseToLoad) {
            u0.setRefreshState(RefreshPhase.Loading);
        } else if (v0 == RefreshPhase.PullDownToRefresh) {
            u0.setRefreshState(RefreshPhase.PullDownCanceled);
        } else if (v0 == RefreshPhase.PullUpToLoad) {
            u0.setRefreshState(RefreshPhase.PullUpCanceled);
        } else if (b_3 != 0) {
            g(0, 0, y, f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            int h = child == r0.view ? getMeasuredHeight() : child.getLayoutParams().height;
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        int h = bottom - top;
        r0.view.layout(0, 0, w, h);
        if (p0 != null) {
            ((View) p0).layout(0, -f0, w, 0);
        }
        if (q0 != null) {
            ((View) q0).layout(0, h, w, h + h0);
        }
    }

    /** Paints the header's or footer's background colour over the part of the layout the spinner opens. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (s0 != null && b_3 != 0) {
            s0.setColor(b_3 > 0 ? y0 : z0);
            canvas.drawRect(0, b_3 > 0 ? 0 : getHeight() + b_3, getWidth(), b_3 > 0 ? b_3 : getHeight(), s0);
        }
        super.dispatchDraw(canvas);
    }
}
