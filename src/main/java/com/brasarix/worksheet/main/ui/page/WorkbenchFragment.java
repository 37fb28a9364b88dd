/*
 * Workbench tab that lists menu entries in a vertical RecyclerView. initBaseData creates the
 * adapter and makes it follow WorkbenchVM's menu list. initViews then attaches that adapter, so it
 * depends on initBaseData having run first. Menus are requested again each time the
 * activity-scoped request's accessInfo emits, which ties the menu list to the current access
 * information.
 */
package com.brasarix.worksheet.main.ui.page;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.binding_recyclerview.layout_manager.WrapContentLinearLayoutManager;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MenuItemBean;
import com.brasarix.worksheet.main.databinding.MainFragmentWorkbenchBinding;
import com.brasarix.worksheet.main.ui.adapter.WorkbenchAdapter;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.state.WorkbenchVM;

import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.lib.common.ui.adapter.RecycleViewDivider;
import org.ixlario.app.library.base.ui.page.BaseFragment;

public class WorkbenchFragment extends BaseFragment {


    /**
     * Activity-scoped, so it is the same instance MainActivity and its other tabs use.
     */
    public MainActivityViewModel mActivityScopeState;
    private MainFragmentWorkbenchBinding mBinding;
    private WorkbenchAdapter workbenchAdapter;
    private WorkbenchVM vm;


    @Override
    protected void initViewModel() {

        vm = getFragmentScopeViewModel(WorkbenchVM.class);
        mActivityScopeState = getActivityScopeViewModel(MainActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_workbench, BR.vm, vm);
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();
        // Starts empty; content arrives only through the observer below.
        workbenchAdapter = new WorkbenchAdapter(R.layout.main_home_module, new ArrayList<>());

        vm.menuItemBeansMutableLiveData.observe(this, new Observer<List<MenuItemBean>>() {
            @Override
            public void onChanged(List<MenuItemBean> menuItemBeans) {
                // Replaces the whole list on each emission instead of merging with earlier items.
                workbenchAdapter.setNewInstance(menuItemBeans);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding = (MainFragmentWorkbenchBinding) getBinding();
        mBinding.rvMenus.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mBinding.rvMenus.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, R.drawable.common_divider_10dp, true));
        mBinding.rvMenus.setAdapter(workbenchAdapter);

        // Shown by the adapter whenever the menu list is empty.
        workbenchAdapter.setEmptyView(R.layout.layout_empty_no_data);

        // The emitted string is ignored; any new accessInfo value just triggers a fresh menu
        // request.
        mActivityScopeState.workSheetRequst.accessInfo.observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                vm.requestMenus();
            }
        });

    }
}
