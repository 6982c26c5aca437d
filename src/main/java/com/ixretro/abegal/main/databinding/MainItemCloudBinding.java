/*
 * Declares typed references to the 28 views of main_item_cloud, plus static factories that inflate
 * that layout or bind an already inflated view into this type. A subclass constructor finds the
 * views and passes them to the protected constructor. That constructor stores each view in a final
 * field, so the references stay fixed for the life of the binding. Overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.main_item_cloud and cast the result.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Abstract, so only a subclass that locates the views can create an instance; callers obtain one
 * through bind or inflate.
 */
public abstract class MainItemCloudBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainItemBg;

  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final AppCompatImageView ivCloudCall;

  @NonNull
  public final AppCompatImageView ivCloudCallBg;

  @NonNull
  public final AppCompatImageView ivCloudCircle;

  @NonNull
  public final AppCompatImageView ivCloudFence;

  @NonNull
  public final AppCompatImageView ivCloudFenceBg;

  @NonNull
  public final AppCompatImageView ivCloudFire;

  @NonNull
  public final AppCompatImageView ivCloudFireBg;

  @NonNull
  public final AppCompatImageView ivCloudGif;

  @NonNull
  public final AppCompatImageView ivCloudIcon;

  @NonNull
  public final AppCompatImageView ivCloudImg;

  @NonNull
  public final AppCompatImageView ivCloudPir;

  @NonNull
  public final AppCompatImageView ivCloudPirBg;

  @NonNull
  public final AppCompatImageView ivCloudRadar;

  @NonNull
  public final AppCompatImageView ivCloudRadarBg;

  @NonNull
  public final AppCompatImageView ivPet;

  @NonNull
  public final AppCompatImageView ivPetBg;

  @NonNull
  public final ImageView noteOne;

  @NonNull
  public final ImageView noteTwo;

  @NonNull
  public final TextView personMoreThree;

  @NonNull
  public final AppCompatImageView personOne;

  @NonNull
  public final AppCompatImageView personTwo;

  @NonNull
  public final RelativeLayout rlAiPerson;

  @NonNull
  public final TextView tvCloudDate;

  @NonNull
  public final TextView tvCloudTime;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final View vCloudVerticalLine;

  /**
   * The 28 view parameters follow the field order. Many share the type AppCompatImageView, so an
   * argument swapped between two of them still compiles but wires the wrong view, and the mistake
   * only shows at run time. The local field count is passed unchanged to ViewDataBinding.
   */
  protected MainItemCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainItemBg, AppCompatImageView itemDelete, AppCompatImageView ivCloudCall,
      AppCompatImageView ivCloudCallBg, AppCompatImageView ivCloudCircle,
      AppCompatImageView ivCloudFence, AppCompatImageView ivCloudFenceBg,
      AppCompatImageView ivCloudFire, AppCompatImageView ivCloudFireBg,
      AppCompatImageView ivCloudGif, AppCompatImageView ivCloudIcon,
      AppCompatImageView ivCloudImg, AppCompatImageView ivCloudPir,
      AppCompatImageView ivCloudPirBg, AppCompatImageView ivCloudRadar,
      AppCompatImageView ivCloudRadarBg, AppCompatImageView ivPet,
      AppCompatImageView ivPetBg, ImageView noteOne, ImageView noteTwo, TextView personMoreThree,
      AppCompatImageView personOne, AppCompatImageView personTwo, RelativeLayout rlAiPerson,
      TextView tvCloudDate, TextView tvCloudTime, TextView tvPersonName, View vCloudVerticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainItemBg = clMainItemBg;
    this.itemDelete = itemDelete;
    this.ivCloudCall = ivCloudCall;
    this.ivCloudCallBg = ivCloudCallBg;
    this.ivCloudCircle = ivCloudCircle;
    this.ivCloudFence = ivCloudFence;
    this.ivCloudFenceBg = ivCloudFenceBg;
    this.ivCloudFire = ivCloudFire;
    this.ivCloudFireBg = ivCloudFireBg;
    this.ivCloudGif = ivCloudGif;
    this.ivCloudIcon = ivCloudIcon;
    this.ivCloudImg = ivCloudImg;
    this.ivCloudPir = ivCloudPir;
    this.ivCloudPirBg = ivCloudPirBg;
    this.ivCloudRadar = ivCloudRadar;
    this.ivCloudRadarBg = ivCloudRadarBg;
    this.ivPet = ivPet;
    this.ivPetBg = ivPetBg;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
    this.personMoreThree = personMoreThree;
    this.personOne = personOne;
    this.personTwo = personTwo;
    this.rlAiPerson = rlAiPerson;
    this.tvCloudDate = tvCloudDate;
    this.tvCloudTime = tvCloudTime;
    this.tvPersonName = tvPersonName;
    this.vCloudVerticalLine = vCloudVerticalLine;
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static MainItemCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters, as LayoutInflater
    // does, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemCloudBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from main_item_cloud.
    return (MainItemCloudBinding)bind(bindingComponent, view, R.layout.main_item_cloud);
  }

  @Deprecated
  @NonNull
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root before the binding is returned.
    return (MainItemCloudBinding)inflateInternal(inflater, R.layout.main_item_cloud, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MainItemCloudBinding)inflateInternal(inflater, R.layout.main_item_cloud, null, false, bindingComponent);
  }
}
