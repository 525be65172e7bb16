/*
 * Robolectric tests for the transfer-records screen, which lists sent and received records on two
 * tabs. Each test seeds records through SendRecordManager and ReceiveRecordManager, whose new
 * instances see records added earlier. It then opens the screen with the boolean "type" extra,
 * which picks the starting tab. Taps go through a helper that drains the main looper around each
 * click. Assertions read the bound views, started intents, clipboard, toasts, dialogs and the
 * stores afterwards. A deletion always runs in the same order: edit, tick children, delete, then
 * the confirm dialog's positive button.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.Manager.ReceiveRecordManager;
import flc.ast.Manager.SendRecordManager;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityFileTransferRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileTransferRecordActivityTest {

    /**
     * Builds one record of the given type; in these tests type 1 holds picture paths, 3 audio
     * paths and 5 name-and-number contacts. The children are copied into an ArrayList because
     * Arrays.asList alone returns a fixed-size list that throws on removal.
     */
    private static SendBean record(int type, String time, ChildBean... children) {
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime(time);
        bean.setDesc(children.length + " files");
        bean.setBeans(new ArrayList<>(Arrays.asList(children)));
        return bean;
    }

    /**
     * A true "type" opens on the sent tab and false on the received one; setup() drives the
     * activity through create, start and resume, so its list is bound before the test reads it.
     */
    private static FileTransferRecordActivity open(boolean sentTab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileTransferRecordActivity.class).putExtra("type", sentTab);
        return Robolectric.buildActivity(FileTransferRecordActivity.class, intent).setup().get();
    }

    /**
     * The first idle advances the looper clock by a second and runs what is due, so back-to-back
     * taps are a second apart; the second idle runs whatever the click posted, such as a refresh
     * or a dialog.
     */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen's own views (row cells reuse some of its ids, so findViewById could find those). */
    private static ActivityFileTransferRecordBinding views(FileTransferRecordActivity ac) {
        return ac.mDataBinding;
    }

    /** The record rows, checked to be showing. */
    private static ViewGroup rows(FileTransferRecordActivity ac) {
        // Fails fast when the list is hidden, so an empty tab can't pass as a list that merely has
        // no rows.
        assertEquals(View.VISIBLE, views(ac).rvRecord.getVisibility());
        return views(ac).rvRecord;
    }

    private static String time(ViewGroup row) {
        return ((TextView) row.findViewById(R.id.tvRecordTime)).getText().toString();
    }

    /** Child j of record row i. */
    private static View child(FileTransferRecordActivity ac, int i, int j) {
        // Goes through rows(), so it also asserts the list is visible; j indexes the inner rvList
        // of record row i and counts only child views that are laid out.
        return ((ViewGroup) rows(ac).getChildAt(i).findViewById(R.id.rvList)).getChildAt(j);
    }

    /** How many child rows are drawn with a visible, selected tick. */
    private static int ticksDrawn(FileTransferRecordActivity ac) {
        // Counts across every record row, and a tick counts only when it is both visible and
        // selected, so ticks hidden outside edit mode never count. With two pictures, two audio
        // files and one contact all ticked, this gives 5.
        int drawn = 0;
        for (int i = 0; i < rows(ac).getChildCount(); i++) {
            ViewGroup list = rows(ac).getChildAt(i).findViewById(R.id.rvList);
            for (int j = 0; j < list.getChildCount(); j++) {
                View tick = tick(list.getChildAt(j));
                if (tick.getVisibility() == View.VISIBLE && tick.isSelected()) drawn++;
            }
        }
        return drawn;
    }

    /**
     * Picture cells carry ivOverlay and other cells isClickImage, so the overlay is tried first
     * and the other id is the fallback.
     */
    private static View tick(View cell) {
        View picture = cell.findViewById(R.id.ivOverlay);
        return picture != null ? picture : cell.findViewById(R.id.isClickImage);
    }

    /**
     * One entry per record in store order; for example, [2, 1] for a two-file record followed by a
     * one-contact record.
     */
    private static List<Integer> childCounts(List<SendBean> records) {
        List<Integer> counts = new ArrayList<>();
        for (SendBean r : records) counts.add(r.getBeans().size());
        return counts;
    }

    @Test
    public void sentAndReceivedRecordsShowOnTheirOwnTabsNewestFirst() {
        // The records are added out of time order, so the screen must sort by create time itself:
        // 03/01, then 02/01, then 01/01.
        new SendRecordManager().add(record(1, "2024/01/01 10:00", new ChildBean("/sdcard/a.jpg")));
        new SendRecordManager().add(record(1, "2024/03/01 10:00", new ChildBean("/sdcard/b.jpg")));
        new SendRecordManager().add(record(1, "2024/02/01 10:00", new ChildBean("/sdcard/c.jpg")));
        new ReceiveRecordManager().add(record(5, "2024/01/05 09:00", new ChildBean("Ann", "123")));

        FileTransferRecordActivity ac = open(true);
        ViewGroup list = rows(ac);
        assertEquals(3, list.getChildCount());
        assertEquals("2024/03/01 10:00", time((ViewGroup) list.getChildAt(0)));
        assertEquals("2024/02/01 10:00", time((ViewGroup) list.getChildAt(1)));
        assertEquals("2024/01/01 10:00", time((ViewGroup) list.getChildAt(2)));

        // The second tab shows only the received store's single record and none of the sent ones.
        tap(views(ac).rvTab.getChildAt(1));
        assertEquals(1, rows(ac).getChildCount());
        assertEquals("2024/01/05 09:00", time((ViewGroup) rows(ac).getChildAt(0)));

        // type false opens on the received tab.
        FileTransferRecordActivity received = open(false);
        assertEquals(1, rows(received).getChildCount());
        assertEquals("2024/01/05 09:00", time((ViewGroup) rows(received).getChildAt(0)));
    }

    @Test
    public void tappingPictureOpensItAndTappingContactCopiesNameAndNumber() {
        // The contact record is newer, so it sorts to row 0 and the picture record sits at row 1.
        new SendRecordManager().add(record(1, "2024/01/01 10:00", new ChildBean("/sdcard/DCIM/p.jpg")));
        new SendRecordManager().add(record(5, "2024/01/02 10:00", new ChildBean("Bob", "13800000000")));
        FileTransferRecordActivity ac = open(true);

        tap(child(ac, 1, 0));
        Intent view = shadowOf(ac).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File("/sdcard/DCIM/p.jpg")), view.getData());

        tap(child(ac, 0, 0));
        ClipboardManager clipboard = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("Bob") && copied.contains("13800000000"));
        // The picture's viewer intent was already taken above, so null here means the contact tap
        // started nothing.
        assertNull("no viewer opened for a contact", shadowOf(ac).getNextStartedActivity());
    }

    @Test
    public void deleteRemovesOnlyTickedChildrenAndEmptiedRecordsFromTheShownTab() {
        new SendRecordManager().add(record(1, "2024/01/01 10:00", new ChildBean("/sdcard/s.jpg")));
        new ReceiveRecordManager().add(record(1, "2024/01/01 10:00",
                new ChildBean("/sdcard/1.jpg"), new ChildBean("/sdcard/2.jpg"), new ChildBean("/sdcard/3.jpg")));
        new ReceiveRecordManager().add(record(5, "2024/01/02 10:00", new ChildBean("Ann", "123")));
        // On the received tab, newest first, row 0 is the one-contact record and row 1 the
        // three-picture record.
        FileTransferRecordActivity ac = open(false);

        tap(views(ac).edit);
        // Ticks the first and third pictures and the only contact, so the contact record is
        // emptied and the picture record keeps only 2.jpg.
        tap(child(ac, 1, 0));
        tap(child(ac, 1, 2));
        tap(child(ac, 0, 0));
        tap(views(ac).delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        // The emptied contact record is removed from the store rather than kept with zero
        // children.
        List<SendBean> left = new ReceiveRecordManager().getCollectList();
        assertEquals(Arrays.asList(1), childCounts(left));
        assertEquals("/sdcard/2.jpg", left.get(0).getBeans().get(0).getPath());
        assertEquals("the sent tab's store is untouched", Arrays.asList(1), childCounts(new SendRecordManager().getCollectList()));
        assertEquals(1, rows(ac).getChildCount());
        assertEquals(1, ((ViewGroup) rows(ac).getChildAt(0).findViewById(R.id.rvList)).getChildCount());
        assertEquals("edit mode left", View.GONE, views(ac).bottomBar.getVisibility());
    }

    @Test
    public void emptyTabOrNothingTickedOnlySaysSoAndSelectAllDeletesEverything() {
        new SendRecordManager().add(record(3, "2024/01/01 10:00", new ChildBean("/sdcard/a.mp3"), new ChildBean("/sdcard/b.mp3")));
        new SendRecordManager().add(record(5, "2024/01/02 10:00", new ChildBean("Ann", "123")));
        FileTransferRecordActivity ac = open(true);

        // Switching tabs before edit makes the edit check the received store, which is empty here,
        // so edit mode is refused with a toast and the bottom bar stays hidden.
        tap(views(ac).rvTab.getChildAt(1));
        tap(views(ac).edit);
        assertEquals("the received tab has no records", ac.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, views(ac).bottomBar.getVisibility());
        tap(views(ac).rvTab.getChildAt(0));

        // With nothing ticked, delete shows a toast instead of the confirm dialog and both records
        // stay. Store order is the order of adding, audio first, which gives [2, 1].
        tap(views(ac).edit);
        tap(views(ac).delete);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ac.getString(R.string.no_select_delete), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(2, 1), childCounts(new SendRecordManager().getCollectList()));

        // Select-all ticks every child of every record, so confirming deletes both records and the
        // empty view replaces the list.
        tap(views(ac).selectAll);
        tap(views(ac).delete);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(new SendRecordManager().getCollectList().isEmpty());
        assertEquals(View.VISIBLE, views(ac).emptyView.getVisibility());
    }

    @Test
    public void ticksDrawnFollowSelectAllUntickAndSelectAllTwice() {
        new SendRecordManager().add(record(1, "2024/01/01 10:00", new ChildBean("/sdcard/1.jpg"), new ChildBean("/sdcard/2.jpg")));
        new SendRecordManager().add(record(3, "2024/01/02 10:00", new ChildBean("/sdcard/a.mp3"), new ChildBean("/sdcard/b.mp3")));
        new SendRecordManager().add(record(5, "2024/01/03 10:00", new ChildBean("Ann", "123")));
        // Rows run newest first: the contact at 0, audio at 1 and pictures at 2, with five
        // children in all.
        FileTransferRecordActivity ac = open(true);

        tap(views(ac).edit);
        tap(views(ac).selectAll);
        assertEquals(5, ticksDrawn(ac));
        // Select-all toggles, so a second press clears every tick.
        tap(views(ac).selectAll);
        assertEquals("select all twice leaves nothing ticked", 0, ticksDrawn(ac));

        tap(views(ac).selectAll);
        // Child 1 of row 2 is 2.jpg; unticking it leaves 4 of the 5 ticked, and the delete then
        // keeps only that file.
        tap(child(ac, 2, 1));
        assertFalse(tick(child(ac, 2, 1)).isSelected());
        assertEquals(4, ticksDrawn(ac));
        tap(views(ac).delete);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        List<SendBean> left = new SendRecordManager().getCollectList();
        assertEquals(Arrays.asList(1), childCounts(left));
        assertEquals("/sdcard/2.jpg", left.get(0).getBeans().get(0).getPath());
    }
}
