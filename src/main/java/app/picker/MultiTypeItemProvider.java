/*
 * One item provider class serves three list layouts, picked by the viewType given at construction.
 * Type 0 binds a ContactInfo row for ContactsAdapter, type 1 binds a ChildBean row for
 * ContactsChildAdapter, and any other value binds an AboutItem title row for DefAboutItemAdapter.
 * The adapter field must be the adapter matching that type, since convert casts it accordingly.
 * getLayoutId maps the same value to a layout, while getItemViewType reports 1 for all three.
 */
package app.picker;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.adapter.ContactsChildAdapter;
import flc.ast.bean.ChildBean;

import java.util.Iterator;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

public final class MultiTypeItemProvider extends BaseItemProvider {
    public final int viewType;
    public final StkProviderMultiAdapter adapter;

    public MultiTypeItemProvider(StkProviderMultiAdapter adapter, int type) {
        super();
        this.viewType = type;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // viewType and the adapter's class must agree; type 0 with a ContactsChildAdapter, for
        // example, fails with ClassCastException at the cast.
        switch (this.viewType) {
            case 0:
                ContactInfo contactInfo = (ContactInfo) obj;
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.adapter;
                // A contact counts as selected when its name equals any entry of selectedNames, so
                // contacts sharing a name are marked together; the scan stops at the first match.
                Iterator it = contactsAdapter.selectedNames.iterator();
                boolean selected = false;
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (contactInfo.getName().equals(str)) {
                        selected = true;
                        break;
                    }
                }
                int adapterPosition = baseViewHolder.getAdapterPosition();
                baseViewHolder.setVisible(R.id.indexName, contactsAdapter.lastIndex != adapterPosition);
                // name_index shows the first character of the name; there is no empty check on
                // this path, so the name must be non-empty.
                baseViewHolder.setText(R.id.name_index, contactInfo.getName().substring(0, 1));
                baseViewHolder.getView(R.id.isClickImage).setSelected(selected);
                baseViewHolder.setText(R.id.name_text, contactInfo.getName());
                baseViewHolder.setText(R.id.tel_text, contactInfo.getPhone());
                break;
            case 1:
                ChildBean childBean = (ChildBean) obj;
                int adapterPosition2 = baseViewHolder.getAdapterPosition();
                ContactsChildAdapter contactsChildAdapter = (ContactsChildAdapter) this.adapter;
                // The index header is hidden only at lastIndex.
                baseViewHolder.setVisible(R.id.indexName, contactsChildAdapter.lastIndex != adapterPosition2);
                // An empty or null name skips setting name_index, leaving whatever text the view
                // already holds.
                if (!TextUtils.isEmpty(childBean.getName())) {
                    baseViewHolder.setText(R.id.name_index, childBean.getName().substring(0, 1));
                }
                if (contactsChildAdapter.editMode) {
                    baseViewHolder.getView(R.id.isClickImage).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.isClickImage).setSelected(childBean.isSelected());
                } else {
                    // Outside edit mode the mark is only hidden; its selected state is left as it
                    // was.
                    baseViewHolder.getView(R.id.isClickImage).setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.name_text, childBean.getName());
                baseViewHolder.setText(R.id.tel_text, childBean.getTell());
                break;
            default:
                AboutItem aboutItem = (AboutItem) obj;
                baseViewHolder.setText(R.id.tv_title, aboutItem.getTitle());
                // The divider is hidden on the last real data item; with 4 items, only position 3
                // has no line.
                baseViewHolder.setVisible(R.id.v_line, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                break;
        }
    }

    @Override
    public final int getItemViewType() {
        // Each branch returns 1, so every instance of this provider registers under the same view
        // type whatever viewType it was given.
        switch (this.viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return R.layout.item_contacts;
            case 1:
                return R.layout.item_contacts_1;
            default:
                return R.layout.item_def_about_content_text;
        }
    }
}
