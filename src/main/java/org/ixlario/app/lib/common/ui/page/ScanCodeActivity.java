/*
 * Scans a QR code with the camera and returns its text to the caller under the with_key_data extra
 * with RESULT_OK, then finishes. initViews wires the title bar and restricts the scanner to QR
 * codes. It also sets the scan delegate, ties the flashlight to the view model's flashIsOpen, and
 * starts the permission flow. Preview and recognition are started in onStart and stopped in onStop
 * only while CAMERA is granted, and once a grant arrives onStart is called again so scanning
 * begins at once. An EventHandler is bound into the layout as eventHandler, and its clickFlashView
 * flips flashIsOpen.
 */
package org.ixlario.app.lib.common.ui.page;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Timer;
import java.util.TimerTask;

import org.ixlario.app.lib.common.BR;
import org.ixlario.app.lib.common.R;
import org.ixlario.app.lib.common.databinding.CommonActivityScancodeBinding;
import org.ixlario.app.lib.common.ui.state.ScanCodeViewModel;
import org.ixlario.app.lib.common.utils.PermissionDialogUtil;
import org.ixlario.app.library.base.ui.page.BaseActivity;
import org.ixlario.app.library.base.utils.LogUtil;

/**
 * Description:扫码页面
 **/
public class ScanCodeActivity extends BaseActivity {
    /**
     * Taken from the binding in initViews and used afterwards by onStart, onStop, onDestroy and
     * the flash observer.
     */
    private ZXingView mZXingView;
    private CommonActivityScancodeBinding mBinding;
    private ScanCodeViewModel scanCodeViewModel;

    @Override
    protected void initViewModel() {

        scanCodeViewModel = getActivityScopeViewModel(ScanCodeViewModel.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.common_activity_scancode, BR.vm, scanCodeViewModel)
                .addBindingParam(BR.eventHandler, new EventHandler());
    }


    @Override
    protected void initViews() {
        super.initViews();
        mBinding = (CommonActivityScancodeBinding) getBinding();
        mBinding.titleTool.vTitle.setText("扫一扫");
        mBinding.titleTool.vLeftImage.setOnClickListener(v -> {
            finish();
        });

        mZXingView = mBinding.zxingview;
        // Limits decoding to QR codes; the null second argument supplies no custom decode hints.
        mZXingView.setType(BarcodeType.ONLY_QR_CODE, null);
        mZXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {

                LogUtil.d("扫码结果=" + result);
                // Recognition is stopped before finishing so no second result is delivered while
                // the activity closes.
                mZXingView.stopSpot();
                Intent intent = new Intent();
                intent.putExtra("with_key_data", result);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
                // A dark scene appends the warning to the current tip only once, and a bright one
                // cuts it off again; for example, tip A becomes A plus a newline and the warning,
                // then returns to A.
                String tipText = mZXingView.getScanBoxView().getTipText();
                String ambientBrightnessTip = "\n" + "环境过暗，请打开闪光灯";
                if (isDark) {
                    if (!tipText.contains(ambientBrightnessTip)) {
                        mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                    }
                } else {
                    if (tipText.contains(ambientBrightnessTip)) {
                        // Everything from the first occurrence of the warning onward is dropped,
                        // including any text that was appended after it.
                        tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                        mZXingView.getScanBoxView().setTipText(tipText);
                    }
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });

        // The torch follows flashIsOpen, opening on true and closing on false, and LiveData also
        // delivers the current value once this activity is started.
        scanCodeViewModel.flashIsOpen.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flashIsOpen) {
                if (flashIsOpen) {
                    mZXingView.openFlashlight();
                } else {
                    mZXingView.closeFlashlight();
                }
            }
        });
        // The permission flow runs last because a grant calls onStart, which needs the scanner
        // view and delegate set up above.
        getPermissions();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without camera permission nothing starts here, and the grant path in getPermissionsNow
        // calls onStart again to begin scanning.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        }

    }

    @Override
    protected void onStop() {
        // Stopping is guarded by the same permission check that guards starting.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // The scanner view is released before the activity's own destroy handling runs.
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    public class EventHandler {
        public void clickFlashView() {
            // The flag is flipped only once it holds a value; for example, false becomes true,
            // which opens the torch through the observer, while null leaves everything unchanged.
            if (mZXingView != null && scanCodeViewModel.flashIsOpen.getValue() != null) {
                scanCodeViewModel.flashIsOpen.setValue(scanCodeViewModel.flashIsOpen.getValue() ? false : true);
            }

        }


    }

    /**
     * 请求相机权限，被拒绝时提示前往设置中打开
     */
    private void getPermissionsNow() {
        // If CAMERA is already granted, RxPermissions emits true straight away and the grant path
        // runs with no system prompt.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // onStart is called directly so preview and recognition begin as soon as
                        // permission exists, without waiting for the next lifecycle start.
                        onStart();
                    } else {
                        // The dialog cannot be dismissed by back or an outside tap; both button
                        // handlers finish the activity, and the positive one also opens this app's
                        // system settings screen.
                        new MaterialDialog.Builder(ScanCodeActivity.this)
                                .title("提示")
                                .cancelable(false)
                                .content("该操作需要拥有摄像头权限，是否去打开权限")
                                .positiveColor(Color.parseColor("#40B9B2"))
                                .positiveText("打开")
                                .onPositive((dialog, which) -> {
                                    finish();
                                    PermissionUtils.launchAppDetailsSettings();
                                })
                                .onNegative((dialog, which) -> {
                                    finish();
                                })
                                .build()
                                .show();
                    }
                });
    }

    /**
     * When CAMERA is missing, an explanation dialog is shown first and the system request follows
     * one second later; when CAMERA is already granted, the request path runs at once.
     */
    private void getPermissions() {

        RxPermissions rxPermissions = new RxPermissions(this);
        boolean granted = rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (!granted) {
            PermissionDialogUtil.showDialog(this, "相机权限使用说明：", "用于扫一扫");

            Timer timer = new Timer();//实例化Timer类
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on a background thread, so the request is posted back to the
                    // UI thread, where the permission request and its dialogs are handled.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getPermissionsNow();
                        }
                    });
                }
            }, 1000);
        } else {
            getPermissionsNow();
        }


    }


}
