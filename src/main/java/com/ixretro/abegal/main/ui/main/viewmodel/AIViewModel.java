/*
 * Each request is built from the service that AIWrapper.obtainAIService() creates for the current
 * region and run through HttpUtil's subscribe/Execute chain. Reads use notLoading with a
 * CallbackObserver, and changes use showViewLoading with a LoadingObserver tied to the caller's
 * FragmentManager. Every failure only shows a server-error toast and posts nothing, so observers
 * keep their last value. Every success is delivered through postValue into one LiveData per
 * operation. The methods share no state and need no call order.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.ai.AIAllPeopleItemBean;
import com.ixretro.database.ai.AISimilarityDataBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * AI person recognition: the recognised people (marked, with a label, and unmarked), labelling,
 * renaming and deleting them, the faces similar to a new one, a person's cloud clips and avatar.
 * A successful change posts "Success".
 */
public class AIViewModel extends LibViewModel {
    /**
     * Posted to deleteAiPeople, markAiPeople and changeMarkAiPeople. Observers of those compare
     * against this constant, because the server's own reply string is ignored.
     */
    public static final String SUCCESS = "Success";

    /** Page of the person's cloud clips, from 1. */
    public int PAGE = 1;

    /**
     * Each LiveData is created once with the view model, so an observer registered once sees every
     * later post. All of them are private behind a getter except aISimilarityDataBeanList, which
     * callers read directly.
     */
    private final MutableLiveData<List<AIAllPeopleItemBean>> aIAllPeopleItemBeanList = new MutableLiveData<>();
    private final MutableLiveData<String> deleteAiPeople = new MutableLiveData<>();
    public final MutableLiveData<List<AISimilarityDataBean>> aISimilarityDataBeanList = new MutableLiveData<>();
    private final MutableLiveData<String> markAiPeople = new MutableLiveData<>();
    private final MutableLiveData<String> changeMarkAiPeople = new MutableLiveData<>();
    private final MutableLiveData<CloudVideoResultBean> cloudVideoResultBeanMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> deleteAiVideo = new MutableLiveData<>();
    private final MutableLiveData<String> newAiPic = new MutableLiveData<>();

    public AIViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the same instance on every call, so repeated observe calls from a fragment attach to
     * one stream.
     */
    public MutableLiveData<List<AIAllPeopleItemBean>> getAIAllPeopleItemBeanList() {
        return aIAllPeopleItemBeanList;
    }

    public MutableLiveData<String> getDeleteAiPeople() {
        return deleteAiPeople;
    }

    public MutableLiveData<String> getMarkAiPeople() {
        return markAiPeople;
    }

    public MutableLiveData<String> getChangeMarkAiPeople() {
        return changeMarkAiPeople;
    }

    public MutableLiveData<CloudVideoResultBean> getCloudVideoResultBeanMutableLiveData() {
        return cloudVideoResultBeanMutableLiveData;
    }

    public MutableLiveData<String> getDeleteAiVideo() {
        return deleteAiVideo;
    }

    public MutableLiveData<String> getNewAiPic() {
        return newAiPic;
    }

