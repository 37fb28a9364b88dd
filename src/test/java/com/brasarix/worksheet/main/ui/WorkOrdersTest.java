package com.brasarix.worksheet.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasarix.worksheet.AppTest;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.database.manager.DaoUtilsStore;
import com.brasarix.worksheet.main.domain.handler.WorkSheetDetailDataHandler;
import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Jobs 12-16: work-order lists, QR scan, detail screens, local saving and upload. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkOrdersTest extends AppTest {

    @Test
    public void searchAndFilterNarrowTheStandardList() throws Exception {
        Activity list = openList(0, "标准工单");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        assertTrue(await(() -> count(rv) == 2, 5000));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("水泵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> count(rv) == 1, 3000));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> count(rv) == 2, 3000));

        // the filter dialog: department 秩序 (sec) keeps wo-1002 only
        list.findViewById(R.id.iv_screen).performClick();
        Dialog screen = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.custom_msc_dep_types).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rcy_list);
        types.getChildAt(1).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> count(rv) == 1, 3000));
    }

    @Test
    public void scannedCodeNarrowsTheListAndStartsTheFreeScanWindow() throws Exception {
        Activity list = openList(0, "标准工单");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        assertTrue(await(() -> count(rv) == 2, 5000));

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        list.findViewById(R.id.fab).performClick();
        Activity scan = next(3000);
        // the camera is a device: the scanner view is handed a picture of the garage's code
        File picture = new File(app().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeEncoder.syncEncodeQRCode("qr-garage", 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(picture.getPath());
        assertTrue(await(scan::isFinishing, 5000));
        shadowOf(list).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        assertTrue(await(() -> count(rv) == 1, 3000));
        assertTrue(LocalPrefUtils.getInstance().getString("key_last_scan_time").length() > 0);
    }

    // Signs in and runs the order sync as Home does, then opens /Main/worksheetDetail as the Workbench does
    private Activity openList(int type, String title) throws Exception {
        agreementConfirmed();
        app();
        // a process holds one database: the DAO store made when an earlier test's app ran is made anew
        Field store = DaoUtilsStore.class.getDeclaredField("instance");
        store.setAccessible(true);
        Constructor<DaoUtilsStore> made = DaoUtilsStore.class.getDeclaredConstructor();
        made.setAccessible(true);
        store.set(null, made.newInstance());
        signIn("zhangsan", "123456");
        UnPeekLiveData<WorkSheetDetailDataHandler.ResultState> state = new UnPeekLiveData<>();
        WorkSheetRequst request = WorkSheetRequst.getInstance();
        Object before = request.getOrderIds().getValue();
        request.requestOrderIds();
        assertTrue(await(() -> request.getOrderIds().getValue() != before, 5000));
        WorkSheetDetailDataHandler.getInstance().startGetAndSaveWorkSheetDetail(request.getOrderIds().getValue(), state);
        assertTrue(await(() -> state.getValue() != null && state.getValue().isCommplete, 10000));
        ARouter.getInstance().build("/Main/worksheetDetail").withInt("type", type).withString("title", title).navigation(app());
        return next(3000);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }
}
