/*
 * State for the "mine" page: the app version text, a WorkSheetRequst, and the user read from local
 * preferences. getSites joins the user's site names into one label.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;

import java.util.List;

import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.library.base.utils.LocalPrefUtils;

public class MineVM extends ViewModel {
    public WorkSheetRequst workSheetRequst;
    public final ObservableField<String> versionVal = new ObservableField<>();

    {
        workSheetRequst = new WorkSheetRequst();
    }

    public UserInfo getUser() {
        // Reads from preferences on every call, so it reflects the last saved user instead of a
        // cached copy.
        return LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class);
    }

    /**
     * Joins names with commas and no trailing separator: sites "A" and "B" give "A,B". A null or
     * empty list gives "未配置".
     */
    public String getSites() {
        List<UserInfo.Site> sites = getUser().sites;
        if (sites != null && sites.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            for (UserInfo.Site s : sites) {
                stringBuffer.append(s.siteName);
                if(i < sites.size()-1) {
                    stringBuffer.append(",");
                }
                i++;
            }
            return stringBuffer.toString();
        }
        return "未配置";
    }
}
