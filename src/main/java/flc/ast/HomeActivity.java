/*
 * Supplies the tab base activity with its layout, the fragment container id and three fragment-tab
 * pairs.
 */
package flc.ast;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.ManagerFragment;
import flc.ast.fragment.TransferFragment;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

/**
 * Launcher: three tab pages, transfer (1), format (2) and manager (3).
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    /**
     * Both setup hooks do nothing here; the screen's content comes from the three fragments.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentContainer;
    }

    /**
     * List order sets tab order: transfer, format, manager. Each call builds new fragment
     * instances, so it should not be relied on to return the same ones twice.
     */
    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        return Arrays.asList(new FragmentViewBinder(new TransferFragment(), mDataBinding.tabTransfer),
                new FragmentViewBinder(new FormatFragment(), mDataBinding.tabFormat),
                new FragmentViewBinder(new ManagerFragment(), mDataBinding.tabManager));
    }
}
