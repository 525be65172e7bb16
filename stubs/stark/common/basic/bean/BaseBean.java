// Stand-in for stark.common.basic (bean.BaseBean): written from this project's callers; not the library's code.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
