/*
 * Shows the launch screen, chooses between the welcome pages, a cached advertisement page or the
 * login launch route, and refreshes launch assets for later starts. onCreate paints the window
 * with a cached launch image before the content is set, registers observers on SplashVM's three
 * page results, and then loadData starts a timer and the VM requests. On a first run (the
 * "firstIn" preference still true), the timer and the welcome request race each other.
 * welcomeLoaded records that the timer finished and welcomeItem records that the response arrived,
 * and whichever happens second performs the navigation. On later runs the timer alone ends in
 * jumpMain, which uses the advertisement JSON saved by an earlier run.
 */
package com.brasarix.worksheet.main.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.ImageBean;
import com.brasarix.worksheet.main.data.bean.PageLauncherBean;
import com.brasarix.worksheet.main.ui.state.SplashVM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.ixlario.app.lib.common.data.bean.ErrorCode;
import org.ixlario.app.lib.common.data.callback.OnFinishListener;
import org.ixlario.app.lib.common.utils.ImageUtil;
import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.FileUtils;
import org.ixlario.app.library.base.utils.SPUtils;
import org.ixlario.app.library.base.utils.StringUtils;

public class SplashActivity extends BaseActivity {
    /**
     * Number of one-second ticks the splash timer waits; intervalRange gets countdown + 1 values,
     * so 1 means the timer completes about one second after it starts.
     */
    private int countdown = 1;
    private SplashVM splashWM;
    /**
     * Stays null until the welcome response arrives; a non-null bean with no URLs means the
     * response came back with nothing to show.
     */
    private PageLauncherBean welcomeItem = null;
    private Disposable disposable;
    /**
     * Set when the first-run timer completes; the welcome observer checks it so it only navigates
     * itself if the timer has already finished.
     */
    private boolean welcomeLoaded;
    /**
     * Advertisement JSON read at start-up, so jumpMain uses what an earlier run stored, not what
     * this run's pageAdvertise observer writes.
     */
    private String advertisePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the launch image is the window background before the
        // layout is set; an empty path or a missing file falls back to the bundled default.
        String pagePath = SPUtils.getInstance().getString("launcherPagePath");
        if (!StringUtils.isEmpty(pagePath) && FileUtils.isFileExists(pagePath)) {
            Drawable d = ImageUtil.convertBitmapToDrawable(this, BitmapFactory.decodeFile(pagePath));
            getWindow().setBackgroundDrawable(d);
        } else {
            //设置默认启动页
            getWindow().setBackgroundDrawableResource(R.drawable.bg_launcher);
        }
        advertisePage = com.blankj.utilcode.util.SPUtils.getInstance().getString("advertisePage");
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        saveScheme();
        // Only the first image URL of each launcher response is downloaded, to launcher.jpg in the
        // cache directory; an empty list clears the stored path so the next start falls back to
        // bg_launcher.
        splashWM.pageLauncher.observe(this, item -> {
            List<String> stringList = new ArrayList<>();
            if (item.getUrls() != null) {
                for (ImageBean imageBean : item.getUrls()) {
                    stringList.add(imageBean.getImageUrl());
                }
            }
            if (stringList.size() == 0) {
                SPUtils.getInstance().remove("launcherPagePath", true);
                return;
            }
            splashWM.loadFile(stringList.get(0), getCacheDir().getPath(), "launcher.jpg");
        });
        // Response half of the first-run race: if the timer has not yet finished, only welcomeItem
        // is saved and the timer callback in loadWelcome navigates later.
        splashWM.pageWelcome.observe(this, item -> {
            List<String> stringList = new ArrayList<>();
            if (item.getUrls() != null) {
                for (ImageBean imageBean : item.getUrls()) {
                    stringList.add(imageBean.getImageUrl());
                }
            }

            if (stringList.size() == 0) {
                // A non-null empty bean tells the timer callback to go to jumpMain instead of the
                // welcome pages.
                welcomeItem = new PageLauncherBean();
                if (welcomeLoaded) jumpMain();
                return;
            }
            welcomeItem = item;
            if (!welcomeLoaded) return;
            // firstIn is cleared only when the welcome pages are actually shown, so a run whose
            // welcome response is empty keeps treating the next start as a first run.
            SPUtils.getInstance().put("firstIn", false, true);
            ARouter.getInstance().build("/Main/welcome")
                    .withSerializable("page", welcomeItem).navigation();
            finish();
        });
        splashWM.pageAdvertise.observe(this, advertiseItem -> {
            List<String> stringList = new ArrayList<>();
            if (advertiseItem.getUrls() != null) {
                for (ImageBean imageBean : advertiseItem.getUrls()) {
                    stringList.add(imageBean.getImageUrl());
                }
            }

            // Saved for the next launch; this run's jumpMain uses the copy already read in
            // onCreate.
            SPUtils.getInstance().put("advertisePage", JsonUtil.objectToString(advertiseItem), true);
        });
        loadData();
    }

    private void saveScheme() {
        // Keeps the launching Intent's data URI in a static field on BaseApplication, where it
        // outlives this activity after finish().
        BaseApplication.schemeData = getIntent().getData();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops onComplete from calling jumpMain or the listener on a destroyed
        // activity.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
        ActivityUtil.getInstance().removeActivity(this);
    }

    @Override
    protected void initViewModel() {
        splashWM = getActivityScopeViewModel(SplashVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_activity_splash, BR.vm, splashWM);
    }

    private void loadData() {
        // "firstIn" defaults to true, so a fresh install takes the welcome path; both branches
        // also refresh the launcher image and advertisement for later starts.
        if (SPUtils.getInstance().getBoolean("firstIn", true)) {
            loadWelcome();
            splashWM.loadLauncher();
            splashWM.loadAdvertise();
        } else {
            // A null listener makes the timer end directly in jumpMain.
            startAdCountDown(null);
            splashWM.loadLauncher();
            splashWM.loadAdvertise();
        }
    }

    private void loadWelcome() {
        startAdCountDown(new OnFinishListener() {
            @Override
            public void onSuccess(Object o) {
                // If welcomeItem is still null the response has not arrived, and the pageWelcome
                // observer navigates when it does.
                welcomeLoaded = true;
                if (welcomeItem != null) {
                    if (welcomeItem.getUrls() == null || welcomeItem.getUrls().size() == 0) {
                        jumpMain();
                        return;
                    }
                    SPUtils.getInstance().put("firstIn", false, true);
                    ARouter.getInstance().build("/Main/welcome")
                            .withSerializable("page", welcomeItem).navigation();
                    finish();
                }
            }

            @Override
            public void onError(ErrorCode errorCode) {
                jumpMain();
            }
        });
        splashWM.loadWelcome();
    }

    private void jumpMain() {
        // The cached advertisement is shown only while the current time lies between its start and
        // end times. These are compared as strings, so the check depends on both sides using the
        // same sortable format. A parse failure or a null start or end time throws inside the try
        // and falls through to the login route.
        if (!StringUtils.isEmpty(advertisePage)) {
            try {
                PageLauncherBean advertiseItem = (PageLauncherBean) JsonUtil.stringToObject(advertisePage, PageLauncherBean.class);
                String currentTime = DateTimeUtils.getCurrentTime();
                if (currentTime.compareTo(advertiseItem.getPageStartTime()) >= 0 && currentTime.compareTo(advertiseItem.getPageEndTime()) <= 0) {
                    ARouter.getInstance().build("/Main/welcome")
                            .withSerializable("page", advertiseItem).navigation();
                    finish();
                    return;
                }
            } catch (Exception ignored) {

            }
        }
        // Default destination: the login launch route, with ACTION_MAIN as its action.
        ARouter.getInstance().build("/login/launch").withAction(Intent.ACTION_MAIN).navigation();
        finish();
    }

    private void startAdCountDown(OnFinishListener finishListener) {
        // Emits 0 at once and then one value per second; with countdown 1 it emits 0 at 0 s and 1
        // at 1 s, then completes. Results are observed on the main thread, so onComplete can
        // navigate.
        Observable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose it and stop a pending completion from
                        // navigating after the activity is gone.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onComplete() {
                        if (finishListener != null) {
                            finishListener.onSuccess(null);
                        } else {
                            jumpMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


}
