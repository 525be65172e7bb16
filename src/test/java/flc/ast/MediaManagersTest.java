/*
 * Robolectric tests for the picture/video, audio and document manager screens, each opened from
 * its entry on the home manager page. Every test writes real files into the app's external files
 * dir and registers them with a FakeMediaStore. The screens fill their lists after setup, so
 * open() and await() poll until the list or the empty view shows. The tests then check grouping
 * and order, manage-mode ticks and the select-all light. They also check deletion through the
 * system delete prompt, including a prompt that cannot be sent or is declined.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.AudioManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.PicVideoManagerActivity;
import flc.ast.bean.MyImgAndVideoBean;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import model.ImgAndVideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaManagersTest {
    private FakeMediaStore store;
    private File dir;

    /**
     * A fresh store is installed for each test. Decoding of invalid image data is switched off, so
     * picture files must hold a real image.
     */
    @Before
    public void setUp() {
        store = FakeMediaStore.install();
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Granted before any screen starts, so the screens' permission checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Pictures get a real 4×4 PNG because invalid image data no longer decodes; other files get
     * their own name as bytes, so none is empty. The day is parsed in local time to milliseconds
     * and divided by 1000 because the store takes seconds.
     */
    private void add(Uri collection, String name, String day, boolean picture) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (picture) {
                ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
            } else {
                out.write(name.getBytes());
            }
        }
        store.add(collection, file, new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(day).getTime() / 1000);
    }

    /** Opens a manager from its entry on the manager page and waits for its list. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(int entry) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tabManager));
        tap(home.findViewById(entry));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The started intent's class name is loaded reflectively, so the caller chooses the screen
        // type by the entry id alone.
        T screen = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        await(() -> rows(screen) > 0 || screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        // An extra second of idling after the wait runs any tasks posted after the first rows
        // appeared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls for up to five real seconds. Each round advances a second of looper time and sleeps 20
     * ms so that loading off the main thread can progress. An interrupt is rethrown as an
     * AssertionError, so it fails the test.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Row i of the screen's list, or cell j of group i's grid when j >= 0. */
    private static View row(Activity screen, int i, int j) {
        View group = ((ViewGroup) screen.findViewById(R.id.rvList)).getChildAt(i);
        // A negative j returns the row itself, as used for audio and document rows, which have no
        // grid.
        return j < 0 ? group : ((ViewGroup) group.findViewById(R.id.rvImgAndVideo)).getChildAt(j);
    }

    /**
     * Renders the album adapter's model: each group's date, " +" or " -" for the group's own tick,
     * then each file name with "+" when ticked; for example, "2024/03/01 + a2.png+ a1.png+".
     */
    private static List<String> groups(PicVideoManagerActivity screen) {
        List<String> out = new ArrayList<>();
        for (MyImgAndVideoBean group : PicVideoManagerActivity.getAlbumAdapter(screen).getData()) {
            StringBuilder s = new StringBuilder(group.getDate()).append(group.isSelect() ? " +" : " -");
            for (ImgAndVideoItem item : group.getList()) {
                s.append(' ').append(new File(item.path).getName()).append(item.selected ? "+" : "");
            }
            out.add(s.toString());
        }
        return out;
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null" instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Deletes through the system prompt, as the user allows it, and waits until the list has reloaded. */
    private void allowDelete(Activity screen, BooleanSupplier reloaded) {
        // A dialog is shown during deletion, so getLatestDialog is non-null when the wait reads
        // it; the wait ends only once the list has reloaded and that dialog is closed.
        tap(screen.findViewById(R.id.tvDelete));
        store.allowDeleteRequest(screen);
        await(() -> reloaded.getAsBoolean() && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static int rows(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.rvList)).getChildCount();
    }

    @Test
    public void picturesGroupByDayNewestFirstTickInManageModeAndDeleteTicked() throws Exception {
        // a1 and a2 share a day, with a2 later; b1 is four days on. Groups run newest day first,
        // and items run newest first within a day.
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a1.png", "2024/03/01 09:00", true);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a2.png", "2024/03/01 18:00", true);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b1.png", "2024/03/05 12:00", true);
        PicVideoManagerActivity screen = open(R.id.ivPhoto);
        assertEquals(List.of("2024/03/05 - b1.png", "2024/03/01 - a2.png a1.png"), groups(screen));
        // The day header shows the date, two spaces and the group's item count in parentheses.
        assertEquals("2024/03/01  (2)", ((TextView) row(screen, 1, -1).findViewById(R.id.tvMonth)).getText().toString());
        // Picture cells hide the duration label that video cells show.
        assertEquals(View.GONE, row(screen, 0, 0).findViewById(R.id.duration).getVisibility());

        // Outside manage mode, a tap opens the file in a viewer.
        tap(row(screen, 0, 0));
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(new File(dir, "b1.png").getPath(), view.getData().getPath());

        tap(screen.findViewById(R.id.tvChoose));
        tap(screen.findViewById(R.id.tvDelete));
        assertEquals(screen.getString(R.string.check_least_one_item), toast());
        // Ticking one of two items leaves the group unticked; ticking the second one ticks the
        // group too.
        tap(row(screen, 1, 0));
        assertEquals(List.of("2024/03/05 - b1.png", "2024/03/01 - a2.png+ a1.png"), groups(screen));
        tap(row(screen, 1, 1));
        assertEquals(List.of("2024/03/05 - b1.png", "2024/03/01 + a2.png+ a1.png+"), groups(screen));
        // Select-all stays unlit while any group is unticked.
        assertFalse(screen.findViewById(R.id.tvSelectAll).isSelected());
        tap(row(screen, 0, 0));
        assertTrue("every group ticked lights select-all", screen.findViewById(R.id.tvSelectAll).isSelected());
        tap(row(screen, 0, 0));
        assertFalse(screen.findViewById(R.id.tvSelectAll).isSelected());
        // A tap on the day header ticks or unticks the whole group and updates select-all to
        // match.
        tap(row(screen, 0, -1));
        assertEquals("a tap on the day ticks its group", "2024/03/05 + b1.png+", groups(screen).get(0));
        assertTrue(screen.findViewById(R.id.tvSelectAll).isSelected());
        tap(row(screen, 0, -1));
        assertEquals("2024/03/05 - b1.png", groups(screen).get(0));

        // Only the 03/01 group is still ticked, so a1 and a2 are deleted and b1 is kept; the
        // bottom bar hides as manage mode ends.
        allowDelete(screen, () -> rows(screen) == 1);
        assertEquals(List.of("2024/03/05 - b1.png"), groups(screen));
        assertTrue(new File(dir, "b1.png").exists());
        assertFalse(new File(dir, "a1.png").exists() || new File(dir, "a2.png").exists());
        assertEquals(View.GONE, screen.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void videosShowDurationAndSelectAllDeletesEveryVideo() throws Exception {
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v1.mp4", "2024/03/01 09:00", false);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v2.mp4", "2024/03/02 09:00", false);
        // Duration metadata is in milliseconds: 65000 ms is 65 s, shown as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(new File(dir, "v1.mp4").getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addMetadata(new File(dir, "v2.mp4").getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        PicVideoManagerActivity screen = open(R.id.ivVideo);
        assertEquals(List.of("2024/03/02 - v2.mp4", "2024/03/01 - v1.mp4"), groups(screen));
        // The duration text is filled in after the rows appear, so the test waits for it.
        await(() -> "01:05".equals(((TextView) row(screen, 1, 0).findViewById(R.id.duration)).getText().toString()));
        assertEquals(View.VISIBLE, row(screen, 1, 0).findViewById(R.id.duration).getVisibility());

        tap(screen.findViewById(R.id.tvChoose));
        // Select-all ticks every group and every item.
        tap(screen.findViewById(R.id.tvSelectAll));
        assertEquals(List.of("2024/03/02 + v2.mp4+", "2024/03/01 + v1.mp4+"), groups(screen));
        assertTrue(screen.findViewById(R.id.tvSelectAll).isSelected());

        // Deleting every video swaps the list for the empty view.
        allowDelete(screen, () -> screen.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rvList).getVisibility());
        assertFalse(new File(dir, "v1.mp4").exists() || new File(dir, "v2.mp4").exists());
        // With nothing left, manage mode is refused with a toast.
        tap(screen.findViewById(R.id.tvChoose));
        assertEquals("nothing left to manage", screen.getString(R.string.no_data), toast());
        assertEquals(View.GONE, screen.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void failedOrDeclinedDeletePromptClosesDialogAndKeepsFiles() throws Exception {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p.png", "2024/03/01 09:00", true);
        PicVideoManagerActivity screen = open(R.id.ivPhoto);
        tap(screen.findViewById(R.id.tvChoose));
        tap(row(screen, 0, 0));
        // The shadow makes starting the delete prompt throw, and the screen must still close its
        // dialog.
        shadowOf(screen).setThrowIntentSenderException(true);
        tap(screen.findViewById(R.id.tvDelete));
        assertFalse("prompt could not be sent", ShadowDialog.getLatestDialog().isShowing());

        shadowOf(screen).setThrowIntentSenderException(false);
        tap(screen.findViewById(R.id.tvDelete));
        // Plays the user declining the prompt by replying with the request code the screen used.
        screen.onActivityResult(shadowOf(screen).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.canceled), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(dir, "p.png").exists());
        // A declined delete keeps both the file and its ticks.
        assertEquals(List.of("2024/03/01 + p.png+"), groups(screen));
    }

    @Test
    public void audioOpensOutsideManageModeAndDeletesOnlyTicked() throws Exception {
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "old.mp3", "2024/03/01 09:00", false);
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "new.mp3", "2024/03/02 09:00", false);
        AudioManagerActivity screen = open(R.id.ivAudio);
        assertEquals(2, rows(screen));
        // Rows run newest first by store date.
        assertEquals("new.mp3", AudioManagerActivity.getAudioAdapter(screen).getItem(0).getName());
        // The shown time comes from the file's last-modified time, not from the date given to the
        // store.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new File(dir, "new.mp3").lastModified()),
                ((TextView) row(screen, 0, -1).findViewById(R.id.tel_text)).getText().toString());

        // Outside manage mode, a row tap opens the file.
        tap(row(screen, 0, -1));
        assertEquals(new File(dir, "new.mp3").getPath(), shadowOf(screen).getNextStartedActivity().getData().getPath());

        tap(screen.findViewById(R.id.tvChoose));
        tap(screen.findViewById(R.id.tvDelete));
        // The audio screen uses its own least_one message, not the check_least_one_item message
        // the picture screen shows.
        assertEquals(screen.getString(R.string.least_one), toast());
        // In manage mode, the tap ticks old.mp3 and starts nothing.
        tap(row(screen, 1, -1));
        assertNull("a tap in manage mode opens nothing", shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.findViewById(R.id.tvSelectAll).isSelected());
        // Ticking new.mp3 as well lights select-all; the next tap unticks it, leaving only old.mp3
        // to delete.
        tap(row(screen, 0, -1));
        assertTrue(screen.findViewById(R.id.tvSelectAll).isSelected());
        tap(row(screen, 0, -1));

        allowDelete(screen, () -> rows(screen) == 1);
        assertEquals("new.mp3", AudioManagerActivity.getAudioAdapter(screen).getItem(0).getName());
        assertFalse(new File(dir, "old.mp3").exists());
    }

    @Test
    public void documentsFromStorageEntryListDocsOnlyAndDeleteTicked() throws Exception {
        // Three files go into the Files collection, but only the pdf and the txt are listed; the
        // jpg is filtered out.
        add(MediaStore.Files.getContentUri("external"), "report.pdf", "2024/03/01 09:00", false);
        add(MediaStore.Files.getContentUri("external"), "notes.txt", "2024/03/02 09:00", false);
        add(MediaStore.Files.getContentUri("external"), "photo.jpg", "2024/03/03 09:00", false);
        ShadowEnvironment.addExternalDir(dir.getPath()); // the all-files check reads the first external dir
        DocManagerActivity screen = open(R.id.ivStorage);
        assertEquals(2, rows(screen));
        // notes.txt is newer, so it is row 0 and report.pdf is row 1.
        assertEquals("notes.txt", DocManagerActivity.getDocAdapter(screen).getItem(0).getName());
        assertFalse("loading dialog closed", ShadowDialog.getLatestDialog().isShowing());

        tap(row(screen, 1, -1));
        assertEquals(new File(dir, "report.pdf").getPath(), shadowOf(screen).getNextStartedActivity().getData().getPath());

        tap(screen.findViewById(R.id.tvChoose));
        // Select-all ticks both; unticking notes.txt then unlights select-all and leaves only
        // report.pdf for deletion.
        tap(screen.findViewById(R.id.tvSelectAll));
        assertTrue(DocManagerActivity.getDocAdapter(screen).getItem(1).isSelected());
        tap(row(screen, 0, -1));
        assertFalse(screen.findViewById(R.id.tvSelectAll).isSelected());

        allowDelete(screen, () -> rows(screen) == 1);
        assertEquals("notes.txt", DocManagerActivity.getDocAdapter(screen).getItem(0).getName());
        assertFalse(new File(dir, "report.pdf").exists());
    }
}
