/*
 * Tests the main screen's home, make and draw tabs against a local ResServer, checking that each
 * tab fills its lists and that its entries and list rows start the right screen with the right
 * static inputs. Each test builds MainActivity into the shared field main, which home, make, open
 * and openItem read. open clicks a view, runs the main looper and takes the next started intent.
 * openItem first lays out the window so that list rows exist. waitFor and layOut are
 * package-visible and also used by SelectPicTest and StartTest. Further tests cover a refused
 * picture permission, and requests that fail when the server is stopped before the screen is
 * built.
 */
package flc.ast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.activity.CanvasActivity;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.DiyLayoutActivity;
import flc.ast.activity.HomeDetailActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SceneMoreActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.TeachMoreActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MakeFragment;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ResServer server;
    /**
     * Assigned at the start of each test; the helpers below read it, so it must be set before they
     * are called.
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = ResServer.start(0);
        // Set before MainActivity is built, so the fragments' requests go to this server.
        System.setProperty("stk.res.base", server.base());
    }

    /** Lets answers still on their way land in this test, not the next. */
    @After
    public void stopServer() throws InterruptedException {
        // Late answers get time to arrive and their callbacks run before the server is stopped.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs main-thread work until done holds; answers and loads arrive from other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, with the main looper run each round so
        // callbacks posted from other threads can change the polled state.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void layOut(View root) {
        // A fixed 1080 by 1920 pixel window; the RecyclerViews create their row views only after
        // this measure and layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private HomeFragment home() {
        // Fragments are looked up by position in the fragment manager: home first, make second.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private MakeFragment make() {
        return (MakeFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    /** Clicks the view and returns the class of the screen it started (null if none). */
    private String open(View v) {
        v.performClick();
        // Runs posted work before reading the intent. getNextStartedActivity removes the intent it
        // returns, so each call sees only starts made since the previous call.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String openItem(int rvId, int position) {
        RecyclerView rv = main.findViewById(rvId);
        layOut(main.getWindow().getDecorView());
        return open(rv.getChildAt(position));
    }

    @Test
    public void homeFillsItsListsAndEntriesOpenTheirScreens() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home();
        // Three course entries, one scene tag, four scene items and three learn pages must all be
        // in before any entry is tested.
        waitFor(() -> HomeFragment.getCourseList(home).size() == 3 && HomeFragment.getSceneList(home).size() == 1
                && HomeFragment.getSceneAdapter(home).getItemCount() == 4 && HomeFragment.getLearnList(home).size() == 3);
        assertEquals(3, HomeFragment.getLearnAdapter(home).getItemCount());

        String[] hashes = {"homeChoice1", "homeLatest2", "homeHotest3"};
        int[] entries = {R.id.tvHomeChoice, R.id.tvHomeNew, R.id.tvHomeHot};
        for (int i = 0; i < 3; i++) {
            // Entry i opens the home list with type i + 1 and the matching hash, for example the
            // second entry gives type 2 and homeLatest2.
            assertEquals(HomeMoreActivity.class.getName(), open(main.findViewById(entries[i])));
            assertEquals(i + 1, HomeMoreActivity.mType);
            assertEquals(hashes[i], HomeMoreActivity.mHashId);
        }
        assertEquals(SceneMoreActivity.class.getName(), open(main.findViewById(R.id.tvHomeSceneMore)));
        assertEquals("sceneTag001", SceneMoreActivity.mHashId);

        // Row 1 of the scene list holds the second scene item.
        assertEquals(DetailActivity.class.getName(), openItem(R.id.rvHomeScene, 1));
        assertEquals("场景·小狗", DetailActivity.mItem.getName());

        // A learn card opens its picture with the next one of its page as the recommendation
        List<String> names = Arrays.asList("学画·小猫", "学画·小狗", "学画·兔子", "学画·熊猫", "学画·金鱼", "学画·小鸟");
        assertEquals(HomeDetailActivity.class.getName(), openItem(R.id.rvHomeLearn, 2));
        // The names come in pairs of two per page, so the shown item sits at an even index. For
        // example, a shown 学画·兔子 (index 2) requires 学画·熊猫 (index 3) as the recommendation.
        int first = names.indexOf(HomeDetailActivity.mItem.getName());
        assertEquals(0, first % 2);
        assertEquals(names.get(first + 1), HomeDetailActivity.mRandom.getName());
    }

    @Test
    public void makeFillsItsListsAndEntriesOpenTheirScreens() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the make tab; its fragment then becomes visible.
        open(main.findViewById(R.id.tvMainMake));
        assertTrue(make().isVisible());
        MakeFragment make = make();
        // Six learn items, ten course items and six teaching items make up a full make tab.
        waitFor(() -> MakeFragment.getLearnAdapter(make).getItemCount() == 6 && MakeFragment.getCourseList(make).size() == 10
                && MakeFragment.getAdapter(make).getItemCount() == 6);

        int[] entries = {R.id.tvMakeNew, R.id.tvMakeSkill, R.id.tvMakeGraphic};
        for (int i = 0; i < 3; i++) {
            // Each entry opens the teach list with type i + 1, so the three entries give types 1,
            // 2 and 3.
            assertEquals(TeachMoreActivity.class.getName(), open(main.findViewById(entries[i])));
            assertEquals(i + 1, TeachMoreActivity.mType);
        }
        assertEquals(HomeDetailActivity.class.getName(), openItem(R.id.rvLearn, 1));
        // The tapped learn item becomes mItem, and the recommendation is drawn from the course
        // list.
        assertEquals(MakeFragment.getLearnAdapter(make).getItem(1), HomeDetailActivity.mItem);
        assertTrue(MakeFragment.getCourseList(make).contains(HomeDetailActivity.mRandom));
        // Before the course list is there (or after it failed) a learn tap opens nothing
        MakeFragment.getCourseList(make).clear();
        // Null means the tap started no screen at all.
        assertNull(openItem(R.id.rvLearn, 1));

        assertEquals(DetailActivity.class.getName(), openItem(R.id.rvTeach, 0));
        assertEquals("新手入门·小猫", DetailActivity.mItem.getName());
    }

    @Test
    public void drawEntriesOpenTheirScreens() throws Exception {
        // Granted in advance, so tapping the picture entry starts the picker directly instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main.findViewById(R.id.tvMainDraw));

        // Set to true first, so the assertion below proves that the blank-canvas entry resets it.
        CanvasActivity.isIcon = true;
        assertEquals(CanvasActivity.class.getName(), open(main.findViewById(R.id.ivDrawBlank)));
        assertFalse(CanvasActivity.isIcon);
        // The blank canvas opens with type 2 and page 0.
        assertEquals(2, CanvasActivity.mType);
        assertEquals(0, CanvasActivity.mPage);
        assertEquals(TemplateActivity.class.getName(), open(main.findViewById(R.id.ivDrawTemplate)));
        assertEquals(DiyLayoutActivity.class.getName(), open(main.findViewById(R.id.ivDrawDiy)));
        assertEquals(RecordActivity.class.getName(), open(main.findViewById(R.id.ivDrawRecord)));
        assertEquals(SelectPicActivity.class.getName(), open(main.findViewById(R.id.ivDrawPicture)));
    }

    @Test
    public void refusedPermissionOpensNothing() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main.findViewById(R.id.tvMainDraw));
        // No permission was granted in this test, so this tap only asks for it.
        main.findViewById(R.id.ivDrawPicture).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        // The refusal is delivered as if the user had denied the prompt.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The only start was the system's permission prompt
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        // Nothing was started after the prompt.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedRequestsToastTheirMessageAndLeaveTheListsEmpty() throws Exception {
        // Stopped before the activity is built, so every request made while building it fails.
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home: course, scene tags, scene list, 3 learn pages; Make: learn, course, teaching list
        waitFor(() -> ShadowToast.shownToastCount() == 9);
        // The toast text carries the exception's name.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        HomeFragment home = home();
        MakeFragment make = make();
        // All the sizes are non-negative, so a zero sum shows that each list and adapter is empty.
        assertEquals(0, HomeFragment.getCourseList(home).size() + HomeFragment.getSceneList(home).size()
                + HomeFragment.getLearnList(home).size() + HomeFragment.getSceneAdapter(home).getItemCount()
                + HomeFragment.getLearnAdapter(home).getItemCount());
        assertEquals(0, MakeFragment.getLearnAdapter(make).getItemCount() + MakeFragment.getCourseList(make).size()
                + MakeFragment.getAdapter(make).getItemCount());
    }
}
