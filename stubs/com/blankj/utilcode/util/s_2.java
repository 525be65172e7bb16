// Stand-in for Blankj AndroidUtilCode (permission "ask again" answer): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

public interface s_2 {
    /** true asks for the permissions again, false gives up. */
    void onPermissionsResult(boolean again);
}
