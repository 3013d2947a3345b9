/*
 * Base for screens built on data binding. The framework onCreate(Bundle) asks the subclass's
 * no-argument onCreate() for a layout id, inflates it and keeps the binding in mDataBinding. Only
 * then does it run the two init hooks, so both can rely on the binding and on mContext. One lazily
 * built progress dialog is shared by showDialog and dismissDialog for the life of the activity.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView() and initData().
 * Clicks and list item clicks arrive in onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {

    /**
     * Set in onCreate(Bundle) before initView runs; it is still null in any code that runs before
     * that.
     */
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mLoadingDialog;

    /**
     * Returns the layout resource id to inflate. It overloads the framework onCreate by argument
     * count, so it must not call super or do setup work.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflating must come before initView and initData, because both read mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // Subclasses override onClickCallback rather than onClick; the default callback ignores
        // the click.
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Pass-through so subclasses that register this activity as an adapter's listener only
        // override onItemClickCallback.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String text) {
        // Built on first use and reused afterwards, so repeated showDialog calls only change the
        // message. It cannot be cancelled, so only dismissDialog closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(text);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        // A dismiss before any showDialog finds no dialog and does nothing.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
