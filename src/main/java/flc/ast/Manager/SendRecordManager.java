/*
 * Configures BaseCollectManager to keep sent transfer records as a list of SendBean under the key
 * "record", in a store named "send". AppActivity adds a record here before each send.
 */
package flc.ast.Manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.SendBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class SendRecordManager extends BaseCollectManager {
    @Override // stark.common.basic.collect.BaseCollectManager
    public String getKey() {
        return "record";
    }

    @Override // stark.common.basic.collect.BaseCollectManager
    public Type getListType() {
        return new TypeToken<List<SendBean>>() {}.getType();
    }

    @Override // stark.common.basic.collect.BaseCollectManager
    public String getSpName() {
        return "send";
    }
}
