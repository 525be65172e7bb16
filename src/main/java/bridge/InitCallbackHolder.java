/*
 * A mutable slot for the init config, which stays null until assigned.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Holds the init config whose callback gets the download-dialog button events.
 */
public final class InitCallbackHolder {
    public MediationInitConfig initConfig;
}
