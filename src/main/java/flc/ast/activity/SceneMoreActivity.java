/*
 * Lists the resources of the tag in the static mHashId in a two-column grid with pull-to-refresh
 * and load-more, and opens DetailActivity with the tapped item. A request is sent from initData,
 * and initView also starts an automatic refresh. The refresh listener and the AdEventDispatcher
 * that receives results get this activity and use the static page, load and adapter helpers to
 * reach its private state.
 */
package flc.ast.activity;

import app.ads.AdEventDispatcher;
import app.ads.listener.AdEventRouter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SceneAdapter;
import flc.ast.databinding.ActivitySceneMoreBinding;

import footer.FooterView;

import header.HeaderView;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class SceneMoreActivity extends BaseAc<ActivitySceneMoreBinding> {

    public static String mHashId;
    /**
     * Page counter for the next request; it is reset to 1 in initView and otherwise changed only
     * through setPage.
     */
    private int page;
    private SceneAdapter sceneAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_scene_more;
    }

    @Override
    public void initData() {
        getMore();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        page = 1;
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        sceneAdapter = new SceneAdapter();
        mDataBinding.rvList.setAdapter(sceneAdapter);
        sceneAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new HeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new FooterView(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new AdEventRouter(SceneMoreActivity.this, 4));
    }

    private void getMore() {
        // Requests 10 items of the current page for mHashId. Results go to an AdEventDispatcher
        // with code 5, while refresh events use an AdEventRouter with code 4.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(page, 10), new AdEventDispatcher(SceneMoreActivity.this, 5));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DetailActivity takes its item from a static field, so the field is set before the
        // launch.
        DetailActivity.mItem = sceneAdapter.getItem(position);
        startActivity(DetailActivity.class);
    }

    public static int getPage(SceneMoreActivity activity) {
        return activity.page;
    }

    public static void setPage(SceneMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void loadPage(SceneMoreActivity activity) {
        activity.getMore();
    }

    public static SceneAdapter getAdapter(SceneMoreActivity activity) {
        return activity.sceneAdapter;
    }
}
