/*
 * Multi-type contact list built from two item providers, the second given this adapter and type
 * argument 0. selectedNames starts empty, and it and lastIndex are public state that outside code,
 * or the providers holding this adapter, can read.
 */
package flc.ast.adapter;

import app.picker.MultiTypeItemProvider;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

public class ContactsAdapter extends StkProviderMultiAdapter<ContactInfo> {

    public List<String> selectedNames = new ArrayList<>();

    public int lastIndex;

    public ContactsAdapter() {
        addItemProvider(new StkEmptyProvider<ContactInfo>(84));
        addItemProvider(new MultiTypeItemProvider(this, 0));

    }
}
