package com.ixretro.abegal.configure.ui.fragment.bean;

/**
 * Bind code issued for a QR set-up; the QR text carries bindCode as "u" and mqttCode as "r".
 */
public class BindCodeBean {
    private String bindCode;
    private String mqttCode;

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public String getMqttCode() {
        return mqttCode;
    }

    public void setMqttCode(String mqttCode) {
        this.mqttCode = mqttCode;
    }
}
