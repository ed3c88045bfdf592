/*
 * Holds the growers screen's views: three filter checkboxes, the search input and its container,
 * two separator images, a progress bar, the list and the top bar, all beside the RelativeLayout
 * root. inflate builds the layout and hands the root to bind. bind looks up ten child ids in a
 * fixed order and stops at the first missing one. Only when all are found is the holder created,
 * so every public field is non-null for screen code.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

import androidx.viewbinding.ViewBindings;

public final class GrowersBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This checkbox uses the app's SeparatedCheckbox type, like the committed and open filters that
   * follow. Casting fails if the layout declares a different view class for these ids.
   */
  @NonNull
  public final SeparatedCheckbox allCheckbox;

  @NonNull
  public final SeparatedCheckbox committedCheckbox;

  @NonNull
  public final SeparatedCheckbox openCheckbox;

  @NonNull
  public final EditText searchInput;

  /**
   * The two separator images come from ids with suffixes 0 and 1 and are kept here as top and
   * bottom.
   */
  @NonNull
  public final ImageView separatorTopImage;

  @NonNull
  public final ImageView separatorBottomImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  private GrowersBinding(@NonNull RelativeLayout rootView, @NonNull SeparatedCheckbox allCheckbox,
      @NonNull SeparatedCheckbox committedCheckbox, @NonNull SeparatedCheckbox openCheckbox,
      @NonNull EditText searchInput, @NonNull ImageView separatorTopImage,
      @NonNull ImageView separatorBottomImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
    this.committedCheckbox = committedCheckbox;
    this.openCheckbox = openCheckbox;
    this.searchInput = searchInput;
    this.separatorTopImage = separatorTopImage;
    this.separatorBottomImage = separatorBottomImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the layout root correct layout params
    // and still returns that root for bind.
    View root = inflater.inflate(R.layout.fragment_growers, parent, false);
    if (attachToParent) {
      // The caller must supply a parent when asking to attach. A null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    // The lookups run in the order check_all, check_committed, check_open, edt_search, the two
    // separators, progress, recycler, rlt_search and rlt_top_bar. If both the progress bar and the
    // list are absent, only progress is reported, because the block is left at the first null.
    missingId: {
      id = R.id.check_all;
      SeparatedCheckbox allCheckbox = (SeparatedCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      id = R.id.check_committed;
      SeparatedCheckbox committedCheckbox = (SeparatedCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (committedCheckbox == null) {
        break missingId;
      }

      id = R.id.check_open;
      SeparatedCheckbox openCheckbox = (SeparatedCheckbox) ViewBindings.findChildViewById(rootView, id);
      if (openCheckbox == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.img_separator_0;
      ImageView separatorTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (separatorTopImage == null) {
        break missingId;
      }

      id = R.id.img_separator_1;
      ImageView separatorBottomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (separatorBottomImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list is looked up under the id recycler. This is not the same id as the recycler in
      // the FAQ layout, so the two layouts are not interchangeable.
      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_search;
      RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rlt_top_bar;
      RelativeLayout topBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new GrowersBinding((RelativeLayout) rootView, allCheckbox, committedCheckbox,
          openCheckbox, searchInput, separatorTopImage, separatorBottomImage, progressBar,
          recyclerView, searchLayout, topBarLayout);
    }
    // The failing id is turned into its package:id/name form, so the exception shows the entry to
    // add to the growers layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
