// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3.RxPermissions): asks Android for the
// permissions through the activity's result registry and emits whether all of them are granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RxPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On subscribe, asks for the permissions not yet granted; then emits one value, true only if
     * all are granted, and completes. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final List<String> asked = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        asked.add(permission);
                    }
                }
                if (asked.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                // Registered without a lifecycle, since instances are made after onCreate
                final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
                // RxPermissions asks through a headless fragment it adds to the activity; this
                // stub registers a launcher with the activity's result registry instead, and
                // unregisters it once the result arrives.
                ActivityResultLauncher<String[]> launcher = mActivity.getActivityResultRegistry().register(
                        "rxpermissions#" + sNextKey.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                holder.get(0).unregister();
                                boolean all = true;
                                for (String permission : asked) {
                                    if (!Boolean.TRUE.equals(result.get(permission))) {
                                        all = false;
                                    }
                                }
                                emitter.onNext(all);
                                emitter.onComplete();
                            }
                        });
                holder.add(launcher);
                launcher.launch(asked.toArray(new String[0]));
            }
        });
    }
}
