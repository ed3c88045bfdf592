/*
 * Declares the data-binding holder for the main screen layout, exposing the content container, the
 * location selector views and the tab layout with its five tab items. A subclass passes each view
 * to the constructor, which stores it in a public final field. The inflate overloads route through
 * ViewDataBinding.inflateInternal for activity_main and return a detached root that the caller
 * must attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.widgets.CustomTabLayout;
import com.google.android.material.tabs.TabItem;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayoutCompat llLocationName;

  @NonNull
  public final RelativeLayout rltSelectLocation;

  @NonNull
  public final TabItem tabAnalytics;

  @NonNull
  public final TabItem tabGrowers;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TabItem tabProfile;

  @NonNull
  public final TabItem tabResources;

  @NonNull
  public final TabItem tabUsers;

  @NonNull
  public final AppCompatTextView txtLocationName;

  /**
   * Stores each view argument in the field of the same name; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LinearLayoutCompat llLocationName, RelativeLayout rltSelectLocation,
      TabItem tabAnalytics, TabItem tabGrowers, CustomTabLayout tabLayout, TabItem tabProfile,
      TabItem tabResources, TabItem tabUsers, AppCompatTextView txtLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llLocationName = llLocationName;
    this.rltSelectLocation = rltSelectLocation;
    this.tabAnalytics = tabAnalytics;
    this.tabGrowers = tabGrowers;
    this.tabLayout = tabLayout;
    this.tabProfile = tabProfile;
    this.tabResources = tabResources;
    this.tabUsers = tabUsers;
    this.txtLocationName = txtLocationName;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attach is false, so the root comes back detached; the cast relies on
    // the library mapping activity_main to a MainBinding.
    return (MainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
