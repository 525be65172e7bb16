/*
 * Lists documents with their name, a detail line of last-modified time and size, a selection mark
 * shown only in edit mode, and a type icon. The icon is chosen by comparing the path's extension,
 * dot included, against a fixed set of exact strings.
 */
package flc.ast.adapter;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvDocStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;

public class DocAdapter extends BaseDBRVAdapter<MediaInfo, ItemRvDocStyleBinding> {

    public boolean editMode;

    public DocAdapter() {
        super(R.layout.item_rv_doc_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvDocStyleBinding> holder, MediaInfo item) {
        super.convert(holder, item);
        ItemRvDocStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        StringBuilder info = new StringBuilder();
        File file = FileUtils.getFileByPath(item.getPath());
        long lastModified = file != null ? file.lastModified() : -1;
        String time2String = TimeUtils.millis2String(lastModified, "yyyy/MM/dd HH:mm");
        // Time and size share one line, joined by two spaces.
        info.append(time2String).append("  ");
        String length1 = FileUtils.getSize(item.getPath());
        info.append(length1);
        dataBinding.tvDate.setText(info.toString());
        dataBinding.ivSel.setVisibility(editMode ? View.VISIBLE : View.GONE);
        dataBinding.ivSel.setSelected(item.isSelected());
        int res;
        // The extension runs from the last dot of the whole path and keeps the dot;
        // "/a/b.report.docx" gives ".docx". A path with no dot is kept whole, so it gets the
        // default icon.
        String name = item.getPath().substring(Math.max(0, item.getPath().lastIndexOf(".")));
        // Matching is case-sensitive, and only pdf and txt accept an upper-case form, so
        // "REPORT.DOCX" falls through to ic_doc_default.
        if (name.equals(".pdf") || name.equals(".PDF")) {
            res = R.mipmap.ic_doc_pdf;
        } else if (name.equals(".ppt") || name.equals(".pptx")) {
            res = R.mipmap.ic_doc_ppt;
        } else if (name.equals(".txt") || name.equals(".TXT")) {
            res = R.mipmap.ic_doc_txt;
        } else if (name.equals(".doc") || name.equals(".docx")) {
            res = R.mipmap.ic_doc_doc;
        } else if (name.equals(".xls") || name.equals(".xlsx")) {
            res = R.mipmap.ic_doc_excel;
        } else if (name.equals(".doc") || name.equals(".docx")) {
            res = R.mipmap.ic_doc_doc;
        } else if (name.equals(".zip") || name.equals(".rar")) {
            res = R.mipmap.ic_doc_zip;
        } else {
            // This branch is also reached when the last dot sits in a directory name. For
            // "/dir.v2/readme" the suffix is ".v2/readme", which matches nothing.
            res = R.mipmap.ic_doc_default;
        }
        dataBinding.ivIcon.setImageResource(res);
    }

}
