/*
 * Models a share member and its two nested parts, the account contact and the owner's remark, and
 * moves all three across Parcel boundaries. Each type pairs writeToParcel with a protected Parcel
 * constructor that reads the same fields back. The nested beans are written as parcelables inside
 * the outer one. The public CREATOR fields let the platform rebuild each type from a parcel.
 */
package com.ixretro.database.data.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One member a device is shared with (legacy platform). Parcelable, because the member list and
 * a single member are handed between the share screens in bundles. checked is the edit-mode
 * selection and is not part of the server data.
 */
public class ShareAccountBean implements Parcelable {
    private String id;
    private String assetNickname;
    private String assetImageUrl;
    private AssetBean asset;
    private MetadataBean metadata;
    private boolean checked;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, nickname, image url, asset,
     * metadata, checked. Adding a field to only one of the two methods shifts every later read
     * onto the wrong data.
     */
    protected ShareAccountBean(Parcel in) {
        id = in.readString();
        assetNickname = in.readString();
        assetImageUrl = in.readString();
        // The class loader is passed so the nested type can be resolved while unparcelling. A null
        // asset written by writeParcelable comes back as null.
        asset = in.readParcelable(AssetBean.class.getClassLoader());
        metadata = in.readParcelable(MetadataBean.class.getClassLoader());
        // Booleans travel as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        checked = in.readByte() != 0;
    }

    /**
     * The platform finds this field by name when rebuilding instances, so it must stay public,
     * static and final with this name.
     */
    public static final Creator<ShareAccountBean> CREATOR = new Creator<ShareAccountBean>() {
        @Override
        public ShareAccountBean createFromParcel(Parcel in) {
            return new ShareAccountBean(in);
        }

        @Override
        public ShareAccountBean[] newArray(int size) {
            return new ShareAccountBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(assetNickname);
        dest.writeString(assetImageUrl);
        // flags is forwarded so the nested beans are written under the same write flags as the
        // outer one.
        dest.writeParcelable(asset, flags);
        dest.writeParcelable(metadata, flags);
        // checked is part of the parcel, so an edit-mode selection survives being handed between
        // screens.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public String getAssetNickname() {
        return assetNickname;
    }

    public String getAssetImageUrl() {
        return assetImageUrl;
    }

    public AssetBean getAsset() {
        return asset;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The member's account: phone number or, for mail accounts, e-mail.
     */
    public static class AssetBean implements Parcelable {
        /**
         * Either field may be null. Both are still written, since writeString accepts null and
         * readString returns it.
         */
        private String mobile;
        private String email;

        protected AssetBean(Parcel in) {
            mobile = in.readString();
            email = in.readString();
        }

        public static final Creator<AssetBean> CREATOR = new Creator<AssetBean>() {
            @Override
            public AssetBean createFromParcel(Parcel in) {
                return new AssetBean(in);
            }

            @Override
            public AssetBean[] newArray(int size) {
                return new AssetBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same order as the reads in the Parcel constructor above: mobile
            // first, then email.
            dest.writeString(mobile);
            dest.writeString(email);
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }
    }

    /**
     * mark is the remark the owner gave the member; it is shown instead of the nickname when set.
     */
    public static class MetadataBean implements Parcelable {
        private String mark;

        protected MetadataBean(Parcel in) {
            mark = in.readString();
        }

        public static final Creator<MetadataBean> CREATOR = new Creator<MetadataBean>() {
            @Override
            public MetadataBean createFromParcel(Parcel in) {
                return new MetadataBean(in);
            }

            @Override
            public MetadataBean[] newArray(int size) {
                return new MetadataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mark);
        }

        public String getMark() {
            return mark;
        }

        /**
         * Changes only this instance. The new mark reaches another screen only if the bean is
         * parcelled again after the change.
         */
        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
