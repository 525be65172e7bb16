/*
 * Robolectric tests for the home activity's three bottom tabs and the storage figures on its
 * manager page. shown() walks the platform fragment manager and asserts that at most one fragment
 * is added and not hidden, so a tab switch must hide the previous page rather than leave two
 * visible. The storage test registers StatFs figures for the data directory before the activity is
 * built, so the manager page reads them when it first binds.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.os.Environment;
import android.widget.TextView;

import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.ManagerFragment;
import flc.ast.fragment.TransferFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns null when no page is showing, which then fails the instanceof checks.
     */
    private Fragment shown(HomeActivity home) {
        Fragment visible = null;
        for (Fragment f : home.getFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertEquals("only one page shows", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /**
     * Idles a second of looper time before the click and drains the looper after it, so the
     * fragment transaction a tab posts has run before shown() is read.
     */
    private void tap(HomeActivity home, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsOnTransferPageAndEachTabShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(home) instanceof TransferFragment);

        tap(home, R.id.tabFormat);
        assertTrue(shown(home) instanceof FormatFragment);

        tap(home, R.id.tabManager);
        assertTrue(shown(home) instanceof ManagerFragment);

        tap(home, R.id.tabTransfer);
        assertTrue(shown(home) instanceof TransferFragment);
        assertFalse(home.isFinishing());
    }

    @Test
    public void managerPageShowsAvailableAndTotalStorage() {
        // 4 KiB blocks: 64 GiB in all, 20 GiB available, so 44 GiB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 5242880, 5242880);
        // Built only after the stats are registered. registerStats takes total, free and available
        // block counts. The page shows available space alone, then total and used, where used is
        // 64 − 20 = 44.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.tabManager);

        assertEquals("20GB", ((TextView) home.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("总容量：64GB，已用：44GB", ((TextView) home.findViewById(R.id.tvStorageInfo)).getText().toString());
    }
}
