/*
 * Hosts four tab fragments (home, workbench, messages, mine) in one container. It switches between
 * them by hiding all of them and showing the chosen one, driven by curTabIndex in the view model,
 * which the tab strip listener sets. On creation it also starts the network and background-work
 * checks. It then either opens a web view for a "goUrl" extra or handles a pending deep link held
 * in BaseApplication.schemeData, which is cleared after each attempt. It watches the shared
 * current user and goes to the login route when the user becomes null, and it needs a second back
 * press within two seconds to finish.
 */
package com.brasarix.worksheet.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.TabItem;
import com.brasarix.worksheet.main.domain.handler.BackWorkHandler;
import com.brasarix.worksheet.main.ui.page.HomeFragment;
import com.brasarix.worksheet.main.ui.page.MineFragment;
import com.brasarix.worksheet.main.ui.page.MsgFragment;
import com.brasarix.worksheet.main.ui.page.WorkbenchFragment;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.ixlario.app.lib.common.data.request.HttpManager;
import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.StringUtils;

public class MainActivity extends BaseActivity {
    
    
    /**
     * Each tab index is also the fragment's tag (as a string) and its position in mainFragmentList
     * and tabItems, so those three orders must match these values.
     */
    public static final int TAB_POSITION_HOME = 0;
    public static final int TAB_POSITION_WORKBENCH = 1;
    public static final int TAB_POSITION_MSG_CENTER = 2;
    public static final int TAB_POSITION_PERSON = 3;
    /**
     * 上次按返回键的时间，用于双击退出程序
     */
    private long exitTime = 0;
    HomeFragment homeFragment;
    WorkbenchFragment workbenchFragment;
    MsgFragment msgFragment;
    MineFragment mineFragment;
    
    /**
     * onCreate opens this URL in a web view; the next resume clears it and then handles any
     * pending scheme data.
     */
    private String goUrl;
    private MaterialDialog mTipDialog;
    public MainActivityViewModel mState;
    
