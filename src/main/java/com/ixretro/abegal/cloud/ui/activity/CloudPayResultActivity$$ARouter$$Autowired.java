/*
 * Fills the fields of CloudPayResultActivity from the intent: the result bean from
 * PAY_SERIALIZABLE, the status from PAY_RESULT_STATUS and the query value from PAY_RESULT_QUERY.
 */
package com.ixretro.abegal.cloud.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ixretro.database.data.pay.CloudPayResultBean;

public class CloudPayResultActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CloudPayResultActivity substitute = (CloudPayResultActivity)target;
    // The cast assumes the extra is a CloudPayResultBean. A missing extra gives null.
    substitute.mCloudPayResultBean = (CloudPayResultBean) substitute.getIntent().getSerializableExtra("PAY_SERIALIZABLE");
    // Without the extra the status stays -1, the failure state.
    substitute.mPayResultStatus = substitute.getIntent().getIntExtra("PAY_RESULT_STATUS", substitute.mPayResultStatus);
    // The query value is used later when the payment status is re-checked.
    substitute.mQueryParameter = substitute.getIntent().getStringExtra("PAY_RESULT_QUERY");
  }
}
