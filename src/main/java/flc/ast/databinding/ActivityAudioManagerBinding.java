/*
 * Abstract data binding with final references to an audio manager screen's views. These are edit,
 * cancel, delete and select-all controls, a bottom bar, the list, back and an image empty view,
 * all fixed in the constructor.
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
 * Views of activity_audio_manager.xml, in ascending id order as
 * ActivityAudioManagerBindingImpl passes them.
 */
public abstract class ActivityAudioManagerBinding extends ViewDataBinding {
  public final ImageView edit;

  public final LinearLayout bottomBar;

  public final StkRelativeLayout container;

  public final StkRecycleView rvAudio;

  public final TextView back;

  public final TextView cancel;

  /**
   * delete is a StkTextView, while cancel and selectAll are plain TextViews.
   */
  public final StkTextView delete;

  public final ImageView emptyView;

  public final TextView selectAll;

  public ActivityAudioManagerBinding(DataBindingComponent bindingComponent, View root,
      ImageView edit, LinearLayout bottomBar, StkRelativeLayout container, StkRecycleView rvAudio,
      TextView back, TextView cancel, StkTextView delete, ImageView emptyView, TextView selectAll) {
    // Zero observed local fields. Each argument lands unchanged in its field, so a null argument
    // leaves that field null.
    super(bindingComponent, root, 0);
    this.edit = edit;
    this.bottomBar = bottomBar;
    this.container = container;
    this.rvAudio = rvAudio;
    this.back = back;
    this.cancel = cancel;
    this.delete = delete;
    this.emptyView = emptyView;
    this.selectAll = selectAll;
  }
}
