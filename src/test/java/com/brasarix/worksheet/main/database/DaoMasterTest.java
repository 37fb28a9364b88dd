/*
 * Opens the ddwork_info database through DaoMaster.DevOpenHelper and writes a sheet, two
 * WorkTasks, a BranchWorkTask and three photo rows through one session. It then reads them back
 * through a second session and checks the stored fields, the photo relations and the Gson JSON of
 * the entities it read. The plain Application in @Config keeps the app's own start-up out of the
 * test, so only the DAO layer runs.
 */
package com.brasarix.worksheet.main.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brasarix.worksheet.main.data.bean.BranchCKItem;
import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.CKItem;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoMasterTest {

    // The database opens with all five DAOs; a finished task with its photos and an open-order
    // sub-task are saved, read back through the DAOs and the to-many relation, and their JSON
    // carries the keys the upload sends.
    @Test
    public void tasksAndPhotosRoundTripThroughTheDaos() {
        Application app = RuntimeEnvironment.getApplication();
        // No cursor factory is passed. getWritableDatabase creates the tables when the database is
        // first opened.
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(app, "ddwork_info", null).getWritableDatabase());
        DaoSession session = master.newSession();
        assertEquals(5, session.getAllDaos().size());

        // The null id lets the database assign one. The query below matches objectId "wo-1" with a
        // null completion date, and getTmpl on the single match must give back "std".
        WorkSheetBean sheet = new WorkSheetBean(null, "wo-1", "2024-01-01 08:00:00", "eng", "std", false, null, null, null);
        session.getWorkSheetBeanDao().insert(sheet);
        assertEquals("std", session.getWorkSheetBeanDao().queryBuilder()
                .where(WorkSheetBeanDao.Properties.ObjectId.eq("wo-1"), WorkSheetBeanDao.Properties.CompleteDateStr.isNull())
                .unique().getTmpl());

        WorkTask task = new WorkTask();
        task.setObjectId("wo-1");
        task.setType("eng");
        task.setTmpl("std");
        task.setPracticalExecutor("u1");
        task.setTimeOfCompletion("2024-01-02 09:00:00");
        task.setRemarks("正常");
        CKItem ck = new CKItem();
        ck.setObjectId("ck-1");
        ck.setResult("0.4");
        ck.setAbnormal(true);
        ck.setMemo("偏高");
        // The check items are stored in a column of the task row and rebuilt as a list when the
        // row is read.
        task.setCkItems(new ArrayList<>(Arrays.asList(ck)));
        task.setIsComplete(true);
        task.setIsUpload(false);
        // insert writes the generated row id back into task. The photos below use that id as their
        // link.
        session.getWorkTaskDao().insert(task);
        assertNotNull(task.getId());
        // insertInTx writes both photos in one transaction, and both carry task's id in
        // WorkTaskPhotosId.
        session.getWorkTaskPhotosDao().insertInTx(photo(task.getId(), "a.jpg"), photo(task.getId(), "b.jpg"));

        // Both relations join on WORK_TASK_PHOTOS_ID, so the sub-task takes a row id of its own.
        BranchWorkTask branch = new BranchWorkTask();
        // The explicit 10 keeps the branch apart from the auto-assigned ids of the two WorkTask
        // rows in this fresh table. An equal id would make each entity list the other's photos.
        branch.setId(10L);
        branch.setOpenOpOrderId("wo-2");
        branch.setType("eng");
        branch.setSiteId("s1");
        BranchCKItem bck = new BranchCKItem();
        bck.setItemName("外观");
        bck.setRtValue("1.2");
        bck.setUpperLimit(0.6f);
        branch.setCkItems(new ArrayList<>(Arrays.asList(bck)));
        branch.setIsComplete(true);
        branch.setIsUpload(false);
        session.getBranchWorkTaskDao().insert(branch);
        session.getWorkTaskPhotosDao().insert(photo(branch.getId(), "c.jpg"));
        // A task without check items stores "" for them
        WorkTask empty = new WorkTask();
        empty.setObjectId("wo-3");
        empty.setCkItems(new ArrayList<>());
        empty.setIsComplete(false);
        empty.setIsUpload(false);
        session.getWorkTaskDao().insert(empty);

        // A fresh session reads from the database rather than from the identity scope.
        DaoSession fresh = master.newSession();
        // Only task is both complete and not uploaded, since empty is incomplete, so unique()
        // finds exactly one row.
        WorkTask read = fresh.getWorkTaskDao().queryBuilder()
                .where(WorkTaskDao.Properties.IsComplete.eq(true), WorkTaskDao.Properties.IsUpload.eq(false)).unique();
        assertEquals("u1", read.getPracticalExecutor());
        assertEquals("ck-1", read.getCkItems().get(0).getObjectId());
        assertTrue(read.getCkItems().get(0).isAbnormal());
        // The fresh session loads the to-many list from the table and finds a.jpg and b.jpg. c.jpg
        // carries id 10 and stays out.
        assertEquals(2, read.getWorkTaskPhotosList().size());
        // load finds the row by primary key, and the "" column comes back as an empty list rather
        // than null.
        assertTrue(fresh.getWorkTaskDao().load(empty.getId()).getCkItems().isEmpty());
        BranchWorkTask readBranch = fresh.getBranchWorkTaskDao().queryBuilder()
                .where(BranchWorkTaskDao.Properties.OpenOpOrderId.eq("wo-2")).unique();
        assertEquals("1.2", readBranch.getCkItems().get(0).getRtValue());
        // The branch's relation joins on the same column and finds only c.jpg.
        List<WorkTaskPhotos> branchPhotos = readBranch.getWorkTaskPhotosList();
        assertEquals(1, branchPhotos.size());
        assertEquals("c.jpg", branchPhotos.get(0).getFilePath());

        // Gson serializes the entity's fields. The asserts near the end check that the session and
        // DAO references the entities hold are not among them.
        JsonObject json = new Gson().toJsonTree(read).getAsJsonObject();
        for (String key : new String[]{"objectId", "type", "tmpl", "practicalExecutor", "timeOfCompletion", "remarks", "ckItems"}) {
            assertTrue(key, json.has(key));
        }
        // Field names become JSON keys, so the check item's abnormal flag appears as "abnormal".
        JsonObject ckJson = json.getAsJsonArray("ckItems").get(0).getAsJsonObject();
        assertEquals("ck-1", ckJson.get("objectId").getAsString());
        assertTrue(ckJson.get("abnormal").getAsBoolean());
        assertFalse(json.has("daoSession"));
        JsonObject branchJson = new Gson().toJsonTree(readBranch).getAsJsonObject();
        assertEquals("wo-2", branchJson.get("openOpOrderId").getAsString());
        assertEquals("s1", branchJson.get("siteId").getAsString());
        JsonObject bckJson = branchJson.getAsJsonArray("ckItems").get(0).getAsJsonObject();
        assertEquals("外观", bckJson.get("itemName").getAsString());
        assertEquals("1.2", bckJson.get("rtValue").getAsString());
        assertFalse(branchJson.has("myDao"));
    }

    /**
     * Builds an unsent photo row linked to taskId. Because both relations join on that column, the
     * id may belong to a WorkTask or a BranchWorkTask.
     */
    private static WorkTaskPhotos photo(Long taskId, String path) {
        WorkTaskPhotos p = new WorkTaskPhotos();
        p.setWorkTaskPhotosId(taskId);
        p.setFilePath(path);
        p.setIsUpload(false);
        return p;
    }
}
