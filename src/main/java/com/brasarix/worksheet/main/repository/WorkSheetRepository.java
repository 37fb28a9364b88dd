/*
 * Provides one shared object that makes the work-order app's HTTP calls: fetching order ids and
 * details, submitting orders, uploading photos, finishing orders, logout, start pages, popups,
 * pending counts and push messages. Most methods are asynchronous: they build an HttpManager GET
 * or POST, and a CommonCallback passes onSuccess and onError on to the caller's
 * CommonResponse.Result. The calls that return a value run Retrofit calls from HttpHelper with
 * execute(), so they block the calling thread and report failure as null or -1. The class keeps no
 * state of its own; tokens, user ids and mobile numbers are read from CommonUtils each time a
 * request is built. The submit methods filter the JSON with Gson exclusion strategies that match
 * field names.
 */
package com.brasarix.worksheet.main.repository;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.brasarix.worksheet.main.data.bean.BranchWorkTask;
import com.brasarix.worksheet.main.data.bean.BranchWorkTaskResponse;
import com.brasarix.worksheet.main.data.bean.MsgItemResponse;
import com.brasarix.worksheet.main.data.bean.MsgTabCountBean;
import com.brasarix.worksheet.main.data.bean.PendingOrderBean;
import com.brasarix.worksheet.main.data.bean.PhotoResponse;
import com.brasarix.worksheet.main.data.bean.SuspendCount;
import com.brasarix.worksheet.main.data.bean.WorkSheetBean;
import com.brasarix.worksheet.main.data.bean.WorkSheetDetail;
import com.brasarix.worksheet.main.data.bean.WorkTask;
import com.brasarix.worksheet.main.data.bean.WorkTaskPhotos;
import com.brasarix.worksheet.main.domain.request.WorkSheetRequst;
import com.brasarix.worksheet.main.helper.HttpHelper;

