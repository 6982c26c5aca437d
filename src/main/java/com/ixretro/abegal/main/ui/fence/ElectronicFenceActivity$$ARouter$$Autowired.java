/*
 * When ARouter injects ElectronicFenceActivity, copies its launch extras into its fields. Some
 * intent keys differ from the field names, such as "Baby_FenceCoordinates" for FENCE_COORDINATES
 * and "Cs_did" for CS_DID.
 */
package com.ixretro.abegal.main.ui.fence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElectronicFenceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ElectronicFenceActivity substitute = (ElectronicFenceActivity)target;
    // Each string extra missing from the intent sets its field to null, replacing the "" default.
    substitute.DEVICETOKEN = substitute.getIntent().getStringExtra("DEVICETOKEN");
    substitute.DEVICEID = substitute.getIntent().getStringExtra("DEVICEID");
    substitute.FENCE_COORDINATES = substitute.getIntent().getStringExtra("Baby_FenceCoordinates");
    substitute.CS_DID = substitute.getIntent().getStringExtra("Cs_did");
    substitute.USER_ID = substitute.getIntent().getStringExtra("UserId");
    substitute.INIT_STR = substitute.getIntent().getStringExtra("InitStr");
    // The int is read with the field's current value as default, so SWRG stays 0 when the extra is
    // absent.
    substitute.SWRG = substitute.getIntent().getIntExtra("SWRG", substitute.SWRG);
  }
}
