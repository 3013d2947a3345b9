/*
 * Shows one web page described by the static mItem, which must be set before launch because
 * initView reads its name and initData loads its URL into the BrowserView. Back returns to the
 * previous screen, share sends the URL as plain text through a chooser, and onDestroy tears the
 * browser down.
 */
package flc.ast.activity;

import app.listener.DetailChromeClient;
import app.listener.DetailWebViewClient;

import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailBinding;
import flc.ast.view.BrowserView;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class DetailActivity extends BaseAc<ActivityDetailBinding> {

    public static StkResBean mItem;

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivDetailBack.setOnClickListener(this);
        mDataBinding.ivDetailShare.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mItem.getName());
        mDataBinding.webView.setLifecycleOwner(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDetailBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        mDataBinding.webView.setBrowserViewClient(new DetailWebViewClient(this));
        mDataBinding.webView.setBrowserChromeClient(new DetailChromeClient(this, mDataBinding.webView));
        mDataBinding.webView.loadUrl(mItem.getUrl());
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDetailShare) {
            shareWebPage(mItem.getUrl());
        }
    }

    /**
     * Sends "Check out this website: " followed by the url, and the chooser lets the user pick the
     * target app each time.
     */
    private void shareWebPage(String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this website: " + url);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Stops loading, clears history and detaches both clients, which were built with this
     * activity, before the view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BrowserView browserView = mDataBinding.webView;
        browserView.stopLoading();
        browserView.clearHistory();
        browserView.setBrowserChromeClient(null);
        browserView.setBrowserViewClient(null);
        browserView.removeAllViews();
        browserView.destroy();
    }
}
