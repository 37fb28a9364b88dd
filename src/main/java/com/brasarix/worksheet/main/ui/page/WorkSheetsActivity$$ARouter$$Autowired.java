/*
 * Copies the "type" and "title" extras from the launching Intent into WorkSheetsActivity's public
 * fields, keeping each field's current value when its extra is missing.
 */
package com.brasarix.worksheet.main.ui.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkSheetsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkSheetsActivity substitute = (WorkSheetsActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getExtras() can be null when the Intent carries no extras, so title is then left unchanged
    // instead of being read.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
