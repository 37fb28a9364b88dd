/*
 * A lifecycle observer interface whose onCreate and onDestory are annotated to run on the
 * ON_CREATE and ON_DESTROY events of the owner it is registered with.
 */
package com.brasarix.worksheet.main.ui.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 跟随生命周期创建和销毁回调的视图接口
 */
public interface IView extends LifecycleObserver {


  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  void onCreate(LifecycleOwner owner);

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestory(LifecycleOwner owner);


}
