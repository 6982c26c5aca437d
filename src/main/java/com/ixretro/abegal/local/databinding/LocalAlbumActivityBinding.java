/*
 * Holds final references to the twelve views of the local album layout, the root ConstraintLayout
 * among them, plus a nullable LocalAlbumViewModel variable, and offers static ways to get an
 * instance. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and those end in
 * ViewDataBinding with R.layout.local_album_activity. A subclass supplies the views once through
 * the protected constructor, so the fields never change afterwards. setViewModel is abstract, so
 * the subclass decides how the variable is stored and whether a rebind follows.
 */
package com.ixretro.abegal.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.R;

/**
 * Binding for local_album_activity.
 */
public abstract class LocalAlbumActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btLocalPhoto;

  @NonNull
  public final android.widget.Button btLocalVideo;

  @NonNull
  public final android.widget.CheckBox cbAllSelected;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDeletePanel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLocalAlbumParent;

  @NonNull
  public final com.ixretro.core.widget.ABDatePicker dpLocalAlbum;

  @NonNull
  public final android.widget.ImageView icDropDown;

  @NonNull
  public final android.widget.LinearLayout llToolbarTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocalAlbum;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvToolbarRight;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  /**
   * Stays null until setViewModel is called on the subclass; getViewModel returns it as is.
   */
  @Bindable
  protected com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive in the
   * alphabetical order of the field names, not in their layout slot order, so a subclass must cast
   * and pass them in exactly this sequence.
   */
  protected LocalAlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btLocalPhoto,
      android.widget.Button btLocalVideo,
      android.widget.CheckBox cbAllSelected,
      androidx.constraintlayout.widget.ConstraintLayout clDeletePanel,
      androidx.constraintlayout.widget.ConstraintLayout clLocalAlbumParent,
      com.ixretro.core.widget.ABDatePicker dpLocalAlbum,
      android.widget.ImageView icDropDown,
      android.widget.LinearLayout llToolbarTitle,
      androidx.recyclerview.widget.RecyclerView rvLocalAlbum,
      android.widget.TextView tvDelete,
      android.widget.TextView tvToolbarRight,
      android.widget.TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLocalPhoto = btLocalPhoto;
    this.btLocalVideo = btLocalVideo;
    this.cbAllSelected = cbAllSelected;
    this.clDeletePanel = clDeletePanel;
    this.clLocalAlbumParent = clLocalAlbumParent;
    this.dpLocalAlbum = dpLocalAlbum;
    this.icDropDown = icDropDown;
    this.llToolbarTitle = llToolbarTitle;
    this.rvLocalAlbum = rvLocalAlbum;
    this.tvDelete = tvDelete;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel viewModel);

  @Nullable
  public com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the returned object this binding type; inflating
    // another layout through this path would not yield a LocalAlbumActivityBinding.
    return ViewDataBinding.<LocalAlbumActivityBinding>inflateInternal(inflater, R.layout.local_album_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root view itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalAlbumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocalAlbumActivityBinding>inflateInternal(inflater, R.layout.local_album_activity, null, false, component);
  }

  /**
   * For a view already inflated from local_album_activity, such as an activity's content view; the
   * default component is used.
   */
  public static LocalAlbumActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalAlbumActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.local_album_activity.
    return (LocalAlbumActivityBinding)bind(component, view, R.layout.local_album_activity);
  }
}
