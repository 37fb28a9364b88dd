/*
 * A numeric entry widget: it inflates a layout with a text field and two arrow images into this
 * RelativeLayout. Tapping the text opens a Material dialog that accepts signed decimal input, and
 * the top and bottom images step the value up or down by one. Every value change goes through
 * setPreResultVal, which keeps preResultVal and the shown text in step. User actions also notify
 * the optional listener. initViews must run before initListener, because the listener setup uses
 * the views it finds.
 */
package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasarix.worksheet.main.R;

import org.ixlario.app.lib.common.utils.StringUtils;

public class CustomInputNumTextView extends RelativeLayout {
  private TextView      inputNumTv;
  private ImageView     topIv;
  private ImageView     underIv;
  private onInputListener onInputListener;
  /**
   * Used both as the TextView hint and as the dialog's input hint.
   */
  private String        preHintVal;
  /**
   * Last accepted value; it prefills the dialog's input field the next time it opens.
   */
  private String        preResultVal;

  public CustomInputNumTextView(Context context) {
    this(context, null, 0);
  }

  public CustomInputNumTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomInputNumTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Order matters: initListener dereferences inputNumTv, topIv and underIv, which are assigned
    // only in initViews.
    initViews(context);
    initListener();
  }

  private void initViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.main_layout_custom_input_num, this);
    inputNumTv = view.findViewById(R.id.tv_input);
    topIv = view.findViewById(R.id.iv_top_label);
    underIv = view.findViewById(R.id.iv_under_label);
  }

  private void initListener() {
    inputNumTv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        //创建Dialog
        new MaterialDialog.Builder(getContext())
            .title("检查结果")
            .content("请输入检查结果")
            .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED)
            .input(preHintVal == null ? "" : preHintVal, preResultVal != null ? preResultVal : "", new MaterialDialog.InputCallback() {
              @Override
              public void onInput(MaterialDialog dialog, CharSequence input) {
                // The listener gets the raw dialog text before it is displayed, so during the
                // callback inputNumTv still shows the previous value.
                if (onInputListener != null) {
                  onInputListener.onInputComplete(input.toString());

                }
                // Storing the input here makes the next dialog open prefilled with it.
                setPreResultVal(input.toString());
              }
            })
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                if (materialDialog.getInputEditText().length() == 0) {
                  materialDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                } else {
                  materialDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                }
              }
            }).show();

      }
    });


    topIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
       add();
      }
    });

    underIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        minus();
      }
    });
  }

  /**
   * Trims the shown text. If StringUtils.isNumeric accepts it, parses it as a float, adds one and
   * shows it through formatFloatStr; for example "4" becomes 5.0f before formatting. The listener
   * then reads the TextView, so it receives the formatted text. Empty text starts at "1". Any
   * other non-numeric text is left as is and fires no callback.
   */
  private void add() {
    String valStr = inputNumTv.getText().toString().trim();
    if (StringUtils.isNumeric(valStr)) {
      float result = Float.parseFloat(valStr) + 1.0f;

      setPreResultVal(StringUtils.formatFloatStr(result));
      if (onInputListener != null) {
        onInputListener.onInputComplete(inputNumTv.getText().toString());
      }
    }

    else if (TextUtils.isEmpty(valStr)) {
      setPreResultVal("1");
      if (onInputListener != null) {
        onInputListener.onInputComplete("1");
      }
    }
  }

  /**
   * Mirrors add() but subtracts one. Unlike add(), empty text is not seeded with a value, so both
   * empty and non-numeric text leave the view and the listener untouched.
   */
  private void minus() {
    String valStr = inputNumTv.getText().toString().trim();
    if (StringUtils.isNumeric(valStr)) {
      float result = Float.parseFloat(valStr) - 1.0f;

      setPreResultVal(StringUtils.formatFloatStr(result));
      if (onInputListener != null) {
        onInputListener.onInputComplete(inputNumTv.getText().toString());
      }
    }
  }

  /**
   * The stored value is read again each time the dialog is built.
   */
  public void setPreHintVal(String preHintVal) {
    this.preHintVal = preHintVal;
    if (inputNumTv != null) inputNumTv.setHint(preHintVal);
  }

  /**
   * Only stores and shows the value; it never calls the listener, so programmatic changes stay
   * silent.
   */
  public void setPreResultVal(String preResultVal) {
    this.preResultVal = preResultVal;
    if (inputNumTv != null) inputNumTv.setText(preResultVal);
  }

  /**
   * Empties the value without a listener callback, and the next dialog opens with an empty
   * prefill.
   */
  public void clearText() {
    setPreResultVal("");
  }

  public void setOnInputListener(onInputListener onInputListener) {
    this.onInputListener = onInputListener;
  }

  /**
   * Receives the new value as text: the raw dialog input, or the formatted result after a step.
   */
  public interface onInputListener {
    void onInputComplete(String result);
  }
}
