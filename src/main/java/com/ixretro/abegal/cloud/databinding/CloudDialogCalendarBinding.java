/*
 * Holds typed references to the nineteen id'd views of the cloud_dialog_calendar layout, among
 * them a calendar widget, three wheel pickers, title and time text views, and the layouts that
 * group them. Unlike the activity bindings here, it has no included layout, so the constructor
 * only stores the views and links no child binding. Instances come from the inflate overloads,
 * which inflate the layout, or from the bind overloads, which wrap an inflated view. Both go
 * through ViewDataBinding by layout id, and the component-free forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.R;

/**
 * Binding for cloud_dialog_calendar.
 */
public abstract class CloudDialogCalendarBinding extends ViewDataBinding {
  /**
   * Filled from slot 10 of the mapped view array; slot 9, just before it, is nsCalendarScroll.
   */
  @NonNull
  public final com.ixretro.abegal.cloud.widget.calendar.CalendarView acvCalendar;

  /**
   * Slot 5 of the mapped array.
   */
  @NonNull
  public final android.widget.ImageView ivCalendarClose;

  /**
   * Slot 15, between the end-time text in slot 14 and llCalendarTime in slot 16.
   */
  @NonNull
  public final android.widget.ImageView ivCalendarTimeExpand;

  /**
   * Slot 4; it comes after llCalendarTitle in slot 1 and the year and month texts in slots 2 and
   * 3.
   */
  @NonNull
  public final android.widget.ImageView ivCalendarTitleExpand;

  @NonNull
  public final android.widget.LinearLayout llCalendarHours;

  @NonNull
  public final android.widget.LinearLayout llCalendarTime;

  @NonNull
  public final android.widget.LinearLayout llCalendarTitle;

  @NonNull
  public final android.widget.LinearLayout llCalendarWeeks;

  /**
   * Slot 6, directly before wvYearMonth in slot 7.
   */
  @NonNull
  public final android.widget.LinearLayout llCalendarYearMonth;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsCalendarScroll;

  /**
   * Slot 19, the highest slot, so it is the last id'd view in layout order.
   */
  @NonNull
  public final android.widget.TextView tvCalendarSubmit;

  @NonNull
  public final android.widget.TextView tvCalendarTimeBegin;

  @NonNull
  public final android.widget.TextView tvCalendarTimeEnd;

  @NonNull
  public final android.widget.TextView tvCalendarTitleMonth;

  @NonNull
  public final android.widget.TextView tvCalendarTitleYear;

  /**
   * A plain View in slot 11, between the calendar and llCalendarHours.
   */
  @NonNull
  public final android.view.View vCalendarDividing;

  /**
   * String-typed wheel in slot 17; wvTimeEnd in slot 18 has the same type.
   */
  @NonNull
  public final com.ixretro.core.widget.wheel.ABWheelView<java.lang.String> wvTimeBegin;

  @NonNull
  public final com.ixretro.core.widget.wheel.ABWheelView<java.lang.String> wvTimeEnd;

  /**
   * Picker typed on WheelItem rather than String, unlike the two time wheels; slot 7.
   */
  @NonNull
  public final com.ixretro.core.widget.wheel.ABOptionsPickerView<com.ixretro.core.widget.wheel.WheelItem> wvYearMonth;

  protected CloudDialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.abegal.cloud.widget.calendar.CalendarView acvCalendar,
      android.widget.ImageView ivCalendarClose,
      android.widget.ImageView ivCalendarTimeExpand,
      android.widget.ImageView ivCalendarTitleExpand,
      android.widget.LinearLayout llCalendarHours,
      android.widget.LinearLayout llCalendarTime,
      android.widget.LinearLayout llCalendarTitle,
      android.widget.LinearLayout llCalendarWeeks,
      android.widget.LinearLayout llCalendarYearMonth,
      androidx.core.widget.NestedScrollView nsCalendarScroll,
      android.widget.TextView tvCalendarSubmit,
      android.widget.TextView tvCalendarTimeBegin,
      android.widget.TextView tvCalendarTimeEnd,
      android.widget.TextView tvCalendarTitleMonth,
      android.widget.TextView tvCalendarTitleYear,
      android.view.View vCalendarDividing,
      com.ixretro.core.widget.wheel.ABWheelView<java.lang.String> wvTimeBegin,
      com.ixretro.core.widget.wheel.ABWheelView<java.lang.String> wvTimeEnd,
      com.ixretro.core.widget.wheel.ABOptionsPickerView<com.ixretro.core.widget.wheel.WheelItem> wvYearMonth) {
    // Stores each view as passed; there is no setContainedBinding call, since no field here is a
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acvCalendar = acvCalendar;
    this.ivCalendarClose = ivCalendarClose;
    this.ivCalendarTimeExpand = ivCalendarTimeExpand;
    this.ivCalendarTitleExpand = ivCalendarTitleExpand;
    this.llCalendarHours = llCalendarHours;
    this.llCalendarTime = llCalendarTime;
    this.llCalendarTitle = llCalendarTitle;
    this.llCalendarWeeks = llCalendarWeeks;
    this.llCalendarYearMonth = llCalendarYearMonth;
    this.nsCalendarScroll = nsCalendarScroll;
    this.tvCalendarSubmit = tvCalendarSubmit;
    this.tvCalendarTimeBegin = tvCalendarTimeBegin;
    this.tvCalendarTimeEnd = tvCalendarTimeEnd;
    this.tvCalendarTitleMonth = tvCalendarTitleMonth;
    this.tvCalendarTitleYear = tvCalendarTitleYear;
    this.vCalendarDividing = vCalendarDividing;
    this.wvTimeBegin = wvTimeBegin;
    this.wvTimeEnd = wvTimeEnd;
    this.wvYearMonth = wvYearMonth;
  }

  @NonNull
  public static CloudDialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudDialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding ViewDataBinding builds.
    return ViewDataBinding.<CloudDialogCalendarBinding>inflateInternal(inflater, R.layout.cloud_dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CloudDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudDialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, with no parent layout params.
    return ViewDataBinding.<CloudDialogCalendarBinding>inflateInternal(inflater, R.layout.cloud_dialog_calendar, null, false, component);
  }

  public static CloudDialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudDialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited bind keyed by cloud_dialog_calendar; the cast assumes the view came from this
    // layout.
    return (CloudDialogCalendarBinding)bind(component, view, R.layout.cloud_dialog_calendar);
  }
}
