/*
 * Signs in through the app's real login calls, opens MainActivity and checks the Home counters and
 * the enqueued upload. It also covers refresh with the server stopped, the month-end count, the
 * order sync into the database, the daily popup, the Workbench menus, the message centre and
 * logout. Most checks wait on synced(), because the order details are saved asynchronously after
 * the main screen opens and only then show up in the tab texts. The view helpers look at shown
 * views only: text concatenates visible non-empty texts, find returns the first visible TextView
 * with a label, and tap climbs from that label to its nearest clickable container.
 */
package com.brasarix.worksheet.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasarix.worksheet.AppTest;
import com.brasarix.worksheet.login.LaunchActivity;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.database.manager.DaoUtilsStore;
import com.brasarix.worksheet.main.repository.DatabaseRepository;
import com.brasarix.worksheet.main.ui.page.HomeFragment;
import com.brasarix.worksheet.main.ui.page.WorkSheetsActivity;
import com.brasarix.worksheet.main.ui.state.MainActivityViewModel;

import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.library.base.utils.DateTimeUtils;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen's tabs after a login, against the stand-in server. */
public class MainTabsTest extends AppTest {

    @Test
    public void homeShowsTheServersCountersAndEnqueuesTheUpload() throws Exception {
        Activity main = openMain();
        // all, wait-check, wait-distribute, following-up, wait-acceptance, wait-reply, suspended
        assertTrue(await(() -> text(main.findViewById(R.id.sl_service_work_order))
                .contains("7 全部 2 待审核 1 待派单 3 跟进中 1 待验收 0 待回复 2 挂起中"), 5000));
        // The name is spelled as the app enqueues it. get() blocks on the future, and ENQUEUED on
        // the first entry means the upload is queued but has not run.
        List<WorkInfo> work = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("WorkSheetUpladWoker").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    // With the server gone, a refresh still ends: the failed order-ids request reaches Home
    @Test
    public void refreshWithTheServerDownEndsTheLoading() throws Exception {
        Activity main = openMain();
        // Waiting for the start-up sync first means the loading state seen below comes from the
        // refresh alone.
        assertTrue(synced(main));
        // The provider is scoped to the activity, so it returns the same MainActivityViewModel the
        // screen uses.
        MainActivityViewModel vm = new ViewModelProvider((MainActivity) main).get(MainActivityViewModel.class);
        server().stop();
        main.findViewById(R.id.iv_refresh).performClick();
        // isLoading turns true on the click and must fall back to false once the failed request is
        // reported.
        assertTrue(vm.isLoading.getValue());
        assertTrue(await(() -> !vm.isLoading.getValue(), 10000));
    }

    // "本月截止" counts the deadlines of this month of this year, not those of the same month a
    // year on
    @Test
    public void monthEndCountsThisYearsMonthOnly() throws Exception {
        assertTrue(synced(openMain()));
        WorkSheetDetail order = DatabaseRepository.getInstance().findWorkSheetDetailByOID("wo-1001");
        // wo-1001 gets a deadline one year ahead in the same month and day, so a count by month
        // alone would still include it. The 0 shows that the year is compared as well.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        order.setDeadline(DateTimeUtils.dateToString(nextYear.getTime(), DateTimeUtils.EnumDateFmt.yyyyMMddHHmmss));
        // The change goes through the DAO util, so getWorkInfo reads the updated row from the
        // database.
        DaoUtilsStore.getInstance().getWorkDetailDaoUtil().update(order);
        assertEquals(0, DatabaseRepository.getInstance().getWorkInfo(1).monthEndCount);
    }

    @Test
    public void syncStoresTheUsersOrders() throws Exception {
        Activity main = openMain();
        assertTrue(synced(main));
        // Sorting makes the check independent of storage order. The three ids match the 2 standard
        // and 1 open orders that synced() waits for.
        List<String> ids = DatabaseRepository.getInstance().getWorkSheetIds().stream()
                .map(WorkSheetBean::getObjectId).sorted().collect(Collectors.toList());
        assertEquals("[wo-1001, wo-1002, wo-2001]", ids.toString());
        assertEquals("1#生活水泵 日常巡检", DatabaseRepository.getInstance().findWorkSheetDetailByOID("wo-1001").getTitleStr());
    }

    @Test
    public void popupShowsOnceAndNotAgainTheSameDay() throws Exception {
        // The login is done without openMain because this test needs the first controller to take
        // the activity down.
        signedIn();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = first.get();
        // The popup image appears once Home's data arrives. Closing it is what the second start
        // must remember.
        assertTrue(await(() -> shown(main, R.id.iv_ad), 5000));
        main.findViewById(R.id.btn_close).performClick();
        // the app is left and opened again the same day
        first.pause().stop().destroy();
        Activity again = start(new Intent(app(), MainActivity.class));
        // Home is the fragment tagged "0". Waiting until popupsInfoStr is set means the popup data
        // has arrived, so a hidden iv_ad shows suppression rather than data still loading.
        HomeFragment home = (HomeFragment) ((MainActivity) again).getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(await(() -> home.mState.popupsInfoStr.getValue() != null, 5000));
        assertFalse(shown(again, R.id.iv_ad));
    }

    @Test
    public void workbenchListsTheServersMenusAndOpensPatrolOrders() throws Exception {
        Activity main = openMain();
        // tap matches only shown text, so the tab label must be on screen.
        tap(main, "工作台");
        assertTrue(await(() -> text(main.findViewById(R.id.rv_menus))
                .equals("工单管理 工单中心 所有工单 巡检管理 标准工单 开口工单 意见反馈"), 5000));
        // The 标准工单 menu item opens WorkSheetsActivity with type 0.
        tap(main, "标准工单");
        Activity orders = next(3000);
        assertTrue(orders instanceof WorkSheetsActivity);
        assertEquals(0, orders.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void readingAndClearingMessagesChangeTheCounts() throws Exception {
        Activity main = openMain();
        tap(main, "消息中心");
        View tabs = main.findViewById(R.id.ll_msg_title);
        // The text gives each tab name followed by its unread count. collect skips empty
        // TextViews, so a count that drops to zero leaves the name alone, for example "通知 系统 2 工单
        // 2".
        assertTrue(await(() -> text(tabs).equals("通知 1 系统 2 工单 2") && find(main, "停水通知") != null, 5000));

        tap(main, "停水通知");
        // Reading 停水通知 takes 通知's count from 1 to nothing, and the server records readStatus "1"
        // for m-101.
        assertTrue(await(() -> text(tabs).equals("通知 系统 2 工单 2"), 5000));
        assertEquals("1", server().message("m-101").get("readStatus").getAsString());

        tap(main, "系统");
        // Clearing asks for confirmation. Its positive button removes the system messages, so 系统
        // loses its 2 and 版本更新 disappears.
        main.findViewById(R.id.btn_clear_msg).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(await(() -> text(tabs).equals("通知 系统 工单 2") && find(main, "版本更新") == null, 5000));
    }

    @Test
    public void logoutReturnsToLoginWithTheDataWiped() throws Exception {
        Activity main = openMain();
        // Waiting for the sync first gives logout stored orders to wipe.
        assertTrue(synced(main));
        tap(main, "个人中心");
        tap(main, "退出登录");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // Logout starts LaunchActivity and finishes main. It removes user_info and empties the
        // sheet ids, but the agreement stays confirmed.
        assertTrue(next(5000) instanceof LaunchActivity);
        assertTrue(main.isFinishing());
        assertNull(LocalPrefUtils.getInstance().getParcelable("user_info", UserInfo.class));
        assertTrue(LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm"));
        assertTrue(DatabaseRepository.getInstance().getWorkSheetIds().isEmpty());
    }

    // Signs in, then opens /Main/main as the login does
    private Activity openMain() throws Exception {
        signedIn();
        return start(new Intent(app(), MainActivity.class));
    }

    private void signedIn() throws Exception {
        // The agreement is confirmed before app() starts the app, so the login is not held up by
        // its dialog.
        agreementConfirmed();
        app();
        signIn("zhangsan", "123456");
    }

    // The inspection tabs count the stored standard and open orders once every detail is saved
    private static boolean synced(Activity main) {
        // The checks match "2" and "1" as substrings, so a tab text such as "12" would also pass.
        return await(() -> text(main.findViewById(R.id.tab_normal_work_sheet)).contains("2")
                && text(main.findViewById(R.id.tab_open_work_sheet)).contains("1"), 10000);
    }

    // Taps the shown text (a tab, a menu item, a row) as a finger would: its clickable container
    private static void tap(Activity activity, String label) {
        // find returns null when the label is not shown, and the loop then fails on it. Climbing
        // parents reaches the row or tab container that holds the listener.
        View view = find(activity, label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        await(() -> true, 0);
    }

    private static View find(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label);
    }

    private static View find(View view, String label) {
        // Hidden subtrees are pruned, so labels in hidden tabs or closed dialogs are never
        // matched.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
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

    private static boolean shown(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown();
    }

    // The shown texts under a view, space separated
    private static String text(View view) {
        // Each text is prefixed with a space and the result trimmed, giving for example "7 全部 2
        // 待审核 …".
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString().trim();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        // Empty TextViews add nothing, so zero counts shown as empty text leave no double spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(' ').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
