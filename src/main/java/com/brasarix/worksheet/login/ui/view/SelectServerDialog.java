/*
 * Shows a full-width dialog listing ServerInfo entries in a RecyclerView, lets the user pick one
 * by tapping a row, and hands the pick to an OnClickBottomListener when the confirm icon is
 * tapped. onCreate sizes and positions the window, then initView builds the list and applies any
 * preselection, then initEvent wires the handlers. Preselection reads the preset server and
 * current address only in initView, so both setters must be called before the first show. A tapped
 * row is kept in selectdServer, which the confirm handler passes on; cancel and close only
 * dismiss.
 */
package com.brasarix.worksheet.login.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brasarix.worksheet.login.R;
import com.brasarix.worksheet.login.ui.adapter.SingleSelectAdapter;

import java.util.List;

import org.ixlario.app.lib.common.data.bean.ServerInfo;

public class SelectServerDialog extends Dialog {

    private ImageView cancelIv;
    private ImageView positiveIv;
    private RecyclerView recyclerView;
    private List<ServerInfo> serverInfoList;
    private SingleSelectAdapter singleSelectAdapter;
    private ImageView ivClose;

    private boolean isLoading;
    private LocationView locationView = LocationView.CENTER;
    private TextView loadingTv;
    private ServerInfo selectdServer;
    private String currentServerAddress;
    public  OnClickBottomListener onClickBottomListener;
    private ServerInfo selectedServer;

    public enum LocationView {CENTER, TOP, BOTTOM}

    /**
     * Applies the CustomScreenDialogStyle theme; serverInfoList stays null here, so unless
     * setServerInfoList runs before show, the loading text appears and the adapter starts with no
     * list.
     */
    public SelectServerDialog(@NonNull Context context, LocationView locationView) {
        super(context, R.style.CustomScreenDialogStyle);
        this.locationView = locationView;
    }

    /**
     * The list is kept by reference, so the isChecked flags set during preselection are written
     * into the caller's ServerInfo objects.
     */
    public SelectServerDialog(@NonNull Context context, List<ServerInfo> serverInfoList) {
        this(context,LocationView.BOTTOM);
        this.serverInfoList = serverInfoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dialog_select_servers);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        switch (locationView) {
            case TOP:
                window.setGravity(Gravity.TOP);
                break;
            case BOTTOM:
                window.setGravity(Gravity.BOTTOM);
                break;
            case CENTER:
                window.setGravity(Gravity.CENTER);
                break;
            default:
                break;
        }
        window.setWindowAnimations(R.style.BottomDialogAnim);
        // MATCH_PARENT width with WRAP_CONTENT height spans the screen width and grows only as
        // tall as the content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // initView must run first: it finds the views in the layout set above and creates the
        // adapter that initEvent attaches listeners to.
        initView();
        initEvent();
    }

    private void initEvent() {

        // Notifies, then dismisses; if no row was tapped and no preset matched, the listener
        // receives null.
        positiveIv.setOnClickListener((v) -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick(selectdServer);
            }
            dismiss();
        });

        cancelIv.setOnClickListener((view) -> {
            dismiss();
        });

        ivClose.setOnClickListener((view) -> {
            dismiss();
        });

        singleSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Highlighting goes by position through the adapter's index, and the stored server
                // is read back from the adapter's data at that same position.
                singleSelectAdapter.updateSelectIndex(position);
                selectdServer = singleSelectAdapter.getItem(position);
            }
        });
    }


    private void initView() {
        cancelIv = findViewById(R.id.iv_cancel);
        positiveIv = findViewById(R.id.iv_confirm);
        recyclerView = findViewById(R.id.rv_servers);
        ivClose = findViewById(R.id.iv_close);
        loadingTv = findViewById(R.id.tv_loading_text);

        // A null or empty list shows the loading text in place of the RecyclerView.
        if (serverInfoList != null && serverInfoList.size() != 0) {
            hideLoadingText();
        } else {
            showLoadingText();
        }

        singleSelectAdapter = new SingleSelectAdapter(serverInfoList);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(singleSelectAdapter);

        // A preset server is matched by address, and the first match is selected.
        if (getSelectdServer() != null && serverInfoList != null){
            int index=0;
            for (ServerInfo info:serverInfoList){
                if (TextUtils.equals(getSelectdServer().address,info.address)){
                    serverInfoList.get(index).isChecked=true;
                    singleSelectAdapter.updateSelectIndex(index);
                    break;
                }
                index ++;
            }
        }
        // Substring match without break, so the last matching entry wins. This runs after the
        // preset match and overrides its highlight and selectdServer.
        if (currentServerAddress != null && serverInfoList != null){
            int index=0;
            for (ServerInfo info:serverInfoList){
                if (currentServerAddress.contains(info.address)){
                    serverInfoList.get(index).isChecked=true;
                    singleSelectAdapter.updateSelectIndex(index);
                    selectdServer = info;
                }
                index ++;
            }
        }
    }

    public List<ServerInfo> getServerInfoList() {
        return serverInfoList;
    }

    /**
     * Before onCreate only the field is stored for initView; afterwards the adapter gets the new
     * list, but loading-text visibility and preselection are not recomputed, so a caller showing a
     * filled list calls hideLoadingText itself.
     */
    public void setServerInfoList(List<ServerInfo> serverInfoList) {
        this.serverInfoList = serverInfoList;
        if (singleSelectAdapter != null) {
            singleSelectAdapter.setList(serverInfoList);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    private void refreshView() {

    }

    /**
     * Before onCreate the views are still null, so only isLoading changes.
     */
    public void showLoadingText() {
        isLoading = true;
        if (loadingTv != null && recyclerView != null) {
            loadingTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void hideLoadingText() {
        isLoading = false;
        if (loadingTv != null && recyclerView != null) {
            loadingTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public SelectServerDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
    /**
     * Dims the given activity's window by setting its alpha to 0.3.
     */
    private void lightOff(Activity context) {
        WindowManager.LayoutParams lp;
        lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().setAttributes(lp);
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick(ServerInfo server);

    }

    /**
     * initView reads this as the preset to match by address; row taps and the current-address
     * match overwrite it.
     */
    public ServerInfo getSelectdServer() {
        return selectdServer;
    }

    public void setSelectdServer(ServerInfo selectdServer) {
        this.selectdServer = selectdServer;
    }

    public void setCurrentServerAddress(String currentServerAddress) {
        this.currentServerAddress = currentServerAddress;
    }
}
