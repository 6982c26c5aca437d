/*
 * Keeps a local log file, upload.log in the app's private files directory, as a series of JSON
 * records. writeNewLog builds one LogUploadBean, serializes it with Gson and appends it followed
 * by a comma. getFileLog returns the file's whole text, and removeLog empties it. The path is
 * rebuilt on each call from Utils.getApp().
 */
package com.ixretro.abegal.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

//打印日志到本地文件工具

public class ABLogUpUtil {

    public static void writeNewLog(String traceId, String settingAccount, String textType, int logLevel, int mOTAErrorCode, String msg) {
        LogUploadBean logUploadBean = new LogUploadBean();
        // The trace id is stored in the did field, not in traceId.
        logUploadBean.setDid(traceId);
        logUploadBean.setCode(mOTAErrorCode);
        logUploadBean.setLevel(logLevel);
        logUploadBean.setAppN(textType);
        logUploadBean.setMsg(msg);
        // The timestamp is local time at whole seconds, on a 24-hour clock, with no zone written.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String localtime = simpleDateFormat.format(new Date());
        logUploadBean.setLocalTime(localtime);
        String appLogPath = Utils.getApp().getFilesDir().getAbsolutePath() + "/upload.log";
        Gson gson = new Gson();
        // The same JSON is also printed to standard output.
        System.out.println(gson.toJson(logUploadBean));
        // append=true adds the record after the existing text. The file therefore reads as
        // comma-separated objects with a trailing comma, so a reader must drop that last comma and
        // wrap the text in brackets to parse it as a JSON array.
        FileIOUtils.writeFileFromString(appLogPath, gson.toJson(logUploadBean) + ",", true);
    }

    public static void writeLog(String tag, String msg, String traceId, int logLevel, int mOTAErrorCode, String textType) {
    }

    public static void writeLiveLog(String tag, String msg) {

    }
    public static void removeLog(){
        // Writing an empty string with append=false truncates the file to zero length.
        FileIOUtils.writeFileFromString(Utils.getApp().getFilesDir().getAbsolutePath() + "/upload.log","",false);
    }

    public static String getFileLog(){
        return FileIOUtils.readFile2String(Utils.getApp().getFilesDir().getAbsolutePath() + "/upload.log");
    }

    /**
     * Gson writes each field under its own name, so renaming a field changes the keys in the log
     * file. By Gson's default settings, fields left null are left out of the JSON.
     */
    public static class LogUploadBean {
        private String did;
        private String localTime;
        private String traceId;
        private String account;
        private Integer level;
        private String appN;
        private String msg;
        private Integer code;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getLocalTime() {
            return localTime;
        }

        public void setLocalTime(String localTime) {
            this.localTime = localTime;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getAppN() {
            return appN;
        }

        public void setAppN(String appN) {
            this.appN = appN;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

    }

}
