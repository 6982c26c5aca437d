package com.ixretro.abegal.message.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.api.CloudService;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.message.MessageListResultBean;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.lib_grpcapi.ClearUserMsgReq;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonServiceGrpc;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.RelationServiceGrpc;
import com.ixretro.lib_grpcapi.ShareDevOptReq;
import com.ixretro.lib_grpcapi.UserMsgListReq;
import com.ixretro.lib_grpcapi.UserMsgRow;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.http.RetrofitWrapper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * System messages (share invitations and notices) of the signed-in user. The list comes from
 * CommonService.UserMsgList; its rows are marked with status 2 so the screen answers them through
 * RelationService.ShareDevOpt. Invitations of the old platform are accepted with their share token
 * over REST (assignments/share/bind).
 * <p>
 * The message centre (MessageActivity) pages the devices' alerts over REST (assignments/alerts):
 * PAGE of PAGE_TOTAL rows of the devices in source, of type mModel ("" for all) between mStartTime
 * and mEndTime (0: up to now); getIndexArr gets the days that hold alerts.
 */
public class MessageViewModel extends LibViewModel {

    /** Share invitations answered with ShareDevOpt: 1 accept, 2 refuse. */
    public static final int SHARE_ACCEPT = 1;
    public static final int SHARE_REFUSE = 2;

    /** Status given to the rows of UserMsgList; the screen answers such rows over gRPC. */
    public static final int STATUS_GRPC = 2;

    private static final int PAGE_SIZE = 100;

    public int PAGE = 1;
    public int PAGE_TOTAL = PAGE_SIZE;
    /** Messages loaded so far (rows of the pages up to PAGE). */
    public int TOTAL_NUM = 0;
    /** Message type filter, "" for all types. */
    public String mModel = "";
    public long mStartTime = 0;
    public long mEndTime = 0;

    private MutableLiveData<List<MessageItemBean>> messageData;
    private MutableLiveData<String> exception;
    private MutableLiveData<List<String>> indexArr;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MessageItemBean>> getMessageData() {
        if (messageData == null) {
            messageData = new MutableLiveData<>();
        }
        return messageData;
    }

    /** The text shown in place of the list when loading fails. */
    public MutableLiveData<String> getException() {
        if (exception == null) {
            exception = new MutableLiveData<>();
        }
        return exception;
    }

    /** The days (as the server writes them) that hold messages of the chosen devices. */
    public MutableLiveData<List<String>> getIndexArr() {
        if (indexArr == null) {
            indexArr = new MutableLiveData<>();
        }
        return indexArr;
    }

