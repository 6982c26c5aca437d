/*
 * Copies the launching intent's extras into the fields of an ABSettingModelActivity when
 * ARouter.getInstance().inject is called on it, after first looking up ARouter's
 * SerializationService.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingModelActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ABSettingModelActivity substitute = (ABSettingModelActivity)target;
        // getStringExtra gives null for an absent key, which replaces the "" initial value; the
        // int and boolean reads below instead fall back to the field's current value, 0 and true.
        substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
        substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
        substitute.DEVICETYPE = substitute.getIntent().getStringExtra("device_type");
        substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS", substitute.DEVICE_STATUS);
        substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS", substitute.DEVICE_PACKAGE_STATUS);
    }
}
