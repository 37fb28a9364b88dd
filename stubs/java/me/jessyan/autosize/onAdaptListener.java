// Stand-in for onAdaptListener of AndroidAutoSize (me.jessyan.autosize): told before and after each adaptation.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {

    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
