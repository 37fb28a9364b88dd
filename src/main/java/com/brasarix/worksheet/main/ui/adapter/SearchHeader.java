/*
 * Holds the state and listeners of a search bar for data binding. Bindable getters paired with
 * notifyPropertyChanged let a layout observe inputString, enableShowClear and screened. Observers
 * of searchText get a new query only when the clear icon is tapped or the keyboard search action
 * fires, not on every keystroke. The screen icon click is handed entirely to the listener passed
 * in.
 */
package com.brasarix.worksheet.main.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.brasarix.worksheet.main.BR;

import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.PublicUtils;

public class SearchHeader extends BaseObservable {
    public MutableLiveData<String> searchText;
    private String inputString = "";
    /**
     * Holds a View visibility constant and starts as INVISIBLE, so the clear icon is hidden until
     * text is typed.
     */
    private int enableShowClear = View.INVISIBLE;
    private boolean isScreened = false;
    //清空搜索输入
    public View.OnClickListener onClearIvClick;
    //打开筛选弹窗
    public View.OnClickListener onScreenIvClick;
    //输入框输入监听
    public TextWatcher inputTextWather;
    //搜索回调
    public TextView.OnEditorActionListener onEditorActionListener;

    public SearchHeader(View.OnClickListener screenListener) {
        searchText = new MutableLiveData<>();
        // Starts as an empty string, so observers see a non-null query before the first search.
        searchText.setValue("");
        onClearIvClick = view -> {
            setInputString("");
            // Publishes the emptied text at once, so clearing also sends a new, empty query to
            // observers.
            searchText.setValue(getInputString());
            LogUtil.d("clear---inputString=" + inputString);
        };
        onScreenIvClick = screenListener;
        inputTextWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only toggles the clear icon and never writes inputString. The search action
                // reads inputString, so something outside this class must call setInputString for
                // it to hold the typed text.
                if (s.length() > 0) {
                    setEnableShowClear(View.VISIBLE);
                } else {
                    setEnableShowClear(View.INVISIBLE);
                }
                LogUtil.d("onTextChanged->inputString=" + inputString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        onEditorActionListener = (textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText.setValue(getInputString());
                PublicUtils.hideSoftInputWindow(textView.getContext(), textView);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        };
    }

    @Bindable
    public String getInputString() {
        return inputString;
    }

    public void setInputString(String inputString) {
        this.inputString = inputString;
        notifyPropertyChanged(BR.inputString);
    }

    @Bindable
    public int getEnableShowClear() {
        return enableShowClear;
    }

    public void setEnableShowClear(int enableShowClear) {
        this.enableShowClear = enableShowClear;
        notifyPropertyChanged(BR.enableShowClear);
    }

    @Bindable
    public boolean isScreened() {
        return isScreened;
    }

    public void setScreened(boolean screened) {
        isScreened = screened;
        notifyPropertyChanged(BR.screened);
    }
}
