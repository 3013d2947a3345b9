// Stand-in for the maker's resource API client (stark.common, not served): real HTTP to the resource server.
// The code's addresses name a placeholder host; the scheme and host are replaced by the system property
// stk.res.base (default http://127.0.0.1:8765, resserver.ResServer's default port). The answer
// {code, msg, data} is parsed with Gson and handed to the callback on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> map,
            IReqRetCallback<? super List<StkResBean>> callback) {
        request(owner, url, map, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> map,
            IReqRetCallback<? super List<StkTagResBean>> callback) {
        request(owner, url, map, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> map, Type type,
            IReqRetCallback<? super T> callback) {
        StringBuilder address = new StringBuilder(System.getProperty("stk.res.base", "http://127.0.0.1:8765"))
                .append(url.replaceFirst("^[a-z]+://[^/]+", ""));
        char sep = '?';
        for (Map.Entry<String, String> e : map.entrySet()) {
            address.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        new Thread(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(address.toString()).openConnection();
                if (conn.getResponseCode() != 200) {
                    throw new java.io.IOException("HTTP " + conn.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                }
                Gson gson = new Gson();
                JsonObject answer = gson.fromJson(body.toString("UTF-8"), JsonObject.class);
                msg = answer.get("msg").getAsString();
                if (answer.get("code").getAsInt() == 0) {
                    success = true;
                    data = gson.fromJson(answer.get("data"), type);
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, result);
                }
            });
        }).start();
    }
}
