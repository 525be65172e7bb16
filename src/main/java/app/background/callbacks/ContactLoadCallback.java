/*
 * Reads all contacts in the background. In accept it drops entries without a name or a phone, then
 * shows the rest in the contact adapter or shows the empty view. The dialog is closed at the end
 * in every branch.
 */
package app.background.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.activity.ContactActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 联系人加载回调。
 */
public final class ContactLoadCallback implements RxUtil.Callback<List<ContactInfo>> {
    public final ContactActivity activity;

    public ContactLoadCallback(ContactActivity activity) {
        this.activity = activity;
    }


    @Override
    public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
        emitter.onNext(ContactUtil.getAllContact());
    }

    @Override
    public void accept(List<ContactInfo> contactInfos) {
        ContactActivity target = activity;
        if (contactInfos == null || contactInfos.size() == 0) {
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            target.mDataBinding.rvContact.setVisibility(View.GONE);
        } else {
            // 去掉没有姓名或号码的联系人
            for (int i = 0; i < contactInfos.size(); i++) {
                if (TextUtils.isEmpty(contactInfos.get(i).getName()) || TextUtils.isEmpty(contactInfos.get(i).getPhone())) {
                    contactInfos.remove(i);
                    // After a removal the next element shifts into slot i, so i is stepped back to
                    // check it. For [A, B, C] where B lacks a phone, B is removed at i = 1, i
                    // drops to 0 and returns to 1, so C is still checked.
                    i--;
                }
            }
            // The filter can empty a list that was not empty before, so emptiness is checked a
            // second time.
            if (!CollectionUtils.isEmpty(contactInfos)) {
                target.mDataBinding.emptyView.setVisibility(View.GONE);
                target.mDataBinding.rvContact.setVisibility(View.VISIBLE);
                ContactActivity.getContactAdapter(target).setNewInstance(contactInfos);
                ContactActivity.getContactAdapter(target).lastIndex = contactInfos.size() - 1;
                ContactActivity.getContactAdapter(target).notifyDataSetChanged();
            } else {
                target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
                target.mDataBinding.rvContact.setVisibility(View.GONE);
            }
        }
        target.dismissDialog();
    }
}
