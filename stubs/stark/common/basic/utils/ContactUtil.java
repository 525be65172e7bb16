// Stand-in for stark.common.basic (utils.ContactUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {
    /** Every phone number in the contacts, with its contact's name, sorted by name (needs READ_CONTACTS). */
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor c = Utils.getApp().getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME + " ASC")) {
            while (c != null && c.moveToNext()) {
                list.add(new ContactInfo(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }
}
