/*
 * Holds the views of the video format screen: a GSY video player for preview; text views for the
 * clip's name, format, resolution, frame rate and code rate; a convert action; a back control; and
 * two containers named event1Container and event5Container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_video_format.xml, in ascending id order as
 * ActivityVideoFormatBindingImpl passes them.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
  public final StkRelativeLayout event1Container;

  public final StkRelativeLayout event5Container;

  /**
   * Although it is named like an image, ivBack is typed as a TextView, so ImageView calls on it
   * will not compile.
   */
  public final TextView ivBack;

  public final TextView tvCodeRate;

  public final TextView tvFormat;

  public final TextView tvFrameRate;

  public final TextView tvName;

  public final TextView tvResolution;

  public final TextView tvConvert;

  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoFormatBinding(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout event1Container, StkRelativeLayout event5Container, TextView ivBack,
      TextView tvCodeRate, TextView tvFormat, TextView tvFrameRate, TextView tvName,
      TextView tvResolution, TextView tvConvert, StandardGSYVideoPlayer videoPlayer) {
    // With zero observed fields, changes to any data object never refresh these text views on
    // their own.
    super(bindingComponent, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.tvCodeRate = tvCodeRate;
    this.tvFormat = tvFormat;
    this.tvFrameRate = tvFrameRate;
    this.tvName = tvName;
    this.tvResolution = tvResolution;
    this.tvConvert = tvConvert;
    this.videoPlayer = videoPlayer;
  }
}
