// Stand-in for Blankj AndroidUtilCode (a permission request step): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

/** Only used as a type; nothing is read from it. */
public final class t_2 {
}
