/*
 * Copies the launching Intent's extras into the matching fields of the settings activity when the
 * router injects it. A String extra that is absent becomes null and replaces the field's ""
 * initializer, while an int or boolean extra that is absent falls back to the field's current
 * value.
 */
package com.ixretro.abegal.setting.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ABSettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ABSettingActivity substitute = (ABSettingActivity) target;
        substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("SETTING_DEVICETOKEN");
        substitute.DEVICEID = substitute.getIntent().getStringExtra("SETTING_DEVICEID");
        substitute.STATUS = substitute.getIntent().getStringExtra("SETTING_UPGRADE_STATUS");
        substitute.DEVICE_TYPE = substitute.getIntent().getStringExtra("device_type");
        // Passing the field as its own default keeps its initializer when the caller omits the
        // extra, so DEVICE_PACKAGE_STATUS and INDEX_PLAY_JUMP_FROM_MAIN stay true and
        // DEVICE_STATUS stays 0.
        substitute.DEVICE_STATUS = substitute.getIntent().getIntExtra("DEVICE_STATUS",
                substitute.DEVICE_STATUS);
        substitute.DEVICE_PACKAGE_STATUS = substitute.getIntent().getBooleanExtra("DEVICE_PACKAGE_STATUS",
                substitute.DEVICE_PACKAGE_STATUS);
        substitute.DEVICE_ID = substitute.getIntent().getStringExtra("SETTING_DEVICE_ID");
        substitute.INDEX_PLAY_JUMP_FROM_MAIN = substitute.getIntent().getBooleanExtra("INDEX_PLAY_JUMP_FROM_MAIN",
                substitute.INDEX_PLAY_JUMP_FROM_MAIN);
        substitute.INDEX_PLAY_DID = substitute.getIntent().getStringExtra("index_play_did");
    }
}
