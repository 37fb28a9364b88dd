package com.brasarix.worksheet.main.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import org.ixlario.app.lib.common.ui.views.flowlayout.FlowLayout;

/**
 * Lays its children out left to right and starts a new line when the next one does not fit.
 */
public class LineFeedLayout extends FlowLayout {

    public LineFeedLayout(Context context) {
        super(context);
    }

    public LineFeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineFeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
