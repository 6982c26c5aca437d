package com.ixretro.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixretro.database.data.main.DeviceBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the device table. DeviceBean spreads its 62 columns over nested embedded objects;
 * each embedded object is built only when at least one of its columns is not NULL.
 */
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceBean> __insertionAdapterOfDeviceBean;

  private final EntityDeletionOrUpdateAdapter<DeviceBean> __updateAdapterOfDeviceBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDevice_Conf;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDevice_Info;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceByToken;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceBean = new EntityInsertionAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device` (`id`,`token`,`deviceCreatedDate`,`deviceId`,`assetId`,`status`,`activeDate`,`releasedDate`,`assetName`,`assetImageUrl`,`address`,`mine`,`deviceName`,`default_timezone`,`addressid`,`deviceInfoId`,`deveiceInfotoken`,`deviveInfoCreatedDate`,`deviceupdatedDate`,`deviceTypeId`,`deviceAssignmentId`,`comments`,`w`,`h`,`cs_did`,`cs_key`,`cs_pk`,`cs_is_app`,`dev_conf_invalid`,`dev_info`,`dev_conf`,`stream_id`,`expire_flag`,`active_date`,`package_end_date`,`p2p_flag`,`iccids`,`iccid_flag`,`deviceTypeInfoId`,`deviceTypeToken`,`createdDate`,`updatedDate`,`imageUrl`,`icon`,`backgroundColor`,`foregroundColor`,`borderColor`,`deviceTypeName`,`description`,`containerPolicy`,`all_cfg`,`dynamic_conf`,`quick_setting`,`default_cfg`,`asseInfoId`,`devicetoken`,`asseCreatedDate`,`asseImageUrl`,`assetTypeId`,`name`,`mobile`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getDeviceCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceCreatedDate());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getActiveDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveDate());
        }
        if (value.getReleasedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleasedDate());
        }
        if (value.getAssetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssetName());
        }
        if (value.getAssetImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssetImageUrl());
        }
        final DeviceBean.MetadataBean _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getAddress() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMetadata.getAddress());
          }
          if (_tmpMetadata.getMine() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMetadata.getMine());
          }
          if (_tmpMetadata.getDeviceName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMetadata.getDeviceName());
          }
          if (_tmpMetadata.getDefault_timezone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMetadata.getDefault_timezone());
          }
          if (_tmpMetadata.getAddressid() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMetadata.getAddressid());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final DeviceBean.DeviceInfoBean _tmpDevice = value.getDevice();
        if (_tmpDevice != null) {
          if (_tmpDevice.getDeviceInfoId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDevice.getDeviceInfoId());
          }
          if (_tmpDevice.getDeveiceInfotoken() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDevice.getDeveiceInfotoken());
          }
          if (_tmpDevice.getDeviveInfoCreatedDate() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDevice.getDeviveInfoCreatedDate());
          }
          if (_tmpDevice.getDeviceupdatedDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDevice.getDeviceupdatedDate());
          }
          if (_tmpDevice.getDeviceTypeId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDevice.getDeviceTypeId());
          }
          if (_tmpDevice.getDeviceAssignmentId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDevice.getDeviceAssignmentId());
          }
          if (_tmpDevice.getComments() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDevice.getComments());
          }
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata = _tmpDevice.getDeviceMetadata();
          if (_tmpDevice_DeviceMetadata != null) {
            if (_tmpDevice_DeviceMetadata.getW() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpDevice_DeviceMetadata.getW());
            }
            if (_tmpDevice_DeviceMetadata.getH() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpDevice_DeviceMetadata.getH());
            }
            if (_tmpDevice_DeviceMetadata.getCs_did() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpDevice_DeviceMetadata.getCs_did());
            }
            if (_tmpDevice_DeviceMetadata.getCs_key() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpDevice_DeviceMetadata.getCs_key());
            }
            if (_tmpDevice_DeviceMetadata.getCs_pk() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpDevice_DeviceMetadata.getCs_pk());
            }
            if (_tmpDevice_DeviceMetadata.getCs_is_app() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpDevice_DeviceMetadata.getCs_is_app());
            }
            if (_tmpDevice_DeviceMetadata.getDev_conf_invalid() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpDevice_DeviceMetadata.getDev_conf_invalid());
            }
            if (_tmpDevice_DeviceMetadata.getDev_info() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpDevice_DeviceMetadata.getDev_info());
            }
            if (_tmpDevice_DeviceMetadata.getDev_conf() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpDevice_DeviceMetadata.getDev_conf());
            }
            if (_tmpDevice_DeviceMetadata.getStream_id() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpDevice_DeviceMetadata.getStream_id());
            }
            if (_tmpDevice_DeviceMetadata.getExpire_flag() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpDevice_DeviceMetadata.getExpire_flag());
            }
            if (_tmpDevice_DeviceMetadata.getActive_date() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpDevice_DeviceMetadata.getActive_date());
            }
            if (_tmpDevice_DeviceMetadata.getPackage_end_date() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpDevice_DeviceMetadata.getPackage_end_date());
            }
            if (_tmpDevice_DeviceMetadata.getP2p_flag() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpDevice_DeviceMetadata.getP2p_flag());
            }
            if (_tmpDevice_DeviceMetadata.getIccids() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpDevice_DeviceMetadata.getIccids());
            }
            if (_tmpDevice_DeviceMetadata.getIccid_flag() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpDevice_DeviceMetadata.getIccid_flag());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType = _tmpDevice.getDeviceType();
          if (_tmpDevice_DeviceType != null) {
            if (_tmpDevice_DeviceType.getDeviceTypeInfoId() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpDevice_DeviceType.getDeviceTypeInfoId());
            }
            if (_tmpDevice_DeviceType.getDeviceTypeToken() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpDevice_DeviceType.getDeviceTypeToken());
            }
            if (_tmpDevice_DeviceType.getCreatedDate() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpDevice_DeviceType.getCreatedDate());
            }
            if (_tmpDevice_DeviceType.getUpdatedDate() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpDevice_DeviceType.getUpdatedDate());
            }
            if (_tmpDevice_DeviceType.getImageUrl() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpDevice_DeviceType.getImageUrl());
            }
            if (_tmpDevice_DeviceType.getIcon() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpDevice_DeviceType.getIcon());
            }
            if (_tmpDevice_DeviceType.getBackgroundColor() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpDevice_DeviceType.getBackgroundColor());
            }
            if (_tmpDevice_DeviceType.getForegroundColor() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpDevice_DeviceType.getForegroundColor());
            }
            if (_tmpDevice_DeviceType.getBorderColor() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpDevice_DeviceType.getBorderColor());
            }
            if (_tmpDevice_DeviceType.getDeviceTypeName() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpDevice_DeviceType.getDeviceTypeName());
            }
            if (_tmpDevice_DeviceType.getDescription() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmpDevice_DeviceType.getDescription());
            }
            if (_tmpDevice_DeviceType.getContainerPolicy() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpDevice_DeviceType.getContainerPolicy());
            }
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata = _tmpDevice_DeviceType.getMetadata();
            if (_tmpDevice_DeviceType_Metadata != null) {
              if (_tmpDevice_DeviceType_Metadata.getAll_cfg() == null) {
                stmt.bindNull(51);
              } else {
                stmt.bindString(51, _tmpDevice_DeviceType_Metadata.getAll_cfg());
              }
              if (_tmpDevice_DeviceType_Metadata.getDynamic_conf() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpDevice_DeviceType_Metadata.getDynamic_conf());
              }
              if (_tmpDevice_DeviceType_Metadata.getQuick_setting() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpDevice_DeviceType_Metadata.getQuick_setting());
              }
              if (_tmpDevice_DeviceType_Metadata.getDefault_cfg() == null) {
                stmt.bindNull(54);
              } else {
                stmt.bindString(54, _tmpDevice_DeviceType_Metadata.getDefault_cfg());
              }
            } else {
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final DeviceBean.AssetBean _tmpAsset = value.getAsset();
        if (_tmpAsset != null) {
          if (_tmpAsset.getAsseInfoId() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpAsset.getAsseInfoId());
          }
          if (_tmpAsset.getDevicetoken() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpAsset.getDevicetoken());
          }
          if (_tmpAsset.getAsseCreatedDate() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpAsset.getAsseCreatedDate());
          }
          if (_tmpAsset.getAsseImageUrl() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpAsset.getAsseImageUrl());
          }
          if (_tmpAsset.getAssetTypeId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpAsset.getAssetTypeId());
          }
          if (_tmpAsset.getName() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpAsset.getName());
          }
          if (_tmpAsset.getMobile() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpAsset.getMobile());
          }
          if (_tmpAsset.getRole() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpAsset.getRole());
          }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
      }
    };
    // Same column order as the insert; the key of the row to change is bound last.
    this.__updateAdapterOfDeviceBean = new EntityDeletionOrUpdateAdapter<DeviceBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `device` SET `id` = ?,`token` = ?,`deviceCreatedDate` = ?,`deviceId` = ?,`assetId` = ?,`status` = ?,`activeDate` = ?,`releasedDate` = ?,`assetName` = ?,`assetImageUrl` = ?,`address` = ?,`mine` = ?,`deviceName` = ?,`default_timezone` = ?,`addressid` = ?,`deviceInfoId` = ?,`deveiceInfotoken` = ?,`deviveInfoCreatedDate` = ?,`deviceupdatedDate` = ?,`deviceTypeId` = ?,`deviceAssignmentId` = ?,`comments` = ?,`w` = ?,`h` = ?,`cs_did` = ?,`cs_key` = ?,`cs_pk` = ?,`cs_is_app` = ?,`dev_conf_invalid` = ?,`dev_info` = ?,`dev_conf` = ?,`stream_id` = ?,`expire_flag` = ?,`active_date` = ?,`package_end_date` = ?,`p2p_flag` = ?,`iccids` = ?,`iccid_flag` = ?,`deviceTypeInfoId` = ?,`deviceTypeToken` = ?,`createdDate` = ?,`updatedDate` = ?,`imageUrl` = ?,`icon` = ?,`backgroundColor` = ?,`foregroundColor` = ?,`borderColor` = ?,`deviceTypeName` = ?,`description` = ?,`containerPolicy` = ?,`all_cfg` = ?,`dynamic_conf` = ?,`quick_setting` = ?,`default_cfg` = ?,`asseInfoId` = ?,`devicetoken` = ?,`asseCreatedDate` = ?,`asseImageUrl` = ?,`assetTypeId` = ?,`name` = ?,`mobile` = ?,`role` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getDeviceCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceCreatedDate());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssetId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getActiveDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveDate());
        }
        if (value.getReleasedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleasedDate());
        }
        if (value.getAssetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssetName());
        }
        if (value.getAssetImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssetImageUrl());
        }
        final DeviceBean.MetadataBean _tmpMetadata = value.getMetadata();
        if (_tmpMetadata != null) {
          if (_tmpMetadata.getAddress() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpMetadata.getAddress());
          }
          if (_tmpMetadata.getMine() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMetadata.getMine());
          }
          if (_tmpMetadata.getDeviceName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMetadata.getDeviceName());
          }
          if (_tmpMetadata.getDefault_timezone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMetadata.getDefault_timezone());
          }
          if (_tmpMetadata.getAddressid() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMetadata.getAddressid());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final DeviceBean.DeviceInfoBean _tmpDevice = value.getDevice();
        if (_tmpDevice != null) {
          if (_tmpDevice.getDeviceInfoId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDevice.getDeviceInfoId());
          }
          if (_tmpDevice.getDeveiceInfotoken() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDevice.getDeveiceInfotoken());
          }
          if (_tmpDevice.getDeviveInfoCreatedDate() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDevice.getDeviveInfoCreatedDate());
          }
          if (_tmpDevice.getDeviceupdatedDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDevice.getDeviceupdatedDate());
          }
          if (_tmpDevice.getDeviceTypeId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDevice.getDeviceTypeId());
          }
          if (_tmpDevice.getDeviceAssignmentId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDevice.getDeviceAssignmentId());
          }
          if (_tmpDevice.getComments() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDevice.getComments());
          }
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata = _tmpDevice.getDeviceMetadata();
          if (_tmpDevice_DeviceMetadata != null) {
            if (_tmpDevice_DeviceMetadata.getW() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpDevice_DeviceMetadata.getW());
            }
            if (_tmpDevice_DeviceMetadata.getH() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpDevice_DeviceMetadata.getH());
            }
            if (_tmpDevice_DeviceMetadata.getCs_did() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpDevice_DeviceMetadata.getCs_did());
            }
            if (_tmpDevice_DeviceMetadata.getCs_key() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpDevice_DeviceMetadata.getCs_key());
            }
            if (_tmpDevice_DeviceMetadata.getCs_pk() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpDevice_DeviceMetadata.getCs_pk());
            }
            if (_tmpDevice_DeviceMetadata.getCs_is_app() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpDevice_DeviceMetadata.getCs_is_app());
            }
            if (_tmpDevice_DeviceMetadata.getDev_conf_invalid() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpDevice_DeviceMetadata.getDev_conf_invalid());
            }
            if (_tmpDevice_DeviceMetadata.getDev_info() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpDevice_DeviceMetadata.getDev_info());
            }
            if (_tmpDevice_DeviceMetadata.getDev_conf() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpDevice_DeviceMetadata.getDev_conf());
            }
            if (_tmpDevice_DeviceMetadata.getStream_id() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpDevice_DeviceMetadata.getStream_id());
            }
            if (_tmpDevice_DeviceMetadata.getExpire_flag() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpDevice_DeviceMetadata.getExpire_flag());
            }
            if (_tmpDevice_DeviceMetadata.getActive_date() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpDevice_DeviceMetadata.getActive_date());
            }
            if (_tmpDevice_DeviceMetadata.getPackage_end_date() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpDevice_DeviceMetadata.getPackage_end_date());
            }
            if (_tmpDevice_DeviceMetadata.getP2p_flag() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpDevice_DeviceMetadata.getP2p_flag());
            }
            if (_tmpDevice_DeviceMetadata.getIccids() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpDevice_DeviceMetadata.getIccids());
            }
            if (_tmpDevice_DeviceMetadata.getIccid_flag() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpDevice_DeviceMetadata.getIccid_flag());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType = _tmpDevice.getDeviceType();
          if (_tmpDevice_DeviceType != null) {
            if (_tmpDevice_DeviceType.getDeviceTypeInfoId() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpDevice_DeviceType.getDeviceTypeInfoId());
            }
            if (_tmpDevice_DeviceType.getDeviceTypeToken() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpDevice_DeviceType.getDeviceTypeToken());
            }
            if (_tmpDevice_DeviceType.getCreatedDate() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpDevice_DeviceType.getCreatedDate());
            }
            if (_tmpDevice_DeviceType.getUpdatedDate() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpDevice_DeviceType.getUpdatedDate());
            }
            if (_tmpDevice_DeviceType.getImageUrl() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpDevice_DeviceType.getImageUrl());
            }
            if (_tmpDevice_DeviceType.getIcon() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpDevice_DeviceType.getIcon());
            }
            if (_tmpDevice_DeviceType.getBackgroundColor() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpDevice_DeviceType.getBackgroundColor());
            }
            if (_tmpDevice_DeviceType.getForegroundColor() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpDevice_DeviceType.getForegroundColor());
            }
            if (_tmpDevice_DeviceType.getBorderColor() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpDevice_DeviceType.getBorderColor());
            }
            if (_tmpDevice_DeviceType.getDeviceTypeName() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpDevice_DeviceType.getDeviceTypeName());
            }
            if (_tmpDevice_DeviceType.getDescription() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmpDevice_DeviceType.getDescription());
            }
            if (_tmpDevice_DeviceType.getContainerPolicy() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpDevice_DeviceType.getContainerPolicy());
            }
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata = _tmpDevice_DeviceType.getMetadata();
            if (_tmpDevice_DeviceType_Metadata != null) {
              if (_tmpDevice_DeviceType_Metadata.getAll_cfg() == null) {
                stmt.bindNull(51);
              } else {
                stmt.bindString(51, _tmpDevice_DeviceType_Metadata.getAll_cfg());
              }
              if (_tmpDevice_DeviceType_Metadata.getDynamic_conf() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpDevice_DeviceType_Metadata.getDynamic_conf());
              }
              if (_tmpDevice_DeviceType_Metadata.getQuick_setting() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpDevice_DeviceType_Metadata.getQuick_setting());
              }
              if (_tmpDevice_DeviceType_Metadata.getDefault_cfg() == null) {
                stmt.bindNull(54);
              } else {
                stmt.bindString(54, _tmpDevice_DeviceType_Metadata.getDefault_cfg());
              }
            } else {
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final DeviceBean.AssetBean _tmpAsset = value.getAsset();
        if (_tmpAsset != null) {
          if (_tmpAsset.getAsseInfoId() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpAsset.getAsseInfoId());
          }
          if (_tmpAsset.getDevicetoken() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpAsset.getDevicetoken());
          }
          if (_tmpAsset.getAsseCreatedDate() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpAsset.getAsseCreatedDate());
          }
          if (_tmpAsset.getAsseImageUrl() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpAsset.getAsseImageUrl());
          }
          if (_tmpAsset.getAssetTypeId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpAsset.getAssetTypeId());
          }
          if (_tmpAsset.getName() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpAsset.getName());
          }
          if (_tmpAsset.getMobile() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpAsset.getMobile());
          }
          if (_tmpAsset.getRole() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpAsset.getRole());
          }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        if (value.getId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateDevice_Conf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device SET dev_conf = ?  WHERE deviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDevice_Info = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE device SET dev_info = ? WHERE deviceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceByToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device WHERE deveiceInfotoken=?";
        return _query;
      }
    };
  }

  @Override
  public void insertDeviceList(final List<DeviceBean> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceBean.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWebSocketData(final DeviceBean deviceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceBean.handle(deviceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice_Conf(final String dev_conf, final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice_Conf.acquire();
    int _argIndex = 1;
    if (dev_conf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dev_conf);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDevice_Conf.release(_stmt);
    }
  }

  @Override
  public void updateDevice_Info(final String dev_info, final String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice_Info.acquire();
    int _argIndex = 1;
    if (dev_info == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dev_info);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDevice_Info.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteDeviceById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceById.release(_stmt);
    }
  }

  @Override
  public void deleteDeviceByIdArr(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM device WHERE id NOT IN ");
    _stringBuilder.append("(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceByToken(final String token) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceByToken.acquire();
    int _argIndex = 1;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceByToken.release(_stmt);
    }
  }

  @Override
  public LiveData<DeviceBean> obtainDeviceByCsDid(final String csdid) {
    final String _sql = "SELECT * FROM device WHERE cs_did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (csdid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csdid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<DeviceBean>() {
      @Override
      public DeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
          final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
          final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
          final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
          final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
          final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
          final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
          final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
          final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
          final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
          final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
          final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
          final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
          final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
          final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
          final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
          final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
          final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
          final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
          final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
          final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
          final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final DeviceBean _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpDeviceCreatedDate;
            if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
              _tmpDeviceCreatedDate = null;
            } else {
              _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
            }
            _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _result.setActiveDate(_tmpActiveDate);
            final String _tmpReleasedDate;
            if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
              _tmpReleasedDate = null;
            } else {
              _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
            }
            _result.setReleasedDate(_tmpReleasedDate);
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            _result.setAssetName(_tmpAssetName);
            final String _tmpAssetImageUrl;
            if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
              _tmpAssetImageUrl = null;
            } else {
              _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
            }
            _result.setAssetImageUrl(_tmpAssetImageUrl);
            final DeviceBean.MetadataBean _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
              _tmpMetadata = new DeviceBean.MetadataBean();
              final String _tmpMetadata_Address;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpMetadata_Address = null;
              } else {
                _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpMetadata.setAddress(_tmpMetadata_Address);
              final String _tmpMetadata_Mine;
              if (_cursor.isNull(_cursorIndexOfMine)) {
                _tmpMetadata_Mine = null;
              } else {
                _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
              }
              _tmpMetadata.setMine(_tmpMetadata_Mine);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_Default_timezone;
              if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
                _tmpMetadata_Default_timezone = null;
              } else {
                _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
              }
              _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
              final String _tmpMetadata_Addressid;
              if (_cursor.isNull(_cursorIndexOfAddressid)) {
                _tmpMetadata_Addressid = null;
              } else {
                _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
              }
              _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
            } else {
              _tmpMetadata = null;
            }
            _result.setMetadata(_tmpMetadata);
            final DeviceBean.DeviceInfoBean _tmpDevice;
            if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice = new DeviceBean.DeviceInfoBean();
              final String _tmpDevice_DeviceInfoId;
              if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
                _tmpDevice_DeviceInfoId = null;
              } else {
                _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
              }
              _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
              final String _tmpDevice_DeveiceInfotoken;
              if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
                _tmpDevice_DeveiceInfotoken = null;
              } else {
                _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
              }
              _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
              final String _tmpDevice_DeviveInfoCreatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
                _tmpDevice_DeviveInfoCreatedDate = null;
              } else {
                _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
              }
              _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
              final String _tmpDevice_DeviceupdatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
                _tmpDevice_DeviceupdatedDate = null;
              } else {
                _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
              }
              _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
              final String _tmpDevice_DeviceTypeId;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                _tmpDevice_DeviceTypeId = null;
              } else {
                _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
              }
              _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
              final String _tmpDevice_DeviceAssignmentId;
              if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
                _tmpDevice_DeviceAssignmentId = null;
              } else {
                _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
              }
              _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
              final String _tmpDevice_Comments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpDevice_Comments = null;
              } else {
                _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpDevice.setComments(_tmpDevice_Comments);
              final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
              if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
                _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
                final String _tmpDevice_DeviceMetadata_W;
                if (_cursor.isNull(_cursorIndexOfW)) {
                  _tmpDevice_DeviceMetadata_W = null;
                } else {
                  _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
                }
                _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
                final String _tmpDevice_DeviceMetadata_H;
                if (_cursor.isNull(_cursorIndexOfH)) {
                  _tmpDevice_DeviceMetadata_H = null;
                } else {
                  _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
                }
                _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
                final String _tmpDevice_DeviceMetadata_Cs_did;
                if (_cursor.isNull(_cursorIndexOfCs_did)) {
                  _tmpDevice_DeviceMetadata_Cs_did = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
                }
                _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
                final String _tmpDevice_DeviceMetadata_Cs_key;
                if (_cursor.isNull(_cursorIndexOfCs_key)) {
                  _tmpDevice_DeviceMetadata_Cs_key = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
                }
                _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
                final String _tmpDevice_DeviceMetadata_Cs_pk;
                if (_cursor.isNull(_cursorIndexOfCs_pk)) {
                  _tmpDevice_DeviceMetadata_Cs_pk = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
                }
                _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
                final String _tmpDevice_DeviceMetadata_Cs_is_app;
                if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
                  _tmpDevice_DeviceMetadata_Cs_is_app = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
                }
                _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
                final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
                if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
                }
                _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
                final String _tmpDevice_DeviceMetadata_Dev_info;
                if (_cursor.isNull(_cursorIndexOfDev_info)) {
                  _tmpDevice_DeviceMetadata_Dev_info = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
                }
                _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
                final String _tmpDevice_DeviceMetadata_Dev_conf;
                if (_cursor.isNull(_cursorIndexOfDev_conf)) {
                  _tmpDevice_DeviceMetadata_Dev_conf = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
                }
                _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
                final String _tmpDevice_DeviceMetadata_Stream_id;
                if (_cursor.isNull(_cursorIndexOfStream_id)) {
                  _tmpDevice_DeviceMetadata_Stream_id = null;
                } else {
                  _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
                }
                _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
                final String _tmpDevice_DeviceMetadata_Expire_flag;
                if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
                  _tmpDevice_DeviceMetadata_Expire_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
                }
                _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
                final String _tmpDevice_DeviceMetadata_Active_date;
                if (_cursor.isNull(_cursorIndexOfActive_date)) {
                  _tmpDevice_DeviceMetadata_Active_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
                }
                _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
                final String _tmpDevice_DeviceMetadata_Package_end_date;
                if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
                  _tmpDevice_DeviceMetadata_Package_end_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
                }
                _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
                final String _tmpDevice_DeviceMetadata_P2p_flag;
                if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
                  _tmpDevice_DeviceMetadata_P2p_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
                }
                _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
                final String _tmpDevice_DeviceMetadata_Iccids;
                if (_cursor.isNull(_cursorIndexOfIccids)) {
                  _tmpDevice_DeviceMetadata_Iccids = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
                }
                _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
                final String _tmpDevice_DeviceMetadata_Iccid_flag;
                if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
                  _tmpDevice_DeviceMetadata_Iccid_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
                }
                _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
              } else {
                _tmpDevice_DeviceMetadata = null;
              }
              _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
              final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
              if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
                final String _tmpDevice_DeviceType_DeviceTypeInfoId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
                }
                _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
                final String _tmpDevice_DeviceType_DeviceTypeToken;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                  _tmpDevice_DeviceType_DeviceTypeToken = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
                }
                _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
                final String _tmpDevice_DeviceType_CreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpDevice_DeviceType_CreatedDate = null;
                } else {
                  _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
                final String _tmpDevice_DeviceType_UpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpDevice_DeviceType_UpdatedDate = null;
                } else {
                  _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
                final String _tmpDevice_DeviceType_ImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpDevice_DeviceType_ImageUrl = null;
                } else {
                  _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
                final String _tmpDevice_DeviceType_Icon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDevice_DeviceType_Icon = null;
                } else {
                  _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
                final String _tmpDevice_DeviceType_BackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpDevice_DeviceType_BackgroundColor = null;
                } else {
                  _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
                final String _tmpDevice_DeviceType_ForegroundColor;
                if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
                  _tmpDevice_DeviceType_ForegroundColor = null;
                } else {
                  _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
                }
                _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
                final String _tmpDevice_DeviceType_BorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpDevice_DeviceType_BorderColor = null;
                } else {
                  _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
                final String _tmpDevice_DeviceType_DeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                  _tmpDevice_DeviceType_DeviceTypeName = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
                final String _tmpDevice_DeviceType_Description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDevice_DeviceType_Description = null;
                } else {
                  _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
                final String _tmpDevice_DeviceType_ContainerPolicy;
                if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
                  _tmpDevice_DeviceType_ContainerPolicy = null;
                } else {
                  _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
                }
                _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
                final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
                if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                  _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
                  final String _tmpDevice_DeviceType_Metadata_All_cfg;
                  if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                    _tmpDevice_DeviceType_Metadata_All_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
                  final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
                  if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
                  }
                  _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
                  final String _tmpDevice_DeviceType_Metadata_Quick_setting;
                  if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
                  }
                  _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
                  final String _tmpDevice_DeviceType_Metadata_Default_cfg;
                  if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
                } else {
                  _tmpDevice_DeviceType_Metadata = null;
                }
                _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
              } else {
                _tmpDevice_DeviceType = null;
              }
              _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
            } else {
              _tmpDevice = null;
            }
            _result.setDevice(_tmpDevice);
            final DeviceBean.AssetBean _tmpAsset;
            if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpAsset = new DeviceBean.AssetBean();
              final String _tmpAsset_AsseInfoId;
              if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
                _tmpAsset_AsseInfoId = null;
              } else {
                _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
              }
              _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
              final String _tmpAsset_Devicetoken;
              if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
                _tmpAsset_Devicetoken = null;
              } else {
                _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
              }
              _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
              final String _tmpAsset_AsseCreatedDate;
              if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
                _tmpAsset_AsseCreatedDate = null;
              } else {
                _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
              }
              _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
              final String _tmpAsset_AsseImageUrl;
              if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
                _tmpAsset_AsseImageUrl = null;
              } else {
                _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
              }
              _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
              final String _tmpAsset_AssetTypeId;
              if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
                _tmpAsset_AssetTypeId = null;
              } else {
                _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
              }
              _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
              final String _tmpAsset_Name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpAsset_Name = null;
              } else {
                _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpAsset.setName(_tmpAsset_Name);
              final String _tmpAsset_Mobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpAsset_Mobile = null;
              } else {
                _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
              }
              _tmpAsset.setMobile(_tmpAsset_Mobile);
              final String _tmpAsset_Role;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpAsset_Role = null;
              } else {
                _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpAsset.setRole(_tmpAsset_Role);
            } else {
              _tmpAsset = null;
            }
            _result.setAsset(_tmpAsset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DeviceBean obtainDeviceByDeviceCsDid(final String csdid) {
    final String _sql = "SELECT * FROM device WHERE cs_did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (csdid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csdid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final DeviceBean _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _result.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _result.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _result.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _result.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _result.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _result.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _result.setAsset(_tmpAsset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<String> obtainDeviceNameByCsDid(final String csdid) {
    final String _sql = "SELECT deviceName FROM device WHERE cs_did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (csdid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csdid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String obtainDeviceByDeviceCsDidSync(final String csdid) {
    final String _sql = "SELECT deviceName FROM device WHERE cs_did==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (csdid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csdid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean obtainDeviceByDeviceId(final String deviceId) {
    final String _sql = "SELECT * FROM device WHERE deviceId==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final DeviceBean _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _result.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _result.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _result.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _result.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _result.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _result.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _result.setAsset(_tmpAsset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean obtainDeviceByDeviceIdSync(final String id) {
    final String _sql = "SELECT * FROM device WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final DeviceBean _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _result.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _result.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _result.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _result.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _result.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _result.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _result.setAsset(_tmpAsset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DeviceBean>> obtainAllDevice() {
    final String _sql = "SELECT * FROM device ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<DeviceBean>>() {
      @Override
      public List<DeviceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
          final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
          final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
          final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
          final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
          final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
          final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
          final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
          final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
          final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
          final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
          final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
          final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
          final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
          final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
          final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
          final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
          final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
          final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
          final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
          final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
          final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceBean _item;
            _item = new DeviceBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpDeviceCreatedDate;
            if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
              _tmpDeviceCreatedDate = null;
            } else {
              _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
            }
            _item.setDeviceCreatedDate(_tmpDeviceCreatedDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _item.setActiveDate(_tmpActiveDate);
            final String _tmpReleasedDate;
            if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
              _tmpReleasedDate = null;
            } else {
              _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
            }
            _item.setReleasedDate(_tmpReleasedDate);
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            _item.setAssetName(_tmpAssetName);
            final String _tmpAssetImageUrl;
            if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
              _tmpAssetImageUrl = null;
            } else {
              _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
            }
            _item.setAssetImageUrl(_tmpAssetImageUrl);
            final DeviceBean.MetadataBean _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
              _tmpMetadata = new DeviceBean.MetadataBean();
              final String _tmpMetadata_Address;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpMetadata_Address = null;
              } else {
                _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpMetadata.setAddress(_tmpMetadata_Address);
              final String _tmpMetadata_Mine;
              if (_cursor.isNull(_cursorIndexOfMine)) {
                _tmpMetadata_Mine = null;
              } else {
                _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
              }
              _tmpMetadata.setMine(_tmpMetadata_Mine);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_Default_timezone;
              if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
                _tmpMetadata_Default_timezone = null;
              } else {
                _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
              }
              _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
              final String _tmpMetadata_Addressid;
              if (_cursor.isNull(_cursorIndexOfAddressid)) {
                _tmpMetadata_Addressid = null;
              } else {
                _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
              }
              _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
            } else {
              _tmpMetadata = null;
            }
            _item.setMetadata(_tmpMetadata);
            final DeviceBean.DeviceInfoBean _tmpDevice;
            if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice = new DeviceBean.DeviceInfoBean();
              final String _tmpDevice_DeviceInfoId;
              if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
                _tmpDevice_DeviceInfoId = null;
              } else {
                _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
              }
              _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
              final String _tmpDevice_DeveiceInfotoken;
              if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
                _tmpDevice_DeveiceInfotoken = null;
              } else {
                _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
              }
              _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
              final String _tmpDevice_DeviveInfoCreatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
                _tmpDevice_DeviveInfoCreatedDate = null;
              } else {
                _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
              }
              _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
              final String _tmpDevice_DeviceupdatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
                _tmpDevice_DeviceupdatedDate = null;
              } else {
                _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
              }
              _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
              final String _tmpDevice_DeviceTypeId;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                _tmpDevice_DeviceTypeId = null;
              } else {
                _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
              }
              _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
              final String _tmpDevice_DeviceAssignmentId;
              if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
                _tmpDevice_DeviceAssignmentId = null;
              } else {
                _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
              }
              _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
              final String _tmpDevice_Comments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpDevice_Comments = null;
              } else {
                _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpDevice.setComments(_tmpDevice_Comments);
              final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
              if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
                _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
                final String _tmpDevice_DeviceMetadata_W;
                if (_cursor.isNull(_cursorIndexOfW)) {
                  _tmpDevice_DeviceMetadata_W = null;
                } else {
                  _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
                }
                _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
                final String _tmpDevice_DeviceMetadata_H;
                if (_cursor.isNull(_cursorIndexOfH)) {
                  _tmpDevice_DeviceMetadata_H = null;
                } else {
                  _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
                }
                _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
                final String _tmpDevice_DeviceMetadata_Cs_did;
                if (_cursor.isNull(_cursorIndexOfCs_did)) {
                  _tmpDevice_DeviceMetadata_Cs_did = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
                }
                _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
                final String _tmpDevice_DeviceMetadata_Cs_key;
                if (_cursor.isNull(_cursorIndexOfCs_key)) {
                  _tmpDevice_DeviceMetadata_Cs_key = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
                }
                _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
                final String _tmpDevice_DeviceMetadata_Cs_pk;
                if (_cursor.isNull(_cursorIndexOfCs_pk)) {
                  _tmpDevice_DeviceMetadata_Cs_pk = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
                }
                _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
                final String _tmpDevice_DeviceMetadata_Cs_is_app;
                if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
                  _tmpDevice_DeviceMetadata_Cs_is_app = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
                }
                _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
                final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
                if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
                }
                _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
                final String _tmpDevice_DeviceMetadata_Dev_info;
                if (_cursor.isNull(_cursorIndexOfDev_info)) {
                  _tmpDevice_DeviceMetadata_Dev_info = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
                }
                _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
                final String _tmpDevice_DeviceMetadata_Dev_conf;
                if (_cursor.isNull(_cursorIndexOfDev_conf)) {
                  _tmpDevice_DeviceMetadata_Dev_conf = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
                }
                _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
                final String _tmpDevice_DeviceMetadata_Stream_id;
                if (_cursor.isNull(_cursorIndexOfStream_id)) {
                  _tmpDevice_DeviceMetadata_Stream_id = null;
                } else {
                  _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
                }
                _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
                final String _tmpDevice_DeviceMetadata_Expire_flag;
                if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
                  _tmpDevice_DeviceMetadata_Expire_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
                }
                _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
                final String _tmpDevice_DeviceMetadata_Active_date;
                if (_cursor.isNull(_cursorIndexOfActive_date)) {
                  _tmpDevice_DeviceMetadata_Active_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
                }
                _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
                final String _tmpDevice_DeviceMetadata_Package_end_date;
                if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
                  _tmpDevice_DeviceMetadata_Package_end_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
                }
                _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
                final String _tmpDevice_DeviceMetadata_P2p_flag;
                if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
                  _tmpDevice_DeviceMetadata_P2p_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
                }
                _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
                final String _tmpDevice_DeviceMetadata_Iccids;
                if (_cursor.isNull(_cursorIndexOfIccids)) {
                  _tmpDevice_DeviceMetadata_Iccids = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
                }
                _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
                final String _tmpDevice_DeviceMetadata_Iccid_flag;
                if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
                  _tmpDevice_DeviceMetadata_Iccid_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
                }
                _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
              } else {
                _tmpDevice_DeviceMetadata = null;
              }
              _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
              final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
              if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
                final String _tmpDevice_DeviceType_DeviceTypeInfoId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
                }
                _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
                final String _tmpDevice_DeviceType_DeviceTypeToken;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                  _tmpDevice_DeviceType_DeviceTypeToken = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
                }
                _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
                final String _tmpDevice_DeviceType_CreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpDevice_DeviceType_CreatedDate = null;
                } else {
                  _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
                final String _tmpDevice_DeviceType_UpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpDevice_DeviceType_UpdatedDate = null;
                } else {
                  _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
                final String _tmpDevice_DeviceType_ImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpDevice_DeviceType_ImageUrl = null;
                } else {
                  _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
                final String _tmpDevice_DeviceType_Icon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDevice_DeviceType_Icon = null;
                } else {
                  _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
                final String _tmpDevice_DeviceType_BackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpDevice_DeviceType_BackgroundColor = null;
                } else {
                  _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
                final String _tmpDevice_DeviceType_ForegroundColor;
                if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
                  _tmpDevice_DeviceType_ForegroundColor = null;
                } else {
                  _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
                }
                _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
                final String _tmpDevice_DeviceType_BorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpDevice_DeviceType_BorderColor = null;
                } else {
                  _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
                final String _tmpDevice_DeviceType_DeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                  _tmpDevice_DeviceType_DeviceTypeName = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
                final String _tmpDevice_DeviceType_Description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDevice_DeviceType_Description = null;
                } else {
                  _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
                final String _tmpDevice_DeviceType_ContainerPolicy;
                if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
                  _tmpDevice_DeviceType_ContainerPolicy = null;
                } else {
                  _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
                }
                _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
                final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
                if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                  _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
                  final String _tmpDevice_DeviceType_Metadata_All_cfg;
                  if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                    _tmpDevice_DeviceType_Metadata_All_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
                  final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
                  if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
                  }
                  _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
                  final String _tmpDevice_DeviceType_Metadata_Quick_setting;
                  if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
                  }
                  _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
                  final String _tmpDevice_DeviceType_Metadata_Default_cfg;
                  if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
                } else {
                  _tmpDevice_DeviceType_Metadata = null;
                }
                _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
              } else {
                _tmpDevice_DeviceType = null;
              }
              _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
            } else {
              _tmpDevice = null;
            }
            _item.setDevice(_tmpDevice);
            final DeviceBean.AssetBean _tmpAsset;
            if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpAsset = new DeviceBean.AssetBean();
              final String _tmpAsset_AsseInfoId;
              if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
                _tmpAsset_AsseInfoId = null;
              } else {
                _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
              }
              _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
              final String _tmpAsset_Devicetoken;
              if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
                _tmpAsset_Devicetoken = null;
              } else {
                _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
              }
              _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
              final String _tmpAsset_AsseCreatedDate;
              if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
                _tmpAsset_AsseCreatedDate = null;
              } else {
                _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
              }
              _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
              final String _tmpAsset_AsseImageUrl;
              if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
                _tmpAsset_AsseImageUrl = null;
              } else {
                _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
              }
              _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
              final String _tmpAsset_AssetTypeId;
              if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
                _tmpAsset_AssetTypeId = null;
              } else {
                _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
              }
              _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
              final String _tmpAsset_Name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpAsset_Name = null;
              } else {
                _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpAsset.setName(_tmpAsset_Name);
              final String _tmpAsset_Mobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpAsset_Mobile = null;
              } else {
                _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
              }
              _tmpAsset.setMobile(_tmpAsset_Mobile);
              final String _tmpAsset_Role;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpAsset_Role = null;
              } else {
                _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpAsset.setRole(_tmpAsset_Role);
            } else {
              _tmpAsset = null;
            }
            _item.setAsset(_tmpAsset);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int obtainAllDeviceSize() {
    final String _sql = "SELECT COUNT(id) FROM device   ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceBean> obtainAllDeviceNoSync() {
    final String _sql = "SELECT * FROM device ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _item.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _item.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _item.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _item.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _item.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _item.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _item.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _item.setAsset(_tmpAsset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceBean> obtainAllDeviceNoLiveData() {
    final String _sql = "SELECT * FROM device ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceBean _item;
        _item = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _item.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _item.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _item.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _item.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _item.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _item.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _item.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _item.setAsset(_tmpAsset);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DeviceBean>> obtainDeviceByMine(final String mine) {
    final String _sql = "SELECT * FROM device WHERE mine==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mine == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mine);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<DeviceBean>>() {
      @Override
      public List<DeviceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
          final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
          final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
          final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
          final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
          final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
          final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
          final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
          final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
          final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
          final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
          final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
          final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
          final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
          final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
          final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
          final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
          final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
          final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
          final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
          final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
          final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceBean _item;
            _item = new DeviceBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpDeviceCreatedDate;
            if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
              _tmpDeviceCreatedDate = null;
            } else {
              _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
            }
            _item.setDeviceCreatedDate(_tmpDeviceCreatedDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _item.setActiveDate(_tmpActiveDate);
            final String _tmpReleasedDate;
            if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
              _tmpReleasedDate = null;
            } else {
              _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
            }
            _item.setReleasedDate(_tmpReleasedDate);
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            _item.setAssetName(_tmpAssetName);
            final String _tmpAssetImageUrl;
            if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
              _tmpAssetImageUrl = null;
            } else {
              _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
            }
            _item.setAssetImageUrl(_tmpAssetImageUrl);
            final DeviceBean.MetadataBean _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
              _tmpMetadata = new DeviceBean.MetadataBean();
              final String _tmpMetadata_Address;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpMetadata_Address = null;
              } else {
                _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpMetadata.setAddress(_tmpMetadata_Address);
              final String _tmpMetadata_Mine;
              if (_cursor.isNull(_cursorIndexOfMine)) {
                _tmpMetadata_Mine = null;
              } else {
                _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
              }
              _tmpMetadata.setMine(_tmpMetadata_Mine);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_Default_timezone;
              if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
                _tmpMetadata_Default_timezone = null;
              } else {
                _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
              }
              _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
              final String _tmpMetadata_Addressid;
              if (_cursor.isNull(_cursorIndexOfAddressid)) {
                _tmpMetadata_Addressid = null;
              } else {
                _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
              }
              _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
            } else {
              _tmpMetadata = null;
            }
            _item.setMetadata(_tmpMetadata);
            final DeviceBean.DeviceInfoBean _tmpDevice;
            if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice = new DeviceBean.DeviceInfoBean();
              final String _tmpDevice_DeviceInfoId;
              if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
                _tmpDevice_DeviceInfoId = null;
              } else {
                _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
              }
              _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
              final String _tmpDevice_DeveiceInfotoken;
              if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
                _tmpDevice_DeveiceInfotoken = null;
              } else {
                _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
              }
              _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
              final String _tmpDevice_DeviveInfoCreatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
                _tmpDevice_DeviveInfoCreatedDate = null;
              } else {
                _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
              }
              _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
              final String _tmpDevice_DeviceupdatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
                _tmpDevice_DeviceupdatedDate = null;
              } else {
                _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
              }
              _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
              final String _tmpDevice_DeviceTypeId;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                _tmpDevice_DeviceTypeId = null;
              } else {
                _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
              }
              _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
              final String _tmpDevice_DeviceAssignmentId;
              if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
                _tmpDevice_DeviceAssignmentId = null;
              } else {
                _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
              }
              _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
              final String _tmpDevice_Comments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpDevice_Comments = null;
              } else {
                _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpDevice.setComments(_tmpDevice_Comments);
              final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
              if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
                _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
                final String _tmpDevice_DeviceMetadata_W;
                if (_cursor.isNull(_cursorIndexOfW)) {
                  _tmpDevice_DeviceMetadata_W = null;
                } else {
                  _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
                }
                _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
                final String _tmpDevice_DeviceMetadata_H;
                if (_cursor.isNull(_cursorIndexOfH)) {
                  _tmpDevice_DeviceMetadata_H = null;
                } else {
                  _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
                }
                _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
                final String _tmpDevice_DeviceMetadata_Cs_did;
                if (_cursor.isNull(_cursorIndexOfCs_did)) {
                  _tmpDevice_DeviceMetadata_Cs_did = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
                }
                _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
                final String _tmpDevice_DeviceMetadata_Cs_key;
                if (_cursor.isNull(_cursorIndexOfCs_key)) {
                  _tmpDevice_DeviceMetadata_Cs_key = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
                }
                _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
                final String _tmpDevice_DeviceMetadata_Cs_pk;
                if (_cursor.isNull(_cursorIndexOfCs_pk)) {
                  _tmpDevice_DeviceMetadata_Cs_pk = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
                }
                _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
                final String _tmpDevice_DeviceMetadata_Cs_is_app;
                if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
                  _tmpDevice_DeviceMetadata_Cs_is_app = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
                }
                _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
                final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
                if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
                }
                _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
                final String _tmpDevice_DeviceMetadata_Dev_info;
                if (_cursor.isNull(_cursorIndexOfDev_info)) {
                  _tmpDevice_DeviceMetadata_Dev_info = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
                }
                _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
                final String _tmpDevice_DeviceMetadata_Dev_conf;
                if (_cursor.isNull(_cursorIndexOfDev_conf)) {
                  _tmpDevice_DeviceMetadata_Dev_conf = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
                }
                _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
                final String _tmpDevice_DeviceMetadata_Stream_id;
                if (_cursor.isNull(_cursorIndexOfStream_id)) {
                  _tmpDevice_DeviceMetadata_Stream_id = null;
                } else {
                  _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
                }
                _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
                final String _tmpDevice_DeviceMetadata_Expire_flag;
                if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
                  _tmpDevice_DeviceMetadata_Expire_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
                }
                _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
                final String _tmpDevice_DeviceMetadata_Active_date;
                if (_cursor.isNull(_cursorIndexOfActive_date)) {
                  _tmpDevice_DeviceMetadata_Active_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
                }
                _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
                final String _tmpDevice_DeviceMetadata_Package_end_date;
                if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
                  _tmpDevice_DeviceMetadata_Package_end_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
                }
                _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
                final String _tmpDevice_DeviceMetadata_P2p_flag;
                if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
                  _tmpDevice_DeviceMetadata_P2p_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
                }
                _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
                final String _tmpDevice_DeviceMetadata_Iccids;
                if (_cursor.isNull(_cursorIndexOfIccids)) {
                  _tmpDevice_DeviceMetadata_Iccids = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
                }
                _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
                final String _tmpDevice_DeviceMetadata_Iccid_flag;
                if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
                  _tmpDevice_DeviceMetadata_Iccid_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
                }
                _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
              } else {
                _tmpDevice_DeviceMetadata = null;
              }
              _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
              final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
              if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
                final String _tmpDevice_DeviceType_DeviceTypeInfoId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
                }
                _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
                final String _tmpDevice_DeviceType_DeviceTypeToken;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                  _tmpDevice_DeviceType_DeviceTypeToken = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
                }
                _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
                final String _tmpDevice_DeviceType_CreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpDevice_DeviceType_CreatedDate = null;
                } else {
                  _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
                final String _tmpDevice_DeviceType_UpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpDevice_DeviceType_UpdatedDate = null;
                } else {
                  _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
                final String _tmpDevice_DeviceType_ImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpDevice_DeviceType_ImageUrl = null;
                } else {
                  _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
                final String _tmpDevice_DeviceType_Icon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDevice_DeviceType_Icon = null;
                } else {
                  _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
                final String _tmpDevice_DeviceType_BackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpDevice_DeviceType_BackgroundColor = null;
                } else {
                  _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
                final String _tmpDevice_DeviceType_ForegroundColor;
                if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
                  _tmpDevice_DeviceType_ForegroundColor = null;
                } else {
                  _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
                }
                _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
                final String _tmpDevice_DeviceType_BorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpDevice_DeviceType_BorderColor = null;
                } else {
                  _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
                final String _tmpDevice_DeviceType_DeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                  _tmpDevice_DeviceType_DeviceTypeName = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
                final String _tmpDevice_DeviceType_Description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDevice_DeviceType_Description = null;
                } else {
                  _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
                final String _tmpDevice_DeviceType_ContainerPolicy;
                if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
                  _tmpDevice_DeviceType_ContainerPolicy = null;
                } else {
                  _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
                }
                _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
                final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
                if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                  _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
                  final String _tmpDevice_DeviceType_Metadata_All_cfg;
                  if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                    _tmpDevice_DeviceType_Metadata_All_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
                  final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
                  if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
                  }
                  _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
                  final String _tmpDevice_DeviceType_Metadata_Quick_setting;
                  if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
                  }
                  _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
                  final String _tmpDevice_DeviceType_Metadata_Default_cfg;
                  if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
                } else {
                  _tmpDevice_DeviceType_Metadata = null;
                }
                _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
              } else {
                _tmpDevice_DeviceType = null;
              }
              _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
            } else {
              _tmpDevice = null;
            }
            _item.setDevice(_tmpDevice);
            final DeviceBean.AssetBean _tmpAsset;
            if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpAsset = new DeviceBean.AssetBean();
              final String _tmpAsset_AsseInfoId;
              if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
                _tmpAsset_AsseInfoId = null;
              } else {
                _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
              }
              _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
              final String _tmpAsset_Devicetoken;
              if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
                _tmpAsset_Devicetoken = null;
              } else {
                _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
              }
              _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
              final String _tmpAsset_AsseCreatedDate;
              if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
                _tmpAsset_AsseCreatedDate = null;
              } else {
                _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
              }
              _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
              final String _tmpAsset_AsseImageUrl;
              if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
                _tmpAsset_AsseImageUrl = null;
              } else {
                _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
              }
              _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
              final String _tmpAsset_AssetTypeId;
              if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
                _tmpAsset_AssetTypeId = null;
              } else {
                _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
              }
              _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
              final String _tmpAsset_Name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpAsset_Name = null;
              } else {
                _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpAsset.setName(_tmpAsset_Name);
              final String _tmpAsset_Mobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpAsset_Mobile = null;
              } else {
                _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
              }
              _tmpAsset.setMobile(_tmpAsset_Mobile);
              final String _tmpAsset_Role;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpAsset_Role = null;
              } else {
                _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpAsset.setRole(_tmpAsset_Role);
            } else {
              _tmpAsset = null;
            }
            _item.setAsset(_tmpAsset);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DeviceBean>> obtainDeviceByType(final String type) {
    final String _sql = "SELECT * FROM device WHERE deviceTypeToken=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<List<DeviceBean>>() {
      @Override
      public List<DeviceBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
          final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
          final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
          final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
          final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
          final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
          final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
          final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
          final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
          final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
          final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
          final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
          final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
          final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
          final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
          final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
          final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
          final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
          final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
          final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
          final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
          final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final List<DeviceBean> _result = new ArrayList<DeviceBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceBean _item;
            _item = new DeviceBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpDeviceCreatedDate;
            if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
              _tmpDeviceCreatedDate = null;
            } else {
              _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
            }
            _item.setDeviceCreatedDate(_tmpDeviceCreatedDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _item.setActiveDate(_tmpActiveDate);
            final String _tmpReleasedDate;
            if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
              _tmpReleasedDate = null;
            } else {
              _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
            }
            _item.setReleasedDate(_tmpReleasedDate);
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            _item.setAssetName(_tmpAssetName);
            final String _tmpAssetImageUrl;
            if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
              _tmpAssetImageUrl = null;
            } else {
              _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
            }
            _item.setAssetImageUrl(_tmpAssetImageUrl);
            final DeviceBean.MetadataBean _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
              _tmpMetadata = new DeviceBean.MetadataBean();
              final String _tmpMetadata_Address;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpMetadata_Address = null;
              } else {
                _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpMetadata.setAddress(_tmpMetadata_Address);
              final String _tmpMetadata_Mine;
              if (_cursor.isNull(_cursorIndexOfMine)) {
                _tmpMetadata_Mine = null;
              } else {
                _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
              }
              _tmpMetadata.setMine(_tmpMetadata_Mine);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_Default_timezone;
              if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
                _tmpMetadata_Default_timezone = null;
              } else {
                _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
              }
              _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
              final String _tmpMetadata_Addressid;
              if (_cursor.isNull(_cursorIndexOfAddressid)) {
                _tmpMetadata_Addressid = null;
              } else {
                _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
              }
              _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
            } else {
              _tmpMetadata = null;
            }
            _item.setMetadata(_tmpMetadata);
            final DeviceBean.DeviceInfoBean _tmpDevice;
            if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice = new DeviceBean.DeviceInfoBean();
              final String _tmpDevice_DeviceInfoId;
              if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
                _tmpDevice_DeviceInfoId = null;
              } else {
                _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
              }
              _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
              final String _tmpDevice_DeveiceInfotoken;
              if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
                _tmpDevice_DeveiceInfotoken = null;
              } else {
                _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
              }
              _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
              final String _tmpDevice_DeviveInfoCreatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
                _tmpDevice_DeviveInfoCreatedDate = null;
              } else {
                _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
              }
              _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
              final String _tmpDevice_DeviceupdatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
                _tmpDevice_DeviceupdatedDate = null;
              } else {
                _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
              }
              _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
              final String _tmpDevice_DeviceTypeId;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                _tmpDevice_DeviceTypeId = null;
              } else {
                _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
              }
              _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
              final String _tmpDevice_DeviceAssignmentId;
              if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
                _tmpDevice_DeviceAssignmentId = null;
              } else {
                _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
              }
              _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
              final String _tmpDevice_Comments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpDevice_Comments = null;
              } else {
                _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpDevice.setComments(_tmpDevice_Comments);
              final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
              if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
                _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
                final String _tmpDevice_DeviceMetadata_W;
                if (_cursor.isNull(_cursorIndexOfW)) {
                  _tmpDevice_DeviceMetadata_W = null;
                } else {
                  _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
                }
                _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
                final String _tmpDevice_DeviceMetadata_H;
                if (_cursor.isNull(_cursorIndexOfH)) {
                  _tmpDevice_DeviceMetadata_H = null;
                } else {
                  _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
                }
                _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
                final String _tmpDevice_DeviceMetadata_Cs_did;
                if (_cursor.isNull(_cursorIndexOfCs_did)) {
                  _tmpDevice_DeviceMetadata_Cs_did = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
                }
                _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
                final String _tmpDevice_DeviceMetadata_Cs_key;
                if (_cursor.isNull(_cursorIndexOfCs_key)) {
                  _tmpDevice_DeviceMetadata_Cs_key = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
                }
                _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
                final String _tmpDevice_DeviceMetadata_Cs_pk;
                if (_cursor.isNull(_cursorIndexOfCs_pk)) {
                  _tmpDevice_DeviceMetadata_Cs_pk = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
                }
                _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
                final String _tmpDevice_DeviceMetadata_Cs_is_app;
                if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
                  _tmpDevice_DeviceMetadata_Cs_is_app = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
                }
                _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
                final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
                if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
                }
                _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
                final String _tmpDevice_DeviceMetadata_Dev_info;
                if (_cursor.isNull(_cursorIndexOfDev_info)) {
                  _tmpDevice_DeviceMetadata_Dev_info = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
                }
                _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
                final String _tmpDevice_DeviceMetadata_Dev_conf;
                if (_cursor.isNull(_cursorIndexOfDev_conf)) {
                  _tmpDevice_DeviceMetadata_Dev_conf = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
                }
                _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
                final String _tmpDevice_DeviceMetadata_Stream_id;
                if (_cursor.isNull(_cursorIndexOfStream_id)) {
                  _tmpDevice_DeviceMetadata_Stream_id = null;
                } else {
                  _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
                }
                _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
                final String _tmpDevice_DeviceMetadata_Expire_flag;
                if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
                  _tmpDevice_DeviceMetadata_Expire_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
                }
                _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
                final String _tmpDevice_DeviceMetadata_Active_date;
                if (_cursor.isNull(_cursorIndexOfActive_date)) {
                  _tmpDevice_DeviceMetadata_Active_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
                }
                _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
                final String _tmpDevice_DeviceMetadata_Package_end_date;
                if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
                  _tmpDevice_DeviceMetadata_Package_end_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
                }
                _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
                final String _tmpDevice_DeviceMetadata_P2p_flag;
                if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
                  _tmpDevice_DeviceMetadata_P2p_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
                }
                _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
                final String _tmpDevice_DeviceMetadata_Iccids;
                if (_cursor.isNull(_cursorIndexOfIccids)) {
                  _tmpDevice_DeviceMetadata_Iccids = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
                }
                _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
                final String _tmpDevice_DeviceMetadata_Iccid_flag;
                if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
                  _tmpDevice_DeviceMetadata_Iccid_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
                }
                _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
              } else {
                _tmpDevice_DeviceMetadata = null;
              }
              _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
              final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
              if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
                final String _tmpDevice_DeviceType_DeviceTypeInfoId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
                }
                _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
                final String _tmpDevice_DeviceType_DeviceTypeToken;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                  _tmpDevice_DeviceType_DeviceTypeToken = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
                }
                _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
                final String _tmpDevice_DeviceType_CreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpDevice_DeviceType_CreatedDate = null;
                } else {
                  _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
                final String _tmpDevice_DeviceType_UpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpDevice_DeviceType_UpdatedDate = null;
                } else {
                  _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
                final String _tmpDevice_DeviceType_ImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpDevice_DeviceType_ImageUrl = null;
                } else {
                  _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
                final String _tmpDevice_DeviceType_Icon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDevice_DeviceType_Icon = null;
                } else {
                  _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
                final String _tmpDevice_DeviceType_BackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpDevice_DeviceType_BackgroundColor = null;
                } else {
                  _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
                final String _tmpDevice_DeviceType_ForegroundColor;
                if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
                  _tmpDevice_DeviceType_ForegroundColor = null;
                } else {
                  _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
                }
                _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
                final String _tmpDevice_DeviceType_BorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpDevice_DeviceType_BorderColor = null;
                } else {
                  _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
                final String _tmpDevice_DeviceType_DeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                  _tmpDevice_DeviceType_DeviceTypeName = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
                final String _tmpDevice_DeviceType_Description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDevice_DeviceType_Description = null;
                } else {
                  _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
                final String _tmpDevice_DeviceType_ContainerPolicy;
                if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
                  _tmpDevice_DeviceType_ContainerPolicy = null;
                } else {
                  _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
                }
                _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
                final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
                if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                  _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
                  final String _tmpDevice_DeviceType_Metadata_All_cfg;
                  if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                    _tmpDevice_DeviceType_Metadata_All_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
                  final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
                  if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
                  }
                  _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
                  final String _tmpDevice_DeviceType_Metadata_Quick_setting;
                  if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
                  }
                  _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
                  final String _tmpDevice_DeviceType_Metadata_Default_cfg;
                  if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
                } else {
                  _tmpDevice_DeviceType_Metadata = null;
                }
                _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
              } else {
                _tmpDevice_DeviceType = null;
              }
              _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
            } else {
              _tmpDevice = null;
            }
            _item.setDevice(_tmpDevice);
            final DeviceBean.AssetBean _tmpAsset;
            if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpAsset = new DeviceBean.AssetBean();
              final String _tmpAsset_AsseInfoId;
              if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
                _tmpAsset_AsseInfoId = null;
              } else {
                _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
              }
              _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
              final String _tmpAsset_Devicetoken;
              if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
                _tmpAsset_Devicetoken = null;
              } else {
                _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
              }
              _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
              final String _tmpAsset_AsseCreatedDate;
              if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
                _tmpAsset_AsseCreatedDate = null;
              } else {
                _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
              }
              _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
              final String _tmpAsset_AsseImageUrl;
              if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
                _tmpAsset_AsseImageUrl = null;
              } else {
                _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
              }
              _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
              final String _tmpAsset_AssetTypeId;
              if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
                _tmpAsset_AssetTypeId = null;
              } else {
                _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
              }
              _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
              final String _tmpAsset_Name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpAsset_Name = null;
              } else {
                _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpAsset.setName(_tmpAsset_Name);
              final String _tmpAsset_Mobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpAsset_Mobile = null;
              } else {
                _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
              }
              _tmpAsset.setMobile(_tmpAsset_Mobile);
              final String _tmpAsset_Role;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpAsset_Role = null;
              } else {
                _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpAsset.setRole(_tmpAsset_Role);
            } else {
              _tmpAsset = null;
            }
            _item.setAsset(_tmpAsset);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int obtainDeviceByTypeCount(final String type) {
    final String _sql = "SELECT COUNT(id) FROM device WHERE deviceTypeToken=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String obtainDeviceInfoByDeviceId(final String id) {
    final String _sql = "SELECT dev_info FROM device WHERE deviceId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DeviceBean> obtainDeviceByDeviceToken(final String token) {
    final String _sql = "SELECT * FROM device WHERE deveiceInfotoken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"device"}, false, new Callable<DeviceBean>() {
      @Override
      public DeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
          final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
          final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
          final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
          final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
          final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
          final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
          final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
          final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
          final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
          final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
          final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
          final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
          final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
          final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
          final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
          final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
          final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
          final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
          final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
          final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
          final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final DeviceBean _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpDeviceCreatedDate;
            if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
              _tmpDeviceCreatedDate = null;
            } else {
              _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
            }
            _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _result.setActiveDate(_tmpActiveDate);
            final String _tmpReleasedDate;
            if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
              _tmpReleasedDate = null;
            } else {
              _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
            }
            _result.setReleasedDate(_tmpReleasedDate);
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            _result.setAssetName(_tmpAssetName);
            final String _tmpAssetImageUrl;
            if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
              _tmpAssetImageUrl = null;
            } else {
              _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
            }
            _result.setAssetImageUrl(_tmpAssetImageUrl);
            final DeviceBean.MetadataBean _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
              _tmpMetadata = new DeviceBean.MetadataBean();
              final String _tmpMetadata_Address;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpMetadata_Address = null;
              } else {
                _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpMetadata.setAddress(_tmpMetadata_Address);
              final String _tmpMetadata_Mine;
              if (_cursor.isNull(_cursorIndexOfMine)) {
                _tmpMetadata_Mine = null;
              } else {
                _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
              }
              _tmpMetadata.setMine(_tmpMetadata_Mine);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_Default_timezone;
              if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
                _tmpMetadata_Default_timezone = null;
              } else {
                _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
              }
              _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
              final String _tmpMetadata_Addressid;
              if (_cursor.isNull(_cursorIndexOfAddressid)) {
                _tmpMetadata_Addressid = null;
              } else {
                _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
              }
              _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
            } else {
              _tmpMetadata = null;
            }
            _result.setMetadata(_tmpMetadata);
            final DeviceBean.DeviceInfoBean _tmpDevice;
            if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice = new DeviceBean.DeviceInfoBean();
              final String _tmpDevice_DeviceInfoId;
              if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
                _tmpDevice_DeviceInfoId = null;
              } else {
                _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
              }
              _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
              final String _tmpDevice_DeveiceInfotoken;
              if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
                _tmpDevice_DeveiceInfotoken = null;
              } else {
                _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
              }
              _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
              final String _tmpDevice_DeviveInfoCreatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
                _tmpDevice_DeviveInfoCreatedDate = null;
              } else {
                _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
              }
              _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
              final String _tmpDevice_DeviceupdatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
                _tmpDevice_DeviceupdatedDate = null;
              } else {
                _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
              }
              _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
              final String _tmpDevice_DeviceTypeId;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                _tmpDevice_DeviceTypeId = null;
              } else {
                _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
              }
              _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
              final String _tmpDevice_DeviceAssignmentId;
              if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
                _tmpDevice_DeviceAssignmentId = null;
              } else {
                _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
              }
              _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
              final String _tmpDevice_Comments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpDevice_Comments = null;
              } else {
                _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpDevice.setComments(_tmpDevice_Comments);
              final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
              if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
                _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
                final String _tmpDevice_DeviceMetadata_W;
                if (_cursor.isNull(_cursorIndexOfW)) {
                  _tmpDevice_DeviceMetadata_W = null;
                } else {
                  _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
                }
                _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
                final String _tmpDevice_DeviceMetadata_H;
                if (_cursor.isNull(_cursorIndexOfH)) {
                  _tmpDevice_DeviceMetadata_H = null;
                } else {
                  _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
                }
                _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
                final String _tmpDevice_DeviceMetadata_Cs_did;
                if (_cursor.isNull(_cursorIndexOfCs_did)) {
                  _tmpDevice_DeviceMetadata_Cs_did = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
                }
                _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
                final String _tmpDevice_DeviceMetadata_Cs_key;
                if (_cursor.isNull(_cursorIndexOfCs_key)) {
                  _tmpDevice_DeviceMetadata_Cs_key = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
                }
                _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
                final String _tmpDevice_DeviceMetadata_Cs_pk;
                if (_cursor.isNull(_cursorIndexOfCs_pk)) {
                  _tmpDevice_DeviceMetadata_Cs_pk = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
                }
                _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
                final String _tmpDevice_DeviceMetadata_Cs_is_app;
                if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
                  _tmpDevice_DeviceMetadata_Cs_is_app = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
                }
                _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
                final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
                if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
                }
                _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
                final String _tmpDevice_DeviceMetadata_Dev_info;
                if (_cursor.isNull(_cursorIndexOfDev_info)) {
                  _tmpDevice_DeviceMetadata_Dev_info = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
                }
                _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
                final String _tmpDevice_DeviceMetadata_Dev_conf;
                if (_cursor.isNull(_cursorIndexOfDev_conf)) {
                  _tmpDevice_DeviceMetadata_Dev_conf = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
                }
                _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
                final String _tmpDevice_DeviceMetadata_Stream_id;
                if (_cursor.isNull(_cursorIndexOfStream_id)) {
                  _tmpDevice_DeviceMetadata_Stream_id = null;
                } else {
                  _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
                }
                _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
                final String _tmpDevice_DeviceMetadata_Expire_flag;
                if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
                  _tmpDevice_DeviceMetadata_Expire_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
                }
                _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
                final String _tmpDevice_DeviceMetadata_Active_date;
                if (_cursor.isNull(_cursorIndexOfActive_date)) {
                  _tmpDevice_DeviceMetadata_Active_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
                }
                _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
                final String _tmpDevice_DeviceMetadata_Package_end_date;
                if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
                  _tmpDevice_DeviceMetadata_Package_end_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
                }
                _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
                final String _tmpDevice_DeviceMetadata_P2p_flag;
                if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
                  _tmpDevice_DeviceMetadata_P2p_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
                }
                _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
                final String _tmpDevice_DeviceMetadata_Iccids;
                if (_cursor.isNull(_cursorIndexOfIccids)) {
                  _tmpDevice_DeviceMetadata_Iccids = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
                }
                _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
                final String _tmpDevice_DeviceMetadata_Iccid_flag;
                if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
                  _tmpDevice_DeviceMetadata_Iccid_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
                }
                _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
              } else {
                _tmpDevice_DeviceMetadata = null;
              }
              _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
              final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
              if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
                final String _tmpDevice_DeviceType_DeviceTypeInfoId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
                }
                _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
                final String _tmpDevice_DeviceType_DeviceTypeToken;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                  _tmpDevice_DeviceType_DeviceTypeToken = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
                }
                _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
                final String _tmpDevice_DeviceType_CreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpDevice_DeviceType_CreatedDate = null;
                } else {
                  _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
                final String _tmpDevice_DeviceType_UpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpDevice_DeviceType_UpdatedDate = null;
                } else {
                  _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
                final String _tmpDevice_DeviceType_ImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpDevice_DeviceType_ImageUrl = null;
                } else {
                  _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
                final String _tmpDevice_DeviceType_Icon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDevice_DeviceType_Icon = null;
                } else {
                  _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
                final String _tmpDevice_DeviceType_BackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpDevice_DeviceType_BackgroundColor = null;
                } else {
                  _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
                final String _tmpDevice_DeviceType_ForegroundColor;
                if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
                  _tmpDevice_DeviceType_ForegroundColor = null;
                } else {
                  _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
                }
                _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
                final String _tmpDevice_DeviceType_BorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpDevice_DeviceType_BorderColor = null;
                } else {
                  _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
                final String _tmpDevice_DeviceType_DeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                  _tmpDevice_DeviceType_DeviceTypeName = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
                final String _tmpDevice_DeviceType_Description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDevice_DeviceType_Description = null;
                } else {
                  _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
                final String _tmpDevice_DeviceType_ContainerPolicy;
                if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
                  _tmpDevice_DeviceType_ContainerPolicy = null;
                } else {
                  _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
                }
                _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
                final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
                if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                  _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
                  final String _tmpDevice_DeviceType_Metadata_All_cfg;
                  if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                    _tmpDevice_DeviceType_Metadata_All_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
                  final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
                  if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
                  }
                  _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
                  final String _tmpDevice_DeviceType_Metadata_Quick_setting;
                  if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
                  }
                  _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
                  final String _tmpDevice_DeviceType_Metadata_Default_cfg;
                  if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
                } else {
                  _tmpDevice_DeviceType_Metadata = null;
                }
                _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
              } else {
                _tmpDevice_DeviceType = null;
              }
              _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
            } else {
              _tmpDevice = null;
            }
            _result.setDevice(_tmpDevice);
            final DeviceBean.AssetBean _tmpAsset;
            if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpAsset = new DeviceBean.AssetBean();
              final String _tmpAsset_AsseInfoId;
              if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
                _tmpAsset_AsseInfoId = null;
              } else {
                _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
              }
              _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
              final String _tmpAsset_Devicetoken;
              if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
                _tmpAsset_Devicetoken = null;
              } else {
                _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
              }
              _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
              final String _tmpAsset_AsseCreatedDate;
              if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
                _tmpAsset_AsseCreatedDate = null;
              } else {
                _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
              }
              _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
              final String _tmpAsset_AsseImageUrl;
              if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
                _tmpAsset_AsseImageUrl = null;
              } else {
                _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
              }
              _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
              final String _tmpAsset_AssetTypeId;
              if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
                _tmpAsset_AssetTypeId = null;
              } else {
                _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
              }
              _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
              final String _tmpAsset_Name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpAsset_Name = null;
              } else {
                _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpAsset.setName(_tmpAsset_Name);
              final String _tmpAsset_Mobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpAsset_Mobile = null;
              } else {
                _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
              }
              _tmpAsset.setMobile(_tmpAsset_Mobile);
              final String _tmpAsset_Role;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpAsset_Role = null;
              } else {
                _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpAsset.setRole(_tmpAsset_Role);
            } else {
              _tmpAsset = null;
            }
            _result.setAsset(_tmpAsset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DeviceBean obtainDeviceByDeviceDeviceToken(final String deviceToken) {
    final String _sql = "SELECT * FROM device WHERE deveiceInfotoken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final DeviceBean _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _result.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _result.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _result.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _result.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _result.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _result.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _result.setAsset(_tmpAsset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceBean obtainDeviceByToken(final String deviceToken) {
    final String _sql = "SELECT * FROM device WHERE deveiceInfotoken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
      final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
      final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
      final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
      final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
      final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
      final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
      final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
      final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
      final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
      final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
      final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
      final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
      final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
      final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
      final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
      final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
      final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
      final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
      final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
      final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
      final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
      final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
      final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
      final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
      final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
      final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
      final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
      final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
      final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
      final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
      final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
      final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final DeviceBean _result;
      if(_cursor.moveToFirst()) {
        _result = new DeviceBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpDeviceCreatedDate;
        if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
          _tmpDeviceCreatedDate = null;
        } else {
          _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
        }
        _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpAssetId;
        if (_cursor.isNull(_cursorIndexOfAssetId)) {
          _tmpAssetId = null;
        } else {
          _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        }
        _result.setAssetId(_tmpAssetId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _result.setActiveDate(_tmpActiveDate);
        final String _tmpReleasedDate;
        if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
          _tmpReleasedDate = null;
        } else {
          _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
        }
        _result.setReleasedDate(_tmpReleasedDate);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setAssetName(_tmpAssetName);
        final String _tmpAssetImageUrl;
        if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
          _tmpAssetImageUrl = null;
        } else {
          _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
        }
        _result.setAssetImageUrl(_tmpAssetImageUrl);
        final DeviceBean.MetadataBean _tmpMetadata;
        if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
          _tmpMetadata = new DeviceBean.MetadataBean();
          final String _tmpMetadata_Address;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpMetadata_Address = null;
          } else {
            _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpMetadata.setAddress(_tmpMetadata_Address);
          final String _tmpMetadata_Mine;
          if (_cursor.isNull(_cursorIndexOfMine)) {
            _tmpMetadata_Mine = null;
          } else {
            _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
          }
          _tmpMetadata.setMine(_tmpMetadata_Mine);
          final String _tmpMetadata_DeviceName;
          if (_cursor.isNull(_cursorIndexOfDeviceName)) {
            _tmpMetadata_DeviceName = null;
          } else {
            _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
          }
          _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
          final String _tmpMetadata_Default_timezone;
          if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
            _tmpMetadata_Default_timezone = null;
          } else {
            _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
          }
          _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
          final String _tmpMetadata_Addressid;
          if (_cursor.isNull(_cursorIndexOfAddressid)) {
            _tmpMetadata_Addressid = null;
          } else {
            _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
          }
          _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
        } else {
          _tmpMetadata = null;
        }
        _result.setMetadata(_tmpMetadata);
        final DeviceBean.DeviceInfoBean _tmpDevice;
        if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
          _tmpDevice = new DeviceBean.DeviceInfoBean();
          final String _tmpDevice_DeviceInfoId;
          if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
            _tmpDevice_DeviceInfoId = null;
          } else {
            _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
          }
          _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
          final String _tmpDevice_DeveiceInfotoken;
          if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
            _tmpDevice_DeveiceInfotoken = null;
          } else {
            _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
          }
          _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
          final String _tmpDevice_DeviveInfoCreatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
            _tmpDevice_DeviveInfoCreatedDate = null;
          } else {
            _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
          }
          _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
          final String _tmpDevice_DeviceupdatedDate;
          if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
            _tmpDevice_DeviceupdatedDate = null;
          } else {
            _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
          }
          _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
          final String _tmpDevice_DeviceTypeId;
          if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
            _tmpDevice_DeviceTypeId = null;
          } else {
            _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
          }
          _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
          final String _tmpDevice_DeviceAssignmentId;
          if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
            _tmpDevice_DeviceAssignmentId = null;
          } else {
            _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
          }
          _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
          final String _tmpDevice_Comments;
          if (_cursor.isNull(_cursorIndexOfComments)) {
            _tmpDevice_Comments = null;
          } else {
            _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
          }
          _tmpDevice.setComments(_tmpDevice_Comments);
          final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
          if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
            _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
            final String _tmpDevice_DeviceMetadata_W;
            if (_cursor.isNull(_cursorIndexOfW)) {
              _tmpDevice_DeviceMetadata_W = null;
            } else {
              _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
            }
            _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
            final String _tmpDevice_DeviceMetadata_H;
            if (_cursor.isNull(_cursorIndexOfH)) {
              _tmpDevice_DeviceMetadata_H = null;
            } else {
              _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
            }
            _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
            final String _tmpDevice_DeviceMetadata_Cs_did;
            if (_cursor.isNull(_cursorIndexOfCs_did)) {
              _tmpDevice_DeviceMetadata_Cs_did = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
            }
            _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
            final String _tmpDevice_DeviceMetadata_Cs_key;
            if (_cursor.isNull(_cursorIndexOfCs_key)) {
              _tmpDevice_DeviceMetadata_Cs_key = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
            }
            _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
            final String _tmpDevice_DeviceMetadata_Cs_pk;
            if (_cursor.isNull(_cursorIndexOfCs_pk)) {
              _tmpDevice_DeviceMetadata_Cs_pk = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
            }
            _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
            final String _tmpDevice_DeviceMetadata_Cs_is_app;
            if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
              _tmpDevice_DeviceMetadata_Cs_is_app = null;
            } else {
              _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
            }
            _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
            final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
            if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
            }
            _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
            final String _tmpDevice_DeviceMetadata_Dev_info;
            if (_cursor.isNull(_cursorIndexOfDev_info)) {
              _tmpDevice_DeviceMetadata_Dev_info = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
            }
            _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
            final String _tmpDevice_DeviceMetadata_Dev_conf;
            if (_cursor.isNull(_cursorIndexOfDev_conf)) {
              _tmpDevice_DeviceMetadata_Dev_conf = null;
            } else {
              _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
            }
            _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
            final String _tmpDevice_DeviceMetadata_Stream_id;
            if (_cursor.isNull(_cursorIndexOfStream_id)) {
              _tmpDevice_DeviceMetadata_Stream_id = null;
            } else {
              _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
            }
            _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
            final String _tmpDevice_DeviceMetadata_Expire_flag;
            if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
              _tmpDevice_DeviceMetadata_Expire_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
            }
            _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
            final String _tmpDevice_DeviceMetadata_Active_date;
            if (_cursor.isNull(_cursorIndexOfActive_date)) {
              _tmpDevice_DeviceMetadata_Active_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
            }
            _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
            final String _tmpDevice_DeviceMetadata_Package_end_date;
            if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
              _tmpDevice_DeviceMetadata_Package_end_date = null;
            } else {
              _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
            }
            _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
            final String _tmpDevice_DeviceMetadata_P2p_flag;
            if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
              _tmpDevice_DeviceMetadata_P2p_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
            }
            _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
            final String _tmpDevice_DeviceMetadata_Iccids;
            if (_cursor.isNull(_cursorIndexOfIccids)) {
              _tmpDevice_DeviceMetadata_Iccids = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
            }
            _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
            final String _tmpDevice_DeviceMetadata_Iccid_flag;
            if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
              _tmpDevice_DeviceMetadata_Iccid_flag = null;
            } else {
              _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
            }
            _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
          } else {
            _tmpDevice_DeviceMetadata = null;
          }
          _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
          final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
          if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
            _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
            final String _tmpDevice_DeviceType_DeviceTypeInfoId;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
              _tmpDevice_DeviceType_DeviceTypeInfoId = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
            }
            _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
            final String _tmpDevice_DeviceType_DeviceTypeToken;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
              _tmpDevice_DeviceType_DeviceTypeToken = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
            }
            _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
            final String _tmpDevice_DeviceType_CreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpDevice_DeviceType_CreatedDate = null;
            } else {
              _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
            final String _tmpDevice_DeviceType_UpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpDevice_DeviceType_UpdatedDate = null;
            } else {
              _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
            final String _tmpDevice_DeviceType_ImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpDevice_DeviceType_ImageUrl = null;
            } else {
              _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
            final String _tmpDevice_DeviceType_Icon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDevice_DeviceType_Icon = null;
            } else {
              _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
            final String _tmpDevice_DeviceType_BackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpDevice_DeviceType_BackgroundColor = null;
            } else {
              _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
            final String _tmpDevice_DeviceType_ForegroundColor;
            if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
              _tmpDevice_DeviceType_ForegroundColor = null;
            } else {
              _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
            }
            _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
            final String _tmpDevice_DeviceType_BorderColor;
            if (_cursor.isNull(_cursorIndexOfBorderColor)) {
              _tmpDevice_DeviceType_BorderColor = null;
            } else {
              _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
            }
            _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
            final String _tmpDevice_DeviceType_DeviceTypeName;
            if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
              _tmpDevice_DeviceType_DeviceTypeName = null;
            } else {
              _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            }
            _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
            final String _tmpDevice_DeviceType_Description;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDevice_DeviceType_Description = null;
            } else {
              _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
            final String _tmpDevice_DeviceType_ContainerPolicy;
            if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
              _tmpDevice_DeviceType_ContainerPolicy = null;
            } else {
              _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
            }
            _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
            final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
            if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
              final String _tmpDevice_DeviceType_Metadata_All_cfg;
              if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                _tmpDevice_DeviceType_Metadata_All_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
              final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
              if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
              }
              _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
              final String _tmpDevice_DeviceType_Metadata_Quick_setting;
              if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                _tmpDevice_DeviceType_Metadata_Quick_setting = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
              }
              _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
              final String _tmpDevice_DeviceType_Metadata_Default_cfg;
              if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                _tmpDevice_DeviceType_Metadata_Default_cfg = null;
              } else {
                _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
              }
              _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
            } else {
              _tmpDevice_DeviceType_Metadata = null;
            }
            _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
          } else {
            _tmpDevice_DeviceType = null;
          }
          _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
        } else {
          _tmpDevice = null;
        }
        _result.setDevice(_tmpDevice);
        final DeviceBean.AssetBean _tmpAsset;
        if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
          _tmpAsset = new DeviceBean.AssetBean();
          final String _tmpAsset_AsseInfoId;
          if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
            _tmpAsset_AsseInfoId = null;
          } else {
            _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
          }
          _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
          final String _tmpAsset_Devicetoken;
          if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
            _tmpAsset_Devicetoken = null;
          } else {
            _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
          }
          _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
          final String _tmpAsset_AsseCreatedDate;
          if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
            _tmpAsset_AsseCreatedDate = null;
          } else {
            _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
          }
          _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
          final String _tmpAsset_AsseImageUrl;
          if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
            _tmpAsset_AsseImageUrl = null;
          } else {
            _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
          }
          _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
          final String _tmpAsset_AssetTypeId;
          if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
            _tmpAsset_AssetTypeId = null;
          } else {
            _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
          }
          _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
          final String _tmpAsset_Name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpAsset_Name = null;
          } else {
            _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpAsset.setName(_tmpAsset_Name);
          final String _tmpAsset_Mobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpAsset_Mobile = null;
          } else {
            _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _tmpAsset.setMobile(_tmpAsset_Mobile);
          final String _tmpAsset_Role;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmpAsset_Role = null;
          } else {
            _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
          }
          _tmpAsset.setRole(_tmpAsset_Role);
        } else {
          _tmpAsset = null;
        }
        _result.setAsset(_tmpAsset);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String obtainDeviceNameByTokenNoSub(final String deviceToken) {
    final String _sql = "SELECT deviceName FROM device WHERE deveiceInfotoken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceToken);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<DeviceBean> obtainDeviceByDeviceTokenObservable(final String token) {
    final String _sql = "SELECT * FROM device WHERE deveiceInfotoken==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    return RxRoom.createObservable(__db, false, new String[]{"device"}, new Callable<DeviceBean>() {
      @Override
      public DeviceBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfDeviceCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCreatedDate");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
          final int _cursorIndexOfReleasedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedDate");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
          final int _cursorIndexOfAssetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetImageUrl");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfMine = CursorUtil.getColumnIndexOrThrow(_cursor, "mine");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDefault_timezone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_timezone");
          final int _cursorIndexOfAddressid = CursorUtil.getColumnIndexOrThrow(_cursor, "addressid");
          final int _cursorIndexOfDeviceInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfoId");
          final int _cursorIndexOfDeveiceInfotoken = CursorUtil.getColumnIndexOrThrow(_cursor, "deveiceInfotoken");
          final int _cursorIndexOfDeviveInfoCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviveInfoCreatedDate");
          final int _cursorIndexOfDeviceupdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceupdatedDate");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfDeviceAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAssignmentId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
          final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
          final int _cursorIndexOfCs_did = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_did");
          final int _cursorIndexOfCs_key = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_key");
          final int _cursorIndexOfCs_pk = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_pk");
          final int _cursorIndexOfCs_is_app = CursorUtil.getColumnIndexOrThrow(_cursor, "cs_is_app");
          final int _cursorIndexOfDev_conf_invalid = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf_invalid");
          final int _cursorIndexOfDev_info = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_info");
          final int _cursorIndexOfDev_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dev_conf");
          final int _cursorIndexOfStream_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfExpire_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_flag");
          final int _cursorIndexOfActive_date = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfPackage_end_date = CursorUtil.getColumnIndexOrThrow(_cursor, "package_end_date");
          final int _cursorIndexOfP2p_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p_flag");
          final int _cursorIndexOfIccids = CursorUtil.getColumnIndexOrThrow(_cursor, "iccids");
          final int _cursorIndexOfIccid_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid_flag");
          final int _cursorIndexOfDeviceTypeInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeInfoId");
          final int _cursorIndexOfDeviceTypeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeToken");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "foregroundColor");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContainerPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "containerPolicy");
          final int _cursorIndexOfAll_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "all_cfg");
          final int _cursorIndexOfDynamic_conf = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_conf");
          final int _cursorIndexOfQuick_setting = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_setting");
          final int _cursorIndexOfDefault_cfg = CursorUtil.getColumnIndexOrThrow(_cursor, "default_cfg");
          final int _cursorIndexOfAsseInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "asseInfoId");
          final int _cursorIndexOfDevicetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "devicetoken");
          final int _cursorIndexOfAsseCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "asseCreatedDate");
          final int _cursorIndexOfAsseImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "asseImageUrl");
          final int _cursorIndexOfAssetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final DeviceBean _result;
          if(_cursor.moveToFirst()) {
            _result = new DeviceBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpDeviceCreatedDate;
            if (_cursor.isNull(_cursorIndexOfDeviceCreatedDate)) {
              _tmpDeviceCreatedDate = null;
            } else {
              _tmpDeviceCreatedDate = _cursor.getString(_cursorIndexOfDeviceCreatedDate);
            }
            _result.setDeviceCreatedDate(_tmpDeviceCreatedDate);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _result.setDeviceId(_tmpDeviceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _result.setActiveDate(_tmpActiveDate);
            final String _tmpReleasedDate;
            if (_cursor.isNull(_cursorIndexOfReleasedDate)) {
              _tmpReleasedDate = null;
            } else {
              _tmpReleasedDate = _cursor.getString(_cursorIndexOfReleasedDate);
            }
            _result.setReleasedDate(_tmpReleasedDate);
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            _result.setAssetName(_tmpAssetName);
            final String _tmpAssetImageUrl;
            if (_cursor.isNull(_cursorIndexOfAssetImageUrl)) {
              _tmpAssetImageUrl = null;
            } else {
              _tmpAssetImageUrl = _cursor.getString(_cursorIndexOfAssetImageUrl);
            }
            _result.setAssetImageUrl(_tmpAssetImageUrl);
            final DeviceBean.MetadataBean _tmpMetadata;
            if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfMine) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDefault_timezone) && _cursor.isNull(_cursorIndexOfAddressid))) {
              _tmpMetadata = new DeviceBean.MetadataBean();
              final String _tmpMetadata_Address;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpMetadata_Address = null;
              } else {
                _tmpMetadata_Address = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpMetadata.setAddress(_tmpMetadata_Address);
              final String _tmpMetadata_Mine;
              if (_cursor.isNull(_cursorIndexOfMine)) {
                _tmpMetadata_Mine = null;
              } else {
                _tmpMetadata_Mine = _cursor.getString(_cursorIndexOfMine);
              }
              _tmpMetadata.setMine(_tmpMetadata_Mine);
              final String _tmpMetadata_DeviceName;
              if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                _tmpMetadata_DeviceName = null;
              } else {
                _tmpMetadata_DeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              }
              _tmpMetadata.setDeviceName(_tmpMetadata_DeviceName);
              final String _tmpMetadata_Default_timezone;
              if (_cursor.isNull(_cursorIndexOfDefault_timezone)) {
                _tmpMetadata_Default_timezone = null;
              } else {
                _tmpMetadata_Default_timezone = _cursor.getString(_cursorIndexOfDefault_timezone);
              }
              _tmpMetadata.setDefault_timezone(_tmpMetadata_Default_timezone);
              final String _tmpMetadata_Addressid;
              if (_cursor.isNull(_cursorIndexOfAddressid)) {
                _tmpMetadata_Addressid = null;
              } else {
                _tmpMetadata_Addressid = _cursor.getString(_cursorIndexOfAddressid);
              }
              _tmpMetadata.setAddressid(_tmpMetadata_Addressid);
            } else {
              _tmpMetadata = null;
            }
            _result.setMetadata(_tmpMetadata);
            final DeviceBean.DeviceInfoBean _tmpDevice;
            if (!(_cursor.isNull(_cursorIndexOfDeviceInfoId) && _cursor.isNull(_cursorIndexOfDeveiceInfotoken) && _cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate) && _cursor.isNull(_cursorIndexOfDeviceupdatedDate) && _cursor.isNull(_cursorIndexOfDeviceTypeId) && _cursor.isNull(_cursorIndexOfDeviceAssignmentId) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag) && _cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
              _tmpDevice = new DeviceBean.DeviceInfoBean();
              final String _tmpDevice_DeviceInfoId;
              if (_cursor.isNull(_cursorIndexOfDeviceInfoId)) {
                _tmpDevice_DeviceInfoId = null;
              } else {
                _tmpDevice_DeviceInfoId = _cursor.getString(_cursorIndexOfDeviceInfoId);
              }
              _tmpDevice.setDeviceInfoId(_tmpDevice_DeviceInfoId);
              final String _tmpDevice_DeveiceInfotoken;
              if (_cursor.isNull(_cursorIndexOfDeveiceInfotoken)) {
                _tmpDevice_DeveiceInfotoken = null;
              } else {
                _tmpDevice_DeveiceInfotoken = _cursor.getString(_cursorIndexOfDeveiceInfotoken);
              }
              _tmpDevice.setDeveiceInfotoken(_tmpDevice_DeveiceInfotoken);
              final String _tmpDevice_DeviveInfoCreatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviveInfoCreatedDate)) {
                _tmpDevice_DeviveInfoCreatedDate = null;
              } else {
                _tmpDevice_DeviveInfoCreatedDate = _cursor.getString(_cursorIndexOfDeviveInfoCreatedDate);
              }
              _tmpDevice.setDeviveInfoCreatedDate(_tmpDevice_DeviveInfoCreatedDate);
              final String _tmpDevice_DeviceupdatedDate;
              if (_cursor.isNull(_cursorIndexOfDeviceupdatedDate)) {
                _tmpDevice_DeviceupdatedDate = null;
              } else {
                _tmpDevice_DeviceupdatedDate = _cursor.getString(_cursorIndexOfDeviceupdatedDate);
              }
              _tmpDevice.setDeviceupdatedDate(_tmpDevice_DeviceupdatedDate);
              final String _tmpDevice_DeviceTypeId;
              if (_cursor.isNull(_cursorIndexOfDeviceTypeId)) {
                _tmpDevice_DeviceTypeId = null;
              } else {
                _tmpDevice_DeviceTypeId = _cursor.getString(_cursorIndexOfDeviceTypeId);
              }
              _tmpDevice.setDeviceTypeId(_tmpDevice_DeviceTypeId);
              final String _tmpDevice_DeviceAssignmentId;
              if (_cursor.isNull(_cursorIndexOfDeviceAssignmentId)) {
                _tmpDevice_DeviceAssignmentId = null;
              } else {
                _tmpDevice_DeviceAssignmentId = _cursor.getString(_cursorIndexOfDeviceAssignmentId);
              }
              _tmpDevice.setDeviceAssignmentId(_tmpDevice_DeviceAssignmentId);
              final String _tmpDevice_Comments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpDevice_Comments = null;
              } else {
                _tmpDevice_Comments = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpDevice.setComments(_tmpDevice_Comments);
              final DeviceBean.DeviceInfoBean.DeviceMetadata _tmpDevice_DeviceMetadata;
              if (!(_cursor.isNull(_cursorIndexOfW) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfCs_did) && _cursor.isNull(_cursorIndexOfCs_key) && _cursor.isNull(_cursorIndexOfCs_pk) && _cursor.isNull(_cursorIndexOfCs_is_app) && _cursor.isNull(_cursorIndexOfDev_conf_invalid) && _cursor.isNull(_cursorIndexOfDev_info) && _cursor.isNull(_cursorIndexOfDev_conf) && _cursor.isNull(_cursorIndexOfStream_id) && _cursor.isNull(_cursorIndexOfExpire_flag) && _cursor.isNull(_cursorIndexOfActive_date) && _cursor.isNull(_cursorIndexOfPackage_end_date) && _cursor.isNull(_cursorIndexOfP2p_flag) && _cursor.isNull(_cursorIndexOfIccids) && _cursor.isNull(_cursorIndexOfIccid_flag))) {
                _tmpDevice_DeviceMetadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
                final String _tmpDevice_DeviceMetadata_W;
                if (_cursor.isNull(_cursorIndexOfW)) {
                  _tmpDevice_DeviceMetadata_W = null;
                } else {
                  _tmpDevice_DeviceMetadata_W = _cursor.getString(_cursorIndexOfW);
                }
                _tmpDevice_DeviceMetadata.setW(_tmpDevice_DeviceMetadata_W);
                final String _tmpDevice_DeviceMetadata_H;
                if (_cursor.isNull(_cursorIndexOfH)) {
                  _tmpDevice_DeviceMetadata_H = null;
                } else {
                  _tmpDevice_DeviceMetadata_H = _cursor.getString(_cursorIndexOfH);
                }
                _tmpDevice_DeviceMetadata.setH(_tmpDevice_DeviceMetadata_H);
                final String _tmpDevice_DeviceMetadata_Cs_did;
                if (_cursor.isNull(_cursorIndexOfCs_did)) {
                  _tmpDevice_DeviceMetadata_Cs_did = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_did = _cursor.getString(_cursorIndexOfCs_did);
                }
                _tmpDevice_DeviceMetadata.setCs_did(_tmpDevice_DeviceMetadata_Cs_did);
                final String _tmpDevice_DeviceMetadata_Cs_key;
                if (_cursor.isNull(_cursorIndexOfCs_key)) {
                  _tmpDevice_DeviceMetadata_Cs_key = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_key = _cursor.getString(_cursorIndexOfCs_key);
                }
                _tmpDevice_DeviceMetadata.setCs_key(_tmpDevice_DeviceMetadata_Cs_key);
                final String _tmpDevice_DeviceMetadata_Cs_pk;
                if (_cursor.isNull(_cursorIndexOfCs_pk)) {
                  _tmpDevice_DeviceMetadata_Cs_pk = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_pk = _cursor.getString(_cursorIndexOfCs_pk);
                }
                _tmpDevice_DeviceMetadata.setCs_pk(_tmpDevice_DeviceMetadata_Cs_pk);
                final String _tmpDevice_DeviceMetadata_Cs_is_app;
                if (_cursor.isNull(_cursorIndexOfCs_is_app)) {
                  _tmpDevice_DeviceMetadata_Cs_is_app = null;
                } else {
                  _tmpDevice_DeviceMetadata_Cs_is_app = _cursor.getString(_cursorIndexOfCs_is_app);
                }
                _tmpDevice_DeviceMetadata.setCs_is_app(_tmpDevice_DeviceMetadata_Cs_is_app);
                final String _tmpDevice_DeviceMetadata_Dev_conf_invalid;
                if (_cursor.isNull(_cursorIndexOfDev_conf_invalid)) {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf_invalid = _cursor.getString(_cursorIndexOfDev_conf_invalid);
                }
                _tmpDevice_DeviceMetadata.setDev_conf_invalid(_tmpDevice_DeviceMetadata_Dev_conf_invalid);
                final String _tmpDevice_DeviceMetadata_Dev_info;
                if (_cursor.isNull(_cursorIndexOfDev_info)) {
                  _tmpDevice_DeviceMetadata_Dev_info = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_info = _cursor.getString(_cursorIndexOfDev_info);
                }
                _tmpDevice_DeviceMetadata.setDev_info(_tmpDevice_DeviceMetadata_Dev_info);
                final String _tmpDevice_DeviceMetadata_Dev_conf;
                if (_cursor.isNull(_cursorIndexOfDev_conf)) {
                  _tmpDevice_DeviceMetadata_Dev_conf = null;
                } else {
                  _tmpDevice_DeviceMetadata_Dev_conf = _cursor.getString(_cursorIndexOfDev_conf);
                }
                _tmpDevice_DeviceMetadata.setDev_conf(_tmpDevice_DeviceMetadata_Dev_conf);
                final String _tmpDevice_DeviceMetadata_Stream_id;
                if (_cursor.isNull(_cursorIndexOfStream_id)) {
                  _tmpDevice_DeviceMetadata_Stream_id = null;
                } else {
                  _tmpDevice_DeviceMetadata_Stream_id = _cursor.getString(_cursorIndexOfStream_id);
                }
                _tmpDevice_DeviceMetadata.setStream_id(_tmpDevice_DeviceMetadata_Stream_id);
                final String _tmpDevice_DeviceMetadata_Expire_flag;
                if (_cursor.isNull(_cursorIndexOfExpire_flag)) {
                  _tmpDevice_DeviceMetadata_Expire_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Expire_flag = _cursor.getString(_cursorIndexOfExpire_flag);
                }
                _tmpDevice_DeviceMetadata.setExpire_flag(_tmpDevice_DeviceMetadata_Expire_flag);
                final String _tmpDevice_DeviceMetadata_Active_date;
                if (_cursor.isNull(_cursorIndexOfActive_date)) {
                  _tmpDevice_DeviceMetadata_Active_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Active_date = _cursor.getString(_cursorIndexOfActive_date);
                }
                _tmpDevice_DeviceMetadata.setActive_date(_tmpDevice_DeviceMetadata_Active_date);
                final String _tmpDevice_DeviceMetadata_Package_end_date;
                if (_cursor.isNull(_cursorIndexOfPackage_end_date)) {
                  _tmpDevice_DeviceMetadata_Package_end_date = null;
                } else {
                  _tmpDevice_DeviceMetadata_Package_end_date = _cursor.getString(_cursorIndexOfPackage_end_date);
                }
                _tmpDevice_DeviceMetadata.setPackage_end_date(_tmpDevice_DeviceMetadata_Package_end_date);
                final String _tmpDevice_DeviceMetadata_P2p_flag;
                if (_cursor.isNull(_cursorIndexOfP2p_flag)) {
                  _tmpDevice_DeviceMetadata_P2p_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_P2p_flag = _cursor.getString(_cursorIndexOfP2p_flag);
                }
                _tmpDevice_DeviceMetadata.setP2p_flag(_tmpDevice_DeviceMetadata_P2p_flag);
                final String _tmpDevice_DeviceMetadata_Iccids;
                if (_cursor.isNull(_cursorIndexOfIccids)) {
                  _tmpDevice_DeviceMetadata_Iccids = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccids = _cursor.getString(_cursorIndexOfIccids);
                }
                _tmpDevice_DeviceMetadata.setIccids(_tmpDevice_DeviceMetadata_Iccids);
                final String _tmpDevice_DeviceMetadata_Iccid_flag;
                if (_cursor.isNull(_cursorIndexOfIccid_flag)) {
                  _tmpDevice_DeviceMetadata_Iccid_flag = null;
                } else {
                  _tmpDevice_DeviceMetadata_Iccid_flag = _cursor.getString(_cursorIndexOfIccid_flag);
                }
                _tmpDevice_DeviceMetadata.setIccid_flag(_tmpDevice_DeviceMetadata_Iccid_flag);
              } else {
                _tmpDevice_DeviceMetadata = null;
              }
              _tmpDevice.setDeviceMetadata(_tmpDevice_DeviceMetadata);
              final DeviceBean.DeviceInfoBean.DeviceTypeBean _tmpDevice_DeviceType;
              if (!(_cursor.isNull(_cursorIndexOfDeviceTypeInfoId) && _cursor.isNull(_cursorIndexOfDeviceTypeToken) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfForegroundColor) && _cursor.isNull(_cursorIndexOfBorderColor) && _cursor.isNull(_cursorIndexOfDeviceTypeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfContainerPolicy) && _cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                _tmpDevice_DeviceType = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
                final String _tmpDevice_DeviceType_DeviceTypeInfoId;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeInfoId)) {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeInfoId = _cursor.getString(_cursorIndexOfDeviceTypeInfoId);
                }
                _tmpDevice_DeviceType.setDeviceTypeInfoId(_tmpDevice_DeviceType_DeviceTypeInfoId);
                final String _tmpDevice_DeviceType_DeviceTypeToken;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeToken)) {
                  _tmpDevice_DeviceType_DeviceTypeToken = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeToken = _cursor.getString(_cursorIndexOfDeviceTypeToken);
                }
                _tmpDevice_DeviceType.setDeviceTypeToken(_tmpDevice_DeviceType_DeviceTypeToken);
                final String _tmpDevice_DeviceType_CreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpDevice_DeviceType_CreatedDate = null;
                } else {
                  _tmpDevice_DeviceType_CreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _tmpDevice_DeviceType.setCreatedDate(_tmpDevice_DeviceType_CreatedDate);
                final String _tmpDevice_DeviceType_UpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                  _tmpDevice_DeviceType_UpdatedDate = null;
                } else {
                  _tmpDevice_DeviceType_UpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _tmpDevice_DeviceType.setUpdatedDate(_tmpDevice_DeviceType_UpdatedDate);
                final String _tmpDevice_DeviceType_ImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpDevice_DeviceType_ImageUrl = null;
                } else {
                  _tmpDevice_DeviceType_ImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _tmpDevice_DeviceType.setImageUrl(_tmpDevice_DeviceType_ImageUrl);
                final String _tmpDevice_DeviceType_Icon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDevice_DeviceType_Icon = null;
                } else {
                  _tmpDevice_DeviceType_Icon = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpDevice_DeviceType.setIcon(_tmpDevice_DeviceType_Icon);
                final String _tmpDevice_DeviceType_BackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpDevice_DeviceType_BackgroundColor = null;
                } else {
                  _tmpDevice_DeviceType_BackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                _tmpDevice_DeviceType.setBackgroundColor(_tmpDevice_DeviceType_BackgroundColor);
                final String _tmpDevice_DeviceType_ForegroundColor;
                if (_cursor.isNull(_cursorIndexOfForegroundColor)) {
                  _tmpDevice_DeviceType_ForegroundColor = null;
                } else {
                  _tmpDevice_DeviceType_ForegroundColor = _cursor.getString(_cursorIndexOfForegroundColor);
                }
                _tmpDevice_DeviceType.setForegroundColor(_tmpDevice_DeviceType_ForegroundColor);
                final String _tmpDevice_DeviceType_BorderColor;
                if (_cursor.isNull(_cursorIndexOfBorderColor)) {
                  _tmpDevice_DeviceType_BorderColor = null;
                } else {
                  _tmpDevice_DeviceType_BorderColor = _cursor.getString(_cursorIndexOfBorderColor);
                }
                _tmpDevice_DeviceType.setBorderColor(_tmpDevice_DeviceType_BorderColor);
                final String _tmpDevice_DeviceType_DeviceTypeName;
                if (_cursor.isNull(_cursorIndexOfDeviceTypeName)) {
                  _tmpDevice_DeviceType_DeviceTypeName = null;
                } else {
                  _tmpDevice_DeviceType_DeviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
                }
                _tmpDevice_DeviceType.setDeviceTypeName(_tmpDevice_DeviceType_DeviceTypeName);
                final String _tmpDevice_DeviceType_Description;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDevice_DeviceType_Description = null;
                } else {
                  _tmpDevice_DeviceType_Description = _cursor.getString(_cursorIndexOfDescription);
                }
                _tmpDevice_DeviceType.setDescription(_tmpDevice_DeviceType_Description);
                final String _tmpDevice_DeviceType_ContainerPolicy;
                if (_cursor.isNull(_cursorIndexOfContainerPolicy)) {
                  _tmpDevice_DeviceType_ContainerPolicy = null;
                } else {
                  _tmpDevice_DeviceType_ContainerPolicy = _cursor.getString(_cursorIndexOfContainerPolicy);
                }
                _tmpDevice_DeviceType.setContainerPolicy(_tmpDevice_DeviceType_ContainerPolicy);
                final DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX _tmpDevice_DeviceType_Metadata;
                if (!(_cursor.isNull(_cursorIndexOfAll_cfg) && _cursor.isNull(_cursorIndexOfDynamic_conf) && _cursor.isNull(_cursorIndexOfQuick_setting) && _cursor.isNull(_cursorIndexOfDefault_cfg))) {
                  _tmpDevice_DeviceType_Metadata = new DeviceBean.DeviceInfoBean.DeviceTypeBean.MetadataBeanXX();
                  final String _tmpDevice_DeviceType_Metadata_All_cfg;
                  if (_cursor.isNull(_cursorIndexOfAll_cfg)) {
                    _tmpDevice_DeviceType_Metadata_All_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_All_cfg = _cursor.getString(_cursorIndexOfAll_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setAll_cfg(_tmpDevice_DeviceType_Metadata_All_cfg);
                  final String _tmpDevice_DeviceType_Metadata_Dynamic_conf;
                  if (_cursor.isNull(_cursorIndexOfDynamic_conf)) {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Dynamic_conf = _cursor.getString(_cursorIndexOfDynamic_conf);
                  }
                  _tmpDevice_DeviceType_Metadata.setDynamic_conf(_tmpDevice_DeviceType_Metadata_Dynamic_conf);
                  final String _tmpDevice_DeviceType_Metadata_Quick_setting;
                  if (_cursor.isNull(_cursorIndexOfQuick_setting)) {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Quick_setting = _cursor.getString(_cursorIndexOfQuick_setting);
                  }
                  _tmpDevice_DeviceType_Metadata.setQuick_setting(_tmpDevice_DeviceType_Metadata_Quick_setting);
                  final String _tmpDevice_DeviceType_Metadata_Default_cfg;
                  if (_cursor.isNull(_cursorIndexOfDefault_cfg)) {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = null;
                  } else {
                    _tmpDevice_DeviceType_Metadata_Default_cfg = _cursor.getString(_cursorIndexOfDefault_cfg);
                  }
                  _tmpDevice_DeviceType_Metadata.setDefault_cfg(_tmpDevice_DeviceType_Metadata_Default_cfg);
                } else {
                  _tmpDevice_DeviceType_Metadata = null;
                }
                _tmpDevice_DeviceType.setMetadata(_tmpDevice_DeviceType_Metadata);
              } else {
                _tmpDevice_DeviceType = null;
              }
              _tmpDevice.setDeviceType(_tmpDevice_DeviceType);
            } else {
              _tmpDevice = null;
            }
            _result.setDevice(_tmpDevice);
            final DeviceBean.AssetBean _tmpAsset;
            if (!(_cursor.isNull(_cursorIndexOfAsseInfoId) && _cursor.isNull(_cursorIndexOfDevicetoken) && _cursor.isNull(_cursorIndexOfAsseCreatedDate) && _cursor.isNull(_cursorIndexOfAsseImageUrl) && _cursor.isNull(_cursorIndexOfAssetTypeId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMobile) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpAsset = new DeviceBean.AssetBean();
              final String _tmpAsset_AsseInfoId;
              if (_cursor.isNull(_cursorIndexOfAsseInfoId)) {
                _tmpAsset_AsseInfoId = null;
              } else {
                _tmpAsset_AsseInfoId = _cursor.getString(_cursorIndexOfAsseInfoId);
              }
              _tmpAsset.setAsseInfoId(_tmpAsset_AsseInfoId);
              final String _tmpAsset_Devicetoken;
              if (_cursor.isNull(_cursorIndexOfDevicetoken)) {
                _tmpAsset_Devicetoken = null;
              } else {
                _tmpAsset_Devicetoken = _cursor.getString(_cursorIndexOfDevicetoken);
              }
              _tmpAsset.setDevicetoken(_tmpAsset_Devicetoken);
              final String _tmpAsset_AsseCreatedDate;
              if (_cursor.isNull(_cursorIndexOfAsseCreatedDate)) {
                _tmpAsset_AsseCreatedDate = null;
              } else {
                _tmpAsset_AsseCreatedDate = _cursor.getString(_cursorIndexOfAsseCreatedDate);
              }
              _tmpAsset.setAsseCreatedDate(_tmpAsset_AsseCreatedDate);
              final String _tmpAsset_AsseImageUrl;
              if (_cursor.isNull(_cursorIndexOfAsseImageUrl)) {
                _tmpAsset_AsseImageUrl = null;
              } else {
                _tmpAsset_AsseImageUrl = _cursor.getString(_cursorIndexOfAsseImageUrl);
              }
              _tmpAsset.setAsseImageUrl(_tmpAsset_AsseImageUrl);
              final String _tmpAsset_AssetTypeId;
              if (_cursor.isNull(_cursorIndexOfAssetTypeId)) {
                _tmpAsset_AssetTypeId = null;
              } else {
                _tmpAsset_AssetTypeId = _cursor.getString(_cursorIndexOfAssetTypeId);
              }
              _tmpAsset.setAssetTypeId(_tmpAsset_AssetTypeId);
              final String _tmpAsset_Name;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpAsset_Name = null;
              } else {
                _tmpAsset_Name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpAsset.setName(_tmpAsset_Name);
              final String _tmpAsset_Mobile;
              if (_cursor.isNull(_cursorIndexOfMobile)) {
                _tmpAsset_Mobile = null;
              } else {
                _tmpAsset_Mobile = _cursor.getString(_cursorIndexOfMobile);
              }
              _tmpAsset.setMobile(_tmpAsset_Mobile);
              final String _tmpAsset_Role;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpAsset_Role = null;
              } else {
                _tmpAsset_Role = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpAsset.setRole(_tmpAsset_Role);
            } else {
              _tmpAsset = null;
            }
            _result.setAsset(_tmpAsset);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
