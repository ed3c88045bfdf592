/*
 * Wraps an already inflated layout root as a typed holder; bind() rejects a null view and casts
 * the view to LinearLayoutCompat, so a root of any other type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearIncludeBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  private LinearIncludeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LinearIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearIncludeBinding((LinearLayoutCompat) rootView);
  }
}
