package flc.ast.utils;

import com.blankj.utilcode.util.i;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.RecordBean;

/**
 * The saved drawings, kept as one JSON list under "key_save_list" in the app's preferences.
 */
public final class RecordStorage {

    public static final Store store = new Store();

    private RecordStorage() {
    }

    public static List<RecordBean> getRecordList() {
        List<RecordBean> list = new Gson().fromJson(i.z("key_save_list"), new TypeToken<List<RecordBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static final class Store {

        private Store() {
        }

        /** Puts the value under the key. */
        public void b(String key, String value) {
            i.L(key, value);
        }
    }
}
