/*
 * Holds typed references to the nineteen views of the main_activity layout, among them a
 * DrawerLayout, a NavigationView, a BlurView, several ConstraintLayouts, image views, a
 * RecyclerView and two text views. The static inflate and bind methods pass the main_activity
 * layout id and DataBindingUtil's default component to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the found views to the protected constructor. No included binding
 * is registered here, so none of these fields is a child binding.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Holds typed references to the views of the main_activity layout.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout appMainContent;

  /**
   * A Material Components NavigationView, typed so callers can use its navigation API without
   * casting.
   */
  @NonNull
  public final com.google.android.material.navigation.NavigationView appMainNav;

  /**
   * A view from the eightbitlab blurview library, kept under its own type so its methods can be
   * called directly.
   */
  @NonNull
  public final eightbitlab.com.blurview.BlurView bvView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInsertAddDevice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainHead;

  /**
   * Typed as a DrawerLayout so callers can open and close drawers through this field without
   * casting.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout dlMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInsert;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainToolbarInsert;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainToolbarServer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainToolbarSlide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMessageInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSort;

  /**
   * Typed as a RecyclerView; rvMainMenuLogo below is an image view even though the two names share
   * a prefix.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainMenu;

  /**
   * Holds an AppCompatImageView, not a list.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rvMainMenuLogo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Each argument is a view already found in the inflated layout, in the order of the fields
   * above. The subclass must pass its slots in this same order, because two arguments of the same
   * type can be swapped without any compile error.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout appMainContent, com.google.android.material.navigation.NavigationView appMainNav, eightbitlab.com.blurview.BlurView bvView, androidx.constraintlayout.widget.ConstraintLayout clInsertAddDevice, androidx.constraintlayout.widget.ConstraintLayout clMainContent, androidx.constraintlayout.widget.ConstraintLayout clMainHead, androidx.drawerlayout.widget.DrawerLayout dlMain, androidx.appcompat.widget.AppCompatImageView ivClose, androidx.appcompat.widget.AppCompatImageView ivInsert, androidx.appcompat.widget.AppCompatImageView ivMainToolbarInsert, androidx.appcompat.widget.AppCompatImageView ivMainToolbarServer, androidx.appcompat.widget.AppCompatImageView ivMainToolbarSlide, androidx.appcompat.widget.AppCompatImageView ivMainTopLeftIcon, androidx.appcompat.widget.AppCompatImageView ivMessageInfo, androidx.appcompat.widget.AppCompatImageView ivSort, androidx.recyclerview.widget.RecyclerView rvMainMenu, androidx.appcompat.widget.AppCompatImageView rvMainMenuLogo, android.widget.TextView tvTitle, android.widget.TextView tvUserName) {
    // The local field count is passed through unchanged, and this constructor only assigns final
    // fields after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.appMainNav = appMainNav;
    this.bvView = bvView;
    this.clInsertAddDevice = clInsertAddDevice;
    this.clMainContent = clMainContent;
    this.clMainHead = clMainHead;
    this.dlMain = dlMain;
    this.ivClose = ivClose;
    this.ivInsert = ivInsert;
    this.ivMainToolbarInsert = ivMainToolbarInsert;
    this.ivMainToolbarServer = ivMainToolbarServer;
    this.ivMainToolbarSlide = ivMainToolbarSlide;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.ivMessageInfo = ivMessageInfo;
    this.ivSort = ivSort;
    this.rvMainMenu = rvMainMenu;
    this.rvMainMenuLogo = rvMainMenuLogo;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. With a null root there is nothing to
    // attach to.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated main_activity layout, because the cast relies on
    // the layout id passed here.
    return (MainActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity);
  }
}
