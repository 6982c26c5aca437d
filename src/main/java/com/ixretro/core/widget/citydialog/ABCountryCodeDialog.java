/*
 * A bottom sheet dialog fragment: onCreateView reads and parses the country JSON asset into a
 * CountryAdapter, onStart sizes the window and pins it to the screen bottom, and resume and
 * dismiss are forwarded to an optional DialogCommonListener. A fragment recreated through the
 * no-argument constructor gets full height, cancelable true and no listeners, since none of these
 * are saved.
 */
package com.ixretro.core.widget.citydialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.citydialog.bean.CountryInfo;
import com.ixretro.core.widget.databinding.DialogCountryCodeBinding;
import com.ixretro.core.widget.dialog.ABDialogFragment;
import com.ixretro.core.widget.listener.DialogCommonListener;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the countries of assets/countrycode.json with their dialling codes.
 * Picking one closes it and reports the country name and "+code".
 */
public class ABCountryCodeDialog extends ABDialogFragment {

    /**
     * This dialog passes two strings: the display name, then "+" followed by the code.
     */
    public interface OnResultListener {
        void onResult(Object... values);
    }

    /**
     * Window height given to setLayout in onStart; the no-argument constructor uses MATCH_PARENT.
     */
    private final int height;
    /**
     * Applied through setCancelable each time onStart runs.
     */
    private final boolean cancelable;
    private OnResultListener onResultListener;
    private DialogCommonListener dialogCommonListener;

    public ABCountryCodeDialog() {
        this(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * @param height window height in px
     */
    public ABCountryCodeDialog(int height) {
        this(height, true);
    }

    /**
     * @param cancelable whether back and a touch outside close the sheet
     */
    public ABCountryCodeDialog(int height, boolean cancelable) {
        this.height = height;
        this.cancelable = cancelable;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void setOnDialogCommonListener(DialogCommonListener dialogCommonListener) {
        this.dialogCommonListener = dialogCommonListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCountryCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_country_code, container, false);
        // true shows each country's dialling code in its row.
        CountryAdapter adapter = new CountryAdapter(inflater.getContext(), true);
        binding.ilCountryCode.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.ilCountryCode.setAdapter(adapter);
        // The asset is read and parsed on the main thread each time the view is created.
        adapter.setData(loadCountries());
        // Only the tapped entity is used; the sheet is dismissed before the result is sent.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            dismiss();
            if (onResultListener != null) {
                onResultListener.onResult(entity.getDisplayName(), "+" + entity.getCode());
            }
        });
        binding.ivCountryCodeClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private List<CountryInfo> loadCountries() {
        // try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStream in = Utils.getApp().getAssets().open("countrycode.json")) {
            // Maps JSON keys written in lower case with underscores onto camelCase field names.
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            List<CountryInfo> list = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<List<CountryInfo>>() {
            }.getType());
            // Chinese names follow the app's LCODE string resource, not the device locale, and
            // only for these two values.
            String lcode = getString(R.string.LCODE);
            if (list != null && (lcode.equals("zh-Hans") || lcode.equals("zh-Hant"))) {
                for (CountryInfo info : list) {
                    info.setDisplayMode(CountryInfo.DISPLAY_MODE_CHINESE);
                }
            }
            // Gson returns null for an empty document; an empty list stands in so the adapter
            // always gets a list.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when the fragment has no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            setCancelable(cancelable);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            // Transparent, so only the layout's own background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogCommonListener != null) {
            dialogCommonListener.onResume();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogCommonListener != null) {
            dialogCommonListener.onDismiss();
        }
    }
}
