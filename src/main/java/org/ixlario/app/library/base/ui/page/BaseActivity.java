package org.ixlario.app.library.base.ui.page;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kunminx.architecture.ui.page.DataBindingActivity;

import java.io.Serializable;

import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.utils.ToastUtils;

/**
 * Base of every page. DataBindingActivity.onCreate calls initViewModel, then builds the binding
 * from getDataBindingConfig; after that initViews and initData run, in that order, so both can use
 * getBinding().
 */
public abstract class BaseActivity extends DataBindingActivity {

    protected Context context;

    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /**
     * A ViewModel that lives as long as this activity; its fragments get the same instance.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * A ViewModel kept in the application's store, shared by every page of the process.
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            BaseApplication app = (BaseApplication) getApplicationContext();
            mApplicationProvider = new ViewModelProvider(app,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(app));
        }
        return mApplicationProvider.get(modelClass);
    }

    /**
     * The Serializable extra of the intent that started this page, or null.
     */
    protected Serializable getSerializableObjByKey(String key) {
        return getIntent().getSerializableExtra(key);
    }

    /**
     * Colours the status bar. darkFont asks for dark icons (for a light bar). When fitView is given,
     * its top padding grows by the status-bar height, so it is not covered by a see-through bar.
     */
    protected void setStatusBarColor(int color, boolean darkFont, View fitView) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        if (fitView != null) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            fitView.setPadding(fitView.getPaddingLeft(), fitView.getPaddingTop() + height,
                    fitView.getPaddingRight(), fitView.getPaddingBottom());
        }
    }

    protected void showShortToast(String msg) {
        ToastUtils.toastShort(this, msg);
    }
}
