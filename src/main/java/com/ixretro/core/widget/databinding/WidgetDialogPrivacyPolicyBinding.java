/*
 * Holds ten views of the privacy policy dialog as public final fields: one ImageView, two
 * LinearLayouts and seven TextViews. Each is set once by the constructor from what the
 * implementing subclass passes in.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ABPrivacyPolicyDialog: the summary and the two documents, the agree and disagree buttons, the back arrow and the switch between the two agreement layouts.
 */
public abstract class WidgetDialogPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * layoutMain and layoutAlternate are typed LinearLayout, so the layout has to use that class
     * for both ids, or the subclass's casts throw ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * btnShowAlternate and btnShowMain are plain TextViews, so their click handling is whatever
     * callers attach to them.
     */
    @NonNull
    public final TextView btnShowAlternate;
    @NonNull
    public final LinearLayout layoutAlternate;
    @NonNull
    public final TextView btnShowMain;
    @NonNull
    public final TextView tvDisagree;
    @NonNull
    public final TextView tvAgree;

    /**
     * Parameter order follows the slot numbers 1 to 10 that the subclass reads, so inserting a
     * view means shifting every later slot and argument.
     */
    protected WidgetDialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout layoutMain
        , TextView tvContent
        , TextView tvPrivacyPolicy
        , TextView tvUserAgreement
        , TextView btnShowAlternate
        , LinearLayout layoutAlternate
        , TextView btnShowMain
        , TextView tvDisagree
        , TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutMain = layoutMain;
        this.tvContent = tvContent;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.btnShowAlternate = btnShowAlternate;
        this.layoutAlternate = layoutAlternate;
        this.btnShowMain = btnShowMain;
        this.tvDisagree = tvDisagree;
        this.tvAgree = tvAgree;
    }
}
