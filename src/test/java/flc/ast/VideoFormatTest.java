/*
 * Drives the app's format page end to end under Robolectric. It builds real clips with the host's
 * ffmpeg, puts them in a fake media store, and walks from the home tab through the video picker to
 * the format screen. There it sets container, resolution, bitrate and name through the screen's
 * dialogs, then checks the converted file with ffprobe. Conversion runs on a background thread, so
 * await keeps idling the main looper until the screen reacts, and tap idles around each click for
 * the same reason. The last test covers the records screen, which lists, opens and deletes files
 * in the videoRecord folder that conversion writes to.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.activity.ChangeRecordActivity;
import flc.ast.activity.PicVideoActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.dialog.FormatIngDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Format page: convert a picked video (J9) and manage the converted files (J10). */
@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {
    /**
     * Installed for every test in setUp; openFormatScreen adds the one video the picker will list.
     */
    private FakeMediaStore store;
    /**
     * Folder the converted files must land in and the records screen lists; tests expect it absent
     * until a conversion succeeds or the test creates it.
     */
    private File records;
    /**
     * Kept so the first test can check that a successful conversion also finishes the picker.
     */
    private PicVideoActivity picker;

    @Before
    public void setUp() {
        store = FakeMediaStore.install();
        records = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "videoRecord");
        // Granted up front so the picker can query media without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Moves the main looper's clock one second ahead first, which runs any task posted with a
     * delay up to then and keeps clicks at least a second apart in looper time; idling after the
     * click runs what the click posted, such as a dialog or a started intent.
     */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls for up to 60 s of wall-clock time. Each round runs the main looper's queue, where
     * background work posts its results, then sleeps 20 ms so those threads can move on; past the
     * limit the test fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Runs ffmpeg's tool and returns its output. */
    private static String run(String... cmd) throws Exception {
        // Merging stderr into stdout lets one read drain everything, and reading to the end before
        // waitFor keeps the tool from blocking on a full pipe; a non-zero exit fails with the
        // output as the message.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** ffprobe's key=value lines for the first video stream's size and the container. */
    private static Map<String, String> probe(File file) throws Exception {
        Map<String, String> values = new HashMap<>();
        // With default=nw=1 each value comes back as a bare key=value line, e.g. width=320, so the
        // map gets width, height, format_name and bit_rate; bit_rate is the container's, since it
        // is asked only of format.
        for (String line : run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=format_name,bit_rate", "-of", "default=nw=1", file.getPath()).split("\n")) {
            // Splits at the first '=', so a value containing '=' stays whole; a line with no '='
            // would throw.
            values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
        return values;
    }

    /**
     * The entry id picks the screen: ivChangRecord leads to ChangeRecordActivity, any other entry
     * to the picker. Robolectric only records the started intent, so the activity is built from
     * that intent by hand.
     */
    private Activity openFromFormatPage(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.tabFormat));
        tap(home.findViewById(entry));
        Intent intent = shadowOf(home).getNextStartedActivity();
        return entry == R.id.ivChangRecord ? Robolectric.buildActivity(ChangeRecordActivity.class, intent).setup().get()
                : Robolectric.buildActivity(PicVideoActivity.class, intent).setup().get();
    }

    /** Format page > pick the one video > the format screen. */
    private VideoFormatActivity openFormatScreen(File video) throws Exception {
        store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video, 1700000000L);
        picker = (PicVideoActivity) openFromFormatPage(R.id.ivSelectVideoFormat);
        ViewGroup grid = picker.findViewById(R.id.rvList);
        // The grid fills asynchronously, so the test waits for its single item before tapping.
        await(() -> grid.getChildCount() == 1);
        // Ticks the video, then tvSend starts the format screen, whose recorded intent is built
        // into the returned activity.
        tap(grid.getChildAt(0));
        tap(picker.findViewById(R.id.tvSend));
        Intent intent = shadowOf(picker).getNextStartedActivity();
        return Robolectric.buildActivity(VideoFormatActivity.class, intent).setup().get();
    }

    /**
     * Opens the option list behind a label and taps the entry at that index in the dialog's
     * rvList; e.g. format index 2 is mkv in the first test.
     */
    private static void choose(Activity screen, int label, int item) {
        tap(screen.findViewById(label));
        tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rvList)).getChildAt(item));
    }

    /**
     * Types the name into the rename dialog and confirms with secondImage; the dialog may refuse
     * it, as the third test shows for a blank name.
     */
    private static void rename(Activity screen, String name) {
        tap(screen.findViewById(R.id.tvName));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(name);
        tap(dialog.findViewById(R.id.secondImage));
    }

    /** Makes a three-second video from ffmpeg's inputs and tells the retriever its size and bitrate. */
    private static File video(String name, String... inputs) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Each input is a lavfi generator, e.g. testsrc for picture or sine for sound; -t 3 stops
        // the output after three seconds.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error"));
        for (String input : inputs) {
            cmd.addAll(List.of("-f", "lavfi", "-i", input));
        }
        cmd.addAll(List.of("-t", "3", video.getPath()));
        run(cmd.toArray(new String[0]));
        Map<String, String> source = probe(video);
        // Robolectric's retriever decodes nothing and returns only metadata registered for the
        // path, so the app sees the size and bitrate ffprobe measured.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, source.get("width"));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, source.get("height"));
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, source.get("bit_rate"));
        return video;
    }

    @Test
    public void convertsToChosenContainerAndScaleUnderNewNameAndClosesScreens() throws Exception {
        File video = video("clip.mp4", "testsrc=size=320x240:rate=10");
        // Read before converting, so the output's bitrate can be compared against it.
        int sourceBitrate = Integer.parseInt(probe(video).get("bit_rate"));
        VideoFormatActivity screen = openFormatScreen(video);

        // Indexes 2, 2 and 0 pick mkv, 720P and 250kbps, as the label check below confirms.
        choose(screen, R.id.tvFormat, 2);
        choose(screen, R.id.tvResolution, 2);
        choose(screen, R.id.tvCodeRate, 0);
        assertEquals("mkv 720P 250kbps", ((TextView) screen.findViewById(R.id.tvFormat)).getText() + " "
                + ((TextView) screen.findViewById(R.id.tvResolution)).getText() + " "
                + ((TextView) screen.findViewById(R.id.tvCodeRate)).getText());
        rename(screen, "holiday");
        // Converting shows FormatIngDialog at once; the screen finishes only when the background
        // job reports success.
        tap(screen.findViewById(R.id.tvConvert));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FormatIngDialog);
        await(screen::isFinishing);

        // Only the renamed file is in the folder, carrying the chosen container's extension.
        assertEquals(List.of("holiday.mkv"), Arrays.asList(records.list()));
        Map<String, String> out = probe(new File(records, "holiday.mkv"));
        // matroska,webm is ffprobe's name for mkv; 720P turned 320x240 into 192x144, which is 0.6
        // of each side.
        assertEquals("matroska,webm 192x144", out.get("format_name") + " " + out.get("width") + "x" + out.get("height"));
        assertTrue("250kbps asks for 0.4 of the source's bitrate", Integer.parseInt(out.get("bit_rate")) < sourceBitrate / 2);
        FormatIngDialog progress = (FormatIngDialog) ShadowDialog.getLatestDialog();
        // Progress above zero shows onProgress reached the dialog's seek bar before the dialog was
        // dismissed.
        assertTrue(progress.mSbProgress.getProgress() > 0 && !progress.isShowing());
        // Success also finishes the picker left behind the format screen.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void convertsVideoWithSoundTo3gpAtChosenScale() throws Exception {
        // sine adds an audio track, so the 3gp output has sound to encode.
        VideoFormatActivity screen = openFormatScreen(video("talk.mp4", "testsrc=size=420x300:rate=10", "sine"));
        choose(screen, R.id.tvFormat, 3);
        choose(screen, R.id.tvResolution, 2);
        rename(screen, "talk");
        tap(screen.findViewById(R.id.tvConvert));
        await(screen::isFinishing);

        File out = new File(records, "talk.3gp");
        // The same 720P choice gives 0.6 of 420x300, which is 252x180.
        assertEquals("252x180", probe(out).get("width") + "x" + probe(out).get("height"));
        // The audio stream must be AAC, the codec the editor sets for 3gp.
        assertEquals("codec_name=aac", run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=codec_name", "-of", "default=nw=1", out.getPath()).trim());
    }

    @Test
    public void emptyNameConvertsNothingAndFailedJobReportsAndEnablesConvertAgain() throws Exception {
        // A text file with a video name: no metadata is registered for it, and ffmpeg fails on it.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.mp4");
        Files.writeString(video.toPath(), "not a video");
        VideoFormatActivity screen = openFormatScreen(video);
        View convert = screen.findViewById(R.id.tvConvert);

        // A name of only spaces is rejected with the input_name toast; the dialog stays open and
        // the name keeps its default, the file name without its extension.
        rename(screen, "   ");
        assertEquals(screen.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        assertTrue("the rename dialog stays open", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("broken", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FormatIngDialog);

        rename(screen, "x");
        tap(convert);
        // Convert stays disabled while the job runs, so waiting for it to come back waits for the
        // failure.
        assertFalse(convert.isEnabled());
        await(convert::isEnabled);
        // The failure toast. After it the progress dialog is closed, no records folder exists, and
        // the screen stays open for another try.
        assertEquals("转换失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(records.exists());
        assertFalse(screen.isFinishing());
    }

    /**
     * Titles of the records list's rows, in on-screen order.
     */
    private static List<String> names(ChangeRecordActivity screen) {
        List<String> names = new ArrayList<>();
        ViewGroup list = screen.findViewById(R.id.rvList);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return names;
    }

    @Test
    public void recordsListNewestFirstOpenAFileAndDeleteOnlyTheTickedOnes() throws Exception {
        ChangeRecordActivity screen = (ChangeRecordActivity) openFromFormatPage(R.id.ivChangRecord);
        // The folder does not exist yet, and the screen shows this as the empty view.
        assertEquals("no folder yet: empty view", View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());

        records.mkdirs();
        String[] files = {"b.mkv", "a.mp4", "c.avi"};
        // Minutes after a common base time, so newest first gives b (2), c (1), a (0).
        long[] minutes = {2, 0, 1};
        for (int i = 0; i < files.length; i++) {
            File f = new File(records, files[i]);
            Files.writeString(f.toPath(), files[i]);
            f.setLastModified(1700000000000L + minutes[i] * 60000L);
        }
        // A fresh screen reads the folder now that the files exist.
        screen = (ChangeRecordActivity) openFromFormatPage(R.id.ivChangRecord);
        assertEquals(List.of("b.mkv", "c.avi", "a.mp4"), names(screen));
        ViewGroup list = screen.findViewById(R.id.rvList);
        // Outside choose mode, tapping row 1 (c.avi) starts an activity whose data is that file's
        // path.
        tap(list.getChildAt(1));
        assertEquals(new File(records, "c.avi").getPath(), shadowOf(screen).getNextStartedActivity().getData().getPath());

        // Enters choose mode and selects all; tapping c.avi then unticks it, which must clear the
        // select-all state.
        tap(screen.findViewById(R.id.tvChoose));
        tap(screen.findViewById(R.id.tvSelectAll));
        tap(list.getChildAt(1));
        assertFalse(screen.findViewById(R.id.tvSelectAll).isSelected());
        tap(screen.findViewById(R.id.tvDelete));
        // Deletion waits for the confirm dialog's positive button. Afterwards only c.avi remains,
        // both on screen and on disk, and the bottom bar is hidden.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals(List.of("c.avi"), names(screen));
        assertEquals(List.of("c.avi"), Arrays.asList(records.list()));
        assertEquals(View.GONE, screen.findViewById(R.id.llBottom).getVisibility());
    }
}
