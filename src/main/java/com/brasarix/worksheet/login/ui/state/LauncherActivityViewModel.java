/*
 * Holds observable state for a data-bound launcher screen: entered user name and password, version
 * and rich text, checkbox states, a download flag, and visibility values stored as View.GONE or
 * View.VISIBLE ints.
 */
package com.brasarix.worksheet.login.ui.state;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.brasarix.worksheet.login.data.request.DingRequest;

import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.library.base.app.BaseApplication;

public class LauncherActivityViewModel extends ViewModel {
    public ObservableField<SpannableString> text = new ObservableField<>();
    public ObservableField<String> obUserName = new ObservableField<>();
    public ObservableField<String> obUserPassword = new ObservableField<>();
    public ObservableInt enableSetServer = new ObservableInt(View.GONE);
    public Boolean isDDAuth = false;
    public ObservableField<String> appVersion = new ObservableField<>();
    public final ObservableField<Boolean> enableDownload = new ObservableField<>();
    public final ObservableInt enableAccountLogin = new ObservableInt(View.GONE);
    public final ObservableInt enableDingDingLogin = new ObservableInt(View.VISIBLE);
    /**
     * Evaluated once per ViewModel instance: the build-config value is cast to Boolean and
     * unboxed, so it must be a non-null Boolean; true maps to VISIBLE, false to GONE.
     */
    public final ObservableInt supportAccountLogin = new ObservableInt(
            (Boolean) CommonUtils.getBuildConfigValue(BaseApplication.appContext, "isSupportAccountLogin") ? View.VISIBLE : View.GONE);

    public ObservableField<Boolean> isChecked = new ObservableField<>();
    public ObservableField<Boolean> isChecked2 = new ObservableField<>();

    public DingRequest dingRequest = new DingRequest();
}
