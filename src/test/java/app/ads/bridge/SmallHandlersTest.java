/*
 * Checks three small behaviours of AdCallbackAdapter under Robolectric: a confirm dialog's
 * positive button restarting QR analysis, the title bar's left, right and title clicks on an info
 * screen, and the identifier lookup against a test content provider. The provider records every
 * cursor it returns, so the last test can check both the values that come back and that each
 * cursor was closed.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.stark.more.CommonMoreInfoActivity;

import flc.ast.activity.FileScanQrActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.utils.DialogUtil;

@RunWith(RobolectricTestRunner.class)
public class SmallHandlersTest {

    @Test
    public void confirmingTheDialogResumesQrScanning() {
        FileScanQrActivity scan = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        // Analysis is switched off first, so the final assertion can pass only if the confirm
        // callback turns it back on.
        scan.getCameraScan().isAnalyze = false;
        AlertDialog dialog = DialogUtil.asConfirm(scan, "Receive from this device?", "OK", new AdCallbackAdapter(scan, 0));
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains anything the click posted to the main looper before checking.
        ShadowLooper.idleMainLooper();
        assertTrue(scan.getCameraScan().isAnalyze);
    }

    @Test
    public void moreInfoTitleBackLeavesTheScreenAndTheOtherTitleClicksDoNothing() {
        CommonMoreInfoActivity info = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        AdCallbackAdapter titleBar = new AdCallbackAdapter(info, 0);
        titleBar.onRightClick(null);
        titleBar.onTitleClick(null);
        // The right and title clicks must leave the activity running; only the left click finishes
        // it.
        assertFalse(info.isFinishing());
        titleBar.onLeftClick(null);
        assertTrue(info.isFinishing());
    }

    /** The vivo identifier service: OAID and VAID_&lt;pkg&gt; have a value, UDID has no row, AAID fails. */
    public static final class IdProvider extends ContentProvider {
        /**
         * Static, so every cursor handed out across queries can be inspected afterwards; it
         * outlives a single test and has to be cleared before use.
         */
        static final List<Cursor> served = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String id = uri.getLastPathSegment();
            // A query whose id starts with AAID_ throws, so the caller must turn a failing lookup
            // into null rather than let it escape.
            if (id.startsWith("AAID_")) {
                throw new IllegalStateException("service busy");
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            // The UDID query gets an empty cursor. Every other id gets two rows, so the test
            // proves that only the first row's value is read.
            if (!id.equals("UDID")) {
                cursor.addRow(new Object[]{id, "id-of-" + id});
                cursor.addRow(new Object[]{id, "second row"});
            }
            served.add(cursor);
            return cursor;
        }

        public boolean onCreate() { return true; }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void vivoIdentifierIsTheFirstRowValueOrNullAndTheCursorIsClosed() {
        // Registers the provider under the authority the lookup resolves. The static list is
        // cleared because earlier tests may have filled it.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        IdProvider.served.clear();
        AdCallbackAdapter ids = new AdCallbackAdapter(RuntimeEnvironment.getApplication(), 0);
        assertEquals("id-of-OAID", ids.queryVivoIdentifier(0, "flc.ast"));
        assertEquals("id-of-VAID_flc.ast", ids.queryVivoIdentifier(1, "flc.ast"));
        // Of types 3 and 2, one reaches the empty UDID cursor and the other the throwing AAID
        // query; both must give null.
        assertNull(ids.queryVivoIdentifier(3, "flc.ast"));
        assertNull(ids.queryVivoIdentifier(2, "flc.ast"));
        // Type 5 is another provider, not registered here: no cursor.
        assertNull(ids.queryVivoIdentifier(5, "flc.ast"));
        assertNull(ids.queryVivoIdentifier(6, "flc.ast"));
        // Only types 0 and 1 and the empty-row query produce cursors, giving 3. The throwing query
        // and the unregistered types leave nothing to close.
        assertEquals(3, IdProvider.served.size());
        for (Cursor c : IdProvider.served) {
            assertTrue(c.isClosed());
        }
    }
}
