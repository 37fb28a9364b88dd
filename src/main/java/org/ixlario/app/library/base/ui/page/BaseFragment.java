package org.ixlario.app.library.base.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kunminx.architecture.ui.page.DataBindingFragment;

import org.ixlario.app.library.base.app.BaseApplication;

/**
 * Base of every tab page. DataBindingFragment.onCreate calls initViewModel; initBaseData runs
 * right after it, before getDataBindingConfig, so what it creates can be handed to the layout.
 * initViews runs once the view exists, so it can use getBinding().
 */
public abstract class BaseFragment extends DataBindingFragment {

    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    protected void initBaseData() {
    }

    protected void initViews() {
    }

    /**
     * A ViewModel that lives as long as this fragment.
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * The host activity's ViewModel, shared with the activity and its other fragments.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * A ViewModel kept in the application's store, shared by every page of the process.
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            BaseApplication app = (BaseApplication) mActivity.getApplicationContext();
            mApplicationProvider = new ViewModelProvider(app,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(app));
        }
        return mApplicationProvider.get(modelClass);
    }
}
