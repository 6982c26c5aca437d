/*
 * Holds the endpoint addresses and sign-up/login switches for the selected service region as a
 * process-wide singleton. Two loaders fill the volatile fields. applyLocalServiceList reads the
 * downloaded serviceList.txt and uses the region already saved under SERVICE_REGION.
 * loadDefaultServiceConfig reads a bundled asset list, picks a region from the fixed country "CN"
 * and saves it. In both loaders, one address entry of the region, chosen at random, supplies the
 * gRPC, feedback, log upload and recharge addresses, and SERVICE_STATUS in the APPCONFIGURE
 * preferences chooses production or test endpoints. Getters return a loaded value or a fixed
 * fallback, and getGrpcAddress runs the default loader while no address is set.
 */
package com.ixretro.common.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.R;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.wrapper.ABUserWrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class ServiceRegionConfig {

    /**
     * Empty until a loader finds a region; getGrpcAddress and the fallback branch of
     * loadDefaultServiceConfig test it for emptiness.
     */
    private volatile String grpcAddress;

    private volatile String privacyUrl;

    private volatile String serviceUrl;

    private volatile String feedbackUrl;

    private volatile String faqUrl;

    private volatile String logUploadUrl;

    private volatile String flowRechargeUrl;

    private volatile String websocketUrl;

    private volatile String apiUrl;

    private volatile String flowRechargePageUrl;

    /**
     * These start as true and are only overwritten when the chosen region carries the matching
     * support block, so a region without one keeps the previous values.
     */
    private volatile boolean supportWechat = true;
    private volatile boolean supportEmail = true;
    private volatile boolean supportPhone = true;

    static ServiceRegionConfig instance;

    /**
     * The null check and creation run under the class lock, so concurrent first calls share one
     * instance.
     */
    public static ServiceRegionConfig getInstance() {

        synchronized (ServiceRegionConfig.class){
            if (instance == null) {
                instance = new ServiceRegionConfig();
            }
        }
        return instance;
    }

    /**
     * Applies the addresses of the previously selected region from the downloaded service list.
     */
    public void applyLocalServiceList(){

        // Reads files/service/serviceList.txt in the app's internal storage, the same file that
        // findServiceInfo and mapRegionCode read; when it is absent nothing is changed.
        String fileRoot = Utils.getApp().getFilesDir().getAbsolutePath()+"/service";
        File serviceFile = new File(fileRoot+"/serviceList.txt");
        if(serviceFile.exists()) {
            String json = ABFileUtil.getFileContent(serviceFile);
            String prev_region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
            boolean isProduce = SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true);
            ServiceListInfoBean serviceListInfo = GsonUtils.fromJson(json, ServiceListInfoBean.class);
            // A list with no entries leaves every field unchanged.
            if (serviceListInfo != null && serviceListInfo.getInfoList().size() > 0) {

                // With no region saved under SERVICE_REGION, or no entry matching it exactly,
                // every field keeps its current value.
                if (!TextUtils.isEmpty(prev_region)) {
                    for (ServiceListInfoBean.ServiceInfo serviceInfo : serviceListInfo.getInfoList()) {

                        if (!TextUtils.isEmpty(serviceInfo.getRegion()) && serviceInfo.getRegion().equals(prev_region)) {

                            // One index is drawn between 0 and size minus 1 and reused for all
                            // four address fields, so they always come from the same entry; with a
                            // single entry the index is 0.
                            int randomInt = ABUtil.getRandom(0, serviceInfo.getServiceAddress().size() - 1);
                            grpcAddress = serviceInfo.getServiceAddress().get(randomInt).getGrpc();
                            // The privacy, service and FAQ pages are fixed and do not depend on
                            // the region.
                            privacyUrl = "https://h5.vendor.example/app/privacy.html";
                            serviceUrl = "https://h5.vendor.example/app/service.html";
                            feedbackUrl = serviceInfo.getServiceAddress().get(randomInt).getFeedback();
                            faqUrl = "http://faq.vendor.example/faq/#/detail?id=lwk2wt1h-4w8mngydk";
                            logUploadUrl = serviceInfo.getServiceAddress().get(randomInt).getLog_upload();
                            flowRechargeUrl = serviceInfo.getServiceAddress().get(randomInt).getFlow_recharge();

                            // Only the WeChat switch is stored from the third-party block.
                            if(serviceInfo.getThirdPartSupport() != null){
                                supportWechat = serviceInfo.getThirdPartSupport().isSupport_wechat();
                                serviceInfo.getThirdPartSupport().isSupport_facebook();
                            }
                            if(serviceInfo.getRegisterSupport() != null){
                                supportEmail = serviceInfo.getRegisterSupport().isSupport_email();
                                supportPhone = serviceInfo.getRegisterSupport().isSupport_phone();
                            }

                            // SERVICE_STATUS true (the default) selects the production endpoints
                            // and false the test ones. These three values never come from the
                            // list; the REST and STOMP ones come from settings when set.
                            if(isProduce){

                                websocketUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "wss://cloud.vendor.example/sitewhere/ws/app/websocket?Authorization=");
                                apiUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "https://cloud.vendor.example/sitewhere/api/");
                                flowRechargePageUrl = "https://h5.vendor.example/recharge/new_flowRecharge/1.3.2/index.html";
                            }else{
                                // test
                                websocketUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "ws://test.vendor.example:10016/sitewhere/ws/app/websocket?Authorization=");
                                apiUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "http://test.vendor.example:10016/sitewhere/api/");
                                flowRechargePageUrl = "http://recharge-test.vendor.example/recharge/test_flowRecharge/index.html#/home";
                            }
                            // The first matching entry wins, and later entries with the same
                            // region are ignored.
                            break;
                        }
                    }
                }
            }
        }
    }
    public String getCountryCode(){

        return ABUtil.getCountryCode();
    }
    /**
     * Prefers the saved SERVICE_REGION and otherwise lowercases the device country code, so "CN"
     * gives "cn"; no list lookup is done here.
     */
    public String getServiceRegion(){

        String region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
        if(!TextUtils.isEmpty(region))
            return region;
        String countryCode = ABUtil.getCountryCode();

        return countryCode.toLowerCase(Locale.ROOT);
    }

    /**
     * Parses the downloaded file on every call and returns the first entry whose region equals the
     * argument exactly, or null when the file is absent or nothing matches. The bundled asset
     * lists are not consulted.
     */
    public ServiceListInfoBean.ServiceInfo findServiceInfo(String region){

        String fileRoot = Utils.getApp().getFilesDir().getAbsolutePath()+"/service";
        File serviceFile = new File(fileRoot+"/serviceList.txt");
        if(serviceFile.exists()) {
            String json = ABFileUtil.getFileContent(serviceFile);
            ServiceListInfoBean serviceListInfo = GsonUtils.fromJson(json, ServiceListInfoBean.class);
            for (ServiceListInfoBean.ServiceInfo serviceInfo : serviceListInfo.getInfoList()) {

                if (serviceInfo.getRegion().equals(region))
                    return serviceInfo;
            }
        }
        return null;
    }

    /**
     * Falls back to the code itself when no entry is found or its name map is empty; when the map
     * lacks the language code from R.string.LCODE, the map's get returns null instead.
     */
    public String getLocalizedRegionName(String regionCode) {

        ServiceListInfoBean.ServiceInfo serviceInfo = ServiceRegionConfig.getInstance().findServiceInfo(regionCode);
        if(null != serviceInfo && !serviceInfo.getRegionNames().isEmpty()){
            String langCode = ABResourcesUtil.getString(R.string.LCODE);

            return serviceInfo.getRegionNames().get(langCode);
        }
        return regionCode;
    }

    /**
     * Maps a country code to a region through the list's region map. The downloaded file takes
     * precedence, and the bundled asset (serviceList.json or serviceTestList.json, chosen by
     * SERVICE_STATUS) is read only when that file is absent. A missing or empty map, or any
     * exception while reading the asset, returns the argument unchanged, but a non-empty map
     * without the key returns null.
     */
    public String mapRegionCode(String region_code) {

        String fileRoot = Utils.getApp().getFilesDir().getAbsolutePath()+"/service";
        File serviceFile = new File(fileRoot+"/serviceList.txt");
        if(serviceFile.exists()) {
            String json = ABFileUtil.getFileContent(serviceFile);
            ServiceListInfoBean serviceListInfo = GsonUtils.fromJson(json, ServiceListInfoBean.class);
            if(serviceListInfo != null && serviceListInfo.getRegionMap() != null && !serviceListInfo.getRegionMap().isEmpty()){

                return serviceListInfo.getRegionMap().get(region_code);
            }
        }else{

            try {
                String fp = "serviceList.json";
                if(!SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true)){
                    fp = "serviceTestList.json";
                }
                InputStream in = Utils.getApp().getAssets().open(fp);
                int length = in.available();
                byte [] buffer = new byte[length];
                in.read(buffer);
                String Result = new String(buffer, "utf-8");
                in.close();
                ServiceListInfoBean serviceListInfo = GsonUtils.fromJson(Result, ServiceListInfoBean.class);
                if(serviceListInfo != null && serviceListInfo.getRegionMap() != null && !serviceListInfo.getRegionMap().isEmpty()){

                    return serviceListInfo.getRegionMap().get(region_code);
                }

            }catch (Exception e){

                e.printStackTrace();
            }
        }

        return region_code;
    }

    /**
     * Builds a locale with no language and the given country, so the name comes in the device's
     * default display language; for example "CN" gives "China" under an English locale.
     */
    public String getCountryName(String countryCode) {

        Locale obj = new Locale("", countryCode);
        return obj.getDisplayCountry();
    }

    /**
     * Loads the bundled service list, selects the default region and returns the gRPC address.
     */
    public String loadDefaultServiceConfig() {

        // Only IOException is caught below. On it the stack trace is printed and the method
        // returns whatever grpcAddress holds, or else the built-in gRPC address.
        try {
            String fp = "serviceList.json";
            boolean isProduce = SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS",true);
            if(!isProduce){
                fp = "serviceTestList.json";
            }
            InputStream in = Utils.getApp().getAssets().open(fp);

            int length = in.available();
            byte [] buffer = new byte[length];
            in.read(buffer);
            String json = new String(buffer, "utf-8");
            in.close();

            ServiceListInfoBean serviceListInfo = GsonUtils.fromJson(json, ServiceListInfoBean.class);
            if (serviceListInfo != null && serviceListInfo.getInfoList().size() > 0) {

                // The flag is written before obtainUserInfo is called, so user info is requested
                // here at most once while that preference stays set.
                if(!SPUtils.getInstance("APPCONFIGURE").getBoolean("SET_TAG_OLD_USER",false)){
                    SPUtils.getInstance("APPCONFIGURE").put("SET_TAG_OLD_USER",true);
                    ABUserWrapper.getInstance().obtainUserInfo();
                }
                // The country is fixed to "CN" rather than read from the device, and mapRegionCode
                // may answer from the downloaded file even though the list searched here comes
                // from the asset.
                String countryCode = "CN";
                ABLogUtil.LOGI("ServiceRegionConfig","ServiceRegionConfig defaultCountry======="+countryCode,false);
                String region = mapRegionCode(countryCode);

                if (!TextUtils.isEmpty(region)) {
                    for (ServiceListInfoBean.ServiceInfo serviceInfo : serviceListInfo.getInfoList()) {

                        if (!TextUtils.isEmpty(serviceInfo.getRegion()) && serviceInfo.getRegion().equals(region)) {

                            String country = "CN";
                            int randomInt = ABUtil.getRandom(0, serviceInfo.getServiceAddress().size() - 1);
                            // Saving the region here is what lets applyLocalServiceList select it
                            // on a later run; SERVICE_REGION_CODE is written only on this path and
                            // not by the fallback below.
                            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", serviceInfo.getRegion());
                            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE",country);
                            grpcAddress = serviceInfo.getServiceAddress().get(randomInt).getGrpc();
                            privacyUrl = "https://h5.vendor.example/app/privacy.html";
                            serviceUrl = "https://h5.vendor.example/app/service.html";
                            feedbackUrl = serviceInfo.getServiceAddress().get(randomInt).getFeedback();
                            faqUrl = "http://faq.vendor.example/faq/#/detail?id=lwk2wt1h-4w8mngydk";
                            logUploadUrl = serviceInfo.getServiceAddress().get(randomInt).getLog_upload();
                            flowRechargeUrl = serviceInfo.getServiceAddress().get(randomInt).getFlow_recharge();
                            if(serviceInfo.getThirdPartSupport() != null){
                                supportWechat = serviceInfo.getThirdPartSupport().isSupport_wechat();
                                serviceInfo.getThirdPartSupport().isSupport_facebook();
                            }
                            if(serviceInfo.getRegisterSupport() != null){
                                supportEmail = serviceInfo.getRegisterSupport().isSupport_email();
                                supportPhone = serviceInfo.getRegisterSupport().isSupport_phone();
                            }
                            if(isProduce){

                                websocketUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "wss://cloud.vendor.example/sitewhere/ws/app/websocket?Authorization=");
                                apiUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "https://cloud.vendor.example/sitewhere/api/");
                                flowRechargePageUrl = "https://h5.vendor.example/recharge/new_flowRecharge/1.3.2/index.html";
                            }else{
                                // test
                                websocketUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "ws://test.vendor.example:10016/sitewhere/ws/app/websocket?Authorization=");
                                apiUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "http://test.vendor.example:10016/sitewhere/api/");
                                flowRechargePageUrl = "http://recharge-test.vendor.example/recharge/test_flowRecharge/index.html#/home";
                            }
                            break;
                        }
                    }
                }

                // No matching region: fall back to the first entry of the list.
                if(TextUtils.isEmpty(grpcAddress)){

                    // The fallback depends on the field, not on this call: an address left by an
                    // earlier load skips it even if no region matched now. Otherwise the first
                    // list entry is used and its region is saved under SERVICE_REGION.
                    int randomIndex = ABUtil.getRandom(0, serviceListInfo.getInfoList().get(0).getServiceAddress().size() - 1);

                    ServiceListInfoBean.ServiceInfo serviceInfo = serviceListInfo.getInfoList().get(0);
                    SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", serviceInfo.getRegion());
                    grpcAddress = serviceInfo.getServiceAddress().get(randomIndex).getGrpc();
                    privacyUrl = "https://h5.vendor.example/app/privacy.html";
                    serviceUrl = "https://h5.vendor.example/app/service.html";
                    feedbackUrl = serviceInfo.getServiceAddress().get(randomIndex).getFeedback();
                    faqUrl = "http://faq.vendor.example/faq/#/detail?id=lwk2wt1h-4w8mngydk";
                    logUploadUrl = serviceInfo.getServiceAddress().get(randomIndex).getLog_upload();
                    flowRechargeUrl = serviceInfo.getServiceAddress().get(randomIndex).getFlow_recharge();
                    if(serviceInfo.getThirdPartSupport() != null){
                        supportWechat = serviceInfo.getThirdPartSupport().isSupport_wechat();
                        serviceInfo.getThirdPartSupport().isSupport_facebook();
                    }
                    if(serviceInfo.getRegisterSupport() != null){
                        supportEmail = serviceInfo.getRegisterSupport().isSupport_email();
                        supportPhone = serviceInfo.getRegisterSupport().isSupport_phone();
                    }
                    if(isProduce){

                        websocketUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "wss://cloud.vendor.example/sitewhere/ws/app/websocket?Authorization=");
                        apiUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "https://cloud.vendor.example/sitewhere/api/");
                        flowRechargePageUrl = "https://h5.vendor.example/recharge/new_flowRecharge/1.3.2/index.html";
                    }else{
                        // test
                        websocketUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "ws://test.vendor.example:10016/sitewhere/ws/app/websocket?Authorization=");
                        apiUrl = SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "http://test.vendor.example:10016/sitewhere/api/");
                        flowRechargePageUrl = "http://recharge-test.vendor.example/recharge/test_flowRecharge/index.html#/home";
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The returned address may come from an earlier load when this call matched nothing; the
        // built-in address is used only when none was ever set.
        if(!TextUtils.isEmpty(grpcAddress)){

            return grpcAddress;
        }
        return "dns:///api-global.vendor.example:28445";
    }

    /**
     * Each getter below returns the loaded value when it is non-empty, otherwise a fixed or stored
     * default; only getGrpcAddress triggers a load.
     */
    public String getFeedbackUrl(){

        if(!TextUtils.isEmpty(feedbackUrl)){

            return feedbackUrl;
        }
        return "https://h5.vendor.example/feedback/txc.html";
    }

    public String getFlowRechargeUrl(){

        if(!TextUtils.isEmpty(flowRechargeUrl)){

            return flowRechargeUrl;
        }
        return AppConfig.NEW_TOP_UP_URL;
    }

    /**
     * While no address is loaded, every call reruns loadDefaultServiceConfig, reading the asset
     * and the preferences again.
     */
    public String getGrpcAddress(){

        if(!TextUtils.isEmpty(grpcAddress)){

            return grpcAddress;
        }
        return loadDefaultServiceConfig();
    }

    /**
     * Replaces the API address until a loader runs again and overwrites it.
     */
    public void setApiUrl(String apiUrl){

        this.apiUrl = apiUrl;
    }
    /**
     * When empty, falls back to CONF_API_URL from settings or to the production address, even if
     * SERVICE_STATUS selects test.
     */
    public String getApiUrl(){

        if(!TextUtils.isEmpty(apiUrl)){

            return apiUrl;
        }
        return SPUtils.getInstance("APPCONFIGURE").getString("CONF_API_URL", "https://cloud.vendor.example/sitewhere/api/");
    }

    public String getFlowRechargePageUrl(){

        if(!TextUtils.isEmpty(flowRechargePageUrl)){

            return flowRechargePageUrl;
        }
        return "https://h5.vendor.example/recharge/new_flowRecharge/1.3.2/index.html";
    }

    /**
     * Falls back to AppConfig.LOGURL when the chosen entry gave no log upload address, just as
     * getFlowRechargeUrl falls back to AppConfig.NEW_TOP_UP_URL.
     */
    public String getLogUploadUrl(){
        if(!TextUtils.isEmpty(logUploadUrl)){

            return logUploadUrl;
        }
        return AppConfig.LOGURL;
    }

    public String getPrivacyUrl(){
        if(!TextUtils.isEmpty(privacyUrl)){

            return privacyUrl;
        }
        return "https://h5.vendor.example/app/privacy.html";
    }
    public String getServiceUrl(){
        if(!TextUtils.isEmpty(serviceUrl)){

            return serviceUrl;
        }
        return "https://h5.vendor.example/app/service.html";
    }

    /**
     * Same fallback as getApiUrl: the stored CONF_WEBSOCKET_URL or the production address,
     * regardless of SERVICE_STATUS.
     */
    public String getWebsocketUrl(){
        if(!TextUtils.isEmpty(websocketUrl)){

            return websocketUrl;
        }
        return SPUtils.getInstance("APPCONFIGURE").getString("CONF_WEBSOCKET_URL", "wss://cloud.vendor.example/sitewhere/ws/app/websocket?Authorization=");
    }

    public String getFaqUrl(){
        if(!TextUtils.isEmpty(faqUrl)){

            return faqUrl;
        }
        return "http://faq.vendor.example/faq/#/detail?id=lwk2wt1h-4w8mngydk";
    }

    /**
     * These report the loaded switches, or true when no loaded region supplied the matching block.
     */
    public boolean isWechatSupported(){

        return supportWechat;
    }

    public boolean isEmailSupported(){

        return supportEmail;
    }

    public boolean isPhoneSupported(){

        return supportPhone;
    }
}
