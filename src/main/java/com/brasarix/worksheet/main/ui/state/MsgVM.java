/*
 * Keeps message-centre state for several categories at once, each keyed by its category code.
 * getJPushList loads one page through WorkSheetRepository, merges it into that category's list and
 * publishes the result on the category's LiveData. Marking a message read and clearing a category
 * both go to the server first and then reload the unread counts held in msgTabItems. The list,
 * page number and LiveData for a code are created lazily on first use and last as long as the view
 * model.
 */
package com.brasarix.worksheet.main.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brasarix.worksheet.main.data.bean.MsgItem;
import com.brasarix.worksheet.main.data.bean.MsgItemResponse;
import com.brasarix.worksheet.main.data.bean.MsgTabCountBean;
import com.brasarix.worksheet.main.repository.WorkSheetRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.ToastUtils;

/**
 * 消息页：各分类的未读数和每个分类的分页消息列表
 */
public class MsgVM extends ViewModel {
    /**
     * Sent as the page size on every list request; a page counts as loaded only when it returns at
     * least one item or is a refresh.
     */
    private static final int PAGE_SIZE = 10;

    public final MutableLiveData<List<MsgTabCountBean>> msgTabItems = new MutableLiveData<>();

    // Per category code: the messages loaded so far, the last page loaded and the list's LiveData.
    private final Map<String, List<MsgItem>> msgItems = new HashMap<>();
    private final Map<String, Integer> msgPages = new HashMap<>();
    private final Map<String, MutableLiveData<List<MsgItem>>> msgData = new HashMap<>();

    /**
     * Creates the LiveData on the first call, so an observer can subscribe before any load has run
     * for that category.
     */
    public MutableLiveData<List<MsgItem>> getMsgData(String type) {
        MutableLiveData<List<MsgItem>> data = msgData.get(type);
        if (data == null) {
            data = new MutableLiveData<>();
            msgData.put(type, data);
        }
        return data;
    }

    /**
     * The list the adapter shows; a new list replaces it on every loaded page.
     */
    public List<MsgItem> getMsgItems(String type) {
        List<MsgItem> items = msgItems.get(type);
        if (items == null) {
            items = new ArrayList<>();
            msgItems.put(type, items);
        }
        return items;
    }

    /**
     * Loads page 1 on refresh, otherwise the page after the last one loaded.
     */
    public void getJPushList(String type, boolean isRefresh) {
        Integer lastPage = msgPages.get(type);
        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3. A refresh always
        // asks for page 1, and so does a first load without refresh, since no page is recorded
        // yet.
        int page = isRefresh || lastPage == null ? 1 : lastPage + 1;
        WorkSheetRepository.getInstance().getWorkOrderJPushList(new CommonResponse.Result<MsgItemResponse>() {
            @Override
            public void onResult(MsgItemResponse data) {
                // A new list is built rather than appending to the held one, so the list last
                // posted is never changed in place.
                List<MsgItem> items = new ArrayList<>();
                if (!isRefresh) {
                    items.addAll(getMsgItems(type));
                }
                if (data != null && data.getList() != null) {
                    items.addAll(data.getList());
                    // An empty page does not advance msgPages, so the next load-more asks for the
                    // same page again, while a refresh records page 1 even when it is empty. A
                    // null reply or null list leaves the page number as it was and, on refresh,
                    // empties the category.
                    if (data.getList().size() > 0 || isRefresh) {
                        msgPages.put(type, page);
                    }
                }
                msgItems.put(type, items);
                // postValue lets this run on any thread; the value reaches observers later on the
                // main thread.
                getMsgData(type).postValue(items);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
                // Posting the unchanged list ends the refresh or load-more.
                getMsgData(type).postValue(getMsgItems(type));
            }
        }, type, page, PAGE_SIZE);
    }

    public void getCategoryUnreadMessages() {
        WorkSheetRepository.getInstance().getCategoryUnreadMessages(new CommonResponse.Result<List<MsgTabCountBean>>() {
            @Override
            public void onResult(List<MsgTabCountBean> data) {
                msgTabItems.postValue(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
            }
        });
    }

    /**
     * Marks one message read, then refreshes the unread counts.
     */
    public void requestReadJPush(String type, String id) {
        WorkSheetRepository.getInstance().getReadJPush(id, new CommonResponse.Result<String>() {
            @Override
            public void onResult(String data) {
                // Only the in-memory items change; the category's LiveData is not re-posted.
                for (MsgItem item : getMsgItems(type)) {
                    if (id != null && id.equals(item.getId())) {
                        item.setReadStatus("1");
                    }
                }
                getCategoryUnreadMessages();
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
            }
        });
    }

    /**
     * Clears one category's messages, then reloads its list and the unread counts.
     */
    public void clearMsg(String category) {
        WorkSheetRepository.getInstance().clearMsg(category, new CommonResponse.Result<String>() {
            @Override
            public void onResult(String data) {
                // The list reload and the count reload are separate requests and may finish in
                // either order.
                getJPushList(category, true);
                getCategoryUnreadMessages();
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e("返回结果：code=" + code + ",errMsg=" + errMsg);
                ToastUtils.toastShort(errMsg);
            }
        });
    }
}
