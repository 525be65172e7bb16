/*
 * Lists installed apps keyed by ApkBean.pkgName. Each bind looks up the icon, name, version,
 * package path and size through AppUtils and formats the title as name(version) with no space
 * before the bracket. The selection mark follows the bean's own selected flag, and lastIndex picks
 * the one row that hides its share button.
 */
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

public class ApkAdapter extends BaseDBRVAdapter<ApkBean, ItemRvAppStyleBinding> {

    /**
     * Defaults to 0, so the first row hides its share button until outside code sets another
     * position.
     */
    public int lastIndex;

    public ApkAdapter() {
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
        dataBinding.appDetailsTv.setText(item.pkgName);
        // The size is that of the installed package file found by getAppPath.
        String apkSize = FileUtils.getSize(AppUtils.getAppPath(item.pkgName));
        dataBinding.appSize.setText(apkSize);
        dataBinding.ivSel.setSelected(item.isSelected());
        // The row whose position equals lastIndex hides its share button; a new
        // lastIndex shows only after rows rebind.
        int pos = holder.getAdapterPosition();
        dataBinding.shareTv.setVisibility(lastIndex == pos ? View.GONE : View.VISIBLE);
    }

}
