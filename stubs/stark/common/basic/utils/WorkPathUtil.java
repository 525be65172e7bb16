// Stand-in for stark.common.basic (utils.WorkPathUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {
    /** A new path in the app's work folder for a video named like srcPath (its extension; .mp4 if none). */
    public static String generateVideoFilePath(String srcPath) {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        int dot = srcPath.lastIndexOf('.');
        String ext = dot >= 0 && dot > srcPath.lastIndexOf('/') ? srcPath.substring(dot) : ".mp4";
        return new File(dir, System.currentTimeMillis() + ext).getPath();
    }
}
