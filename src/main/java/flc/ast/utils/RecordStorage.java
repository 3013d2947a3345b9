package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.RecordBean;

/**
 * The saved drawings, kept as one JSON list under "key_save_list" in the app's preferences.
 */
public final class RecordStorage {

    public static final SPUtils store = SPUtils.getInstance();

    private RecordStorage() {
    }

    public static List<RecordBean> getRecordList() {
        List<RecordBean> list = new Gson().fromJson(store.getString("key_save_list"), new TypeToken<List<RecordBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
