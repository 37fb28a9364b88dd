package com.brasarix.worksheet.main.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.brasarix.worksheet.main.BR;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.MsgTabCountBean;
import com.brasarix.worksheet.main.databinding.MainFragmentMsgBinding;
import com.brasarix.worksheet.main.ui.state.MsgVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.ixlario.app.library.base.ui.adapter.ViewPagerAdapter;
import org.ixlario.app.library.base.ui.page.BaseFragment;

public class MsgFragment extends BaseFragment {
    private CommonNavigator commonNavigator;
    private List<String> mTitleDataList = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private MainFragmentMsgBinding mBinding;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<MsgTabCountBean> msgTabCountList = new ArrayList<>();
    private Map<Integer, String> typeMap = new HashMap<>();
    private int lastPosition = -1;

    private MsgVM vm;

    @Override
    protected void initViewModel() {
        vm = getActivityScopeViewModel(MsgVM.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.main_fragment_msg, BR.vm, vm);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding = (MainFragmentMsgBinding) getBinding();
        commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        mBinding.llMsgTitle.setNavigator(commonNavigator);
        mBinding.btnClearMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mBinding.viewpager.getCurrentItem();
                if (position > -1 && position < msgTabCountList.size()) {
                    MsgTabCountBean itemModel = msgTabCountList.get(position);
                    new MaterialDialog.Builder(requireActivity())
                            .title("提示")
                            .content("您确定要清空" + itemModel.getCategoryName() + "消息吗？")
                            .positiveText("确定")
                            .negativeColor(getActivity().getResources().getColor(R.color.colorPrimary))
                            .negativeText("取消")
                            .onPositive((dialog, dialogAction) -> {
                                vm.clearMsg(itemModel.getCategoryCode());
                            })
                            .onNegative((dialog, dialogAction) -> {
                                dialog.dismiss();
                            }).show();
                }
            }
        });
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.setOffscreenPageLimit(fragmentList.size()); //缓存界面

        CommonNavigatorAdapter magicAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.main_view_msg_title, null);
                commonPagerTitleView.setContentView(customLayout);
                final TextView tvName = customLayout.findViewById(R.id.tv_name);
                final TextView tvCount = customLayout.findViewById(R.id.tv_count);
                tvName.setText(mTitleDataList.get(index));
                int tempCount = msgTabCountList.get(index).getUnReadNum();
                if (tempCount == 0) {
                    tvCount.setVisibility(View.GONE);
                } else {
                    tvCount.setText(tempCount + "");
                    tvCount.setVisibility(View.VISIBLE);
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvName.setTextColor(Color.parseColor("#2C2E32"));
                        tvName.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvName.setTextColor(Color.parseColor("#88909A"));
                        tvName.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#00A09E"));
                return indicator;
            }
        };


        commonNavigator.setAdapter(magicAdapter);
        ViewPagerHelper.bind(mBinding.llMsgTitle, mBinding.viewpager);
        mBinding.setEventHandler(new EventHandlerListener());

        vm.msgTabItems.observe(this, new Observer<List<MsgTabCountBean>>() {
            @Override
            public void onChanged(List<MsgTabCountBean> dataList) {
                String lastType = typeMap.get(mBinding.viewpager.getCurrentItem());
                msgTabCountList.clear();
                fragmentList.clear();
                mTitleDataList.clear();
                typeMap.clear();

                int selectIndex = 0;
                if (dataList != null && dataList.size() > 0) {
                    msgTabCountList.addAll(dataList);
                    for (int i = 0; i < dataList.size(); i++) {
                        MsgTabCountBean itemModel = dataList.get(i);
                        mTitleDataList.add(itemModel.getCategoryName());
                        String typeCode = itemModel.getCategoryCode();
                        fragmentList.add(MsgListFragment.newInstance(typeCode));
                        typeMap.put(i, typeCode);
                        if (typeCode.equals(lastType)) {
                            selectIndex = i;
                        }
                    }
                }
                commonNavigator.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                mBinding.viewpager.setCurrentItem(selectIndex);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新刷新未读个数
        vm.getCategoryUnreadMessages();
    }

    public class EventHandlerListener {
        public void onClick(View view) {
        }
    }
}
