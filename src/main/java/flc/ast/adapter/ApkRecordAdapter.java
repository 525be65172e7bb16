/*
 * Lists exported APK records. Each row shows the icon of the installed package named in the
 * record, the stored app name and version, the package name, and the size of the file at
 * exportFilePath. At most one row shows as selected, the one whose record is selectedInfo, and the
 * selection mark appears only in edit mode; a change to either field shows after a rebind.
 */
package flc.ast.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.apkextract.lib.model.AeExportInfo;

import flc.ast.R;
import flc.ast.databinding.ItemRvAppStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkRecordAdapter extends BaseDBRVAdapter<AeExportInfo, ItemRvAppStyleBinding> {

    public boolean editMode;

    public AeExportInfo selectedInfo;

    public ApkRecordAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvAppStyleBinding> holder, AeExportInfo item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding dataBinding = holder.getDataBinding();
        Drawable drawable = AppUtils.getAppIcon(item.packageName);
        dataBinding.appIcon.setImageDrawable(drawable);
        // The name and version come from the record itself rather than from AppUtils, with a space
        // before the bracket.
        String info = item.appName + " (" + item.versionName + ")";
        dataBinding.tvAppName.setText(info);
        dataBinding.appDetailsTv.setText(getContext().getString(R.string.package_name) + item.packageName);
        String apkSize = FileUtils.getSize(item.exportFilePath);
        dataBinding.appSize.setText(apkSize);

        // Selection is by identity with selectedInfo; null selects nothing.
        dataBinding.ivSel.setSelected(selectedInfo == item);
        dataBinding.ivSel.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

}
