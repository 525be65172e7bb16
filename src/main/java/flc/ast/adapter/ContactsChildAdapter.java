/*
 * Uses the same two-provider layout as the contact list but over ChildBean items, with
 * MultiTypeItemProvider given argument 1. editMode, selectAll and lastIndex are left public for
 * callers and for the providers that hold this adapter.
 */
package flc.ast.adapter;

import app.picker.MultiTypeItemProvider;

import flc.ast.bean.ChildBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ContactsChildAdapter extends StkProviderMultiAdapter<ChildBean> {

    public int lastIndex;

    public boolean editMode;

    public boolean selectAll;

    public ContactsChildAdapter() {
        addItemProvider(new StkEmptyProvider<ChildBean>(84));
        addItemProvider(new MultiTypeItemProvider(this, 1));

    }
}
