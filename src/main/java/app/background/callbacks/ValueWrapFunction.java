/*
 * A Function whose behavior is fixed by mode at construction. Mode 0 reads the create time from a
 * SendBean, and modes 1, 2 and any other value wrap the input as a single-item Flowable, Maybe or
 * Observable.
 */
package app.background.callbacks;

import flc.ast.bean.SendBean;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

/**
 * 按 mode 取值或包装值的函数。
 *
 * <p>0 取 {@link SendBean} 的创建时间，1、2 及其余分别包装成 Flowable、Maybe、Observable。
 */
public final class ValueWrapFunction implements Function {
    public final int mode;

    public ValueWrapFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object item) {
        switch (mode) {
            case 0:
                // In this mode an input that is not a SendBean throws ClassCastException.
                return ((SendBean) item).getCreateTime();
            case 1:
                return Flowable.just(item);
            case 2:
                return Maybe.just(item);
            default:
                return Observable.just(item);
        }
    }
}
