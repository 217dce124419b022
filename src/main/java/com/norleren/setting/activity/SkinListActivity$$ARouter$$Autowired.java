/*
 * ARouter injector for SkinListActivity. It copies the "quadrantType" int extra into the
 * activity's type field, and keeps the field's current value when the extra is absent. It runs
 * when the activity calls ARouter.getInstance().inject(this).
 */
package com.norleren.setting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkinListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkinListActivity substitute = (SkinListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("quadrantType", substitute.type);
  }
}
