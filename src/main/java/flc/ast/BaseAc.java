/*
 * Gives screens two helpers that hand a container to EventStatProxy. Its default onClick forwards
 * every click to onClickCallback, which does nothing until a subclass overrides it.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: hooks the two ad/event containers and routes clicks that a screen's
 * onClick does not handle to onClickCallback.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /**
     * A subclass that overrides onClick and calls super for ids it does not handle ends up in
     * onClickCallback.
     */
    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }
}
