/*
 * Builds the home tab: two lists with click handlers, four header links, and six list requests
 * whose results go to callbacks constructed with this fragment and an index. Those callbacks can
 * reach the fragment's private lists and adapters only through the static getters at the end.
 * Clicks read the lists at tap time, so a link tapped before its tags arrive does nothing, and a
 * learn card needs an entry in learnList at its position.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.SceneMoreActivity;
import flc.ast.adapter.LearnAdapter;
import flc.ast.adapter.SceneAdapter;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;
import ui.callback.HomeListCallback;
import ui.callback.HomeResultCallback;

/**
 * Home tab. The course tags (精选, 最新, 最热) open HomeMoreActivity, the scene tags' first one
 * opens SceneMoreActivity; the scene list previews that tag, and each learn card pairs a picture with
 * the one HomeDetailActivity recommends beside it.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private static final String CHILD_TAG_URL = "http://resources.example/api/tag/getChildTagList/";
    private static final String TAG_RESOURCE_URL = "http://resources.example/api/tag/getTagResourceList/";

    /**
     * courseList is read by the 精选, 最新 and 最热 links by position, sceneList only through its first
     * entry, and learnList by the tapped learn card's position.
     */
    private final List<StkTagResBean> courseList = new ArrayList<>();
    private final List<StkTagResBean> sceneList = new ArrayList<>();
    private final List<StkResBean> learnList = new ArrayList<>();
    private SceneAdapter sceneAdapter;
    private LearnAdapter learnAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        root.findViewById(R.id.tvHomeChoice).setOnClickListener(this);
        root.findViewById(R.id.tvHomeNew).setOnClickListener(this);
        root.findViewById(R.id.tvHomeHot).setOnClickListener(this);
        root.findViewById(R.id.tvHomeSceneMore).setOnClickListener(this);

        RecyclerView rvScene = root.findViewById(R.id.rvHomeScene);
        // Two columns for scenes; the learn cards below stack in one vertical column.
        rvScene.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sceneAdapter = new SceneAdapter();
        rvScene.setAdapter(sceneAdapter);
        sceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item goes through a static field, set before startActivity, since the intent
            // carries no extras.
            DetailActivity.mItem = sceneAdapter.getItem(position);
            startActivity(new Intent(getContext(), DetailActivity.class));
        });

        RecyclerView rvLearn = root.findViewById(R.id.rvHomeLearn);
        rvLearn.setLayoutManager(new LinearLayoutManager(getContext()));
        learnAdapter = new LearnAdapter();
        rvLearn.setAdapter(learnAdapter);
        learnAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDetailActivity.mItem = learnAdapter.getItem(position);
            // The card and its recommendation share the tapped position: tapping the second card
            // sends the adapter's item 1 and learnList.get(1), so learnList needs at least
            // position + 1 entries.
            HomeDetailActivity.mRandom = learnList.get(position);
            startActivity(new Intent(getContext(), HomeDetailActivity.class));
        });

        // Page 1 with up to 10 child tags for each of two parent tags, then page 1 with 4
        // resources of sceneTag001; the callback class and its index decide where each result
        // goes.
        StkResApi.getChildTagList(getActivity(), CHILD_TAG_URL + "homeParent1", StkResApi.createParamMap(1, 10), new HomeListCallback(this, 0));
        StkResApi.getChildTagList(getActivity(), CHILD_TAG_URL + "homeScene01", StkResApi.createParamMap(1, 10), new HomeResultCallback(this, 0));
        StkResApi.getTagResourceList(getActivity(), TAG_RESOURCE_URL + "sceneTag001", StkResApi.createParamMap(1, 4), new HomeListCallback(this, 1));
        // Each page of two gives one learn card and its recommendation.
        for (int page = 1; page <= 3; page++) {
            StkResApi.getTagResourceList(getActivity(), TAG_RESOURCE_URL + "learnTag001", StkResApi.createParamMap(page, 2), new HomeResultCallback(this, 1));
        }
        return root;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeSceneMore) {
            if (sceneList.isEmpty()) {
                return;
            }
            SceneMoreActivity.mHashId = sceneList.get(0).getHashid();
            startActivity(new Intent(getContext(), SceneMoreActivity.class));
            return;
        }
        // Maps the tapped link to a type: tvHomeChoice gives 1, tvHomeNew 2, and anything else 3,
        // which covers tvHomeHot.
        int type = id == R.id.tvHomeChoice ? 1 : id == R.id.tvHomeNew ? 2 : 3;
        // The type also picks the tag at index type - 1, so tapping 最热 (type 3) with only two tags
        // loaded returns without opening anything.
        if (courseList.size() < type) {
            return;
        }
        HomeMoreActivity.mType = type;
        HomeMoreActivity.mHashId = courseList.get(type - 1).getHashid();
        startActivity(new Intent(getContext(), HomeMoreActivity.class));
    }

    /**
     * These static getters give code outside the class access to the private lists and adapters;
     * the lists come back as raw List.
     */
    public static List getCourseList(HomeFragment fragment) {
        return fragment.courseList;
    }

    public static List getSceneList(HomeFragment fragment) {
        return fragment.sceneList;
    }

    public static List getLearnList(HomeFragment fragment) {
        return fragment.learnList;
    }

    public static SceneAdapter getSceneAdapter(HomeFragment fragment) {
        return fragment.sceneAdapter;
    }

    public static LearnAdapter getLearnAdapter(HomeFragment fragment) {
        return fragment.learnAdapter;
    }
}
