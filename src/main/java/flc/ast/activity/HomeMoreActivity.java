/*
 * Lists the resources of one tag, given by the static mHashId, one per row with pull-to-refresh
 * and load-more. The refresh listener receives this activity and a code, and getMore sends the
 * page request, whose result goes to a dispatcher object. The static getPage, setPage, loadPage
 * and getAdapter helpers let those outside objects read the private page counter and adapter and
 * trigger the next request. Tapping a row opens HomeDetailActivity with that item and a randomly
 * chosen recommendation.
 */
package flc.ast.activity;

import app.ads.AdEventDispatcher;
import app.ads.listener.AdEventRouter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import footer.FooterView;

import header.HeaderView;

import java.util.Random;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Set by the caller before launch. mType picks the title: 1, 2 and 3 are mapped, and any other
     * value leaves the layout's own title.
     */
    public static String mHashId;
    public static int mType;
    private HomeMoreAdapter homeMoreAdapter;
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Paging restarts at 1 whenever the view is built.
        page = 1;
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        homeMoreAdapter = new HomeMoreAdapter();
        mDataBinding.rvList.setAdapter(homeMoreAdapter);
        homeMoreAdapter.setOnItemClickListener(this);
        if (mType == 1) {
            mDataBinding.tvTitle.setText("精选");
        } else if (mType == 2) {
            mDataBinding.tvTitle.setText("最新");
        } else if (mType == 3) {
            mDataBinding.tvTitle.setText("最热");
        }

        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new HeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new FooterView(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new AdEventRouter(HomeMoreActivity.this, 3));
    }

    private void getMore() {
        // Asks for page number page, 10 items per page, from the tag address built from mHashId;
        // the result goes to an AdEventDispatcher with code 4.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(page, 10), new AdEventDispatcher(this, 4));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivHomeMoreBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        HomeDetailActivity.mItem = homeMoreAdapter.getItem(position);
        // Pick a random item, preferably another than the clicked one, as recommendation
        Random random = new Random();
        // Draws up to list-size times until the index differs from the tapped one. Example: with 3
        // rows and a tap at 1, draws of 1, 1, 2 stop at 2. With a single row the only draw is 0,
        // the tapped row itself, so both fields get the same item.
        int inx = 0;
        for (int i = 0; i < homeMoreAdapter.getData().size(); i++) {
            inx = random.nextInt(homeMoreAdapter.getData().size());
            if (inx != position) {
                break;
            }
        }
        HomeDetailActivity.mRandom = homeMoreAdapter.getItem(inx);
        startActivity(HomeDetailActivity.class);
    }

    public static int getPage(HomeMoreActivity activity) {
        return activity.page;
    }

    public static void setPage(HomeMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void loadPage(HomeMoreActivity activity) {
        activity.getMore();
    }

    public static HomeMoreAdapter getAdapter(HomeMoreActivity activity) {
        return activity.homeMoreAdapter;
    }
}
