// Stand-in for EpMedia (VideoHandle.EpEditor): written from this project's callers; not the library's code.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Video jobs run by the system's ffmpeg on a background thread. */
public final class EpEditor {
    /**
     * Runs the host's ffmpeg binary as a process, whereas EpMedia runs its own bundled ffmpeg
     * inside the app.
     */
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * Re-encodes in to out (container from out's extension; MPEG-4 video and AAC audio in .3gp) at
     * width x height (rounded down to even; kept when either is not positive) and video bitrate in bits
     * per second (kept when not positive).
     */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(List.of(FFMPEG, "-y", "-nostdin", "-hide_banner", "-i", in));
        if (width > 0 && height > 0) {
            cmd.add("-vf");
            cmd.add("scale=" + (width & ~1) + ":" + (height & ~1));
        }
        if (bitrate > 0) {
            cmd.add("-b:v");
            cmd.add(String.valueOf(bitrate));
        }
        if (out.endsWith(".3gp")) {
            // 3gp's defaults: AMR audio, which this ffmpeg can't encode, and H.263, which takes five frame sizes.
            cmd.addAll(List.of("-c:v", "mpeg4", "-c:a", "aac"));
        }
        cmd.add(out);
        new Thread(() -> run(cmd, listener), "EpEditor").start();
    }

    private static void run(List<String> cmd, OnEditorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        boolean ok;
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            double duration = 0;
            StringBuilder line = new StringBuilder();
            InputStream log = process.getInputStream();
            for (int ch = log.read(); ch != -1; ch = log.read()) {
                if (ch != '\r' && ch != '\n') {
                    line.append((char) ch);
                    continue;
                }
                Matcher d = DURATION.matcher(line);
                Matcher t = TIME.matcher(line);
                if (duration == 0 && d.find()) {
                    duration = seconds(d);
                } else if (duration > 0 && t.find()) {
                    float progress = (float) Math.min(1, seconds(t) / duration);
                    main.post(() -> listener.onProgress(progress));
                }
                line.setLength(0);
            }
            ok = process.waitFor() == 0;
        } catch (IOException e) {
            ok = false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ok = false;
        }
        main.post(ok ? listener::onSuccess : listener::onFailure);
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
