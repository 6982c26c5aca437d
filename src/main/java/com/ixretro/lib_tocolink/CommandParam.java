/*
 * Mutable holder for the parameters of a device command, filled through setters or one of three
 * constructors and read back through getters. No field is validated or derived from another; every
 * object field starts as null, and enabled starts as false. Consumers must therefore null-check
 * any getter that returns a boxed or object type before unboxing or using it.
 */
package com.ixretro.lib_tocolink;

import java.util.List;

public class CommandParam {

    private String name;
    private String sn;
    private String alias;
    private String model;
    private String address;
    private String version;
    /**
     * Free-form extra values; the list reference is stored as given.
     */
    private List<Object> extras;
    private Integer group;
    private Integer level;
    private Integer count;
    private Integer status;
    private String token;
    private Integer rangeStart;
    private Integer rangeEnd;
    /**
     * Stored by reference, so later changes to the caller's list show through getDeviceIds.
     */
    private List<Integer> deviceIds;
    private Integer port;
    private Integer code;
    /**
     * The only primitive flag; it defaults to false instead of null.
     */
    private boolean enabled = false;
    /**
     * Untyped payload; readers must know the concrete type to cast it.
     */
    private Object payload;

    public CommandParam(){
    }

    /**
     * Sets only the range bounds; nothing checks that rangeStart is at most rangeEnd, or that
     * either bound is non-null.
     */
    public CommandParam(Integer rangeStart , Integer rangeEnd){
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    /**
     * Sets only the payload; every other field keeps its default.
     */
    public CommandParam(Object payload){
        this.payload = payload;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setRangeEnd(Integer rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setRangeStart(Integer rangeStart) {
        this.rangeStart = rangeStart;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the given list object itself; no copy is made here.
     */
    public void setDeviceIds(List<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getLevel() {
        return level;
    }

    public List<Object> getExtras() {
        return extras;
    }

    public String getSn() {
        return sn;
    }

    public Integer getGroup() {
        return group;
    }

    public String getModel() {
        return model;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getRangeEnd() {
        return rangeEnd;
    }

    public Integer getRangeStart() {
        return rangeStart;
    }

    public String getToken() {
        return token;
    }

    public Object getPayload() {
        return payload;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public Integer getPort() {
        return port;
    }

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Keeps the given list object itself, as setDeviceIds does.
     */
    public void setExtras(List<Object> extras) {
        this.extras = extras;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
