/*
 * Exercises the work-order list, filter, QR scan, detail and sub-order screens, local saving and
 * upload, with native graphics so bitmaps really encode and decode. Most tests first run
 * session(), which signs in and stores the synced order details as Home would, then open the list
 * through its ARouter route and act through views, dialogs and activity results. scan generates a
 * QR picture and hands it to ZXingView, and shoot passes a real JPEG to PictureSelector's static
 * result listener. The upload tests write rows straight through DatabaseRepository, then run
 * either the request chain or the BackWorkHandler worker and check both the server and the
 * database.
 */
package com.brasarix.worksheet.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brasarix.worksheet.AppTest;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.BranchCKItem;
import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.CKItem;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.domain.handler.BackWorkHandler;
import com.brasarix.worksheet.main.domain.handler.WorkSheetDetailDataHandler;
import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.page.WorkSheetsActivity;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;
import com.brasarix.worksheet.main.ui.state.MySheetsDataViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Work-order lists, QR scan, detail screens, local saving and upload. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkOrdersTest extends AppTest {

    @Test
    public void searchAndFilterNarrowTheStandardList() throws Exception {
        Activity list = openList(0, "标准工单");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        // count yields -1 until an adapter is attached, so the wait also covers the list being set
        // up.
        assertTrue(await(() -> count(rv) == 2, 5000));

        EditText search = list.findViewById(R.id.et_search);
        // Setting the text alone is not what this test relies on: the search runs on the IME
        // search action. 水泵 is in wo-1001's title only, leaving 1 row.
        search.setText("水泵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> count(rv) == 1, 3000));
        // An empty search brings both orders back.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> count(rv) == 2, 3000));

        // the filter dialog: department 秩序 (sec) keeps wo-1002 only
        list.findViewById(R.id.iv_screen).performClick();
        // The filter dialog is kept in screen, and the screen() helper reuses it, expecting the
        // same instance to show again after iv_screen is tapped.
        Dialog screen = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.custom_msc_dep_types).performClick();
        // Idling lets the department popup show before getLatestPopupWindow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rcy_list);
        // Row 1 of the popup list is the department the existing comment names, so the test
        // depends on the popup's order of types.
        types.getChildAt(1).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> count(rv) == 1, 3000));

        // every criterion narrows the one before it: a range before the deadlines (2099-12-31)
        // matches nothing, and the department does not widen it again
        screen(list, screen, "2099-11-01", "2099-11-30");
        // November 2099 ends before the 2099-12-31 deadlines, so nothing matches, even with the
        // department still set.
        assertTrue(await(() -> count(rv) == 0, 3000));
        // a range that ends in the next year holds them
        screen(list, screen, "2099-12-01", "2100-01-31");
        // December 2099 to January 2100 contains 2099-12-31, and the department keeps only
        // wo-1002, giving 1.
        assertTrue(await(() -> count(rv) == 1, 3000));
    }

    // Turned sideways, the list screen comes back with the one list it had, not a second on top
    @Test
    public void recreatedListScreenHoldsOneList() throws Exception {
        Activity list = openList(0, "标准工单");
        // A second copy is built from the same intent because recreate needs a controller.
        ActivityController<WorkSheetsActivity> screen = Robolectric.buildActivity(WorkSheetsActivity.class, list.getIntent()).setup();
        // recreate destroys the activity and rebuilds it from saved state. A restored fragment
        // plus a newly added one would both sit in R.id.container, which the count catches.
        screen.recreate();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container).count());
    }

    // The filter dialog again, with a date range as its picker sets it
    private static void screen(Activity list, Dialog screen, String start, String end) {
        // The picker is skipped: the dates are written into its TextViews and confirm reads them
        // from there.
        list.findViewById(R.id.iv_screen).performClick();
        ((TextView) screen.findViewById(R.id.tv_start_date)).setText(start);
        ((TextView) screen.findViewById(R.id.tv_end_date)).setText(end);
        screen.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void scannedCodeNarrowsTheListAndStartsTheFreeScanWindow() throws Exception {
        Activity list = openList(0, "标准工单");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        assertTrue(await(() -> count(rv) == 2, 5000));

        // Scanning qr-garage on the list keeps the one order carrying that code and stores
        // key_last_scan_time, which starts the free-scan window.
        scan(list, list.findViewById(R.id.fab), "qr-garage");

        assertTrue(await(() -> count(rv) == 1, 3000));
        assertTrue(LocalPrefUtils.getInstance().getString("key_last_scan_time").length() > 0);
    }

    // wo-1003 needs its QR code ("二维码验证") with a 30-minute free-scan window
    @Test
    public void standardOrderAsksForItsCodeUnlessScannedOnTheListWithinTheWindow() throws Exception {
        // lisi's standard list holds only wo-1003, the order that needs its QR code.
        Activity list = openList("lisi", "654321");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        assertTrue(await(() -> count(rv) == 1, 5000));
        Activity detail = openItem(rv, "大堂");
        // ll_line9 is the verification row. While it is visible the order still needs a scan.
        View scanLine = detail.findViewById(R.id.ll_line9);
        assertEquals(View.VISIBLE, scanLine.getVisibility());
        detail.findViewById(R.id.tv_confirm).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("请先扫描二维码！"));

        // Child 1 of the row is its scan button. qr-garage is another facility's code, so the scan
        // fails and the row stays.
        scan(detail, ((ViewGroup) scanLine).getChildAt(1), "qr-garage");
        assertTrue(text(ShadowDialog.getLatestDialog()).contains(detail.getString(R.string.main_scan_fail)));
        assertEquals(View.VISIBLE, scanLine.getVisibility());
        // The matching code hides the row once the main looper runs. Confirm then asks the
        // completion question instead of demanding a scan.
        scan(detail, ((ViewGroup) scanLine).getChildAt(1), "qr-lobby-02");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, scanLine.getVisibility());
        detail.findViewById(R.id.tv_confirm).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("确认完成当前工单？"));
        // The detail is finished without confirming so that wo-1003 stays open for the second
        // half.
        detail.finish();

        // the detail's own scan (kept under its facility) forgotten: a scan on the list within the
        // window is what spares the next one
        LocalPrefUtils.getInstance().remove("scan_info_nwsd_fac-04");
        // Scanning the code on the list within the window spares the detail's own check, so
        // ll_line9 is GONE when the order opens again.
        scan(list, list.findViewById(R.id.fab), "qr-lobby-02");
        assertTrue(await(() -> count(rv) == 1, 3000));
        assertEquals(View.GONE, openItem(rv, "大堂").findViewById(R.id.ll_line9).getVisibility());
    }

    @Test
    public void standardOrderIsRefusedWithARequiredItemEmptyThenSaved() throws Exception {
        Activity list = openList(0, "标准工单");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        assertTrue(await(() -> count(rv) == 2, 5000));
        Activity detail = openItem(rv, "水泵");
        ViewGroup items = detail.findViewById(R.id.ll_checklist_container);
        // wo-1001's checklist has five items, indexed 0 to 4 below.
        assertEquals(5, items.getChildCount());

        // the pressure (数值, required, photo required) is still empty
        detail.findViewById(R.id.tv_confirm).performClick();
        // The refusal names the first empty required item. 返回继续填写 closes it so filling can
        // continue.
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("有必填的检查项未完成：第"));
        click(ShadowDialog.getLatestDialog(), "返回继续填写");

        ((RadioButton) ((RadioGroup) items.getChildAt(0).findViewById(R.id.radio_group)).getChildAt(1)).performClick();
        ((ViewGroup) items.getChildAt(1).findViewById(R.id.flowlayout)).getChildAt(1).performClick();
        // Item 0 has taken its second radio option (stored as 异常) and item 1 its second tag
        // (stored as 无,漏水). Item 2, the pressure, now takes 0.8 through the input dialog.
        items.getChildAt(2).findViewById(R.id.tv_input).performClick();
        input("0.8");
        items.getChildAt(3).findViewById(R.id.tv_result).performClick();
        input("运行正常");
        // Item 4 is set through a dialog confirmed with 确定, and its stored result starts with
        // today's yyyyMMdd date.
        items.getChildAt(4).findViewById(R.id.tv_result).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        // the pressure's photo, as PictureSelector hands back a camera shot
        items.getChildAt(2).findViewById(R.id.ll_line1).performClick();
        // Item 2 requires a photo, taken in its own grid.
        RecyclerView photos = items.getChildAt(2).findViewById(R.id.rcy_photo_list);
        shoot(photos);

        detail.findViewById(R.id.tv_confirm).performClick();
        // Answering the completion question saves the task as complete and finishes the detail.
        confirm();
        assertTrue(detail.isFinishing());
        WorkTask task = DatabaseRepository.getInstance().findWorkTaskByObjId("wo-1001");
        assertEquals(Boolean.TRUE, task.getIsComplete());
        // limit(4) keeps the four fixed results. Item 4 holds a time and is checked by its prefix
        // on the next line.
        assertEquals("[异常, 无,漏水, 0.8, 运行正常]", String.valueOf(task.getCkItems().stream().limit(4).map(CKItem::getResult).collect(Collectors.toList())));
        assertTrue(task.getCkItems().get(4).getResult().startsWith(DateTimeUtils.dateToString(new Date(), DateTimeUtils.EnumDateFmt.yyyyMMdd)));
        // The pressure value 0.8 is stored as abnormal.
        assertTrue(task.getCkItems().get(2).isAbnormal());
        // The single shot photo is waiting for upload.
        assertEquals(1, DatabaseRepository.getInstance().findNotUploadPhotoList().size());
    }

    @Test
    public void openSubOrderKeepsItsDraftUntilSaved() throws Exception {
        Activity list = openList(1, "开口工单");
        RecyclerView rv = list.findViewById(R.id.rlv_normal_works);
        assertTrue(await(() -> count(rv) == 1, 5000));
        // The open order 配电房 lists its sub-orders. Its 新增 starts BranchChildWSDActivity, which is
        // built here from the started intent so the test controls its lifecycle.
        Activity order = openItem(rv, "配电房");
        click(order.getWindow().getDecorView(), "新增");
        ActivityController<BranchChildWSDActivity> first = Robolectric.buildActivity(BranchChildWSDActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();

        // a remark, then back: the draft comes back on the next 新增
        ((ViewGroup) first.get().findViewById(R.id.ll_remark)).getChildAt(1).performClick();
        // The remark is typed into the dialog opened by ll_remark's second child.
        input("柜门未锁");
        // Back leaves without saving. Destroying the activity means the draft seen next must come
        // from storage, not from this instance.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        click(order.getWindow().getDecorView(), "新增");
        ActivityController<BranchChildWSDActivity> second = Robolectric.buildActivity(BranchChildWSDActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        Activity child = second.get();
        ViewGroup items = child.findViewById(R.id.ll_checklist_container);
        items.getChildAt(2).findViewById(R.id.tv_input).performClick();
        input("28");
        items.getChildAt(2).findViewById(R.id.ll_line1).performClick();
        RecyclerView photos = items.getChildAt(2).findViewById(R.id.rcy_photo_list);
        shoot(photos);
        // 确认 asks for confirmation, and confirm saves the sub-order.
        click(child.getWindow().getDecorView(), "确认");
        confirm();

        assertTrue(child.isFinishing());
        // The only unsent branch task is this one. It kept the draft's remark and the new value
        // 28.
        BranchWorkTask task = DatabaseRepository.getInstance().getNoUploadBranchWorkTasks().get(0);
        assertEquals("wo-2001", task.getOpenOpOrderId());
        assertEquals("柜门未锁", task.getRemarks());
        assertEquals("28", task.getCkItems().get(2).getResult());
        assertEquals(1, DatabaseRepository.getInstance().findNotUploadPhotoList().size());

        // the saved sub-order, once closed, leaves no draft: the next 新增 starts empty
        second.pause().stop().destroy();
        // Once the sub-order is saved and closed, 新增 opens with an empty remark and an empty item
        // 2.
        click(order.getWindow().getDecorView(), "新增");
        Activity another = next(3000);
        assertEquals("", ((TextView) ((ViewGroup) another.findViewById(R.id.ll_remark)).getChildAt(1)).getText().toString());
        assertEquals("", ((TextView) ((ViewGroup) another.findViewById(R.id.ll_checklist_container)).getChildAt(2)
                .findViewById(R.id.tv_input)).getText().toString());
    }

    @Test
    public void uploadSendsTheSavedWorkAndMarksItUploaded() throws Exception {
        // No screen is opened. The rows are written directly, as the detail screens would save
        // them.
        session("zhangsan", "123456");
        // saved as the detail screens save them: a standard order and an open sub-order, one photo each
        WorkTask task = new WorkTask(null, "wo-1002", "sec", "std", "2024-01-01 08:00:00", "u1001", "20240101090000",
                "2024-01-01 09:10:00", "", new ArrayList<>(), false, null, true, "2024-01-01 09:10:00");
        // The standard task for wo-1002 is complete and unsent. Its photo targets check item
        // ck-1002-1 under SecOpOrder.
        DatabaseRepository.getInstance().saveWorkTaskAndPhotos(task, Collections.singletonList(
                photoRow("SecOpOrder", "ck-1002-1", "SecOpCKItems", null)));
        BranchWorkTask sub = new BranchWorkTask();
        sub.setOpenOpOrderId("wo-2001");
        sub.setCkItems(new ArrayList<>(Collections.singletonList(new BranchCKItem())));
        sub.setIsComplete(true);
        sub.setIsUpload(false);
        // The sub-order photo carries empty codes and position 0. The upload sends it with a
        // bizObjectId starting subck-, as the asserts below check.
        DatabaseRepository.getInstance().saveBranchWorkTaskAndPhotos(sub, Collections.singletonList(photoRow("", "", "", 0)));

        // the refresh chain Home runs: submitStd, submitOpenSub, then the photos
        WorkSheetRequst.getInstance().asyncUploadWorkTaskAndPhotos();
        // Two uploads means both photos were sent: the standard one first, then the sub-order's.
        assertTrue(await(() -> server().uploads().size() == 2, 10000));
        assertTrue(server().isDone("wo-1002"));
        assertEquals("wo-2001", server().submittedSubOrders().get(0).get("openOpOrderId").getAsString());
        assertEquals("ck-1002-1", server().uploads().get(0).form.get("bizObjectId"));
        assertTrue(server().uploads().get(1).form.get("bizObjectId").startsWith("subck-"));
        // The photos are marked uploaded after their responses, hence the wait. The tasks are
        // marked as well.
        assertTrue(await(() -> DatabaseRepository.getInstance().findNotUploadPhotoList().isEmpty(), 5000));
        assertTrue(DatabaseRepository.getInstance().getNotUploadWorkTask().isEmpty());
        assertTrue(DatabaseRepository.getInstance().getNoUploadBranchWorkTasks().isEmpty());
    }

    // The periodic worker, as WorkManager runs it, sends the saved work too, and Home, told of the
    // successful run, counts afresh
    @Test
    public void uploadWorkerSendsTheSavedWork() throws Exception {
        agreementConfirmed();
        app();
        signIn("zhangsan", "123456");
        MainActivity main = (MainActivity) start(new Intent(app(), MainActivity.class));
        // Home's start-up sync is done once its open tab counts the stored open order
        assertTrue(await(() -> text(main.findViewById(R.id.tab_open_work_sheet)).contains("1"), 10000));
        // Home is the fragment tagged "0". The fragment-scoped provider returns the
        // MySheetsDataViewModel that Home fills.
        MySheetsDataViewModel counts = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("0"))
                .get(MySheetsDataViewModel.class);
        // The current object is kept so that a recount can be detected by reference.
        Object counted = counts.openWorkInfo.getValue();
        WorkTask task = new WorkTask(null, "wo-1002", "sec", "std", "2024-01-01 08:00:00", "u1001", "20240101090000",
                "2024-01-01 09:10:00", "", new ArrayList<>(), false, null, true, "2024-01-01 09:10:00");
        // With no photos, the worker only submits the task.
        DatabaseRepository.getInstance().saveWorkTaskAndPhotos(task, Collections.emptyList());
        Executor executor = Executors.newSingleThreadExecutor();
        // The worker is built directly, not through WorkManager, with one single-thread executor
        // serving both as the background executor and as the task executor.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // startWork returns a future, which must yield success within 10 seconds.
        assertEquals(ListenableWorker.Result.success(), new BackWorkHandler(app(), params).startWork().get(10, TimeUnit.SECONDS));
        assertTrue(server().isDone("wo-1002"));
        assertTrue(DatabaseRepository.getInstance().getNotUploadWorkTask().isEmpty());
        MainActivityViewModel state = new ViewModelProvider(main).get(MainActivityViewModel.class);
        // The worker's success is published through backWorkerSuccess, and Home then posts a new
        // count object, compared by reference.
        assertTrue(await(() -> Boolean.TRUE.equals(state.backWorkerSuccess.getValue()), 3000));
        assertTrue(await(() -> counts.openWorkInfo.getValue() != counted, 3000));
    }

    // Opens /Main/worksheetDetail as the Workbench does, after the session
    private Activity openList(int type, String title) throws Exception {
        session("zhangsan", "123456");
        // The list is opened through its ARouter route with type and title extras. next returns
        // the activity this starts.
        ARouter.getInstance().build("/Main/worksheetDetail").withInt("type", type).withString("title", title).navigation();
        return next(3000);
    }

    // The standard list of another user
    private Activity openList(String user, String password) throws Exception {
        session(user, password);
        ARouter.getInstance().build("/Main/worksheetDetail").withInt("type", 0).withString("title", "标准工单").navigation();
        return next(3000);
    }

    // Signs in and runs the order sync (getids, getDetailByIds) as Home does
    private void session(String user, String password) throws Exception {
        agreementConfirmed();
        app();
        signIn(user, password);
        // The detail handler reports its progress into this fresh live data. isCommplete is
        // spelled as in the code.
        UnPeekLiveData<WorkSheetDetailDataHandler.ResultState> state = new UnPeekLiveData<>();
        WorkSheetRequst request = WorkSheetRequst.getInstance();
        // WorkSheetRequst is a shared instance, so the current value is kept and the wait is for a
        // different object, not merely a non-null one.
        Object before = request.getOrderIds().getValue();
        request.requestOrderIds();
        assertTrue(await(() -> request.getOrderIds().getValue() != before, 5000));
        // The detail fetch gets the new ids and is done once the state says complete.
        WorkSheetDetailDataHandler.getInstance().startGetAndSaveWorkSheetDetail(request.getOrderIds().getValue(), state);
        assertTrue(await(() -> state.getValue() != null && state.getValue().isCommplete, 10000));
    }

    // Taps the list row whose text holds the given words; returns the screen it opens
    private Activity openItem(RecyclerView rv, String words) {
        // The rows are laid out first. Every row whose text holds the words is tapped, and next
        // returns the activity started.
        frames();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i)).contains(words)) {
                rv.getChildAt(i).performClick();
            }
        }
        return next(3000);
    }

    // Lets the screen draw its next frames (lists lay out their rows then)
    private static void frames() {
        // The main looper clock moves 500 ms, running every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    // Types into the input dialog on screen and confirms it
    private static void input(String value) {
        // The newest dialog must be a MaterialDialog with an input field.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(value);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling applies the dialog callback's effects before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The positive button of the dialog on screen
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Dialog dialog, String label) {
        click(dialog.getWindow().getDecorView(), label);
    }

    private static void click(View root, String label) {
        // This find needs a click listener and ignores visibility, unlike the list helpers. A
        // missing label makes performClick fail on null.
        find(root, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        // contentEquals compares the characters of any CharSequence, spanned text included.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Dialog dialog) {
        return text(dialog.getWindow().getDecorView());
    }

    /**
     * Each TextView's text is followed by a newline, so contains checks can match one view's text.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    // Taps the screen's scan button; the camera is a device: the scanner view is handed a picture
    // of the code, and its result goes back to the screen
    private void scan(Activity screen, View button, String code) throws Exception {
        // Camera permission is granted so the scan screen starts past its permission step.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        Activity scan = next(3000);
        File picture = new File(app().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 300 px QR picture is written as PNG. For PNG the quality of 100 has no effect.
            QRCodeEncoder.syncEncodeQRCode(code, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(picture.getPath());
        // The scan screen finishes after decoding. Its result code and intent are delivered to
        // screen as the answer to the scan request.
        assertTrue(await(scan::isFinishing, 5000));
        shadowOf(screen).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    // Taps the grid's add cell and hands back a camera shot as PictureSelector returns it; waits
    // while the app marks it ("处理中...")
    private void shoot(RecyclerView photos) throws Exception {
        frames();
        // Tapping the add cell sets PictureSelectionConfig.listener, which is static, so the tap
        // must come before onResult.
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(photo())));
        // onResult shows the 处理中... dialog, and the helper waits until it closes.
        Dialog processing = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> !processing.isShowing(), 5000));
    }

    private WorkTaskPhotos photoRow(String schemaCode, String bizObjectId, String ckSchemaCode, Integer position) throws Exception {
        // Builds an unsent check-item photo row that points at a new JPEG. The schema codes and
        // bizObjectId tell the upload where the photo belongs.
        WorkTaskPhotos row = new WorkTaskPhotos();
        row.setSchemaCode(schemaCode);
        row.setBizObjectId(bizObjectId);
        row.setCKSchemaCode(ckSchemaCode);
        row.setCheckItemPosition(position);
        row.setFilePath(photo().getPath());
        row.setFilePropName("ImgValue");
        row.setIsCheckItem(true);
        row.setIsUpload(false);
        return row;
    }

    private LocalMedia photo() throws Exception {
        // nanoTime keeps each shot's file name distinct.
        File file = new File(app().getCacheDir(), "shot" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 120×90 bitmap, sized as the width and height set below.
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(PictureMimeType.MIME_TYPE_JPEG);
        media.setWidth(120);
        media.setHeight(90);
        return media;
    }

    private static int count(RecyclerView rv) {
        // -1 stands for no adapter yet, which no real item count can equal.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }
}
