/*
 * View-binding holder for the resources fragment layout: three SeparatedCheckbox views, two
 * separator images, a top bar and a FrameLayout content area. inflate creates the root without
 * attaching it, adds it to the parent on request and calls bind. bind fetches the seven children
 * by ID in order. It returns the holder when all of them exist and otherwise throws with the
 * resource name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

import androidx.viewbinding.ViewBindings;

public final class ResourcesBinding {

  @NonNull
  public final SeparatedCheckbox checkContactUs;

  @NonNull
  public final SeparatedCheckbox checkFaq;

  @NonNull
  public final SeparatedCheckbox checkResources;

  @NonNull
  public final ImageView imgSeparator0;

  @NonNull
  public final ImageView imgSeparator1;

  @NonNull
  public final FrameLayout resourceContent;

  @NonNull
  public final RelativeLayout rltTopBar;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; reached only from bind after all seven lookups succeed, so each field is non-null.
   */
  private ResourcesBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatedCheckbox checkContactUs, @NonNull SeparatedCheckbox checkFaq,
      @NonNull SeparatedCheckbox checkResources, @NonNull ImageView imgSeparator0,
      @NonNull ImageView imgSeparator1, @NonNull FrameLayout resourceContent,
      @NonNull RelativeLayout rltTopBar) {
    this.rootView = rootView;
    this.checkContactUs = checkContactUs;
    this.checkFaq = checkFaq;
    this.checkResources = checkResources;
    this.imgSeparator0 = imgSeparator0;
    this.imgSeparator1 = imgSeparator1;
    this.resourceContent = resourceContent;
    this.rltTopBar = rltTopBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the fragment's own root; attachment, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of this block with id set to its ID; for example, if
    // img_separator_1 is absent, the four lookups before it pass, id becomes img_separator_1 and
    // the code after the block reports it.
    missingId: {
      id = R.id.check_contact_us;
      SeparatedCheckbox checkContactUs =
          (SeparatedCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (checkContactUs == null) {
        break missingId;
      }

      id = R.id.check_faq;
      SeparatedCheckbox checkFaq = (SeparatedCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (checkFaq == null) {
        break missingId;
      }

      id = R.id.check_resources;
      SeparatedCheckbox checkResources =
          (SeparatedCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (checkResources == null) {
        break missingId;
      }

      id = R.id.img_separator_0;
      ImageView imgSeparator0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator0 == null) {
        break missingId;
      }

      id = R.id.img_separator_1;
      ImageView imgSeparator1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator1 == null) {
        break missingId;
      }

      id = R.id.resource_content;
      FrameLayout resourceContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (resourceContent == null) {
        break missingId;
      }

      // rltTopBar is a nested RelativeLayout found by ID, separate from the root that is cast at
      // the end.
      id = R.id.rlt_top_bar;
      RelativeLayout rltTopBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltTopBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found.
      return new ResourcesBinding((RelativeLayout) rootView, checkContactUs, checkFaq,
          checkResources, imgSeparator0, imgSeparator1, resourceContent, rltTopBar);
    }
    // Resolves the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
