/*
 * Holds the views of the format tab: a top bar, two image entries named ivChangRecord and
 * ivSelectVideoFormat, and two containers named eventContainer1 and eventContainer5.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of fragment_format.xml, in ascending id order as FragmentFormatBindingImpl passes them.
 */
public abstract class FragmentFormatBinding extends ViewDataBinding {
  public final ImageView ivChangRecord;

  public final ImageView ivSelectVideoFormat;

  public final LinearLayout topBar;

  public final StkRelativeLayout eventContainer1;

  public final StkRelativeLayout eventContainer5;

  /**
   * The ImageView arguments and the StkRelativeLayout arguments each come in a pair of the same
   * type, so swapping either pair compiles but leaves each field on the other view.
   */
  public FragmentFormatBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivChangRecord, ImageView ivSelectVideoFormat, LinearLayout topBar,
      StkRelativeLayout eventContainer1, StkRelativeLayout eventContainer5) {
    super(bindingComponent, root, 0);
    this.ivChangRecord = ivChangRecord;
    this.ivSelectVideoFormat = ivSelectVideoFormat;
    this.topBar = topBar;
    this.eventContainer1 = eventContainer1;
    this.eventContainer5 = eventContainer5;
  }
}
