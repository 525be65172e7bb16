/*
 * Abstract data binding with final references to an audio list screen's views: a container, the
 * list, an empty-state text, select-all, send and back, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_audio.xml, in ascending id order as ActivityAudioBindingImpl passes them.
 */
public abstract class ActivityAudioBinding extends ViewDataBinding {
  public final StkRelativeLayout container;

  public final StkRecycleView rvAudio;

  /**
   * Named tvEmpty here, whereas the app and contact bindings call the same kind of view emptyView.
   */
  public final TextView tvEmpty;

  public final TextView selectAll;

  public final AdaptionSizeTextView tvSend;

  public final TextView back;

  public ActivityAudioBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout container, StkRecycleView rvAudio, TextView tvEmpty, TextView selectAll,
      AdaptionSizeTextView tvSend, TextView back) {
    // Zero observed local fields; no data variables are watched.
    super(bindingComponent, root, 0);
    this.container = container;
    this.rvAudio = rvAudio;
    this.tvEmpty = tvEmpty;
    this.selectAll = selectAll;
    this.tvSend = tvSend;
    this.back = back;
  }
}
