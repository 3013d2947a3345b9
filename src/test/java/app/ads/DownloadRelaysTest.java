package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.ads.listener.AdEventRouter;

import breakpoint.AndroidDispatcher;
import com.liulishuo.okdownload.OkDownloadProvider;
import download.core.DownloadListener;
import download.core.DownloadManager;
import download.core.DownloadTask;
import store.DefaultBreakpointStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloader core: the manager's defaults, and the router's relays to a task's listener. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRelaysTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startProvider() {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @Test
    public void managerIsBuiltWithDefaultsFromTheProvidersContext() {
        DownloadManager.instance = null;
        DownloadManager manager = DownloadManager.getInstance();
        assertSame(manager, DownloadManager.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), manager.context);
        assertTrue(manager.dispatcher instanceof AndroidDispatcher);
        assertTrue(manager.breakpointStore instanceof DefaultBreakpointStore);
        // the store is given the dispatcher's remit variant, the manager keeps the dispatcher itself
        AndroidDispatcher remit = (AndroidDispatcher) manager.store.dispatcher;
        assertNotSame(manager.dispatcher, remit);
        assertTrue(remit.remit);
        assertEquals(8, manager.connectionPool.kind);
        assertEquals(9, manager.fileNameResolver.type);
        assertTrue(manager.callbackHub != null && manager.taskState != null);
    }

    @Test
    public void relaysPostToTheHandlerWhenTheTaskWantsTheUiThreadElseCallDirectly() {
        DownloadTask task = new DownloadTask();
        task.listener = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DownloadListener.class},
                (proxy, method, args) -> calls.add(method.getName() + (args.length > 1 ? " " + args[1] : "")));
        task.minIntervalMillis = 100;
        task.callbackToUi = true;
        AdEventRouter router = new AdEventRouter(new Handler(Looper.getMainLooper()), 8);
        router.taskStart(task);
        router.fetchProgress(task, 2, 512L);
        assertTrue(calls.isEmpty());
        assertEquals(SystemClock.uptimeMillis(), task.lastCallbackTime.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("taskStart", "fetchProgress 2"), calls);

        task.callbackToUi = false;
        router.connectEnd(task, 1, 200, null);
        assertEquals("connectEnd 1", calls.get(2));
    }
}