    /**
     * Application-scoped and shared with other pages; supplies the current user and connectivity
     * state.
     */
    CommonViewModel commonViewModel;
    /**
     * Lets onResume skip the call that directly follows onCreate, since onCreate has already
     * handled goUrl or the scheme link.
     */
    private boolean isFirstIn = true;
    
    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MainActivityViewModel.class);
        commonViewModel = getApplicationScopeViewModel(CommonViewModel.class);
    }
    
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_activity_main, BR.vm, mState)
                .addBindingParam(BR.tabListener, new OnTabItemClickListener());
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        // Must fill mainFragmentList before onStart starts observing curTabIndex, because
        // changeTab reads that list.
        initFragements(savedInstanceState);
        // The connectivity result goes into commonViewModel.isConnectNetwork, which initData
        // observes.
        HttpManager.checkNetWork(this, commonViewModel.isConnectNetwork);
        BackWorkHandler.makeTask(this, mState.backWorkerSuccess);
        goUrl = getIntent().getStringExtra("goUrl");
        // Each creation takes only one path: the deep link or goUrl, never both.
        if (StringUtils.isEmpty(goUrl)) {
            schemeJump();
        } else {
            ARouter.getInstance().build("/app/bd_webview").withString("url", goUrl).navigation();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstIn) {
            isFirstIn = false;
        } else {
            // On a later resume with goUrl still set, goUrl is cleared first so this branch runs
            // once, and then any pending scheme data is processed.
            if (!StringUtils.isEmpty(goUrl)) {
                goUrl = null;
                schemeJump();
            }
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads only BaseApplication.schemeData, not the intent passed in here.
        schemeJump();
    }
    
    /**
     * 处理 scheme 跳转
     */
    private void schemeJump() {
        if (BaseApplication.schemeData != null) {
            Uri uri = BaseApplication.schemeData;
            String schem = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();
            int port = uri.getPort();
            boolean isShemeJump = false;
            // Only the "agilestaff" scheme is acted on; any other scheme falls through to
            // clearing.
            if (!TextUtils.isEmpty(schem) && schem.equals("agilestaff")) {
                isShemeJump = true;
            }
            if (isShemeJump && path != null) {
                // "/orderCenter" opens the bundled web page's pending route with the current
                // access token appended. "/orderHistory" and "/myOrder" match but do nothing.
                switch (path) {
                    case "/orderCenter":
                        //打开待审批的工单
                        String url = "file:///android_asset/dist/index.html#/pending?token=" + CommonUtils.getAccessDataToken() + "&from=app";
                        ARouter.getInstance().build("/app/bd_webview")
                                .withString("url", url)
                                .navigation();
                        break;
                    case "/orderHistory":
                        break;
                    case "/myOrder":
                        break;
                }
            }
        }
        // Cleared whether or not the link matched, so the same link is not handled again on the
        // next resume or new intent.
        BaseApplication.schemeData = null;
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        initTabs();
    }
    
    @Override
    protected void initData() {
        super.initData();
        // A null user closes every tracked activity and opens the login route.
        commonViewModel.currentUser().observe(this, u -> {
            if (u == null) {
                ActivityUtil.getInstance().finishAllActivity();
                ARouter.getInstance().build("/login/launch").navigation();
            }
        });
        
        // Only logs a warning when connectivity is reported as false.
        commonViewModel.isConnectNetwork.observeForever(b -> {
            if (!b) {
                LogUtil.w("当前网络不通畅");
            }
        });
        getPermissions();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // changeTab runs with the current index when the activity starts and then on each new
        // index.
        mState.curTabIndex.observe(this, this::changeTab);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.getInstance().removeActivity(this);
    }
    
    private void initFragements(Bundle savedInstanceState) {
        // On a fresh start the four fragments are created and added. After recreation the fragment
        // manager has already restored them, so they are looked up by tag instead of being added a
        // second time.
        if (savedInstanceState == null) {
            addFragment();
        } else {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_POSITION_HOME + "");
            workbenchFragment = (WorkbenchFragment) getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_POSITION_WORKBENCH + "");
            msgFragment = (MsgFragment) getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_POSITION_MSG_CENTER + "");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_POSITION_PERSON + "");
        }
        // The list order matches the TAB_POSITION constants, because changeTab uses the tab index
        // to pick from this list.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(workbenchFragment);
        fragments.add(msgFragment);
        fragments.add(mineFragment);
        mState.mainFragmentList.setValue(fragments);
    }
    
    private void addFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            beginTransaction.add(R.id.fl_main, homeFragment, MainActivity.TAB_POSITION_HOME + "");
        }
        if (workbenchFragment == null) {
            workbenchFragment = new WorkbenchFragment();
            beginTransaction.add(R.id.fl_main, workbenchFragment, MainActivity.TAB_POSITION_WORKBENCH + "");
        }
        if (msgFragment == null) {
            msgFragment = new MsgFragment();
            beginTransaction.add(R.id.fl_main, msgFragment, MainActivity.TAB_POSITION_MSG_CENTER + "");
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            beginTransaction.add(R.id.fl_main, mineFragment, MainActivity.TAB_POSITION_PERSON + "");
        }
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved,
        // accepting that the additions may then be lost.
        beginTransaction.commitAllowingStateLoss();
    }
    
    /**
     * Every fragment is hidden and each added one is capped at STARTED. Only the chosen one is
     * shown and allowed to reach RESUMED, so only the visible tab gets onResume. The tab must be 0
     * to 3, or the list get throws.
     */
    private void changeTab(int tab) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        List<BaseFragment> fragments = mState.mainFragmentList.getValue();
        if (fragments != null) {
            for (BaseFragment f : fragments) {
                beginTransaction.hide(f);
                if (f.isAdded()) {
                    beginTransaction.setMaxLifecycle(f, Lifecycle.State.STARTED);
                }
            }
            BaseFragment fragment = fragments.get(tab);
            if (!fragment.isAdded() && getSupportFragmentManager().findFragmentByTag(String.valueOf(tab)) != null) {
                beginTransaction.add(R.id.fl_main, fragment);
            }
            beginTransaction.show(fragment);
            if (fragment.isAdded()) {
                beginTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            }
            beginTransaction.commitAllowingStateLoss();
            // Home gets a transparent bar with false as the flag; messages get white and every
            // other tab gets transparent, both with true.
            if (tab == TAB_POSITION_HOME) {
                setStatusBarColor(getResources().getColor(R.color.transparent), false, null);
            } else if (tab == TAB_POSITION_MSG_CENTER) {
                setStatusBarColor(getResources().getColor(R.color.white), true, null);
            } else {
                setStatusBarColor(getResources().getColor(R.color.transparent), true, null);
            }
        }
    }
    
    private void initTabs() {
        // Clearing first keeps a repeated initViews from duplicating the tabs; the add order
        // matches the TAB_POSITION constants.
        mState.tabItems.clear();
        mState.tabItems.add(newItem(R.drawable.main_tab_home_unclick, R.drawable.main_tab_home_click, "首页"));
        mState.tabItems.add(newItem(R.drawable.main_tab_work_unclick, R.drawable.main_tab_work_click, "工作台"));
        mState.tabItems.add(newItem(R.drawable.main_tab_message_unclick, R.drawable.main_tab_message_click, "消息中心"));
        mState.tabItems.add(newItem(R.drawable.main_tab_mine_unclick, R.drawable.main_tab_mine_click, "个人中心"));
    }
    
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        TabItem tabItem = new TabItem(this);
        tabItem.initialize(drawable, checkedDrawable, text);
        // ARGB text colours for the unchecked and checked states.
        tabItem.setTextDefaultColor(0xFF868C8B);
        tabItem.setTextCheckedColor(0xFF40B9B2);
        return tabItem;
    }
    
    /**
     * tab点击事件监听
     */
    public class OnTabItemClickListener implements OnTabItemSelectedListener {
        
        @Override
        public void onSelected(int index, int old) {
            Log.d("Main", "OnTabItemClickListener->index=" + index);
            // Selecting a tab only updates curTabIndex; the fragment swap itself happens in
            // changeTab through the observer set up in onStart.
            mState.curTabIndex.setValue(index);
        }
        
        @Override
        public void onRepeat(int index) {
        
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Presses more than 2000 ms apart show the toast and record the time; a press within
            // 2000 ms finishes. For example, a press at 10000 shows the toast and one at 11500
            // (1500 apart) finishes, while one at 12500 (2500 apart) shows the toast again.
            // Returning true consumes the key, so the default back handling never runs.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    private void showPermissioDialg() {
        // The dialog is shown only while "is_first_launch" is true, and an unset value reads as
        // true. It cannot be cancelled, so it closes only through the positive button, which calls
        // getPermissions.
        boolean isFirstLaunch = LocalPrefUtils.getInstance().getBool("is_first_launch", true);
        if (isFirstLaunch) {
            mTipDialog = new MaterialDialog.Builder(context)
                    .title("权限申请")
                    .cancelable(false)
                    .content("运行工单助手APP需要申请以下权限：\n" +
                            "1. 存储权限，保存用户的工单数据；\n" +
                            "2. 相机权限，拍照及扫描识别二维码；\n" +
                            "3. 读取应用列表，拉起钉钉应用登录；\n" +
                            "4. 网络权限，获取用户的工单数据；")
                    .positiveColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .positiveText("我知道了")
                    .onPositive((dialog, which) -> {
                        getPermissions();
                    }).build();
            mTipDialog.show();
        }
    }
    
    
    private void getPermissions() {
    }
}
