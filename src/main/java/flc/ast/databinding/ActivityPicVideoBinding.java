/*
 * Holds the views of a screen that lists album media: the album recycler, a text empty-state,
 * select-all and send actions, a title, and a container named event1Container. Each view is stored
 * once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_video.xml, in ascending id order as
 * ActivityPicVideoBindingImpl passes them.
 */
public abstract class ActivityPicVideoBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  public final StkRecycleView rvAlbum;

  public final TextView emptyView;

  public final TextView tvSelectAll;

  public final TextView tvSend;

  public final TextView tvTitle;

  /**
   * The four trailing TextView arguments share one type, so their order must match the layout's id
   * order, or the fields will point at the wrong views.
   */
  public ActivityPicVideoBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout event1Container, StkRecycleView rvAlbum, TextView emptyView,
      TextView tvSelectAll, TextView tvSend, TextView tvTitle) {
    super(bindingComponent, root, 0);
    this.event1Container = event1Container;
    this.rvAlbum = rvAlbum;
    this.emptyView = emptyView;
    this.tvSelectAll = tvSelectAll;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }
}
