/*
 * Declares the Retrofit HTTP calls behind the work-sheet screens: uploading media files,
 * submitting standard and sub-order work sheets, fetching sheet details by IDs, and submitting for
 * acceptance. Every method is a POST that takes the Authorization header value and a prebuilt
 * OkHttp RequestBody. Each returns a Call whose payload is wrapped in CommonResponse, so callers
 * decide when to execute or enqueue it and must unwrap the result.
 */
package com.brasarix.worksheet.main.domain.service;

import com.brasarix.worksheet.main.data.bean.BranchWorkTaskResponse;
import com.brasarix.worksheet.main.data.bean.PhotoResponse;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;

import java.util.List;

import okhttp3.RequestBody;

import org.ixlario.app.lib.common.data.response.CommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Only the detail query pins its Content-Type header to JSON with UTF-8; the other calls take
 * their content type from the RequestBody they are handed.
 */
public interface WorksheetService {

    /**
     * 上传媒体性文件
     */
    @POST("/api/oporders/uploadFile")
    Call<CommonResponse<List<PhotoResponse>>> uploadFile(
            @Header("Authorization") String Authorization, @Body RequestBody body);

    /**
     * 完成 常规工单
     */
    @POST("/api/oporders/submitStd")
    Call<CommonResponse<List<String>>> submitNormalWorkSheet(
            @Header("Authorization") String Authorization,
            @Body RequestBody requestBody);

    /**
     * 完成 开口子工单
     */
    @POST("/api/oporders/submitOpenSub")
    Call<CommonResponse<List<BranchWorkTaskResponse>>> submitBranchWorkSheet(
            @Header("Authorization") String Authorization,
            @Body RequestBody requestBody);


    /**
     * 通过接口查询详情
     */
    @Headers({"Content-Type:application/json;charset=utf-8"})
    @POST("/api/oporders/getDetailByIds")
    Call<CommonResponse<List<WorkSheetDetail>>> queryWorkSheetDetail(
            @Header("Authorization") String Authorization,
            @Body RequestBody requestBody);

    /**
     * 提交验收
     */
    @POST("/work-order-center/admin/acceptance/cacheApplyForAcceptance")
    Call<CommonResponse<String>> doWorkOrderFinish(
            @Header("Authorization") String Authorization,
            @Body RequestBody requestBody);


}
