/*
 * Holds the views of the manager tab: five frame entries for apps, audio, photos, storage and
 * video; a top bar; two containers named eventContainer1 and eventContainer5; and two text views
 * for storage figures. Despite their iv prefix, the five entries are FrameLayouts, so code that
 * treats them as ImageViews will not compile.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of fragment_manager.xml, in ascending id order as FragmentManagerBindingImpl passes them.
 */
public abstract class FragmentManagerBinding extends ViewDataBinding {
  public final FrameLayout ivApk;

  public final FrameLayout ivAudio;

  public final FrameLayout ivPhoto;

  public final FrameLayout ivStorage;

  public final FrameLayout ivVideo;

  public final LinearLayout topBar;

  public final StkRelativeLayout eventContainer1;

  public final StkRelativeLayout eventContainer5;

  public final TextView tvAvailableSize;

  public final TextView tvStorageInfo;

  /**
   * Ten views arrive by position. The five FrameLayouts sit together in id order, and a misplaced
   * one would compile but bind the field to another entry.
   */
  public FragmentManagerBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout ivApk, FrameLayout ivAudio, FrameLayout ivPhoto, FrameLayout ivStorage,
      FrameLayout ivVideo, LinearLayout topBar, StkRelativeLayout eventContainer1,
      StkRelativeLayout eventContainer5, TextView tvAvailableSize, TextView tvStorageInfo) {
    super(bindingComponent, root, 0);
    this.ivApk = ivApk;
    this.ivAudio = ivAudio;
    this.ivPhoto = ivPhoto;
    this.ivStorage = ivStorage;
    this.ivVideo = ivVideo;
    this.topBar = topBar;
    this.eventContainer1 = eventContainer1;
    this.eventContainer5 = eventContainer5;
    this.tvAvailableSize = tvAvailableSize;
    this.tvStorageInfo = tvStorageInfo;
  }
}
