/*
 * Checks ValueWrapFunction. Mode 0 maps a SendBean to its creation time string, and modes 1, 2 and
 * 7 wrap the item in a one-item Flowable, Maybe or Observable respectively.
 */
package app.background.callbacks;

import static org.junit.Assert.assertEquals;

import flc.ast.bean.SendBean;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import org.junit.Test;

public class ValueWrapFunctionTest {
    @Test
    public void modeZeroReadsTheRecordTime() {
        SendBean bean = new SendBean();
        bean.setCreateTime("2026/12/15 10:30");
        assertEquals("2026/12/15 10:30", new ValueWrapFunction(0).apply(bean));
    }

    @Test
    public void otherModesWrapTheItem() {
        // The casts fail if a mode yields the wrong reactive type; blocking reads then prove the
        // item passes through unchanged.
        assertEquals("x", ((Flowable<?>) new ValueWrapFunction(1).apply("x")).blockingFirst());
        assertEquals("x", ((Maybe<?>) new ValueWrapFunction(2).apply("x")).blockingGet());
        assertEquals("x", ((Observable<?>) new ValueWrapFunction(7).apply("x")).blockingFirst());
    }
}
