/*
 * Holds scan screen state as observable LiveData: the latest scan result text, and whether the
 * flash is on, which starts as false.
 */
package org.ixlario.app.lib.common.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * <p>
 *
 * @description: 扫码组件
 */
public class ScanCodeViewModel extends ViewModel {
    public final MutableLiveData<String> scanResult = new MutableLiveData<>();

    public final MutableLiveData<Boolean> flashIsOpen = new MutableLiveData<>();

    public ScanCodeViewModel() {
        flashIsOpen.setValue(false);
    }
}
