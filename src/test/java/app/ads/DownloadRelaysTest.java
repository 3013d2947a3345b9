/*
 * Checks the downloader core under Robolectric. It checks the shared manager, built lazily from
 * the provider's context with its default parts. It checks how a content URI gives a task its
 * filename, and how the router relays listener callbacks, either posted to a handler or called
 * inline. The @Before step registers the provider before every test, and the manager expects to
 * take its context from it. The relay test records each listener call into a shared list, and
 * because the main looper is paused, posted calls only run once it is idled.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;

import app.ads.listener.AdEventRouter;

import breakpoint.AndroidDispatcher;
import com.liulishuo.okdownload.OkDownloadProvider;
import download.core.DownloadInfo;
import download.core.DownloadListener;
import download.core.DownloadManager;
import download.core.DownloadTask;
import download.core.TaskSnapshot;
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
    /**
     * Names of the listener methods the proxy has received, in call order, with the second
     * argument appended when a call has more than one argument.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startProvider() {
        // Registering the provider hands it the application context, which the manager test
        // expects the manager to hold, so this runs before each test.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @Test
    public void managerIsBuiltWithDefaultsFromTheProvidersContext() {
        // Clears the singleton so getInstance builds a fresh manager here instead of returning one
        // left by another test.
        DownloadManager.instance = null;
        DownloadManager manager = DownloadManager.getInstance();
        // A second call returns the same object, so the instance is cached after the first build.
        assertSame(manager, DownloadManager.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), manager.context);
        assertTrue(manager.dispatcher instanceof AndroidDispatcher);
        assertTrue(manager.breakpointStore instanceof DefaultBreakpointStore);
        // the store is given the dispatcher's remit variant, the manager keeps the dispatcher itself
        AndroidDispatcher remit = (AndroidDispatcher) manager.store.dispatcher;
        assertNotSame(manager.dispatcher, remit);
        assertTrue(remit.remit);
        // The pool and resolver must carry exactly these default values.
        assertEquals(8, manager.connectionPool.kind);
        assertEquals(9, manager.fileNameResolver.type);
        assertTrue(manager.callbackHub != null && manager.taskState != null);
    }

    @Test
    public void contentInfoTakesTheDisplayNameAndTheSnapshotItsFilename() {
        Robolectric.setupContentProvider(NameProvider.class, "names");
        DownloadTask task = new DownloadTask();
        task.url = "https://example.com/a";
        task.info = new DownloadInfo(task.url, Uri.parse("content://names/pic.png"));
        // The snapshot's filename comes from the name the info read from the display-name column:
        // the path "pic.png" gives "pic.png".
        assertEquals("pic.png", new TaskSnapshot(1, task).getFilename());
        // an empty answer, or one without the name column, leaves the name unset
        assertNull(new DownloadInfo(task.url, Uri.parse("content://names")).filename);
        assertNull(new DownloadInfo(task.url, Uri.parse("content://names/raw")).filename);
    }

    /** Answers a path with a row naming it; no row for no path; no name column for "raw". */
    public static class NameProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String name = uri.getLastPathSegment();
            // Only the "raw" path gets a column other than DISPLAY_NAME, so a lookup of the
            // display name finds no such column.
            MatrixCursor cursor = new MatrixCursor(new String[] {"raw".equals(name) ? "_data" : OpenableColumns.DISPLAY_NAME});
            // A null name leaves the cursor with zero rows.
            if (name != null) {
                cursor.addRow(new Object[] {name});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void relaysPostToTheHandlerWhenTheTaskWantsTheUiThreadElseCallDirectly() {
        DownloadTask task = new DownloadTask();
        task.listener = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DownloadListener.class},
                (proxy, method, args) -> calls.add(method.getName() + (args.length > 1 ? " " + args[1] : "")));
        task.minIntervalMillis = 100;
        task.callbackToUi = true;
        // The handler runs on the main looper, which Robolectric keeps paused until it is idled.
        AdEventRouter router = new AdEventRouter(new Handler(Looper.getMainLooper()), 8);
        router.taskStart(task);
        router.fetchProgress(task, 2, 512L);
        // Both relays were posted but have not run, because callbackToUi is true and the looper
        // has not been idled.
        assertTrue(calls.isEmpty());
        // Relaying stamps the task's last-callback time; Robolectric's clock has not moved, so the
        // stamp equals the current uptime.
        assertEquals(SystemClock.uptimeMillis(), task.lastCallbackTime.get());
        // Idling runs the posted relays in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("taskStart", "fetchProgress 2"), calls);

        task.callbackToUi = false;
        // With callbackToUi off, the relay calls the listener at once on the calling thread, so no
        // idling is needed before the check.
        router.connectEnd(task, 1, 200, null);
        // Index 2 follows the two earlier entries, and 1 is this call's second argument.
        assertEquals("connectEnd 1", calls.get(2));
    }
}
