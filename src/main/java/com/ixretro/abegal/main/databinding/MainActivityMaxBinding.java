/*
 * Exposes thirteen views of main_activity_max, plus static ways to obtain them. The protected
 * constructor receives each view already resolved by a subclass and stores it in a final field in
 * parameter order, so callers must pass arguments in exactly the field order. The inflate
 * overloads go through inflateInternal with DataBindingUtil's default component. bind casts the
 * binding the library returns for an existing view.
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
 * Holds typed references to the views of the main_activity_max layout.
 */
public abstract class MainActivityMaxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout appMainContent;

  @NonNull
  public final com.google.android.material.navigation.NavigationView appMainNav;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustomerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMainHead;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNewsView;

  /**
   * MainActivityMaxBindingImpl fills this from slot 0, the layout root, rather than from an id
   * lookup.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout dlMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMessageInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainMenu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rvMainMenuLogo;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * _localFieldCount is the number of observable fields the base tracks;
   * MainActivityMaxBindingImpl passes 0.
   */
  protected MainActivityMaxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout appMainContent, com.google.android.material.navigation.NavigationView appMainNav, androidx.constraintlayout.widget.ConstraintLayout clAddView, androidx.constraintlayout.widget.ConstraintLayout clCustomerView, androidx.constraintlayout.widget.ConstraintLayout clMainContent, androidx.constraintlayout.widget.ConstraintLayout clMainHead, androidx.constraintlayout.widget.ConstraintLayout clNewsView, androidx.drawerlayout.widget.DrawerLayout dlMain, androidx.appcompat.widget.AppCompatImageView ivMainTopLeftIcon, androidx.appcompat.widget.AppCompatImageView ivMessageInfo, androidx.recyclerview.widget.RecyclerView rvMainMenu, androidx.appcompat.widget.AppCompatImageView rvMainMenuLogo, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainContent = appMainContent;
    this.appMainNav = appMainNav;
    this.clAddView = clAddView;
    this.clCustomerView = clCustomerView;
    this.clMainContent = clMainContent;
    this.clMainHead = clMainHead;
    this.clNewsView = clNewsView;
    this.dlMain = dlMain;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.ivMessageInfo = ivMessageInfo;
    this.rvMainMenu = rvMainMenu;
    this.rvMainMenuLogo = rvMainMenuLogo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static MainActivityMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<MainActivityMaxBinding>inflateInternal(inflater, R.layout.main_activity_max, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<MainActivityMaxBinding>inflateInternal(inflater, R.layout.main_activity_max, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityMaxBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if view carries a binding of a different type.
    return (MainActivityMaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_max);
  }
}
