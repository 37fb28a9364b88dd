/*
 * Backs the profile page: it binds MineVM, the shared user and an EventHandler into the layout,
 * and sends the handler's button actions to sign-out, account cancellation, cache clearing, the
 * two document pages, feedback and update checks. Sign-out and cancellation both unlink the push
 * alias, wipe preferences except two flags, empty the database and then call the request object on
 * the view model. The isLogout and isLogoff results, observed in initBaseData, clear the
 * application-wide current user. Both view models must exist before getDataBindingConfig runs,
 * because the binding reads them.
 */
package com.brasarix.worksheet.main.ui.page;

import android.os.AsyncTask;
import android.os.Environment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorderen.jsbridge.BSWebView;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.jpush.JiGuangPushUtil;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.state.MineVM;

import dev.utils.app.AppUtils;
import dev.utils.app.toast.ToastUtils;

import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.lib.common.update.XUpdateManager;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.FileUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;

public class MineFragment extends BaseFragment {
    /**
     * Application scoped, so clearing its current user is seen by other pages that observe it.
     */
    CommonViewModel commonViewModel;

    MineVM vm;

    @Override
    protected void initViewModel() {
        // Fragment scope holds page state and application scope holds the shared user;
        // getDataBindingConfig reads both, so this must run first.
        vm = getFragmentScopeViewModel(MineVM.class);
        commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout calls EventHandler methods through the eventHandler variable; a new handler
        // is made on each call.
        return new DataBindingConfig(R.layout.main_fragment_mine, BR.vm, vm)
                .addBindingParam(BR.user, commonViewModel.getUser())
                .addBindingParam(BR.eventHandler, new EventHandler())
                ;
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();

        // Any logout result, whatever its value, clears the shared user; no navigation happens
        // here.
        vm.workSheetRequst.isLogout().observe(this, isLogout->{
            commonViewModel.currentUser().postValue(null);
        });

        // Only a true result acts: the token is dropped and the login route opened, then the host
        // activity is finished so back does not return to it.
        vm.workSheetRequst.isLogoff().observe(this, isLogoff->{
            if(isLogoff){
                commonViewModel.currentUser().postValue(null);
                CommonUtils.clearToken();
                // 清空用户信息后，需要跳转至登录页面
                ARouter.getInstance().build("/login/launch").navigation();
                getActivity().finish();
            }
        });

        // Shows the version name of the installed app package.
        vm.versionVal.set(AppUtils.getAppVersionName());
    }

    /**
     * 退出登录并清空数据
     */
    private void logoutAndClear(){
        // Unlinks this device's push alias before any local data is wiped.
        JiGuangPushUtil.deleteAlias(getActivity());
        // 1.保存一些已有的标志性数据
        boolean isFirstLauch = LocalPrefUtils.getInstance().getBool("is_first_launch", true);
        boolean isConfirmed = LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm");
        // 2.清除本地存储
        LocalPrefUtils.getInstance().clear();
        LocalPrefUtils.getInstance().saveBool("is_first_launch", isFirstLauch);
        LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", isConfirmed);
        // 3.清空数据库内容
        DatabaseRepository.getInstance().clearAllData();
        // 4.请求接口退出登录
        vm.workSheetRequst.userLogout();
    }

    /**
     * 注销登录并清空数据
     */
    private void logoffAndClear(){
        // Same steps as logoutAndClear except the final request, whose answer reaches the isLogoff
        // observer, which also clears the token and returns to login.
        JiGuangPushUtil.deleteAlias(getActivity());
        // 1.保存一些已有的标志性数据
        boolean isFirstLauch = LocalPrefUtils.getInstance().getBool("is_first_launch", true);
        boolean isConfirmed = LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm");
        // 2.清除本地存储
        LocalPrefUtils.getInstance().clear();
        LocalPrefUtils.getInstance().saveBool("is_first_launch", isFirstLauch);
        LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", isConfirmed);
        // 3.清空数据库内容
        DatabaseRepository.getInstance().clearAllData();
        // 4.请求接口注销账号
        vm.workSheetRequst.userLogoff();
    }

