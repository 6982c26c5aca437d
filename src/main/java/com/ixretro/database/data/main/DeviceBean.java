/*
 * Holds one device record that is both the Gson shape of a JSON device object and a single Room
 * row in table device, keyed by id. The nested MetadataBean, DeviceInfoBean and AssetBean are
 * @Embedded, and so are DeviceTypeBean, MetadataBeanXX and DeviceMetadata inside DeviceInfoBean.
 * Their persisted fields are flattened into columns of that same row rather than stored in other
 * tables. Gson fills fields by reflection from JSON keys, with @SerializedName remapping keys
 * where the Java name differs, and Room reads and writes the same fields as columns. @Ignore marks
 * what lives only in memory or JSON, and many getters turn a null field into an empty string so
 * callers can use string methods without null checks.
 */
package com.ixretro.database.data.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Embedded fields are flattened without a prefix, so every persisted field name across this class
 * and all its embedded types becomes a column name and Room requires it to be unique in the table.
 * That is why the JSON key createdDate maps to deviceCreatedDate here, to asseCreatedDate in
 * AssetBean and to deviveInfoCreatedDate in DeviceInfoBean, while only DeviceTypeBean keeps the
 * plain name createdDate.
 */
@Entity(tableName = "device", primaryKeys = "id")
public class DeviceBean implements Serializable {


    //使用内部类型
    @Embedded
    private MetadataBean metadata;
    private String activeDate;
    /**
     * Room requires a non-null primary key, so id must hold a value before the row is inserted.
     * The top-level JSON key id fills it, while the id keys inside nested objects go to renamed
     * fields such as asseInfoId, deviceInfoId and deviceTypeInfoId.
     */
    @NonNull
    private String id;
    private String token;
    @SerializedName(value = "createdDate")
    private String deviceCreatedDate;
    private String deviceId;
    private String assetId;
    private String status;
    private String releasedDate;
    /**
     * Filled from the JSON object under key device. That object's own metadata key goes to
     * DeviceMetadata, which is distinct from the top-level metadata that fills MetadataBean.
     */
    @SerializedName(value = "device")
    @Embedded
    private DeviceInfoBean device;
    /**
     * When every column of an embedded object is null on read, Room leaves the whole field null,
     * so getAsset, getDevice and getMetadata can return null even for stored rows.
     */
    @Embedded
    private AssetBean asset;
    private String assetName;
    private String assetImageUrl;

    //增加判断位
    @Ignore
    private boolean isChecked = false;
    /**
     * isChecked and type are not columns, so they come back as false and 0 whenever a row is read
     * from Room. Gson still writes them when serializing this object, since neither is transient.
     */
    @Ignore
    private int type = 0;

    public DeviceBean() {
    }

    public String getActiveDate() {
        return activeDate;
    }

