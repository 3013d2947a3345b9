/*
 * Shows one of three teaching categories, picked by the static mType, in a two-column grid with
 * pull-to-refresh and load-more. It first loads the child tags of a fixed parent tag through a
 * TeachMoreResultCallback. getMore then requests the resources of the child tag at the position in
 * mAllList that matches mType. The callback and listener objects get this activity and a mode
 * code, and use the static helpers to reach its page, adapter and tag list; tapping an item opens
 * DetailActivity.
 */
package flc.ast.activity;

import app.listener.TeachMoreListener;
import app.listener.TeachMoreResultCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TechMoreAdapter;
import flc.ast.databinding.ActivityTeachMoreBinding;

import footer.FooterView;

import header.HeaderView;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class TeachMoreActivity extends BaseAc<ActivityTeachMoreBinding> {

    private TechMoreAdapter techMoreAdapter;
    private int page;
    private List<StkTagResBean> mAllList;
    /**
     * Set by the caller before launch. Values 1, 2 and 3 choose both the title and the child tag;
     * any other value leaves the layout title and makes getMore send nothing.
     */
    public static int mType;

    @Override
    public int onCreate() {
        return R.layout.activity_teach_more;
    }

    @Override
    public void initData() {
        getInitData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        page = 1;
        // Empty until it is filled through the list returned by getList; getMore reads from it by
        // position.
        mAllList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext,2));
        techMoreAdapter = new TechMoreAdapter();
        mDataBinding.rvList.setAdapter(techMoreAdapter);
        techMoreAdapter.setOnItemClickListener(this);
        if (mType == 1) {
            mDataBinding.tvTitle.setText("新手入门");
        } else if (mType == 2) {
            mDataBinding.tvTitle.setText("绘画技巧");
        } else if (mType == 3) {
            mDataBinding.tvTitle.setText("图文教学");
        }

        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new HeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new FooterView(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new TeachMoreListener(this,0));
    }

    private void getMore() {
        // Each type loads the resources of its own child tag
        if(mType == 1){
            // Types 1, 2 and 3 read positions 0, 1 and 2, so mAllList must already hold at least
            // mType tags, or get throws IndexOutOfBoundsException. Type 2 sends its result to a
            // TeachMoreResultCallback with mode 1, and the other types to a TeachMoreListener with
            // mode 1 or 2.
            StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/" + mAllList.get(0).getHashid(), StkResApi.createParamMap(page, 10), new TeachMoreListener(this,1));
        }else if(mType == 2){
            StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/" + mAllList.get(1).getHashid(), StkResApi.createParamMap(page, 10), new TeachMoreResultCallback(this,1));
        }else if(mType == 3){
            StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/" + mAllList.get(2).getHashid(), StkResApi.createParamMap(page, 10), new TeachMoreListener(this,2));
        }
    }

    private void getInitData() {
        // Fetches only the first page of up to 10 child tags; the result goes to a
        // TeachMoreResultCallback with mode 0.
        StkResApi.getChildTagList(this, "http://resources.example/api/tag/getChildTagList/zdTtyln7ArC", StkResApi.createParamMap(1, 10), new TeachMoreResultCallback(this,0));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DetailActivity takes its item from a static field, which is set here before the launch.
        DetailActivity.mItem = techMoreAdapter.getItem(position);
        startActivity(DetailActivity.class);
    }

    public static int getPage(TeachMoreActivity activity) {
        return activity.page;
    }

    public static void setPage(TeachMoreActivity activity, int page) {
        activity.page = page;
    }

    public static void fetchMore(TeachMoreActivity activity) {
        activity.getMore();
    }

    public static TechMoreAdapter getAdapter(TeachMoreActivity activity) {
        return activity.techMoreAdapter;
    }

    /**
     * Returns the field's list itself, so changes made through it are what getMore reads.
     */
    public static List<StkTagResBean> getList(TeachMoreActivity activity) {
        return activity.mAllList;
    }
}
