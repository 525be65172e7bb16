package flc.ast.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ItemRvAppStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows for installed apps with at most one selected entry, held in selectedBean.
 */
public class ApkAdapter1 extends BaseDBRVAdapter<ApkBean, ItemRvAppStyleBinding> {

    public boolean editMode;

    public ApkBean selectedBean;

    public ApkAdapter1() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvAppStyleBinding> holder, ApkBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding dataBinding = holder.getDataBinding();
        Drawable drawable = AppUtils.getAppIcon(item.pkgName);
        dataBinding.appIcon.setImageDrawable(drawable);
        String info = AppUtils.getAppName(item.pkgName) + "(" + AppUtils.getAppVersionName(item.pkgName) + ")";
        dataBinding.tvAppName.setText(info);
        // Details line is the package-name label followed by the package name.
        dataBinding.appDetailsTv.setText(getContext().getString(R.string.package_name) + item.pkgName);
        String apkSize = FileUtils.getSize(AppUtils.getAppPath(item.pkgName));
        dataBinding.appSize.setText(apkSize);

        // Selection is by identity: only the exact instance in selectedBean shows selected, not
        // an equal copy; null selects nothing.
        dataBinding.ivSel.setSelected(selectedBean == item);
        dataBinding.ivSel.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

}
