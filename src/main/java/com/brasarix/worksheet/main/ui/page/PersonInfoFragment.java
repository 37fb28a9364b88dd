/*
 * Shows the signed-in user's profile page and handles its actions: logging out, and opening the
 * service agreement or privacy policy in a web view. The layout binds the fragment's PersonInfoVM,
 * the user from the app-wide CommonViewModel, and an EventHandler whose methods the layout calls.
 * Logging out first clears local preferences and the database, keeping two flags, and then calls
 * the request's userLogout. When the request's isLogout data emits, the shared current user is set
 * to null so other screens can react.
 */
package com.brasarix.worksheet.main.ui.page;

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.PersonInfoVM;

import dev.utils.app.AppUtils;

import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.LocalPrefUtils;

public class PersonInfoFragment extends BaseFragment {

    PersonInfoVM vm;
    CommonViewModel commonViewModel;

    @Override
    protected void initViewModel() {
        // The page model lives only as long as this fragment, but CommonViewModel is app-scoped,
        // so clearing its current user affects every screen that watches it.
        vm = getFragmentScopeViewModel(PersonInfoVM.class);
        commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_personinfo, BR.vm, vm)
                .addBindingParam(BR.user,commonViewModel.getUser())
                .addBindingParam(BR.eventHandler, new EventHandler());
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();
        // Any emitted value, true or false, clears the current user, because the Boolean is never
        // checked.
        vm.workSheetRequst.isLogout().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                commonViewModel.currentUser().postValue(null);
            }
        });
        vm.versionVal.set(AppUtils.getAppVersionName());
    }

    /**
     * Instances are handed to the layout as the eventHandler binding variable, so the layout calls
     * these methods by name.
     */
    public class EventHandler {
        /**
         * Asks for confirmation first; only the positive button runs logoutAndClear, and the
         * negative button just closes the dialog.
         */
        public void logot() {
            new MaterialDialog.Builder(requireActivity())
                    .title("提示")
                    .content("您确定要退出当前应用吗？")
                    .positiveText("确定")
                    .negativeColor(getActivity().getResources().getColor(R.color.colorPrimary))
                    .negativeText("取消")
                    .onPositive((dialog, which) -> logoutAndClear())
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .show();
        }

        public void openServiceAgreement() {
            ARouter.getInstance().build("/common/webview")
                    .withString("title", "用户协议")
                    .withString("webLink", "https://www.portal.example/h5/app/protocol/service_agreement.html")
                    .navigation();
        }

        public void openPrivacyPolicy() {
            ARouter.getInstance().build("/common/webview")
                    .withString("title", "隐私政策")
                    .withString("webLink", "https://www.portal.example/h5/app/protocol/privacy_protocol.html")
                    .navigation();
        }
    }

    private void logoutAndClear() {
        // These two flags are read before clear() and written back after it, so a logged-out user
        // is not treated as a first launch and is not asked to accept the agreement again.
        boolean isFirstLaunch = LocalPrefUtils.getInstance().getBool("is_first_launch", true);
        boolean isAgreementConfirmed =  LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm");
        LocalPrefUtils.getInstance().clear();
        LocalPrefUtils.getInstance().saveBool("is_first_launch", isFirstLaunch);
        LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", isAgreementConfirmed);
        DatabaseRepository.getInstance().clearAllData();
        // Runs last, after local data is wiped; its result reaches isLogout, which the observer in
        // initBaseData handles.
        vm.workSheetRequst.userLogout();
    }
}
