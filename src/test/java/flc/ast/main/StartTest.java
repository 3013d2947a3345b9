/*
 * Checks the launch path. SplashActivity starts MainActivity and finishes, and the main screen
 * opens on its home tab with the other two tabs hidden and the home entry selected. Once the home
 * lists have filled from a local ResServer, the visible texts and list sizes are printed to
 * standard output.
 */
package flc.ast.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.HomeFragment;
import resserver.ResServer;

/** The start: the launcher goes on to the main screen, whose first tab shows; prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherEndsOnMainScreenWithItsFirstTab() throws Exception {
        // Started inside the test, so the finally block stops it even when an assertion fails.
        ResServer server = ResServer.start(0);
        System.setProperty("stk.res.base", server.base());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            // Built from the intent the splash started.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
            assertTrue(tabs.get(0) instanceof HomeFragment && tabs.get(0).isVisible());
            assertTrue(tabs.get(1).isHidden() && tabs.get(2).isHidden());
            assertTrue(main.findViewById(R.id.tvMainHome).isSelected());

            HomeFragment home = (HomeFragment) tabs.get(0);
            // The learn list holds three pages when it is full; the scene list only needs to be
            // non-empty.
            MainScreenTest.waitFor(() -> HomeFragment.getSceneAdapter(home).getItemCount() > 0
                    && HomeFragment.getLearnAdapter(home).getItemCount() == 3);
            // Layout creates the row views that print walks through.
            MainScreenTest.layOut(main.getWindow().getDecorView());
            print(main.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    /** Prints the shown texts and list sizes, indented by nesting. */
    private static void print(View v, String indent) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            System.out.println(indent + ((TextView) v).getText());
        } else if (v instanceof RecyclerView) {
            // Prints the adapter's item count, which includes rows that were not laid out.
            System.out.println(indent + "[list of " + ((RecyclerView) v).getAdapter().getItemCount() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Only children of a RecyclerView get two more spaces of indent, so list rows
                // stand one level deeper than the list while other groups add no indent.
                print(((ViewGroup) v).getChildAt(i), indent + (v instanceof RecyclerView ? "  " : ""));
            }
        }
    }
}
