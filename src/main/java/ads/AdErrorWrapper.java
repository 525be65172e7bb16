/*
 * Carries one AdError inside a result map so the receiving callback can read it back out.
 */
package ads;

import com.qq.e.comm.util.AdError;

/**
 * A GDT error handed over under key 50006.
 */
public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
