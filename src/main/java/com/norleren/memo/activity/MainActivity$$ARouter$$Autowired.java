/*
 * Copies the three navigation extras into MainActivity's fields when ARouter.inject runs. A
 * missing extra leaves the field's current value. The string reads check getExtras for null first,
 * since an intent may carry no bundle.
 */
package com.norleren.memo.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // getBooleanExtra needs no null check: it returns the default when the intent has no extras.
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    substitute.image_url = substitute.getIntent().getExtras() == null ? substitute.image_url : substitute.getIntent().getExtras().getString("image_url", substitute.image_url);
    substitute.download_url = substitute.getIntent().getExtras() == null ? substitute.download_url : substitute.getIntent().getExtras().getString("download_url", substitute.download_url);
  }
}
