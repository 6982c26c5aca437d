/*
 * Gathers the values for one stream connection: device and mobile ids, an IPv4 address and a port
 * for the stream, and two token strings. The class only stores them; nothing here checks the
 * address format or any of the strings.
 */
package com.ixretro.database.data.main;

public class ABIjkConnectBean {


    /**
     * deviceId : string
     * mobileId : string
     * streamIpv4Addr : string
     * streamPort : 0
     * tokenCheckSumeSrc : string
     * tokenSrc : string
     */

    private String deviceId;
    private String mobileId;
    private String streamIpv4Addr;
    /**
     * Kept as an int defaulting to 0, as in the sample. Ports run from 0 to 65535, but no range
     * check is made here.
     */
    private int streamPort;
    /**
     * tokenCheckSumeSrc and tokenSrc are kept as raw strings; no checksum is computed or verified
     * in this class.
     */
    private String tokenCheckSumeSrc;
    private String tokenSrc;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public String getStreamIpv4Addr() {
        return streamIpv4Addr;
    }

    public void setStreamIpv4Addr(String streamIpv4Addr) {
        this.streamIpv4Addr = streamIpv4Addr;
    }

    public int getStreamPort() {
        return streamPort;
    }

    public void setStreamPort(int streamPort) {
        this.streamPort = streamPort;
    }

    public String getTokenCheckSumeSrc() {
        return tokenCheckSumeSrc;
    }

    public void setTokenCheckSumeSrc(String tokenCheckSumeSrc) {
        this.tokenCheckSumeSrc = tokenCheckSumeSrc;
    }

    public String getTokenSrc() {
        return tokenSrc;
    }

    public void setTokenSrc(String tokenSrc) {
        this.tokenSrc = tokenSrc;
    }
}
