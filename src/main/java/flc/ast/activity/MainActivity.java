/*
 * Hosts three tab fragments in one container. All three are added once at start-up and then only
 * shown or hidden, so each keeps its views and state while the user switches tabs. The tabs array
 * runs parallel to fragments: tab i shows fragment i.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.R;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MakeFragment;

/**
 * Main screen: the home, tutorial and draw tabs, one fragment each, the first shown at start.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Order matters, because index i here must match tabs[i] (home, make, draw).
     */
    private final Fragment[] fragments = {new HomeFragment(), new MakeFragment(), new DrawFragment()};
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must hold as many views as there are fragments, since the loops below index both arrays
        // with the same i.
        tabs = new View[]{findViewById(R.id.tvMainHome), findViewById(R.id.tvMainMake), findViewById(R.id.tvMainDraw)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setOnClickListener(this);
            transaction.add(R.id.flMainContainer, fragments[i]);
        }
        // commitNow runs the adds right away, so select(0) can show and hide fragments that are
        // already attached.
        transaction.commitNow();
        select(0);
    }

    @Override
    public void onClick(View v) {
        // A view that is not one of the tabs matches no index and selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    /**
     * For example, select(1) marks only tab 1 as selected, shows fragments[1] and hides
     * fragments[0] and fragments[2], all in one synchronous commit.
     */
    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