    public AssetBean getAsset() {
        return asset;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetImageUrl() {
        return assetImageUrl;
    }

    public String getAssetName() {
        return assetName;
    }

    public DeviceInfoBean getDevice() {
        return device;
    }

    /**
     * Returns "" instead of null; for example, a JSON object lacking createdDate gives "" here.
     * Most other getters of this class return the raw field and may give null.
     */
    public String getDeviceCreatedDate() {
        return deviceCreatedDate == null ? "" : deviceCreatedDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public String getReleasedDate() {
        return releasedDate;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    @Ignore
    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public void setAsset(AssetBean asset) {
        this.asset = asset;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetImageUrl(String assetImageUrl) {
        this.assetImageUrl = assetImageUrl;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDevice(DeviceInfoBean device) {
        this.device = device;
    }

    public void setDeviceCreatedDate(String deviceCreatedDate) {
        this.deviceCreatedDate = deviceCreatedDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * id is the primary key, so callers must pass a non-null value before the bean is inserted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setReleasedDate(String releasedDate) {
        this.releasedDate = releasedDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Ignore
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Covers the persisted fields only; isChecked and type are left out. Nested objects print
     * through their own toString, and AssetBean has none, so asset prints as the default class
     * name and hash.
     */
    @Override
    public String toString() {
        return "DeviceBean{" +
                "metadata=" + metadata +
                ", id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", deviceCreatedDate='" + deviceCreatedDate + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", assetId='" + assetId + '\'' +
                ", status='" + status + '\'' +
                ", activeDate='" + activeDate + '\'' +
                ", releasedDate='" + releasedDate + '\'' +
                ", device=" + device +
                ", asset=" + asset +
                ", assetName='" + assetName + '\'' +
                ", assetImageUrl='" + assetImageUrl + '\'' +
                '}';
    }

    @Ignore
    public DeviceBean(int type, boolean isChecked) {
        this.type = type;
        this.isChecked = isChecked;
    }



    /**
     * Embedded asset object from the JSON key asset. Its id, createdDate, imageUrl and token keys
     * are renamed to fields prefixed asse or device, so their columns don't collide with
     * DeviceBean's id and token or with the other createdDate columns.
     */
    public static class AssetBean implements Serializable {
        @SerializedName(value = "createdDate")
        private String asseCreatedDate;
        @SerializedName(value = "id")
        private String asseInfoId;
        @SerializedName(value = "imageUrl")
        private String asseImageUrl;
        private String assetTypeId;
        /**
         * Kept out of Room. MetadataBeanXXX declares no fields, so it holds no values even when
         * Gson creates it from JSON.
         */
        @Ignore
        private MetadataBeanXXX metadata;
        private String mobile;
        private String name;
        private String role;

        @SerializedName(value = "token")
        private String devicetoken;


        /**
         * The getters of the four renamed fields turn null into "". assetTypeId, mobile, name and
         * role are returned raw and may be null.
         */
        public String getAsseCreatedDate() {
            return asseCreatedDate == null ? "" : asseCreatedDate;
        }

        public String getAsseImageUrl() {
            return asseImageUrl == null ? "" : asseImageUrl;
        }

        public String getAsseInfoId() {
            return asseInfoId == null ? "" : asseInfoId;
        }

        public String getAssetTypeId() {
            return assetTypeId;
        }

        public String getDevicetoken() {
            return devicetoken == null ? "" : devicetoken;
        }

        public MetadataBeanXXX getMetadata() {
            return metadata;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public void setAsseCreatedDate(String asseCreatedDate) {
            this.asseCreatedDate = asseCreatedDate;
        }

        public void setAsseImageUrl(String asseImageUrl) {
            this.asseImageUrl = asseImageUrl;
        }

        public void setAsseInfoId(String asseInfoId) {
            this.asseInfoId = asseInfoId;
        }

        public void setAssetTypeId(String assetTypeId) {
            this.assetTypeId = assetTypeId;
        }

        public void setDevicetoken(String devicetoken) {
            this.devicetoken = devicetoken;
        }

        public void setMetadata(MetadataBeanXXX metadata) {
            this.metadata = metadata;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRole(String role) {
            this.role = role;
        }

        /**
         * Declares no fields. Being a non-static inner class, each instance belongs to an
         * enclosing AssetBean.
         */
        public class MetadataBeanXXX implements Serializable {
        }
    }


    /**
     * Its id, createdDate, token and updatedDate keys land in renamed fields for the same
     * column-name reason as AssetBean. The nested deviceType and metadata objects are embedded
     * further into the same device row.
     */
    public static class DeviceInfoBean implements Serializable {

        @SerializedName(value = "id")
        private String deviceInfoId;
        @SerializedName(value = "createdDate")
        private String deviveInfoCreatedDate;
        @SerializedName(value = "token")
        private String deveiceInfotoken;
        @SerializedName(value = "updatedDate")
        private String deviceupdatedDate;
        private String deviceTypeId;
        private String deviceAssignmentId;
        private String comments;
        @Embedded
        private DeviceTypeBean deviceType;
        /**
         * Excluded from the table, so it is null after a Room read and only a JSON parse fills it.
         * With List<?>, Gson builds its generic lists, maps and primitives for the elements rather
         * than a specific class.
         */
        @Ignore
        private List<?> deviceElementMappings;

        /**
         * Here the JSON key metadata is the device object's own metadata, held in DeviceMetadata,
         * not the top-level MetadataBean.
         */
        @Embedded
        @SerializedName(value = "metadata")
        private DeviceMetadata deviceMetadata;

        public DeviceMetadata getDeviceMetadata() {
            return deviceMetadata;
        }

        public void setDeviceMetadata(DeviceMetadata deviceMetadata) {
            this.deviceMetadata = deviceMetadata;
        }


        public String getComments() {
            return comments;
        }

        public String getDeveiceInfotoken() {
            return deveiceInfotoken == null ? "" : deveiceInfotoken;
        }

        public String getDeviceAssignmentId() {
            return deviceAssignmentId;
        }

        public List<?> getDeviceElementMappings() {
            return deviceElementMappings;
        }

        public String getDeviceInfoId() {
            return deviceInfoId == null ? "" : deviceInfoId;
        }

        public DeviceTypeBean getDeviceType() {
            return deviceType;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public String getDeviceupdatedDate() {
            return deviceupdatedDate == null ? "" : deviceupdatedDate;
        }

        public String getDeviveInfoCreatedDate() {
            return deviveInfoCreatedDate == null ? "" : deviveInfoCreatedDate;
        }

        /**
         * Reads the same field as getDeviceupdatedDate, but returns null as is, whereas
         * getDeviceupdatedDate gives "" for null.
         */
        public String getUpdatedDate() {
            return deviceupdatedDate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setDeveiceInfotoken(String deveiceInfotoken) {
            this.deveiceInfotoken = deveiceInfotoken;
        }

        public void setDeviceAssignmentId(String deviceAssignmentId) {
            this.deviceAssignmentId = deviceAssignmentId;
        }

        public void setDeviceElementMappings(List<?> deviceElementMappings) {
            this.deviceElementMappings = deviceElementMappings;
        }

        public void setDeviceInfoId(String deviceInfoId) {
            this.deviceInfoId = deviceInfoId;
        }

        public void setDeviceType(DeviceTypeBean deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public void setDeviceupdatedDate(String deviceupdatedDate) {
            this.deviceupdatedDate = deviceupdatedDate;
        }

        public void setDeviveInfoCreatedDate(String deviveInfoCreatedDate) {
            this.deviveInfoCreatedDate = deviveInfoCreatedDate;
        }

        /**
         * Writes the same field as setDeviceupdatedDate, so a value set through either is seen by
         * both getters.
         */
        public void setUpdatedDate(String updatedDate) {
            this.deviceupdatedDate = updatedDate;
        }

        /**
         * deviceType has no toString of its own, so it prints as the default class name and hash.
         */
        @Override
        public String toString() {
            return "DeviceInfoBean{" +
                    "deviceMetadata=" + deviceMetadata +
                    ", deviceInfoId='" + deviceInfoId + '\'' +
                    ", deveiceInfotoken='" + deveiceInfotoken + '\'' +
                    ", deviveInfoCreatedDate='" + deviveInfoCreatedDate + '\'' +
                    ", deviceupdatedDate='" + deviceupdatedDate + '\'' +
                    ", deviceTypeId='" + deviceTypeId + '\'' +
                    ", deviceAssignmentId='" + deviceAssignmentId + '\'' +
                    ", comments='" + comments + '\'' +
                    ", deviceType=" + deviceType +
                    ", deviceElementMappings=" + deviceElementMappings +
                    '}';
        }

        /**
         * Embedded inside DeviceInfoBean. It alone keeps the plain column names createdDate and
         * updatedDate, which works because the other three createdDate fields and DeviceInfoBean's
         * updatedDate field carry renamed Java names.
         */
        public static class DeviceTypeBean implements Serializable {

            /**
             * Held only from JSON; Room neither stores nor restores it, so it is null after a
             * read.
             */
            @Ignore
            private DeviceElementSchemaBean deviceElementSchema;
            /**
             * Embedded config strings whose columns keep the names dynamic_conf, all_cfg,
             * default_cfg and quick_setting.
             */
            @Embedded
            private MetadataBeanXX metadata;
            @SerializedName(value = "id")
            private String deviceTypeInfoId;
            @SerializedName(value = "name")
            private String deviceTypeName;
            @SerializedName(value = "token")
            private String deviceTypeToken;
            private String containerPolicy;
            private String createdDate;
            private String updatedDate;

            private String description;
            private String backgroundColor;
            private String borderColor;
            private String foregroundColor;
            private String icon;
            private String imageUrl;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public String getContainerPolicy() {
                return containerPolicy;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public String getDescription() {
                return description;
            }

            public DeviceElementSchemaBean getDeviceElementSchema() {
                return deviceElementSchema;
            }

            /**
             * The id, name and token getters map null to "". The colour, icon, image, description,
             * policy and date getters return raw values.
             */
            public String getDeviceTypeInfoId() {
                return deviceTypeInfoId == null ? "" : deviceTypeInfoId;
            }

            public String getDeviceTypeName() {
                return deviceTypeName == null ? "" : deviceTypeName;
            }

            public String getDeviceTypeToken() {
                return deviceTypeToken == null ? "" : deviceTypeToken;
            }

            public String getForegroundColor() {
                return foregroundColor;
            }

            public String getIcon() {
                return icon;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public MetadataBeanXX getMetadata() {
                return metadata;
            }

            public String getUpdatedDate() {
                return updatedDate;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            public void setContainerPolicy(String containerPolicy) {
                this.containerPolicy = containerPolicy;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDeviceElementSchema(DeviceElementSchemaBean deviceElementSchema) {
                this.deviceElementSchema = deviceElementSchema;
            }

            public void setDeviceTypeInfoId(String deviceTypeInfoId) {
                this.deviceTypeInfoId = deviceTypeInfoId;
            }

            public void setDeviceTypeName(String deviceTypeName) {
                this.deviceTypeName = deviceTypeName;
            }

            public void setDeviceTypeToken(String deviceTypeToken) {
                this.deviceTypeToken = deviceTypeToken;
            }

            public void setForegroundColor(String foregroundColor) {
                this.foregroundColor = foregroundColor;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setMetadata(MetadataBeanXX metadata) {
                this.metadata = metadata;
            }

            public void setUpdatedDate(String updatedDate) {
                this.updatedDate = updatedDate;
            }

            /**
             * Both lists are typed List<?>, so Gson fills them with its own generic objects for
             * the JSON values. As a non-static inner class, each instance belongs to an enclosing
             * DeviceTypeBean.
             */
            public class DeviceElementSchemaBean implements Serializable {

                private List<?> deviceSlots;
                private List<?> deviceUnits;

                public List<?> getDeviceSlots() {
                    return deviceSlots;
                }

                public List<?> getDeviceUnits() {
                    return deviceUnits;
                }

                public void setDeviceSlots(List<?> deviceSlots) {
                    this.deviceSlots = deviceSlots;
                }

                public void setDeviceUnits(List<?> deviceUnits) {
                    this.deviceUnits = deviceUnits;
                }
            }

            /**
             * Each getter maps null to "". When all four columns are null, though, Room leaves
             * DeviceTypeBean's metadata field itself null, so callers must check it before calling
             * these getters.
             */
            public static class MetadataBeanXX implements Serializable {
                private String dynamic_conf;
                private String all_cfg;
                private String default_cfg;
                private String quick_setting;

                public String getAll_cfg() {
                    return all_cfg == null ? "" : all_cfg;
                }

                public String getDefault_cfg() {
                    return default_cfg == null ? "" : default_cfg;
                }

                public String getDynamic_conf() {
                    return dynamic_conf == null ? "" : dynamic_conf;
                }

                public String getQuick_setting() {
                    return quick_setting == null ? "" : quick_setting;
                }

                public void setAll_cfg(String all_cfg) {
                    this.all_cfg = all_cfg;
                }

                public void setDefault_cfg(String default_cfg) {
                    this.default_cfg = default_cfg;
                }

                public void setDynamic_conf(String dynamic_conf) {
                    this.dynamic_conf = dynamic_conf;
                }

                public void setQuick_setting(String quick_setting) {
                    this.quick_setting = quick_setting;
                }
            }
        }


        public static class DeviceMetadata implements Serializable {
            @ColumnInfo(name = "active_date")
            private String active_date;
            private String w;
            private String h;
            private String cs_did;
            private String cs_key;
            private String cs_pk;
            private String dev_conf_invalid;
            private String dev_info;
            private String dev_conf;


            @ColumnInfo(name = "p2p_flag")
            private String p2p_flag;
            @ColumnInfo(name = "package_end_date")
            private String package_end_date;
            @ColumnInfo(name = "expire_flag")
            private String expire_flag;
            private String stream_id;
            @Ignore
            private String initStr;
            private String iccid_flag;
            private String iccids;

            /**
             * The null-safe getters turn a missing value into ""; for example, an absent w yields
             * "". active_date, expire_flag, iccid_flag, iccids, p2p_flag, package_end_date and
             * stream_id are returned raw and may be null.
             */
            public String getW() {
                return w == null ? "" : w;
            }

            public String getActive_date() {
                return active_date;
            }

            public String getH() {
                return h == null ? "" : h;
            }

            public String getCs_did() {
                return cs_did == null ? "" : cs_did;
            }

            public String getCs_key() {
                return cs_key == null ? "" : cs_key;
            }

            public String getCs_pk() {
                return cs_pk == null ? "" : cs_pk;
            }

            public String getDev_conf() {
                return dev_conf == null ? "" : dev_conf;
            }

            public String getDev_conf_invalid() {
                return dev_conf_invalid == null ? "" : dev_conf_invalid;
            }

            public String getDev_info() {
                return dev_info == null ? "" : dev_info;
            }

            public String getExpire_flag() {
                return expire_flag;
            }

            public String getIccid_flag() {
                return iccid_flag;
            }

            public String getIccids() {
                return iccids;
            }

            // "cs_is_app:cs_pk", or empty when either part is missing
            @Ignore
            public String getInitStr() {
                // Emptiness is checked through the null-safe getters, so null and "" both end
                // here. For example, cs_pk null makes getCs_pk give "" and the result is "". With
                // cs_is_app "a" and cs_pk "b", the result is "a:b".
                if (TextUtils.isEmpty(getCs_pk()) || TextUtils.isEmpty(getCs_is_app())) {
                    return "";
                }
                // Both fields were just proven non-empty, so the direct reads cannot be null.
                return cs_is_app + ":" + cs_pk;
            }

            public String getP2p_flag() {
                return p2p_flag;
            }

            public String getPackage_end_date() {
                return package_end_date;
            }

            public String getStream_id() {
                return stream_id;
            }

            public String getCs_is_app() {
                return cs_is_app == null ? "" : cs_is_app;
            }


            /**
             * Declared after its getter but persisted like the other fields of this class.
             */
            private String cs_is_app;


            public void setW(String w) {
                this.w = w;
            }

            public void setActive_date(String active_date) {
                this.active_date = active_date;
            }

            public void setH(String h) {
                this.h = h;
            }

            public void setCs_did(String cs_did) {
                this.cs_did = cs_did;
            }

            /**
             * This setter, like setCs_pk and setCs_is_app, stores "" in place of null. Gson sets
             * fields by reflection and bypasses setters, so a parsed object can still hold null
             * here, which is why the getters check again.
             */
            public void setCs_key(String cs_key) {
                this.cs_key = cs_key == null ? "" : cs_key;
            }

            public void setCs_pk(String cs_pk) {
                this.cs_pk = cs_pk == null ? "" : cs_pk;
            }

            public void setDev_conf(String dev_conf) {
                this.dev_conf = dev_conf;
            }

            public void setDev_conf_invalid(String dev_conf_invalid) {
                this.dev_conf_invalid = dev_conf_invalid;
            }

            public void setDev_info(String dev_info) {
                this.dev_info = dev_info;
            }

            public void setExpire_flag(String expire_flag) {
                this.expire_flag = expire_flag;
            }

            public void setIccid_flag(String iccid_flag) {
                this.iccid_flag = iccid_flag;
            }

            public void setIccids(String iccids) {
                this.iccids = iccids;
            }

            public void setP2p_flag(String p2p_flag) {
                this.p2p_flag = p2p_flag;
            }

            public void setPackage_end_date(String package_end_date) {
                this.package_end_date = package_end_date;
            }

            public void setStream_id(String stream_id) {
                this.stream_id = stream_id;
            }

            public void setCs_is_app(String cs_is_app) {
                this.cs_is_app = cs_is_app == null ? "" : cs_is_app;
            }

            /**
             * Prints six fields only. active_date, cs_key, cs_pk, cs_is_app, the flags,
             * package_end_date, stream_id and iccids are left out of the output.
             */
            @Override
            public String toString() {
                return "DeviceMetadata{" +
                        "w='" + w + '\'' +
                        ", h='" + h + '\'' +
                        ", cs_did='" + cs_did + '\'' +
                        ", dev_conf_invalid='" + dev_conf_invalid + '\'' +
                        ", dev_info='" + dev_info + '\'' +
                        ", dev_conf='" + dev_conf + '\'' +
                        '}';
            }
        }

    }


    /**
     * Top-level metadata object, embedded into the row. The JSON key name maps to deviceName, and
     * its columns address, mine, deviceName, default_timezone and addressid share the device table
     * with all the other columns.
     */
    public static class MetadataBean implements Serializable {

        private String address;
        private String mine;
        @SerializedName(value = "name")
        private String deviceName;
        private String default_timezone;
        private String addressid;


        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAddressid() {
            return addressid == null ? "" : addressid;
        }

        public String getDefault_timezone() {
            return default_timezone == null ? "" : default_timezone;
        }

        public String getDeviceName() {
            return deviceName == null ? "" : deviceName;
        }

        /**
         * Unlike the other getters, a missing value falls back to "no" rather than "", so an
         * absent mine reads as "no".
         */
        public String getMine() {
            return mine == null ? "no" : mine;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public void setDefault_timezone(String default_timezone) {
            this.default_timezone = default_timezone;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setMine(String mine) {
            this.mine = mine;
        }

        @Override
        public String toString() {
            return "MetadataBean{" +
                    "address='" + address + '\'' +
                    ", mine='" + mine + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", default_timezone='" + default_timezone + '\'' +
                    ", addressid='" + addressid + '\'' +
                    '}';
        }
    }
}