import dev.utils.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.ixlario.app.lib.common.data.callback.CommonCallback;
import org.ixlario.app.lib.common.data.request.HttpManager;
import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.lib.common.update.XHttpUpdateHttpService;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.lib.http.exception.ApiException;
import org.ixlario.app.lib.http.request.GetRequest;
import org.ixlario.app.lib.http.request.PostRequest;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WorkSheetRepository {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * synchronization.
     */
    private static final WorkSheetRepository S_REQUEST_MANAGER = new WorkSheetRepository();

    /**
     * The private constructor keeps S_REQUEST_MANAGER as the only instance.
     */
    private WorkSheetRepository() {
    }

    public static WorkSheetRepository getInstance() {
        return S_REQUEST_MANAGER;
    }

    /**
     * 查询所有工单ids
     */
    public void getOrderIds(CommonResponse.Result<ArrayList<WorkSheetBean>> result) {
        // The callback is typed String, so the body arrives unparsed and is decoded here by hand
        // instead of being mapped to a bean.
        GetRequest request = (GetRequest) HttpManager.get("/api/oporders/getids").timeStamp(true);
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                // getErrMessage holds the raw error text. It is parsed as JSON only to look for a
                // login-related "message". A parse failure is swallowed and leaves message null,
                // which skips the logout branch.
                String errorMessage = e.getErrMessage();
                if (!StringUtils.isEmpty(errorMessage)) {
                    String message = null;
                    try {
                        JSONObject jsonObject = new JSONObject(errorMessage);
                        message = jsonObject.optString("message");
                    } catch (Exception ex) {

                    }
                    // Local logout runs only when the error body is JSON whose "message" contains
                    // "登录". On every failure the caller then receives onError.
                    if (!StringUtils.isEmpty(message) && message.contains("登录")) {
                        //清空本地数据，退出登录
                        boolean is_first = LocalPrefUtils.getInstance().getBool("is_first_launch", true);
                        // These two preferences are read before clear() and written back after it,
                        // so a forced logout keeps the first-launch flag and the agreement
                        // confirmation while every other preference is wiped.
                        boolean readAgreement = LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm");
                        LocalPrefUtils.getInstance().clear();
                        LocalPrefUtils.getInstance().saveBool("is_first_launch", is_first);
                        LocalPrefUtils.getInstance().saveBool("key_agreement_is_confirm", readAgreement);
                        // Besides the preferences, the forced logout empties the local database
                        // and tells WorkSheetRequst to log the user out, all before the caller's
                        // onError runs.
                        DatabaseRepository.getInstance().clearAllData();
                        WorkSheetRequst.getInstance().userLogout();
                    }
                }
                // The caller receives e.getMessage(), not the raw error body parsed above.
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);

                // list stays null if the body is not JSON, has no "data" array (optJSONArray
                // returns null, and toString on it throws inside the try) or cannot be converted.
                // It is then replaced with an empty list. For example, {"data":null} delivers an
                // empty list, so success never turns into onError.
                ArrayList<WorkSheetBean> list = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    list = (ArrayList<WorkSheetBean>) JsonUtil.stringToList(jsonObject.optJSONArray("data").toString(), WorkSheetBean.class);
                } catch (Exception e) {

                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                result.onResult(list);
            }
        });
    }

    /**
     * 根据条件查询查询工单详情
     */
    public void queryOrderDetail(Map<String, String> condition, CommonResponse.Result<List<WorkSheetDetail>> result) {
        // The single condition map is wrapped in a one-element list, giving a body of the form
        // {"ids":[{...condition...}]}.
        List<Map<String, String>> list = new ArrayList<>();
        list.add(condition);
        Map<String, Object> params = new HashMap<>();
        params.put("ids", list);
        Gson gson = new Gson();

        PostRequest request = (PostRequest) HttpManager.post("/api/oporders/getDetailByIds")
                .timeStamp(true)
                .upJson(gson.toJson(params));
        request.execute(new CommonCallback<List<WorkSheetDetail>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the caller gets onResult(null) first and then onError, so an onResult
                // handler must accept null.
                result.onResult(null);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(List<WorkSheetDetail> data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 提交普通工单
     */
    public List<String> submitNormalWorkSheet(List<WorkTask> workTaskList) {
        // Blocking variant: the orders go under "objs". The exclusion strategy drops four
        // upload/completion bookkeeping fields and workTaskPhotosList, by name, in every class the
        // serializer reaches.
        Map<String, Object> params = new HashMap<>();
        params.put("objs", workTaskList);
        //移除工单中不提交的字段和附件列表
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                new GsonBuilder()
                        .setExclusionStrategies(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                                String name = fieldAttributes.getName();
                                if ("isUpload".equals(name) || "uploadDateStr".equals(name) ||
                                        "isComplete".equals(name) || "completeDateStr".equals(name)) {
                                    return true;
                                }
                                if ("workTaskPhotosList".equals(name)) {
                                    //移除附件列表字段不提交
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> aClass) {
                                return false;
                            }
                        })
                        .create()
                        .toJson(params));
        // This call authenticates with getAuthorization() passed to the Retrofit service rather
        // than through HttpManager.
        Call<CommonResponse<List<String>>> call = HttpHelper.getWorkSheetService().submitNormalWorkSheet(CommonUtils.getAuthorization(), requestBody);
        try {
            // Data is returned only for HTTP 200 with a non-null body whose isOk() is true. Any
            // other status, a failed check or any exception returns null, so null covers every
            // kind of failure.
            Response<CommonResponse<List<String>>> rst = call.execute();
            if (rst.code() == 200 && rst.body() != null && rst.body().isOk()) {
                return rst.body().getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 提交普通工单
     */
    public void submitNormalWorkSheet(List<WorkTask> workTaskList, CommonResponse.Result<List<String>> result) {
        // Asynchronous overload posting to submitStd. Its exclusion strategy drops only the four
        // bookkeeping fields, so workTaskPhotosList is serialized here, unlike in the blocking
        // variant.
        Map<String, Object> params = new HashMap<>();
        params.put("objs", workTaskList);
        //移除工单中不提交的字段
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        String name = fieldAttributes.getName();
                        if ("isUpload".equals(name) || "uploadDateStr".equals(name) ||
                                "isComplete".equals(name) || "completeDateStr".equals(name)) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .create();
        PostRequest request = (PostRequest) HttpManager.post("/api/oporders/submitStd")
                .timeStamp(true)
                .upJson(gson.toJson(params));
        request.execute(new CommonCallback<List<String>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(List<String> data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 提交工单附件
     */
    public Long submitWorkSheetPhoto(WorkTaskPhotos photos) {
        // Returns the photo's id on success and -1 on every failure, so callers test the result
        // against -1.
        Long errorPhotoId = -1L;

        File file = new File(photos.getFilePath());
        // A missing path or a directory fails with -1 before any request is built.
        if (!file.isFile() || !file.exists()) {
            return errorPhotoId;
        }
        String fileName = file.getName();
        if (StringUtils.isEmpty(fileName)) {
            return errorPhotoId;
        }
        // 文件名url解码，未成对的%先转义为%25
        try {
            // Any % not followed by two hex digits is first escaped to %25 so URLDecoder does not
            // reject it. For example, "a%zz.jpg" becomes "a%25zz.jpg" and decodes back to
            // "a%zz.jpg", while "b%20c.jpg" decodes to "b c.jpg". URLDecoder also turns '+' into a
            // space.
            String str = fileName.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            fileName = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //本地附件
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("schemaCode", photos.getSchemaCode())
                .addFormDataPart("childSchemaCode", photos.getIsCheckItem() ? photos.getCKSchemaCode() : "")
                .addFormDataPart("bizObjectId", photos.getBizObjectId())
                .addFormDataPart("filePropName", photos.getFilePropName());

        // The file part carries the decoded name. The childSchemaCode field above holds the
        // check-item schema code only when getIsCheckItem() is true and an empty string otherwise.
        builder.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody multipartBody = builder.build();
        Call<CommonResponse<List<PhotoResponse>>> call = HttpHelper.getWorkSheetService().uploadFile(CommonUtils.getAuthorization(), multipartBody);
        try {
            Response<CommonResponse<List<PhotoResponse>>> response = call.execute();
            // Success needs HTTP 200 plus a body whose isOk() is true. Only IOException is caught
            // and mapped to -1; other runtime exceptions reach the caller.
            if (response.code() == 200) {
                CommonResponse<List<PhotoResponse>> rst = response.body();
                if (rst != null && rst.isOk()) {
                    return photos.getId();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return errorPhotoId;
    }

    /**
     * 分部检查工单提交
     */
    public List<BranchWorkTaskResponse> submitBranchWorkSheet(List<BranchWorkTask> branchWorkTaskList) throws IOException {
        //ckItems为null时赋值为一个空数组
        if (branchWorkTaskList != null && branchWorkTaskList.size() > 0) {
            // Null ckItems are replaced in place with empty lists. This changes the caller's
            // objects, and Gson without serializeNulls would otherwise leave the field out of the
            // JSON instead of sending [].
            for (BranchWorkTask branch : branchWorkTaskList) {
                if (branch.getCkItems() == null) {
                    branch.setCkItems(new ArrayList<>());
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("objs", branchWorkTaskList);

        // Besides the bookkeeping fields and the photo list, "id" is excluded by name, so no field
        // called id is sent at any nesting level of the branch tasks.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            String name = fieldAttributes.getName();
                            if ("isUpload".equals(name) ||
                                    "uploadDateStr".equals(name) ||
                                    "isComplete".equals(name) ||
                                    "completeDateStr".equals(name) ||
                                    "id".equals(name) ||
                                    "workTaskPhotosList".equals(name) ) {
                                return true;
                            }
                            return false;
                        }
                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    })
                    .create()
                    .toJson(params));
        Call<CommonResponse<List<BranchWorkTaskResponse>>> call = HttpHelper.getWorkSheetService()
                .submitBranchWorkSheet(CommonUtils.getAuthorization(), body);
        // execute() blocks. Unlike the normal-order variant, IOException is declared and passed to
        // the caller, not caught here.
        Response<CommonResponse<List<BranchWorkTaskResponse>>> response = call.execute();
        // Only the status code is checked before body() is used. Data is returned for HTTP 200
        // with isOk() true, otherwise null.
        if (response.code() == 200 && response.body().isOk()) {
            return response.body().getData();
        }
        return null;
    }

    /**
     * 分部检查提交工单
     */
    public void asyncSubmitBranchWorkSheet(List<BranchWorkTask> list, CommonResponse.Result<List<BranchWorkTaskResponse>> result) {
        //ckItems为null时赋值为一个空数组
        if (list != null && list.size() > 0) {
            // Same in-place ckItems normalization as the blocking branch submit, done before
            // serialization.
            for (BranchWorkTask branch : list) {
                if (branch.getCkItems() == null) {
                    branch.setCkItems(new ArrayList<>());
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("objs", list);
        // serializeNulls makes remaining null fields appear as JSON null here, while the blocking
        // branch variant leaves them out. The exclusion list is the same.
        Gson gson = new GsonBuilder()
                //如果出现null值将不予过滤
                .serializeNulls()
                //过滤一些不需要上传的字段
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        String name = fieldAttributes.getName();
                        if ("isUpload".equals(name) ||
                                "uploadDateStr".equals(name) ||
                                "isComplete".equals(name) ||
                                "completeDateStr".equals(name) ||
                                "id".equals(name) ||
                                "workTaskPhotosList".equals(name) ) {
                            return true;
                        }
                        return false;
                    }
                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .create();
        // Posted to submitOpenSub through HttpManager with a timestamp, not through the Retrofit
        // service the blocking variant uses.
        PostRequest request = (PostRequest) HttpManager.post("/api/oporders/submitOpenSub")
                .timeStamp(true)
                .upJson(gson.toJson(params));
        request.execute(new CommonCallback<List<BranchWorkTaskResponse>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(List<BranchWorkTaskResponse> data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * Wraps a plain string as a text/plain request body, the form a non-file multipart field
     * takes.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 用户退出
     */
    public void logout(CommonResponse.Result<Object> result) {
        // One retry and timeouts of 200, far below the 60 * 1000 used for the BASE_HOST2 calls, so
        // a slow server ends logout quickly. This method only reports the server result; it clears
        // no local data itself.
        GetRequest request = (GetRequest) HttpManager.get("/api/users/logout")
                .retryCount(1)//重试次数
                .connectTimeout(200L)//超时时间
                .readTimeOut(200L)
                .timeStamp(true);
        request.execute(new CommonCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 用户注销
     */
    public void logoff(CommonResponse.Result<Object> result) {
        // Sends the same GET to /api/users/logout with the same settings as logout, so both
        // methods reach the server identically.
        GetRequest request = (GetRequest) HttpManager.get("/api/users/logout")
                .retryCount(1)//重试次数
                .connectTimeout(200L)//超时时间
                .readTimeOut(200L)
                .timeStamp(true);
        request.execute(new CommonCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 请求用户权限信息
     */
    public void requestUserAccess(CommonResponse.Result<String> result) {
        // BASE_HOST2 calls authenticate with "Bearer " plus getAccessDataToken(), while the /api calls
        // rely on HttpManager's defaults or on getAuthorization().
        PostRequest request = (PostRequest) HttpManager.post("/agile_access/resource/getAppTree")
                .baseUrl(WSAPI.BASE_HOST2)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .retryCount(1)//重试次数
                .connectTimeout(60 * 1000L)//超时时间
                .readTimeOut(60 * 1000L);
        // The body is an empty JSON object. upJson returns the base builder type, so the result is
        // cast back to PostRequest. No timestamp is requested for this call.
        request = (PostRequest) request.upJson("{}");
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 首页启动页
     */
    public void loadLauncher(CommonResponse.Result<String> result) {
        // loadLauncher, loadWelcome and loadAdvertise all send client "01" and differ only in
        // pageType ("01", "00", "02") and in the endpoint. None of them adds an Authorization
        // header.
        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("client", "01");
        jsonRequest.addProperty("pageType", "01");
        PostRequest request = (PostRequest) HttpManager.post("/agile-owner-assistant/api/startPage/getPageDetail")
                .baseUrl(WSAPI.BASE_HOST2)
                .retryCount(1)//重试次数
                .connectTimeout(60 * 1000L)//超时时间
                .readTimeOut(60 * 1000L)
                .upJson(jsonRequest.toString());
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 欢迎页面
     */
    public void loadWelcome(CommonResponse.Result<String> result) {
        // Same request as loadLauncher with pageType "00". The raw response string is returned for
        // the caller to parse.
        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("client", "01");
        jsonRequest.addProperty("pageType", "00");
        PostRequest request = (PostRequest) HttpManager.post("/agile-owner-assistant/api/startPage/getPageDetail")
                .baseUrl(WSAPI.BASE_HOST2)
                .retryCount(1)//重试次数
                .connectTimeout(60 * 1000L)//超时时间
                .readTimeOut(60 * 1000L)
                .upJson(jsonRequest.toString());
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 广告页面
     */
    public void loadAdvertise(CommonResponse.Result<String> result) {
        // Uses getScreenPage instead of getPageDetail, with pageType "02".
        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("client", "01");
        jsonRequest.addProperty("pageType", "02");
        PostRequest request = (PostRequest) HttpManager.post("/agile-owner-assistant/api/startPage/getScreenPage")
                .baseUrl(WSAPI.BASE_HOST2)
                .retryCount(1)//重试次数
                .connectTimeout(60 * 1000L)//超时时间
                .readTimeOut(60 * 1000L)
                .upJson(jsonRequest.toString());
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    public void loadFile(String downUrl, String path, String fileName, CommonResponse.Result<String> result) {
        // A new download service rooted at BASE_HOST2 is created on each call. Start and progress
        // events are ignored, success yields the saved file's path, and every download error is
        // reported with code -1.
        XHttpUpdateHttpService httpService = new XHttpUpdateHttpService(WSAPI.BASE_HOST2);
        httpService.download(downUrl, path, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(float v, long l) {

            }

            @Override
            public void onSuccess(File file) {
                result.onResult(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                result.onError(-1, e.getMessage());
            }
        });
    }

    /**
     * 查询弹窗信息
     */
    public void getPopupsByOrg(CommonResponse.Result<String> result) {
        // The body is {"popupsType":"01"}. If building the JSON threw, requestData would stay null
        // and be sent as such.
        String requestData = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("popupsType", "01");
            requestData = jsonObject.toString();
        } catch (Exception e) {

        }
        // The userId header reads getUserInfo().getAccessData().sysUserId when the request is
        // built, so stored user info with access data must exist before this call.
        PostRequest request = (PostRequest) HttpManager.post("/agile-owner-assistant/admin/popups/getPopups")
                .baseUrl(WSAPI.BASE_HOST2)
                .headers("userId", CommonUtils.getUserInfo().getAccessData().sysUserId)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .retryCount(1)//重试次数
                .connectTimeout(60 * 1000L);//超时时间
        request = (PostRequest) request.readTimeOut(60 * 1000L);
        request = (PostRequest) request.upJson(requestData);
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 获取新接单 待处理是否有待处理工单
     */
    public void pendingOrder(CommonResponse.Result<List<PendingOrderBean>> result) {
        // The params map stays empty, so the body is a serialized empty map. The userId and Bearer
        // headers are what identify the user.
        Map<String, Object> params = new HashMap<>();

        PostRequest request = (PostRequest) HttpManager.post("/work-order-center/admin/pendingOrder/app/count")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .headers("userId", CommonUtils.getUserInfo().getAccessData().sysUserId)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .upJson(JsonUtil.objectToString(params));
        request.execute(new CommonCallback<List<PendingOrderBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(List<PendingOrderBean> data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }


    /**
     * 获取消息列表
     * JPUSH_STAFF_NOTICE[平台级]=服务管家自己发送的信息
     * JPUSH_STAFF_SYSTEM[平台级]=普通消息（服务管家通知信息）
     * JPUSH_STAFF_WO[工单级]=工单消息
     */
    public void getWorkOrderJPushList(CommonResponse.Result<MsgItemResponse> result, String category, int page, int limit) {
        // The user's mobile number serves as targetId. page and limit are sent as strings by
        // concatenation, so page 2 with limit 20 sends "2" and "20". category should be one of the
        // codes listed above.
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", CommonUtils.getUserInfo().mobile);
        params.put("categoryCode", category);
        params.put("jpushConfigCode", "A_LIVING_ASSISTANT");
        params.put("page", page + "");
        params.put("limit", limit + "");
        PostRequest request = (PostRequest) HttpManager.post("/m/api/merchant/Jpush/getJPushList")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .upJson(JsonUtil.objectToString(params));
        request.execute(new CommonCallback<MsgItemResponse>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(MsgItemResponse data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 统计消息的未读数量
     */
    public void getCategoryUnreadMessages(CommonResponse.Result<List<MsgTabCountBean>> result) {
        Map<String, Object> params = new HashMap<>();

        // The three category codes are fixed here, so the unread counts always cover exactly the
        // categories documented on getWorkOrderJPushList.
        List<String> categoryCodeList = Arrays.asList("JPUSH_STAFF_NOTICE","JPUSH_STAFF_SYSTEM","JPUSH_STAFF_WO");
        params.put("targetId", CommonUtils.getUserInfo().mobile);
        params.put("categoryCodeList", categoryCodeList);
        params.put("jpushConfigCode", "A_LIVING_ASSISTANT");
        PostRequest request = (PostRequest) HttpManager.post("/m/api/merchant/Jpush/getCategoryUnReadNum")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .upJson(JsonUtil.objectToString(params));
        request.execute(new CommonCallback<List<MsgTabCountBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(List<MsgTabCountBean> data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 标记消息已读
     */
    public void getReadJPush(String id, CommonResponse.Result<String> result) {
        // The user's mobile is sent as "uid", the value the list and count calls send as
        // "targetId". Status "1" is the value sent to mark the message read.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", CommonUtils.getUserInfo().mobile);
        params.put("id", id);
        params.put("status", "1");
        PostRequest request = (PostRequest) HttpManager.post("/m/api/merchant/Jpush/readJPush")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .upJson(JsonUtil.objectToString(params));
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 消息列表页清空消息
     */
    public void clearMsg(String category, CommonResponse.Result<String> result) {
        // A single category is wrapped in a list for categoryList, so one call clears one
        // category. It uses the same uid and status values as getReadJPush.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", CommonUtils.getUserInfo().mobile);
        params.put("status", "1");
        params.put("categoryList", Arrays.asList(category));
        PostRequest request = (PostRequest) HttpManager.post("/m/api/merchant/Jpush/cancelShow")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .upJson(JsonUtil.objectToString(params));
        request.execute(new CommonCallback<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 获取当前用户的暂停工单数
     */
    public void getCurUserSuspendCount(CommonResponse.Result<SuspendCount> result) {
        // The body is an empty map, and unlike pendingOrder only the Bearer header is sent, with
        // no userId header.
        Map<String, Object> params = new HashMap<>();
        PostRequest request = (PostRequest) HttpManager.post("/work-order-center/admin/suspend/currentUserSuspendCount")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .headers("Authorization", "Bearer " + CommonUtils.getAccessDataToken())
                .upJson(JsonUtil.objectToString(params));
        request.execute(new CommonCallback<SuspendCount>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                result.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(SuspendCount data) {
                super.onSuccess(data);
                result.onResult(data);
            }
        });
    }

    /**
     * 完结接单
     */
    public CommonResponse<String> doWorkOrderFinish(
            List<WorkTaskPhotos> photos,
            List<WorkTaskPhotos> photosBefore,
            List<WorkTaskPhotos> photosAfter,
            List<WorkTaskPhotos> photosCustomer,
            JSONObject jsonObject) {
        // Each of the four photo lists becomes repeated form parts under its own field name:
        // accessoryIds, beforeImagedIds, afterImagedIds and custAffirmImagedIds. A null or empty
        // list adds no parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (photos != null && photos.size() > 0) {
            for (WorkTaskPhotos item : photos) {
                File file = new File(item.getFilePath());
                // A missing file is skipped and the remaining photos are still sent, unlike
                // submitWorkSheetPhoto, which fails the whole upload with -1.
                if (!file.isFile() || !file.exists()) {
                    continue;
                }
                String fileName = file.getName();
                if (StringUtils.isEmpty(fileName)) {
                    continue;
                }
                // 文件名url解码，未成对的%先转义为%25
                try {
                    // Same filename repair as submitWorkSheetPhoto: a stray % becomes %25 before
                    // URL-decoding, so the decode does not fail.
                    String str = fileName.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    fileName = URLDecoder.decode(str, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Each file part is sent under the shared accessoryIds field with its decoded
                // filename.
                builder.addFormDataPart("accessoryIds", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        if (photosBefore != null && photosBefore.size() > 0) {
            for (WorkTaskPhotos item : photosBefore) {
                File file = new File(item.getFilePath());
                if (!file.isFile() || !file.exists()) {
                    continue;
                }
                String fileName = file.getName();
                if (StringUtils.isEmpty(fileName)) {
                    continue;
                }
                // 文件名url解码，未成对的%先转义为%25
                try {
                    // Same stray-% escaping and decoding, applied to the before-work photos.
                    String str = fileName.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    fileName = URLDecoder.decode(str, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart("beforeImagedIds", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        if (photosAfter != null && photosAfter.size() > 0) {
            for (WorkTaskPhotos item : photosAfter) {
                File file = new File(item.getFilePath());
                if (!file.isFile() || !file.exists()) {
                    continue;
                }
                String fileName = file.getName();
                if (StringUtils.isEmpty(fileName)) {
                    continue;
                }
                // 文件名url解码，未成对的%先转义为%25
                try {
                    // Same stray-% escaping and decoding, applied to the after-work photos.
                    String str = fileName.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    fileName = URLDecoder.decode(str, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart("afterImagedIds", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        if (photosCustomer != null && photosCustomer.size() > 0) {
            for (WorkTaskPhotos item : photosCustomer) {
                File file = new File(item.getFilePath());
                if (!file.isFile() || !file.exists()) {
                    continue;
                }
                String fileName = file.getName();
                if (StringUtils.isEmpty(fileName)) {
                    continue;
                }
                // 文件名url解码，未成对的%先转义为%25
                try {
                    // Same stray-% escaping and decoding, applied to the customer-confirmation
                    // photos.
                    String str = fileName.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                    fileName = URLDecoder.decode(str, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.addFormDataPart("custAffirmImagedIds", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        //添加一些其他参数
        builder.addFormDataPart("params", jsonObject.toString());
        // The params part holding jsonObject's text is always added, so the form has at least one
        // part even with no photos. jsonObject must be non-null because toString is called on it.
        MultipartBody multipartBody = builder.build();
        // getAccessDataToken() is passed as-is, without the "Bearer " prefix that the header-based
        // calls add. Any exception, including a network failure, returns null, and a non-2xx
        // response gives a null body.
        try {
            // The response is cast to the raw CommonResponse type to match the declared
            // CommonResponse<String> return type.
            return (CommonResponse) HttpHelper.getWorkSheetService2()
                    .doWorkOrderFinish(CommonUtils.getAccessDataToken(), multipartBody).execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