    private static CloudService obtainCloudService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getApiUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(CloudService.class);
    }

    /** Drops the end of the time filter: messages up to now. */
    public void endTimeReset() {
        mEndTime = 0;
    }

    /** Loads the days that hold messages of the devices in source (comma-separated ids). */
    public void obtainAllMessageIndex(String source) {
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("source", source);
        HttpUtil.getInstance().subscribe(obtainCloudService().obtainMessageIndex(signMap))
                .notLoading()
                .Execute(new CallbackObserver<List<String>>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(List<String> result) {
                        getIndexArr().postValue(result == null ? new ArrayList<>() : result);
                    }
                });
    }

    /** Loads page PAGE of the messages of the devices in source; posts it to getMessageData. */
    public void obtainMessageList(String source) {
        long endTime = mEndTime > 0 ? mEndTime : System.currentTimeMillis();
        String mode = mModel == null || mModel.isEmpty() ? null : mModel;
        HttpUtil.getInstance().subscribe(obtainCloudService().obtainCloudMessageList(source, mStartTime, endTime, PAGE, PAGE_TOTAL, mode, null, null, null))
                .notLoading()
                .Execute(new CallbackObserver<MessageListResultBean>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(MessageListResultBean result) {
                        List<MessageItemBean> list = result == null || result.getList() == null ? new ArrayList<>() : result.getList();
                        TOTAL_NUM = PAGE == 1 ? list.size() : TOTAL_NUM + list.size();
                        getMessageData().postValue(list);
                    }
                });
    }

    /** Deletes the messages eventIds ("3,7"); success posts 0 to getSuccess. */
    public void deleteMessage(String eventIds, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(obtainCloudService().deleteMessage(eventIds))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(String s) {
                        getSuccess().postValue(0);
                    }
                });
    }

    private Observable<CommonResp> grpc(GrpcCall call) {
        return Observable.fromCallable(call::run)
                .subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    private interface GrpcCall {
        CommonResp run() throws Exception;
    }

    public void obtainSystemMessageList(FragmentManager fragmentManager) {
        UserMsgListReq req = UserMsgListReq.newBuilder().setPageIndex(1).setPageSize(PAGE_SIZE).build();
        HttpUtil
                .getInstance()
                .subscribe(grpc(() -> GrpcChannelManager.getInstance()
                        .attachAuthHeaders(CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel()))
                        .userMsgList(req)))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        if (result.getDataCase() != CommonResp.DataCase.DATA_USER_MSG_LIST_RES) {
                            return;
                        }
                        List<MessageItemBean> list = new ArrayList<>();
                        for (UserMsgRow row : result.getDataUserMsgListRes().getListList()) {
                            list.add(toMessageItem(row));
                        }
                        getMessageData().postValue(list);
                    }
                });
    }

    /**
     * A share invitation carries its share token in the row's params JSON ("shareToken"); rows
     * without one are plain notices, which the screen does not let the user accept.
     */
    private MessageItemBean toMessageItem(UserMsgRow row) {
        MessageItemBean bean = new MessageItemBean();
        bean.setId(String.valueOf(row.getId()));
        bean.setType(String.valueOf(row.getMsgType()));
        bean.setStatus(STATUS_GRPC);
        bean.setMessage(row.getContent());
        // create_time is in seconds; the list formats milliseconds, as for the other messages.
        bean.setTriggeredDate(row.getCreateTime() * 1000L);
        MessageItemBean.MetadataBean metadata = new MessageItemBean.MetadataBean();
        metadata.setDeviceName(row.getTitle());
        metadata.setShareToken("");
        try {
            JSONObject params = new JSONObject(row.getParams());
            metadata.setShareToken(params.optString("shareToken", ""));
            metadata.setNickName(params.optString("nickName", ""));
            metadata.setShareStatus(params.optString("shareStatus", ""));
        } catch (Exception ignored) {
            // params is empty or not JSON: a notice without an invitation.
        }
        bean.setMetadata(metadata);
        return bean;
    }

    /** Accepts (1) or refuses (2) the invitation of message msgId, then reloads the list. */
    public void bindShareDeviceGrpc(int msgId, int shareStatus, FragmentManager fragmentManager) {
        ShareDevOptReq req = ShareDevOptReq.newBuilder().setMsgId(msgId).setShareStatus(shareStatus).build();
        HttpUtil
                .getInstance()
                .subscribe(grpc(() -> GrpcChannelManager.getInstance()
                        .attachAuthHeaders(RelationServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel()))
                        .shareDevOpt(req)))
                .showViewLoading()
                .ExecuteGrpc(new LoadingObserver<CommonResp>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        getSuccess().postValue(shareStatus);
                        if (shareStatus == 1) ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        obtainSystemMessageList(fragmentManager);
                    }
                });
    }

    /** Accepts an old-platform invitation by its share token. */
    public void bindShareDevice(String id, String shareToken, FragmentManager fragmentManager) {
        HttpUtil
                .getInstance()
                .subscribe(MainNetWorkWrapper.obtainShareService()
                        .bindShareDevice(ABParametersUtil.getInstance().addParameters("shareToken", shareToken).build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragmentManager) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        getSuccess().postValue(SHARE_ACCEPT);
                        obtainSystemMessageList(fragmentManager);
                    }
                });
    }

    /** Refuses an invitation: the same answer as bindShareDeviceGrpc with status 2. */
    public void refuseMessage(String id, FragmentManager fragmentManager) {
        bindShareDeviceGrpc(Integer.parseInt(id), SHARE_REFUSE, fragmentManager);
    }

    /** Clears the system messages kept on the phone (received pushes) and the list shown. */
    public void clearMessage(FragmentManager fragmentManager) {
        ABPMWrapper.getInstance().clearAllPushMessage();
        getMessageData().postValue(new ArrayList<>());
    }

    /** Clears the user's system messages on the server. */
    public void clearMessageGrpc(FragmentManager fragmentManager) {
        HttpUtil
                .getInstance()
                .subscribe(grpc(() -> GrpcChannelManager.getInstance()
                        .attachAuthHeaders(CommonServiceGrpc.newBlockingStub(GrpcChannelManager.getInstance().getChannel()))
                        .clearUserMsg(ClearUserMsgReq.newBuilder().build())))
                .showViewLoading()
                .ExecuteGrpc(new CallbackObserver<CommonResp>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CommonResp result) {
                        getMessageData().postValue(new ArrayList<>());
                    }
                });
    }
}
