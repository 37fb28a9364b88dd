/*
 * Holds one OkHttpClient and two Retrofit WorksheetService proxies behind a lazily created
 * singleton. init or initWithBaseUrl must run before either static getter, which otherwise returns
 * null. Each call to initWithBaseUrl rebuilds both proxies on the same shared client, so a server
 * switch takes effect for every later lookup.
 */
package com.brasarix.worksheet.main.helper;

import com.brasarix.worksheet.main.domain.service.WorksheetService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.ixlario.app.lib.common.global.WSAPI;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit的工单接口：getWorkSheetService()请求WSAPI.API_HOST（所选服务器），
 * getWorkSheetService2()请求WSAPI.BASE_HOST2（工单中心）。Each call sends its own Authorization
 * header, as the WorksheetService methods take it.
 */
public class HttpHelper {

    /**
     * Declared volatile so that a thread passing the unlocked null check in getInstance sees a
     * fully constructed object.
     */
    private static volatile HttpHelper instance;

    private OkHttpClient client;
    private WorksheetService workSheetService;
    private WorksheetService workSheetService2;

    private HttpHelper() {
    }

    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 以当前的WSAPI.API_HOST初始化
     */
    public void init() {
        initWithBaseUrl(WSAPI.API_HOST);
    }

    /**
     * 切换服务器后以新地址重建接口
     */
    public synchronized void initWithBaseUrl(String baseUrl) {
        // The client is built once and reused by every rebuild, so its timeouts (read 30 s, write
        // 15 s, connect 60 s) do not change on a server switch.
        if (client == null) {
            // same timeouts as EasyHttp in AppApplication
            client = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        workSheetService = create(baseUrl);
        // The second proxy always targets WSAPI.BASE_HOST2, whatever baseUrl is passed in.
        workSheetService2 = create(WSAPI.BASE_HOST2);
    }

    private WorksheetService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WorksheetService.class);
    }

    public static WorksheetService getWorkSheetService() {
        return getInstance().workSheetService;
    }

    public static WorksheetService getWorkSheetService2() {
        return getInstance().workSheetService2;
    }
}
