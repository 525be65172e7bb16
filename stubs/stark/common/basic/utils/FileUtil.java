// Stand-in for stark.common.basic (utils.FileUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    /** A new file path in the app's storage folder dir (e.g. "/videoRecord"), named by the time, ending with suffix. */
    public static String generateFilePath(String dir, String suffix) {
        return PathUtils.getFilesPathExternalFirst() + dir + "/" + System.currentTimeMillis() + suffix;
    }
}
