/*
 * Builds the tutorial tab: three text links to TeachMoreActivity, a three-column learn grid, a
 * two-column teaching grid and three resource requests. Results come back through callbacks
 * constructed with this fragment and an index, which reach the private adapters and course list
 * only through the static getters. A learn tap pairs the tapped picture with a random course
 * entry, so it does nothing until courseList has at least one entry.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads.listener.AdEventRouter;
import flc.ast.R;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.activity.TeachMoreActivity;
import flc.ast.adapter.LearnAdapter;
import flc.ast.adapter.SourceAdapter;
import flc.ast.databinding.FragmentMakeBinding;
import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import ui.callback.MakeListCallback;

/**
 * Tutorial tab. 新手入门, 绘画技巧 and 图文教学 open TeachMoreActivity with mType 1 to 3. The learn
 * list's pictures open HomeDetailActivity, recommending one from the course list; the teaching list's
 * pages open DetailActivity.
 */
public class MakeFragment extends Fragment implements View.OnClickListener {

    private static final String TAG_RESOURCE_URL = "http://resources.example/api/tag/getTagResourceList/";

    private FragmentMakeBinding mDataBinding;
    /**
     * Only read in this class, as the pool for the random recommendation given with a learn
     * picture.
     */
    private final List<StkResBean> courseList = new ArrayList<>();
    private LearnAdapter learnAdapter;
    private SourceAdapter sourceAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_make, container, false);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvMakeNew.setOnClickListener(this);
        mDataBinding.tvMakeSkill.setOnClickListener(this);
        mDataBinding.tvMakeGraphic.setOnClickListener(this);

        mDataBinding.rvLearn.setLayoutManager(new GridLayoutManager(getContext(), 3));
        learnAdapter = new LearnAdapter();
        mDataBinding.rvLearn.setAdapter(learnAdapter);
        learnAdapter.setOnItemClickListener((adapter, view, position) -> {
            // nextInt needs a positive bound, so with no courses yet the tap does nothing instead
            // of throwing.
            if (courseList.isEmpty()) {
                return;
            }
            HomeDetailActivity.mItem = learnAdapter.getItem(position);
            // A new Random per tap picks uniformly: with ten courses, nextInt(10) gives an index
            // from 0 to 9.
            HomeDetailActivity.mRandom = courseList.get(new Random().nextInt(courseList.size()));
            startActivity(new Intent(getContext(), HomeDetailActivity.class));
        });

        mDataBinding.rvTeach.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sourceAdapter = new SourceAdapter();
        mDataBinding.rvTeach.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            DetailActivity.mItem = sourceAdapter.getItem(position);
            startActivity(new Intent(getContext(), DetailActivity.class));
        });

        // Page 1 with 6 learn resources (index 0), then 10 course resources (index 1), then 6 of
        // tchNewbie01 handed to an AdEventRouter of kind 5 instead of a MakeListCallback.
        StkResApi.getTagResourceList(getActivity(), TAG_RESOURCE_URL + "makeLearn01", StkResApi.createParamMap(1, 6), new MakeListCallback(this, 0));
        StkResApi.getTagResourceList(getActivity(), TAG_RESOURCE_URL + "courseTag01", StkResApi.createParamMap(1, 10), new MakeListCallback(this, 1));
        StkResApi.getTagResourceList(getActivity(), TAG_RESOURCE_URL + "tchNewbie01", StkResApi.createParamMap(1, 6), new AdEventRouter(this, 5));
        return mDataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tvMakeNew gives 1, tvMakeSkill 2 and any other id 3, which is tvMakeGraphic, the only
        // other view with this listener.
        TeachMoreActivity.mType = id == R.id.tvMakeNew ? 1 : id == R.id.tvMakeSkill ? 2 : 3;
        startActivity(new Intent(getContext(), TeachMoreActivity.class));
    }

    public static LearnAdapter getLearnAdapter(MakeFragment fragment) {
        return fragment.learnAdapter;
    }

    public static List getCourseList(MakeFragment fragment) {
        return fragment.courseList;
    }

    /**
     * Returns the teaching list's SourceAdapter, under the plain name getAdapter.
     */
    public static SourceAdapter getAdapter(MakeFragment fragment) {
        return fragment.sourceAdapter;
    }
}
