// Stand-in for stark.common.basic (bean.ContactInfo): written from this project's callers; not the library's code.
package stark.common.basic.bean;

/** One phone contact: display name and number. */
public class ContactInfo extends BaseBean {
    private final String name;
    private final String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
