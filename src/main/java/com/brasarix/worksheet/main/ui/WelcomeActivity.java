/*
 * Shows the images of a page bean passed in the "page" extra as a non-looping banner, then hands
 * off to the login launch route. Page type "00" is swiped by hand and left through a button in the
 * banner adapter. Any other type auto-plays, shows a five-second skip countdown, and opens the
 * page's manage URL when an image is tapped. Each exit goes through jumpMain, which first cancels
 * the countdown so its completion cannot navigate a second time.
 */
package com.brasarix.worksheet.main.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.ImageBean;
import com.brasarix.worksheet.main.data.bean.PageLauncherBean;
import com.brasarix.worksheet.main.databinding.MainActivityWelcomeBinding;
import com.brasarix.worksheet.main.ui.adapter.PageBannerAdapter;
import com.brasarix.worksheet.main.ui.state.SplashVM;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.common.utils.ViewUtil;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.StringUtils;

public class WelcomeActivity extends BaseActivity {
    private SplashVM splashWM;
    private PageLauncherBean item;
    /**
     * Image URLs in the bean's order, fed to the banner.
     */
    private List<String> images = new ArrayList<>();
    private MainActivityWelcomeBinding mBinding;
    /**
     * Countdown subscription; only set for auto-play pages.
     */
    private Disposable disposable;

    @Override
    protected void initViewModel() {
        splashWM = getActivityScopeViewModel(SplashVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_activity_welcome, BR.vm, splashWM);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // Same "page" key SplashActivity fills through ARouter's withSerializable.
            item = (PageLauncherBean) intent.getSerializableExtra("page");
        }
        for (ImageBean imageBean : item.getUrls()) {
            images.add(imageBean.getImageUrl());
        }
        mBinding = (MainActivityWelcomeBinding) getBinding();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.btnJump.getLayoutParams();
        // Keeps the skip button 20 dp below the status bar.
        layoutParams.topMargin = ViewUtil.getStatusBarHeight(this) + ConvertUtils.dp2px(20);
        mBinding.btnJump.setLayoutParams(layoutParams);
        mBinding.rlWelcome.setVisibility(View.VISIBLE);
        PageBannerAdapter bannerAdapter = new PageBannerAdapter(this);
        BannerViewPager bannerViewPager;
        // "00" pages are paged by hand with no timer; the adapter's button is the only way out.
        if ("00".equals(item.getPageType())) {
            bannerViewPager = mBinding.bannerView.setCanLoop(false).setAutoPlay(false);

            bannerAdapter.setButtonClickListener(new PageBannerAdapter.OnButtonClickListener() {
                @Override
                public void onClick() {
                    jumpMain(null);
                }
            });
        } else {
            startAdCountDown(5);
            // The autoplay interval splits five seconds across the images, e.g. 2 images get 2500
            // ms each, so each one is shown before the five-second countdown ends.
            bannerViewPager = mBinding.bannerView.setCanLoop(false).setAutoPlay(true).setInterval(5000 / images.size());
        }
        bannerViewPager
                .setIndicatorVisibility(View.VISIBLE)
                .setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener((view, position) -> {
                    // Taps act only on auto-play pages that have a manage URL. When user info has
                    // a non-empty userId, the access token and mobile number are appended to
                    // "from=app"; otherwise only "from=app" is sent.
                    if (!"00".equals(item.getPageType()) && !StringUtils.isEmpty(item.getManageUrl())) {
                        String params = CommonUtils.getUserInfo() != null && !StringUtils.isEmpty(CommonUtils.getUserInfo().userId)
                                ? "from=app" + "&token=" + CommonUtils.getAccessDataToken() + "&mobile=" + CommonUtils.getUserInfo().mobile
                                : "from=app";
                        String url = CommonUtils.getCommonUrl(item.getManageUrl(), params);
                        // The built URL travels to the login launch route as the "goUrl" extra.
                        jumpMain(url);
                    }
                })
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .setAdapter(bannerAdapter)
                .disallowParentInterceptDownEvent(false)
                .create();
        mBinding.bannerView.refreshData(images);
    }

    private void startAdCountDown(int countdown) {
        mBinding.btnJump.setVisibility(View.VISIBLE);
        mBinding.btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMain(null);
            }
        });
        // The label shows the full count before the first tick arrives.
        mBinding.btnJump.setText(String.format(getString(R.string.splash_jump), countdown));
        // Emits 0 to countdown one second apart, and onNext shows countdown minus the value, so
        // with 5 the label reads 5, 4, 3, 2, 1, 0 and completion comes about five seconds in.
        Observable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.btnJump.setText(String.format(getString(R.string.splash_jump), countdown - aLong));
                    }

                    @Override
                    public void onComplete() {
                        // The timer ran out without a skip or a tap.
                        jumpMain(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void cancelCountDown() {
        // Does nothing when no countdown was started ("00" pages) or when it is already disposed,
        // so every exit path can call it.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    protected void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }

    private void jumpMain(String url) {
        // Cancelled first so that after a skip or a tap the timer cannot complete and call
        // jumpMain again after finish().
        cancelCountDown();
        // url is null for skips and timeouts; it only carries a value after an image tap.
        ARouter.getInstance().build("/login/launch").withAction(Intent.ACTION_MAIN).withString("goUrl", url).navigation();
        finish();
    }
}
