/*
 * Drives ClickDispatcher through its numbered modes and checks the side effect of each onClick.
 * Modes 1 to 3 forward a click to the item listener of three kinds of list adapter, mode 4
 * switches a home tab, and mode 5 answers a permission explanation dialog. Each dispatcher is
 * built from a mode and two objects whose order depends on the mode.
 */
package app.background.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.bridge.AdCallbackAdapter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import flc.ast.HomeActivity;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.fragment.ManagerFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    /**
     * One shared view lets each listener check that it receives exactly the clicked view.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    /** Sets the position the list gives a holder when it binds it. */
    private static <H extends RecyclerView.ViewHolder> H at(H holder, int position) throws Exception {
        // Holders built outside a RecyclerView have no position, so the private field is written
        // by reflection. For example, at(holder, 3) makes the dispatcher report position 3.
        Field f = RecyclerView.ViewHolder.class.getDeclaredField("mPosition");
        f.setAccessible(true);
        f.setInt(holder, position);
        return holder;
    }

    @Test
    public void listModesSendTheClickToTheAdaptersItemListenerWithTheHoldersPosition() throws Exception {
        List<String> clicks = new ArrayList<>();
        BaseBinderAdapter binder = new BaseBinderAdapter() {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
            }
        };
        binder.setOnItemClickListener((adapter, v, pos) -> clicks.add("binder " + pos + (adapter == binder) + (v == view)));
        ContactsAdapter provider = new ContactsAdapter();
        provider.setOnItemClickListener((adapter, v, pos) -> clicks.add("provider " + pos + (adapter == provider) + (v == view)));
        MultiItemTypeAdapter easy = new MultiItemTypeAdapter();
        ViewHolder easyHolder = at(new ViewHolder(view), 2);
        easy.setOnItemClickListener((v, holder, pos) -> clicks.add("easy " + pos + (holder == easyHolder) + (v == view)));

        // Modes 1 and 2 take the holder then the adapter, while mode 3 takes the adapter then the
        // holder. "binder 1truetrue" means position 1 with both the adapter and view identity
        // checks true.
        new ClickDispatcher(1, at(new BaseViewHolder(view), 1), binder).onClick(view);
        new ClickDispatcher(2, at(new BaseViewHolder(view), 3), provider).onClick(view);
        new ClickDispatcher(3, easy, easyHolder).onClick(view);
        assertEquals(List.of("binder 1truetrue", "provider 3truetrue", "easy 2truetrue"), clicks);
    }

    @Test
    public void tabModeShowsThatTabsPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // mBinders is read reflectively to get the third tab's binder object (index 2), which mode
        // 4 needs alongside the activity.
        Field tabs = BaseTabFragmentHomeActivity.class.getDeclaredField("mBinders");
        tabs.setAccessible(true);
        Object managerTab = ((List<?>) tabs.get(home)).get(2);
        View tabView = home.findViewById(flc.ast.R.id.tabManager);
        new ClickDispatcher(4, home, managerTab).onClick(tabView);
        ShadowLooper.idleMainLooper();
        // After the switch, only the manager fragment may be visible. The class name labels which
        // fragment failed.
        for (Fragment f : home.getFragmentManager().getFragments()) {
            assertEquals(f.getClass().getSimpleName(), f instanceof ManagerFragment, !f.isHidden());
        }
        assertTrue(tabView.isSelected());
    }

    @Test
    public void permissionExplanationAnswerAsksAgainOnYesAndFinishesOnNo() {
        // Makes a real request so that PermissionUtils.sInstance exists for the answer handler to
        // read.
        PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request();
        // Not created, so no request is in flight, as once the first one was answered (Android
        // answers a request made while another is in flight at once, with an empty result).
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class).get();
        AdCallbackAdapter answer = new AdCallbackAdapter(new PermissionUtils.PermissionActivityImpl(), trans);
        // The camera was granted then: only the microphone is still to ask.
        PermissionUtils.sInstance.mPermissionsRequest = List.of(Manifest.permission.RECORD_AUDIO);
        View yes = new View(trans), no = new View(trans);
        // button1 and button2 are the platform ids of a dialog's positive and negative buttons;
        // the dispatcher tells yes from no by these ids.
        yes.setId(android.R.id.button1);
        no.setId(android.R.id.button2);

        new ClickDispatcher(5, trans, answer).onClick(yes);
        ShadowActivity.PermissionsRequest asked = shadowOf(trans).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        assertEquals(1, asked.requestCode);
        assertFalse(trans.isFinishing());

        new ClickDispatcher(5, trans, answer).onClick(no);
        assertTrue(trans.isFinishing());
        // sInstance is static, so it is cleared to keep later tests from seeing this request.
        PermissionUtils.sInstance = null;
    }
}
