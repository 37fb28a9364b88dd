/*
 * Shows a full-width agreement dialog that can't be cancelled. Its content text has two bracketed
 * segments turned into colored, clickable links, and each link routes to a web-view page with a
 * title and a link. initViews builds the content after inflation, and onStart then adjusts the
 * dialog window. The confirm and cancel buttons forward to a listener that the host sets through
 * setOnDialogClickListener. The content first goes through toDBC, which keeps its length, so span
 * offsets found in the raw string still fit.
 */
package org.ixlario.app.lib.common.ui.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.tseeey.justtext.JustTextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.ixlario.app.lib.common.R;
import org.ixlario.app.library.base.utils.LogUtil;

/**
 * <p>
 *
 * @description: 弹窗提示
 */
public class AgreementDialog extends DialogFragment {

    private TextView mConfirmTv;
    private TextView mCancelTv;
    private TextView mTitleTv;
    private JustTextView mContentTv;

    private OnDialogClickListener onDialogClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied; the window width
        // is set later in onStart.
        View view = inflater.inflate(R.layout.common_agreement_dialog, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mConfirmTv = view.findViewById(R.id.tv_confirm);
        mCancelTv = view.findViewById(R.id.tv_cancel);
        mTitleTv = view.findViewById(R.id.tv_dialog_title);
        mContentTv = view.findViewById(R.id.tv_dialog_content);

        String text = getString(R.string.common_agreement_content);
        // Span offsets below come from the unconverted text; toDBC replaces characters one for
        // one, so the positions match. The string must contain a '<' and a '>', since indexOf
        // gives -1 otherwise.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(toDBC(text));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#40B9B2"));
        TextAgreementClick agreementSpan = new TextAgreementClick();
        // The first '<' through the first '>' inclusive becomes the agreement link; for example,
        // '<' at 5 and '>' at 10 give the range 5 to 11.
        spannableString.setSpan(foregroundColorSpan, text.indexOf("<"), text.indexOf(">") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementSpan, text.indexOf("<"), text.indexOf(">") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextPrivacyClick privacySpan = new TextPrivacyClick();
        // The last bracketed pair becomes the privacy link; with only one pair, both click spans
        // cover the same range.
        spannableString.setSpan(foregroundColorSpan, text.lastIndexOf("<"), text.lastIndexOf(">") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, text.lastIndexOf("<"), text.lastIndexOf(">") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod dispatches taps to the ClickableSpans; the transparent highlight
        // hides the tap selection color.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mContentTv.setHighlightColor(getResources().getColor(R.color.transparent));
        mContentTv.setText(spannableString);

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing when no listener is set, and the dialog does not dismiss itself
                // here.
                if (getOnDialogClickListener() != null) {
                    onDialogClickListener.onClickConfirm(v);
                }
            }
        });

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnDialogClickListener() != null) {
                    onDialogClickListener.onClickCancel(v);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; full width plus a transparent
        // decor background lets the layout's own background show.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches can't close it, so only the two buttons act.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * 协议自定义点击事件
     */
    private class TextAgreementClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#40B9B2"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            LogUtil.d("你点击了服务协议");
            ARouter.getInstance().build("/common/webview")
                    .withString("title", "用户协议")
                    .withString("webLink", "https://www.docs-host.example/h5/app/protocol/service_agreement.html").navigation();
        }
    }

    /**
     * 隐私条款自定义点击事件
     */
    private class TextPrivacyClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#40B9B2"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            LogUtil.d("你点击了隐私政策");
            ARouter.getInstance().build("/common/webview")
                    .withString("title", "隐私政策")
                    .withString("webLink", "https://www.docs-host.example/h5/app/protocol/privacy_protocol.html").navigation();
        }
    }

    /**
     * Adds 65248 to each character below 127 to get its full-width form, so 'A' (65) becomes
     * 65313; a space (32) becomes the ideographic space 12288. Other characters stay, and output
     * length always equals input length.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {//半角空格转为全角空格
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] < 127) {
                c[i] = (char) (c[i] + 65248);//因为全角与半角之间相差65248，所以这里加上65248
            }
        }
        return new String(c);
    }

    public OnDialogClickListener getOnDialogClickListener() {
        return onDialogClickListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
