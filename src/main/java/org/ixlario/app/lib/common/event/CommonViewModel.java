/*
 * Shared view model holding a network-connection flag and the current user; getUser falls back to
 * the UserInfo stored in local preferences whenever the live value is unset.
 */
package org.ixlario.app.lib.common.event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.global.GlobalKey;
import org.ixlario.app.library.base.utils.LocalPrefUtils;

public class CommonViewModel extends ViewModel {
    public final UnPeekLiveData<Boolean> isConnectNetwork = new UnPeekLiveData<>();

    private final MutableLiveData<UserInfo> curUser = new MutableLiveData<>();

    public CommonViewModel() {
        // Observers see no connection until something stores a new value.
        isConnectNetwork.setValue(false);
    }

    public MutableLiveData<UserInfo> currentUser() {
        return curUser;
    }

    public UserInfo getUser(){
        if (curUser.getValue() == null) {
            return LocalPrefUtils.getInstance().getParcelable(GlobalKey.USER_INFO, UserInfo.class);
        }
        return curUser.getValue();
    }
}
