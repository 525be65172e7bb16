// Stand-in for the GroMore mediation GDT adapter (com.bytedance.msdk): written from this project's callers; not the library's code.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A network ad seen by mediation: mGMAd gets its events as status-code maps; the bid price is
 * kept for the loader.
 */
public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    protected double cpm;
    protected String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