    /**
     * 清空缓存
     */
    private void doClearCache(){
        // Deletion runs off the main thread so a large cache does not block the UI, and the result
        // is reported back on the main thread.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            // Written in the background step and read in onPostExecute; AsyncTask orders these two
            // calls, so the write is visible there.
            private boolean failed;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // 清除cache文件
                    FileUtils.deleteFile(mActivity.getCacheDir());
                    // External cache is cleared when storage is mounted or is built-in,
                    // non-removable storage; otherwise only the internal cache is deleted.
                    if (Environment.MEDIA_MOUNTED.equals(Environment
                            .getExternalStorageState())
                            || !Environment.isExternalStorageRemovable()) {
                        FileUtils.deleteFile(mActivity.getExternalCacheDir());
                    }
                } catch (Exception e) {
                    // Any exception stops further deletion and only sets the flag, which the toast
                    // then reports.
                    failed = true;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // 清空webview缓存
                BSWebView webView = new BSWebView(mActivity);
                webView.clearCache(true);
                webView.destroy();
                ToastUtils.showShort(failed ? "清除失败" : "清除成功");
            }
        };
        // Using the thread pool executor lets this run in parallel instead of waiting on the
        // default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Target of the layout's click bindings; each method needs the fragment to be attached, since
     * it uses the host activity.
     */
    public class EventHandler {
        /**
         * 退出登录
         */
        public void logot(){
            // Only the positive button starts sign-out; cancel just closes the dialog.
            new MaterialDialog.Builder(requireActivity())
                    .title("提示")
                    .content("您确定要退出当前应用吗？")
                    .positiveText("确定")
                    .negativeColor(getActivity().getResources().getColor(R.color.colorPrimary))
                    .negativeText("取消")
                    .onPositive((dialog, dialogAction) -> logoutAndClear())
                    .onNegative((dialog, dialogAction) -> {
                        dialog.dismiss();
                    }).show();
        }

        /**
         * 注销
         */
        public void logoff(){
            // Same dialog pattern, leading to account cancellation.
            new MaterialDialog.Builder(requireActivity())
                    .title("提示")
                    .content("您确定要注销账号吗？")
                    .positiveText("确定")
                    .negativeColor(getActivity().getResources().getColor(R.color.colorPrimary))
                    .negativeText("取消")
                    .onPositive((dialog, dialogAction) -> logoffAndClear())
                    .onNegative((dialog, dialogAction) -> {
                        dialog.dismiss();
                    }).show();
        }

        /**
         * 清空缓存
         */
        public void clearCache(){
            // Same pattern again; the cache wipe starts only after confirmation.
            new MaterialDialog.Builder(requireActivity())
                    .title("提示")
                    .content("确定清空缓存吗？")
                    .positiveText("确定")
                    .negativeColor(getActivity().getResources().getColor(R.color.colorPrimary))
                    .negativeText("取消")
                    .onPositive((dialog, dialogAction) -> doClearCache())
                    .onNegative((dialog, dialogAction) -> {
                        dialog.dismiss();
                    }).show();
        }

        public void openServiceAgreement(){
            // Both document pages open the shared web view route with a title and a fixed page
            // address.
            ARouter.getInstance().build("/common/webview")
                    .withString("title", "用户协议")
                    .withString("webLink", "https://www.portal.example/h5/yzgd/protocol/service_agreement.html")
                    .navigation();

        }
        public void openPrivacyPolicy(){
            ARouter.getInstance().build("/common/webview")
                    .withString("title", "隐私政策")
                    .withString("webLink", "https://www.portal.example/h5/yzgd/protocol/privacy_protocol.html")
                    .navigation();
        }

        public void openFeedback(){
            // Feedback uses a different route and builds its address from the second base host,
            // the current access token, an app source marker and the stored user's mobile number.
            ARouter.getInstance().build("/app/bd_webview")
                    .withString("url", WSAPI.BASE_HOST2 + "/agile-web-app/advice-feedback-admin?token=" + CommonUtils.getAccessDataToken() + "&from=app"+"&mobile="+CommonUtils.getUserInfo().mobile)
                    .navigation();
        }

        /**
         * 检查更新
         */
        public void checkUpdate(){
            // The whole update check is handed to XUpdateManager with the host activity.
            XUpdateManager.update(mActivity);
        }
    }
}
