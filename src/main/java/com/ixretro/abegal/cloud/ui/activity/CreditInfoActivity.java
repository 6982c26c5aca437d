/*
 * Collects the card number, expiry month, expiry year and CVV, and returns them to the calling
 * activity in a RESULT_OK intent. Submit refuses if any field is blank after trimming and shows a
 * toast instead; otherwise the screen finishes.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudCreditCardInfoActivityBinding;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.WidgetToast;

/**
 * Card entry for a credit card payment: hands the card number, expiry month/year and CVV back to
 * the product page, which tokenizes them with Braintree. Every field must be filled in.
 */
@Route(path = "/album/CreditInfoActivity")
public class CreditInfoActivity extends LibBindingActivity<CloudCreditCardInfoActivityBinding, LibViewModel> {

    @Override
    public int initContextLayout() {
        return R.layout.cloud_credit_card_info_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.cloud_ali_credit_card));
        binding.btnCardSubmit.setOnClickListener(v -> {
            // Each field is trimmed first, so a field holding only spaces counts as empty.
            String cardNumber = binding.etCardNumber.getText().toString().trim();
            String month = binding.etExpirationMonth.getText().toString().trim();
            String year = binding.etExpirationYear.getText().toString().trim();
            String cvv = binding.etCvv.getText().toString().trim();
            // Only emptiness is checked here; digits, length and the month range are passed on as
            // typed.
            if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(month) || TextUtils.isEmpty(year) || TextUtils.isEmpty(cvv)) {
                WidgetToast.showMessage(getString(R.string.cloud_card_info_empty));
                return;
            }
            // The caller must read these exact keys, including "expirationY" for the year. All
            // values stay strings.
            Intent data = new Intent();
            data.putExtra("cardNumber", cardNumber);
            data.putExtra("expirationMonth", month);
            data.putExtra("expirationY", year);
            data.putExtra("cvv", cvv);
            // Leaving by the back button instead returns no data and the platform's default
            // canceled result.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
