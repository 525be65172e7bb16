// Stand-in for stark.common.basic (device.StorageUtil): written from this project's callers; not the library's code.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {
    /** Figures of the internal storage (the data partition). */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
