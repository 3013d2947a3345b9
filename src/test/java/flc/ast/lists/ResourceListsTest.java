/*
 * Robolectric tests for three paged resource-list screens, each run against a local ResServer
 * whose base address reaches the app through the stk.res.base system property. Every test sets the
 * screen's static inputs (mHashId, mType) before open builds the activity. open waits for the
 * first page of ten and for the refresh layout to be at rest, then lays the window out so rows
 * exist as child views. Taps check the started intent and the static item fields of the detail
 * screens. The tests also cover loading the next page, pulling down to refresh, and a request that
 * fails after the server stops.
 */
package flc.ast.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.SceneMoreActivity;
import flc.ast.activity.TeachMoreActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import refreshstate.RefreshPhase;
import resserver.ResServer;

import stark.common.bean.StkResBean;

/** A phone-sized screen, so that a page of items overflows the list. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@RunWith(RobolectricTestRunner.class)
public class ResourceListsTest {

    /**
     * A fresh server for every test, started before and stopped after it.
     */
    private ResServer server;

    @Before
    public void startServer() throws Exception {
        server = ResServer.start(0);
        // Set before any screen is built, so the screens' requests go to this server; the scene
        // test checks that a detail URL begins with this same base.
        System.setProperty("stk.res.base", server.base());
    }

    /** Lets answers still on their way land in this test, not the next. */
    @After
    public void stopServer() throws InterruptedException {
        // The sleep gives answers still in flight time to reach the main looper, and idle runs
        // their callbacks while the server still exists.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs main-thread work until done holds; HTTP answers arrive from other threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds; each round runs the main looper's queue
        // so callbacks posted from network threads can change the state being polled.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    /** Lets delayed posts and the spinner's animations run. */
    private static void settle() {
        // Moves the looper clock forward 600 ms, so posts delayed up to that long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static BaseQuickAdapter<StkResBean, ?> adapter(RecyclerView rv) {
        // Unchecked cast; the list screens are expected to hold a BaseQuickAdapter of StkResBean.
        return (BaseQuickAdapter<StkResBean, ?>) rv.getAdapter();
    }

    /** Opens the screen, waits for its first page and lays it out. */
    private static <A extends Activity> A open(Class<A> cls, RecyclerView[] rv) throws InterruptedException {
        A a = Robolectric.buildActivity(cls).setup().get();
        rv[0] = a.findViewById(R.id.rvList);
        // The teach screen first loads a list of three before it asks for its items, so that list
        // must be there before the items are awaited.
        if (a instanceof TeachMoreActivity) {
            waitFor(() -> TeachMoreActivity.getList((TeachMoreActivity) a).size() == 3);
        }
        settle();
        // The auto-refresh's own answer has landed too once the spinner is at rest
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // Ten items is one full page; requiring the None phase as well keeps a late refresh answer
        // from replacing the list after open returns.
        waitFor(() -> adapter(rv[0]).getData().size() == 10 && refresh.mState == RefreshPhase.None);
        settle();
        View root = a.getWindow().getDecorView();
        // Without an explicit measure and layout the RecyclerView creates no child views, and
        // getChildAt in shown and tapItem would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return a;
    }

    /**
     * position is a child index among the laid-out rows, so it matches the adapter position only
     * while the list is scrolled to its top.
     */
    private static String shown(RecyclerView rv, int position) {
        return ((TextView) rv.getChildAt(position).findViewById(R.id.tvItemName)).getText().toString();
    }

    /**
     * A drag of 600 px straight down: press at y 300, ten moves of 60 px every 10 ms up to y 900,
     * release at 120 ms.
     */
    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 300, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 500, 300 + 60 * i, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 500, 900, 0));
    }

    private static Intent tapItem(Activity a, RecyclerView rv, int position) {
        rv.getChildAt(position).performClick();
        // Returns null if the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeMoreShowsFirstPageAndOpensHomeDetail() throws Exception {
        // Static inputs are read when the activity is created, so they must be set before open.
        HomeMoreActivity.mHashId = "homeChoice1";
        HomeMoreActivity.mType = 1;
        RecyclerView[] rv = new RecyclerView[1];
        HomeMoreActivity a = open(HomeMoreActivity.class, rv);
        assertEquals("精选", a.mDataBinding.tvTitle.getText().toString());
        assertEquals("精选·小猫", shown(rv[0], 0));

        Intent started = tapItem(a, rv[0], 1);
        assertEquals(HomeDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("精选·小狗", HomeDetailActivity.mItem.getName());
        // The detail screen also gets a second item from the same page, distinct from the tapped
        // one.
        assertNotEquals(HomeDetailActivity.mItem, HomeDetailActivity.mRandom);
        assertTrue(adapter(rv[0]).getData().contains(HomeDetailActivity.mRandom));
    }

    @Test
    public void sceneMoreShowsFirstPageAndOpensDetail() throws Exception {
        SceneMoreActivity.mHashId = "sceneTag001";
        RecyclerView[] rv = new RecyclerView[1];
        SceneMoreActivity a = open(SceneMoreActivity.class, rv);
        assertEquals("场景·小猫", ((TextView) rv[0].getChildAt(0).findViewById(R.id.tvScene)).getText().toString());

        Intent started = tapItem(a, rv[0], 2);
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("场景·兔子", DetailActivity.mItem.getName());
        // The item URL is built on the test server's base followed by the page path.
        assertTrue(DetailActivity.mItem.getUrl().startsWith(server.base() + "/page/"));
    }

    @Test
    public void teachMoreShowsFirstChildAndOpensDetail() throws Exception {
        // Type 1 selects the first of the teach screen's three loaded entries, which also gives
        // the title.
        TeachMoreActivity.mType = 1;
        RecyclerView[] rv = new RecyclerView[1];
        TeachMoreActivity a = open(TeachMoreActivity.class, rv);
        assertEquals("新手入门", a.mDataBinding.tvTitle.getText().toString());
        assertEquals("新手入门·小猫", shown(rv[0], 0));

        Intent started = tapItem(a, rv[0], 0);
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("新手入门·小猫", DetailActivity.mItem.getName());
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshGoesBackToFirst() throws Exception {
        HomeMoreActivity.mHashId = "homeLatest2";
        HomeMoreActivity.mType = 2;
        RecyclerView[] rv = new RecyclerView[1];
        HomeMoreActivity a = open(HomeMoreActivity.class, rv);
        BaseQuickAdapter<StkResBean, ?> adapter = adapter(rv[0]);

        // Scrolling to the list's end loads page 2 after page 1
        rv[0].scrollBy(0, 100000);
        waitFor(() -> adapter.getData().size() == 20);
        assertEquals("最新·蝴蝶", adapter.getItem(10).getName());
        // Lets the load-more footer's animations finish before the list is dragged.
        settle();

        // Pulling down at the top replaces the list with page 1
        rv[0].scrollBy(0, -1000000);
        pullDown(a.mDataBinding.refreshLayout);
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("最新·小猫", adapter.getItem(0).getName());
    }

    @Test
    public void failedRequestToastsItsMessageAndKeepsTheList() throws Exception {
        SceneMoreActivity.mHashId = "sceneTag001";
        RecyclerView[] rv = new RecyclerView[1];
        SceneMoreActivity a = open(SceneMoreActivity.class, rv);

        // Stopping the server makes the refresh request fail with a connection error, which the
        // screen shows as a toast.
        server.stop();
        pullDown(a.mDataBinding.refreshLayout);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        // The ten items of the first page stay in place after the failure.
        assertEquals(10, adapter(rv[0]).getData().size());
        assertEquals("场景·小猫", adapter(rv[0]).getItem(0).getName());
    }

    @Test
    public void teachMoreTypePicksItsChildTag() throws Exception {
        // Rows are indexed by type minus 2: type 2 uses row 0 and type 3 uses row 1, each holding
        // the expected title and the expected first row name.
        String[][] expected = {{"绘画技巧", "绘画技巧·小猫"}, {"图文教学", "图文教学·小猫"}};
        for (int type = 2; type <= 3; type++) {
            TeachMoreActivity.mType = type;
            RecyclerView[] rv = new RecyclerView[1];
            // A new activity is built in each round, with the type just set.
            TeachMoreActivity a = open(TeachMoreActivity.class, rv);
            assertEquals(expected[type - 2][0], a.mDataBinding.tvTitle.getText().toString());
            assertEquals(expected[type - 2][1], shown(rv[0], 0));
        }
    }
}
