// Stand-in for Blankj AndroidUtilCode (ConvertUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.util.Locale;

public final class ConvertUtils {

    /** Size text with the given number of decimals, e.g. (1572864, 1) gives "1.5MB". Negative sizes give "". */
    public static String byte2FitMemorySize(long byteSize, int precision) {
        if (byteSize < 0) {
            return "";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = byteSize;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes lose the decimals and TB is added here, unlike the library.
        return String.format(Locale.US, "%." + (unit == 0 ? 0 : precision) + "f%s", size, units[unit]);
    }
}
