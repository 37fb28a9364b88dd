package org.ixlario.app.lib.common.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * <p>
 *
 * @description: 通用网页加载组件
 */
public class CommonWebViewModel extends ViewModel {

    /**
     * 网页标题
     */
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * 网页链接
     */
    public final UnPeekLiveData<String> linkUrl = new UnPeekLiveData<>();
}
