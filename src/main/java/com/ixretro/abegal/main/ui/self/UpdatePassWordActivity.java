/*
 * Lets a signed-in user set a new password after requesting a verification code, sent to the
 * stored phone number or, when none is stored, to the stored email. Tapping the send button asks
 * the view model for a code, and when the view model's mSendSMSCode live data fires, a 60-second
 * countdown locks that button and shows the seconds left. Three text watchers keep the confirm
 * button greyed until the code and both password fields hold text. The confirm tap checks that the
 * two passwords match and pass the password rule before handing all three values to the view
 * model, whose success live data closes the screen.
 */
package com.ixretro.abegal.main.ui.self;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainUpdatePassWordBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/main/UpdatePassWordActivity")
public class UpdatePassWordActivity extends LibBindingActivity<MainUpdatePassWordBinding, SelfViewModel> implements View.OnClickListener {
    /**
     * Length of the resend lock in seconds; countDown reads it both for the number of ticks and
     * for the value each tick shows.
     */
    int count_time = 60;

    /**
     * Holds the countdown subscription so onDestroy can stop it; without it the interval would
     * keep ticking after the activity is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int initContextLayout() {
        return R.layout.main_update_pass_word;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.self_update_pwd));
        initView();
        initLiveData();
        initListener();

        // Blocks taps before any field is filled, since the text watchers adjust the button only
        // once a field changes.
        binding.btnUpdatePassConfirm.setClickable(false);
    }

    /**
     * Counts down from count_time to zero once a second. With count_time at 60, take(61) lets
     * interval emit 0 through 60, and map turns these into 60, 59, ... 0. The first label, "60S",
     * comes at once because the initial delay is 0, and the last, "0S", comes sixty seconds later,
     * after which onComplete unlocks the button.
     */
    private void countDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .take(count_time+1)
                .map(aLong -> count_time - aLong)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is registered before the view is touched so onDestroy can
                        // cancel the run; the send button stays locked and greyed until completion
                        // or error.
                        mDisposables.add(d);
                        if (binding != null) {
                            binding.btnUpdatePassSendCode.setEnabled(false);
                            binding.btnUpdatePassSendCode.setBackgroundResource(R.drawable.bg_update_password_radius);
                            binding.btnUpdatePassSendCode.setTextColor(ABResourcesUtil.getColor(R.color.colorDividing));
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(binding!=null){
                            // Shows the seconds left with an S suffix, so a value of 42 becomes
                            // "42S".
                            binding.btnUpdatePassSendCode.setText(aLong+"S");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a timer error the button is unlocked with a retry label, so the user
                        // is not left with a button that never comes back.
                        if (binding != null) {
                            binding.btnUpdatePassSendCode.setText(getString(R.string.retry));
                            binding.btnUpdatePassSendCode.setEnabled(true);
                            binding.btnUpdatePassSendCode.setBackgroundResource(R.drawable.bg_theme_stroke);
                            binding.btnUpdatePassSendCode.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(binding!=null){
                            // After the last tick the send-code label and theme styling come back,
                            // so the user can ask for another code.
                            binding.btnUpdatePassSendCode.setText(getString(R.string.self_update_new_pwd_obtion));
                            binding.btnUpdatePassSendCode.setEnabled(true);
                            binding.btnUpdatePassSendCode.setBackgroundResource(R.drawable.bg_theme_stroke);
                            binding.btnUpdatePassSendCode.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));
                        }
                    }
                });
    }

    /**
     * Installs the same check on all three inputs, so editing any one of them re-evaluates the
     * confirm button; each watcher reads every field, not only the one that changed.
     */
    private void initListener() {
        binding.etUpdatePassNewPasswordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = binding.etUpdatePassVcode.getText().toString().trim();
                String passwold = binding.etUpdatePassNewPassword.getText().toString().trim();
                String passwordnew = binding.etUpdatePassNewPasswordConfirm.getText().toString().trim();
                // Given setEnable's flag, true here greys the button when any trimmed field is
                // empty, including a field holding only spaces; false makes it clickable once all
                // three hold text.
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(passwold) || TextUtils.isEmpty(passwordnew)) {
                    setEnable(binding.btnUpdatePassConfirm, true);
                } else {
                    setEnable(binding.btnUpdatePassConfirm, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etUpdatePassNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = binding.etUpdatePassVcode.getText().toString().trim();
                String passwold = binding.etUpdatePassNewPassword.getText().toString().trim();
                String passwordnew = binding.etUpdatePassNewPasswordConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(passwold) || TextUtils.isEmpty(passwordnew)) {
                    setEnable(binding.btnUpdatePassConfirm, true);
                } else {
                    setEnable(binding.btnUpdatePassConfirm, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etUpdatePassVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = binding.etUpdatePassVcode.getText().toString().trim();
                String passwold = binding.etUpdatePassNewPassword.getText().toString().trim();
                String passwordnew = binding.etUpdatePassNewPasswordConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(passwold) || TextUtils.isEmpty(passwordnew)) {
                    setEnable(binding.btnUpdatePassConfirm, true);
                } else {
                    setEnable(binding.btnUpdatePassConfirm, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initLiveData() {
        // The countdown starts only when the view model posts to mSendSMSCode, not on the tap
        // itself; the posted value is ignored.
        viewModel.mSendSMSCode.observe(this, l -> countDown());
        // Any success value posted by the view model closes the screen; the integer itself is not
        // inspected.
        viewModel.getSuccess().observe(this, integer -> finish());
    }

    private void initView() {
        binding.btnUpdatePassSendCode.setOnClickListener(this);
        binding.btnUpdatePassConfirm.setOnClickListener(this);
    }

    // Passing true greys the button out and makes it unclickable; false restores the theme look.
    private void setEnable(ABThemeButton view, boolean enable) {
        if (enable) {
            view.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorGray8c));
            view.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorGray8c));
            view.setClickable(false);
            view.setIsShadowed(false);
        } else {
            view.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme));
            view.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme));
            view.setClickable(true);
            view.setIsShadowed(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Closing through ActivityCompat.finishAfterTransition lets any shared-element transition
        // play in reverse.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the countdown so its callbacks no longer update
        // the screen being destroyed.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The code goes to the stored mobile number; if that is empty the stored email is used
        // instead, and an "@" in the value picks email delivery over SMS.
        if (view.getId() == R.id.btn_update_pass_send_code) {
            String phone = ABUserWrapper.getInstance().obtainUserMobile();
            String email = "";
            if(TextUtils.isEmpty(phone)){
                 email = ABUserWrapper.getInstance().obtainUserEmail();
                phone = email;
            }
            // For example, a value containing "@" goes to sendEmailCode, while a number made only
            // of digits goes to sendSMSCode.
            if(phone.indexOf("@") == -1){
                viewModel.sendSMSCode(phone,getSupportFragmentManager());
            }else {
                viewModel.sendEmailCode(phone,getSupportFragmentManager());
            }
        } else if (view.getId() == R.id.btn_update_pass_confirm) {
            // The code field is not validated here; the text watchers only make the button
            // clickable once it is non-empty.
            String code = binding.etUpdatePassVcode.getText().toString().trim();
            String passwold = binding.etUpdatePassNewPassword.getText().toString().trim();
            String passwordnew = binding.etUpdatePassNewPasswordConfirm.getText().toString().trim();
            // A mismatch between the two new-password entries is reported before any request is
            // made.
            if (!passwold.equals(passwordnew)) {
                WidgetToast.showResMessageQuiet(R.string.server_error_40240);
                return;
            }
            // The new password must also pass ABUtil.verifyPasswd, called with an empty second
            // argument; if it fails, the password-rule message is shown and nothing is sent.
            if(!ABUtil.verifyPasswd(passwordnew,"")){
                WidgetToast.showResMessageQuiet(R.string.login_pwd_verify_error);
                return;
            }

            // Only after both checks pass are the code and both passwords given to the view model,
            // together with the fragment manager.
            viewModel.alterPassWord(code,passwold,passwordnew,getSupportFragmentManager());
        }
    }
}
