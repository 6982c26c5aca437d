/*
 * Holds the parameters of one P2P connection: ids, a protocol and a transfer mode, a creation
 * time, token strings with checksums and their Dst counterparts, and TCP and UDP endpoints given
 * both as int arrays and as string lists. The class does nothing beyond getters and setters. Each
 * of these stores or returns a value exactly as passed, so arrays and lists are shared with the
 * caller rather than copied.
 */
package com.ixretro.database.data.p2p;

import java.util.List;

//P2p基本信息
public class P2pInfoBean {
    /**
     * A primitive, so it reads 0 until set, while the boxed ids below read null.
     */
    private long createTime;
    /**
     * did, sessonId and uid are boxed Long values, so they are null until set, and unboxing one to
     * long before then throws NullPointerException.
     */
    private Long did;
    private int protocol;
    private Long sessonId;
    /**
     * The TCP and UDP int arrays and string lists are separate fields, and setting one form does
     * not fill in the other.
     */
    private int[] tcpIps;
    private List<String> tcpLists;
    private int[] tcpPorts;
    private String token;
    private String tokenChecksum;
    private String tokenChecksumDst;
    private String tokenDst;
    /**
     * A plain int with no range check; it reads 0 until set.
     */
    private int tranMode;           //传输模式
    private int[] udpIps;
    private List<String> udpLists;
    private int[] udpPorts;
    private Long uid;

    public long getCreateTime() {
        return createTime;
    }

    public Long getDid() {
        return did;
    }

    public int getProtocol() {
        return protocol;
    }

    public Long getSessonId() {
        return sessonId;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean's TCP addresses; the
     * other array and list getters behave the same way.
     */
    public int[] getTcpIps() {
        return tcpIps;
    }

    public List<String> getTcpLists() {
        return tcpLists;
    }

    public int[] getTcpPorts() {
        return tcpPorts;
    }

    public String getToken() {
        return token;
    }

    public String getTokenChecksum() {
        return tokenChecksum;
    }

    public String getTokenChecksumDst() {
        return tokenChecksumDst;
    }

    public String getTokenDst() {
        return tokenDst;
    }

    public int getTranMode() {
        return tranMode;
    }

    public int[] getUdpIps() {
        return udpIps;
    }

    public List<String> getUdpLists() {
        return udpLists;
    }

    public int[] getUdpPorts() {
        return udpPorts;
    }

    public Long getUid() {
        return uid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setSessonId(Long sessonId) {
        this.sessonId = sessonId;
    }

    public void setTcpIps(int[] tcpIps) {
        this.tcpIps = tcpIps;
    }

    public void setTcpLists(List<String> tcpLists) {
        this.tcpLists = tcpLists;
    }

    public void setTcpPorts(int[] tcpPorts) {
        this.tcpPorts = tcpPorts;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenChecksum(String tokenChecksum) {
        this.tokenChecksum = tokenChecksum;
    }

    public void setTokenChecksumDst(String tokenChecksumDst) {
        this.tokenChecksumDst = tokenChecksumDst;
    }

    public void setTokenDst(String tokenDst) {
        this.tokenDst = tokenDst;
    }

    public void setTranMode(int tranMode) {
        this.tranMode = tranMode;
    }

    public void setUdpIps(int[] udpIps) {
        this.udpIps = udpIps;
    }

    public void setUdpLists(List<String> udpLists) {
        this.udpLists = udpLists;
    }

    public void setUdpPorts(int[] udpPorts) {
        this.udpPorts = udpPorts;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
