/*
 * Shows one type of push message in a refreshable list, with the type passed in through
 * newInstance arguments. The view model is activity scoped, so instances in the same activity
 * share it and each reads its own list through getMsgItems(type). Pull-to-refresh and load-more
 * ask the view model for data; when getMsgData(type) emits, both spinners stop and the adapter is
 * rebound to the view model's current list. Tapping an item marks it read if needed and opens a
 * web page for it.
 */
package com.brasarix.worksheet.main.ui.page;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.kunminx.binding_recyclerview.layout_manager.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MsgItem;
import com.brasarix.worksheet.main.databinding.MainFragmentMsgListBinding;
import com.brasarix.worksheet.main.ui.adapter.MsgListAdapter;
import com.brasarix.worksheet.main.ui.state.MsgVM;

import java.util.List;

import org.ixlario.app.lib.common.ui.adapter.RecycleViewDivider;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.library.base.ui.page.BaseFragment;
import org.ixlario.app.library.base.utils.StringUtils;

public class MsgListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private MainFragmentMsgListBinding mBinding;

    /**
     * Creates instances through this method so the type is kept in the arguments and survives
     * re-creation of the fragment.
     */
    public static MsgListFragment newInstance(String type){
        MsgListFragment fragment = new MsgListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private MsgVM vm;
    private String type;
    private MsgListAdapter mListAdapter;

    @Override
    protected void initViewModel() {
        vm = getActivityScopeViewModel(MsgVM.class);
    }

    @Override
    protected void initBaseData() {
        super.initBaseData();

        // A missing type falls back to JPUSH_STAFF_NOTICE; the type keys every view model call
        // below.
        type = getArguments().getString("type", "JPUSH_STAFF_NOTICE");

        // The adapter starts on the view model's list for this type; initViews attaches it, so
        // initBaseData must run before initViews.
        mListAdapter = new MsgListAdapter(getData());
        // Only work-order messages are marked clickable in the adapter, although the click
        // listener is set for all types.
        if("JPUSH_STAFF_WO".equals(type)){
            mListAdapter.setCanClick(true);
        }
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is looked up in the view model's list by position, so the adapter must
                // be showing that same list.
                MsgItem item = vm.getMsgItems(type).get(position);
                // 标记已读
                if(!"1".equals(item.getReadStatus())){
                    vm.requestReadJPush(type, item.getId());
                }
                // Work orders open a page bundled in the app assets, with the item's link appended
                // to the asset path followed by the token and source marker. Other types open
                // their own link, and only when it is non-empty.
                if("JPUSH_STAFF_WO".equals(type)){
                    // 点击了工单
                    ARouter.getInstance().build("/app/bd_webview")
                            .withString("url", "file:///android_asset/dist/" + item.getMessageLinkUrl() + "&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                            .navigation();
                } else {
                    if(!StringUtils.isEmpty(item.getMessageLinkUrl())){
                        ARouter.getInstance().build("/app/bd_webview")
                                .withString("url", item.getMessageLinkUrl() + "&token=" + CommonUtils.getAccessDataToken() + "&from=app")
                                .navigation();
                    }
                }
            }
        });

        // One observer serves both refresh and load-more, so both finish calls run on each
        // emission; the emitted list is ignored and the adapter re-reads getMsgItems(type).
        vm.getMsgData(type).observe(this, list->{
            mBinding.srlMsg.finishRefresh();
            mBinding.srlMsg.finishLoadMore();
            mListAdapter.setNewInstance(getData());
            mListAdapter.notifyDataSetChanged();
        });
    }

    private List<MsgItem> getData(){
        return vm.getMsgItems(type);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_msg_list, BR.vm, vm);
    }


    @Override
    protected void initViews() {
        super.initViews();
        mBinding = (MainFragmentMsgListBinding) getBinding();
        mBinding.recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(
                mActivity,
                LinearLayoutManager.VERTICAL,
                R.drawable.common_divider_10dp,
                true)
        );
        mBinding.recyclerview.setAdapter(mListAdapter);
        // The empty layout shows whenever the bound list has no items.
        mListAdapter.setEmptyView(R.layout.layout_empty_no_data);
        mBinding.srlMsg.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so the first load starts as soon as the views exist.
        mBinding.srlMsg.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The two callbacks differ only in the flag they pass to getJPushList: false here, true on
        // refresh.
        vm.getJPushList(type, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        vm.getJPushList(type, true);
    }
}
