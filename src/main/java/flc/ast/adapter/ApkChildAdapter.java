/*
 * Binds ChildBean rows in one of two modes chosen by installed. For installed packages, getPath()
 * holds a package name and AppUtils supplies the icon, name, version and size. For APK files on
 * disk, getPath() is a file path and the icon is read from the archive itself. Both modes then
 * share the same selection and share-button logic: the mark's visibility follows editMode and its
 * state follows the bean's selected flag, while lastIndex picks the single row that hides its
 * share button. The flags are read on each bind, so a change shows only after the rows rebind.
 */
package flc.ast.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvChildAppStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * installed switches rows between installed packages and APK files on disk; in both cases
 * getPath() supplies the key.
 */
public class ApkChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvChildAppStyleBinding> {

    public boolean editMode;

    public boolean installed;

    public boolean selectAll;

    public int lastIndex;

    public ApkChildAdapter() {
        super(R.layout.item_rv_child_app_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvChildAppStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvChildAppStyleBinding dataBinding = holder.getDataBinding();
        if (installed) {
            Drawable drawable = AppUtils.getAppIcon(item.getPath());
            dataBinding.appIcon.setImageDrawable(drawable);
            // The title reads name(version) with no space before the bracket.
            String info = AppUtils.getAppName(item.getPath()) + "(" + AppUtils.getAppVersionName(item.getPath()) + ")";
            dataBinding.tvAppName.setText(info);
            dataBinding.appDetailsTv.setText(item.getPath());
            String apkSize = FileUtils.getSize(AppUtils.getAppPath(item.getPath()));
            dataBinding.appSize.setText(apkSize);
        } else {
            // Icon of an APK file that is not installed, read from the archive itself
            String apkPath = item.getPath();
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            Drawable drawable = null;
            // getPackageArchiveInfo returns null for a file it cannot parse. The icon then stays
            // null and is still set, which clears any image left over from a recycled row.
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Pointing sourceDir and publicSourceDir at the archive gives the package manager
                // a place to read the uninstalled APK's resources when loadIcon runs.
                applicationInfo.sourceDir = apkPath;
                applicationInfo.publicSourceDir = apkPath;
                try {
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                    Log.e("ApkIconLoader", e.toString());
                    drawable = null;
                }
            }
            dataBinding.appIcon.setImageDrawable(drawable);
            String app = FileUtils.getFileName(item.getPath());
            dataBinding.tvAppName.setText(app);
            String label = getContext().getString(R.string.application_package);
            // Directory part of the path, including the trailing separator
            String path = item.getPath();
            String dirName = "";
            // For "/sdcard/Download/a.apk" this yields "/sdcard/Download/". A blank path, or one
            // with no separator, leaves dirName empty, so only the label shows.
            if (!StringUtils.isSpace(path)) {
                int lastSep = path.lastIndexOf(File.separator);
                if (lastSep != -1) {
                    dirName = path.substring(0, lastSep + 1);
                }
            }
            dataBinding.appDetailsTv.setText(label + dirName);
            String apkSize = FileUtils.getSize(item.getPath());
            dataBinding.appSize.setText(apkSize);
        }

        dataBinding.ivSel.setSelected(item.isSelected());
        // lastIndex defaults to 0, so the first row hides its share button until outside code sets
        // another position.
        int pos = holder.getAdapterPosition();
        dataBinding.shareTv.setVisibility(lastIndex == pos ? View.GONE : View.VISIBLE);

        if (editMode) {
            dataBinding.ivSel.setVisibility(View.VISIBLE);
            dataBinding.ivSel.setSelected(item.isSelected());
        } else {
            dataBinding.ivSel.setVisibility(View.GONE);
        }
        // Marking both text views selected lets a marquee-ellipsized TextView scroll, since it
        // only animates while selected.
        dataBinding.tvAppName.setSelected(true);
        dataBinding.appDetailsTv.setSelected(true);
    }

}