    /**
     * All recognised people: status 1 marked, 0 not yet marked.
     */
    public void getAIAllPeople() {
        // No loading view is shown here, so the people list can refresh in the background. A
        // failure leaves the previous list in place.
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().obtainAIAllPeople())
                .notLoading()
                .Execute(new CallbackObserver<List<AIAllPeopleItemBean>>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(List<AIAllPeopleItemBean> result) {
                        // postValue works from any thread. If two results arrive before the main
                        // thread runs, observers only see the later one.
                        aIAllPeopleItemBeanList.postValue(result);
                    }
                });
    }

    /**
     * @param labelIds the people to delete, comma separated
     */
    public void deleteAiPeople(String labelIds, FragmentManager fragment) {
        // labelIds is passed through unchanged, so the caller must already have joined the ids
        // with commas.
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().deleteAiMarkedPeople(labelIds))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        // Only the constant is posted, not which ids went away. Observers usually
                        // reload the people list.
                        deleteAiPeople.postValue(SUCCESS);
                    }
                });
    }

    /**
     * The marked people whose face resembles the unmarked person lid.
     */
    public void obtainSimilarityPersonInfo(String lid) {
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().obtainSimilarityPersonInfo(lid))
                .notLoading()
                .Execute(new CallbackObserver<List<AISimilarityDataBean>>() {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(List<AISimilarityDataBean> result) {
                        aISimilarityDataBeanList.postValue(result);
                    }
                });
    }

    /**
     * Labels a new person: mainId is the marked person chosen as the same one (empty for a new
     * person), labelIds the unmarked people that become label.
     */
    public void editLabel(String mainId, String label, List<String> labelIds, FragmentManager fragment) {
        // The ids are joined with commas, so ["7", "9"] is sent as "7,9" and an empty list as "".
        // A null list throws before any request is made.
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().editLabel(ABParametersUtil.getInstance()
                        .addParameters("mainId", mainId).addParameters("label", label).addParameters("labelIds", String.join(",", labelIds)).build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        markAiPeople.postValue(SUCCESS);
                    }
                });
    }

    /**
     * Renames the marked person lid.
     */
    public void putAiMarkedPeople(String lid, String label, FragmentManager fragment) {
        // The person id is a separate argument, and only the new label goes in the parameter map.
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().putAiMarkedPeople(lid, ABParametersUtil.getInstance()
                        .addParameters("label", label).build()))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        changeMarkAiPeople.postValue(SUCCESS);
                    }
                });
    }

    /**
     * One page of the cloud clips in which the person appears, taken before endDate.
     */
    public void getAIPersonCloudVideo(String labelId, int page, int pageSize, String type, String endDate, FragmentManager fragment) {
        // All query values are strings, so page 2 with pageSize 20 becomes "2" and "20". labelId
        // is sent under the key labelIds, the same key editLabel uses for its joined list.
        HashMap<String, String> query = new HashMap<>();
        query.put("labelIds", labelId);
        query.put("page", String.valueOf(page));
        query.put("pageSize", String.valueOf(pageSize));
        query.put("type", type);
        query.put("endDate", endDate);
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().obtainAIPersonCloudVideo(query))
                .showViewLoading()
                .Execute(new LoadingObserver<CloudVideoResultBean>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(CloudVideoResultBean result) {
                        // The whole page is posted as received. Merging pages and advancing the
                        // page number are left to the observer.
                        cloudVideoResultBeanMutableLiveData.postValue(result);
                    }
                });
    }

    /**
     * Unlike the other changes, success posts the deleted videoId, so the observer can drop that
     * one clip from its list without reloading.
     */
    public void deleteCloudVideo(String videoId, FragmentManager fragment) {
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().deleteCloudVideo(videoId))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        deleteAiVideo.postValue(videoId);
                    }
                });
    }

    /**
     * Sets the photo at path as the person's avatar; posts the new avatar address.
     */
    public void uploadAvatar(String labelId, String path, FragmentManager fragment) {
        File file = new File(path);
        // OkHttp reads the file only when the body is written. A missing or unreadable file
        // therefore fails when the request is sent, not here.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        HttpUtil.getInstance()
                .subscribe(AIWrapper.obtainAIService().uploadAvatar(labelId, part))
                .showViewLoading()
                .Execute(new LoadingObserver<String>(fragment) {
                    @Override
                    protected void _onError(NetWorkException e) {
                        WidgetToast.showServerError(e.getErrorCode(), e.getMessage());
                    }

                    @Override
                    protected void _onNext(String result) {
                        // The server's reply, the new avatar address, is posted unchanged, so
                        // observers can show it without fetching the person again.
                        newAiPic.postValue(result);
                    }
                });
    }
}
