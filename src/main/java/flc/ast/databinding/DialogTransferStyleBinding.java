/*
 * Holds a transfer dialog's five choices, one StkTextView each, for apps, audio, contacts, images
 * and video.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Views of dialog_transfer_style.xml, in ascending id order as
 * DialogTransferStyleBindingImpl passes them.
 */
public abstract class DialogTransferStyleBinding extends ViewDataBinding {
  public final StkTextView tvApp;

  public final StkTextView tvAudio;

  public final StkTextView tvContacts;

  public final StkTextView tvImage;

  public final StkTextView tvVideo;

  /**
   * All five arguments share one type, so only their order decides which field gets which view.
   * That order follows the layout's id order, which is why tvApp comes before tvVideo.
   */
  public DialogTransferStyleBinding(DataBindingComponent bindingComponent, View root,
      StkTextView tvApp, StkTextView tvAudio, StkTextView tvContacts, StkTextView tvImage,
      StkTextView tvVideo) {
    super(bindingComponent, root, 0);
    this.tvApp = tvApp;
    this.tvAudio = tvAudio;
    this.tvContacts = tvContacts;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
  }
}
