// Stand-in for stark.common.basic (base.BaseTabFragmentHomeActivity): written from this project's callers; not the library's code.
package stark.common.basic.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Home screen with tab pages: each page is a fragment shown in the container view
 * getFragmentContainerId() when its tab view is clicked; the first page shows at start.
 */
public abstract class BaseTabFragmentHomeActivity<B extends ViewDataBinding> extends BaseNoModelActivity<B> {
    private List<FragmentViewBinder> mBinders;

    /** A page and the tab view that shows it. */
    public static class FragmentViewBinder {
        public final Fragment fragment;
        public final View tabView;

        public FragmentViewBinder(Fragment fragment, View tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }

    /** Id of the view in this screen's layout that holds the pages. */
    protected abstract int getFragmentContainerId();

    /** The pages in tab order (called once, after initView and initData). */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            binder.tabView.setOnClickListener(v -> onTabItemClick(this, binder, v));
        }
        if (!mBinders.isEmpty()) {
            onTabItemClick(this, mBinders.get(0), mBinders.get(0).tabView);
        }
    }

    /** Shows binder's page, hides the others and marks binder's tab view selected. */
    public static void onTabItemClick(BaseTabFragmentHomeActivity host, FragmentViewBinder binder, View view) {
        FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
        for (Object o : host.mBinders) {
            FragmentViewBinder b = (FragmentViewBinder) o;
            b.tabView.setSelected(b == binder);
            if (b == binder) {
                if (!b.fragment.isAdded()) {
                    transaction.add(host.getFragmentContainerId(), b.fragment);
                }
                transaction.show(b.fragment);
            } else if (b.fragment.isAdded()) {
                transaction.hide(b.fragment);
            }
        }
        transaction.commitNow();
    }
}
