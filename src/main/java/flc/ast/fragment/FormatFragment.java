/*
 * Fragment page with two actions: choosing a video format, which first asks for image and video
 * access, and opening the conversion record screen. Both click handlers route through onClick,
 * which ignores taps that come in too fast.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.ChangeRecordActivity;
import flc.ast.databinding.FragmentFormatBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class FormatFragment extends BaseNoModelFragment<FragmentFormatBinding> {

    @Override
    public void initData() {
        // The two listeners are set in different init methods, but both lead to the same onClick.
        mDataBinding.ivSelectVideoFormat.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventContainer5);
        mDataBinding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.ivChangRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        int id = v.getId();
        if (id == R.id.ivSelectVideoFormat) {
            // The callback is given this fragment, so what follows once access is granted or
            // denied runs there.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.format_permission_tip))
                    .callback(new FormatPermissionCallback(this))
                    .request();
        } else if (id == R.id.ivChangRecord) {
            startActivity(ChangeRecordActivity.class);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_format;
    }

    @Override
    public int getPageType() {
        // Page type 2 is passed back to the base fragment.
        return 2;
    }
}
