/*
 * Data-binding adapters that hand listeners from layout XML to an EditText, one for text changes
 * and one for keyboard actions.
 */
package com.brasarix.worksheet.main.ui.binding_adapter;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

@SuppressWarnings({"unused"})
public class EditTextAdapter {

    @BindingAdapter(value = {"textWatcher"}, requireAll = false)
    public static void textWatcher(EditText editText, TextWatcher textWatcher) {
        // Adds rather than replaces, so each rebinding adds another watcher.
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * 监听键盘动作
     */
    @BindingAdapter(value = {"onSearchComplete"}, requireAll = false)
    public static void onSearchComplete(EditText editText,
                     TextView.OnEditorActionListener onSearchComplete) {
        // Replaces any earlier editor action listener.
        editText.setOnEditorActionListener(onSearchComplete);
    }

}
