/*
 * Holds the views of the media management screen: an album recycler and its title, a manager
 * toggle, a bottom bar holding cancel, delete and select-all, and an empty-state image. The
 * binding only keeps references; it has no logic, so showing, hiding and reacting to these views
 * is done by whatever code holds the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_pic_video_manager.xml, in ascending id order as
 * ActivityPicVideoManagerBindingImpl passes them.
 */
public abstract class ActivityPicVideoManagerBinding extends ViewDataBinding {
  public final ImageView ivManager;

  public final LinearLayout llBottom;

  public final StkRelativeLayout event1Container;

  public final StkRecycleView rvAlbum;

  public final TextView tvAlbumTitle;

  public final TextView tvCancel;

  public final StkTextView tvDelete;

  public final ImageView emptyView;

  public final TextView tvSelectAll;

  /**
   * Nine views arrive by position. Several share the ImageView or TextView type, so a misordered
   * call still compiles; keep the order aligned with the layout's ascending id order.
   */
  public ActivityPicVideoManagerBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivManager, LinearLayout llBottom, StkRelativeLayout event1Container,
      StkRecycleView rvAlbum, TextView tvAlbumTitle, TextView tvCancel, StkTextView tvDelete,
      ImageView emptyView, TextView tvSelectAll) {
    super(bindingComponent, root, 0);
    this.ivManager = ivManager;
    this.llBottom = llBottom;
    this.event1Container = event1Container;
    this.rvAlbum = rvAlbum;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.emptyView = emptyView;
    this.tvSelectAll = tvSelectAll;
  }
}
