/*
 * Binds each cloud event message to a list row: a mode badge, a thumbnail or a one-shot preview
 * GIF, the trigger date and time, and up to two recognised-person avatars. Callers steer the
 * binding through shared fields: mChooseId marks the row showing the play animation, mGifChooseId
 * marks the row whose preview GIF plays, and mDeviceMine set to "no" turns off GIFs and note
 * badges. Person data comes either from a list cached on the item or from a network request whose
 * result is cached back onto the item. A single GifDrawable field is shared by all rows, and
 * startGif, stopGif and restartGif act on it.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.ui.main.viewmodel.AIWrapper;
import com.ixretro.abegal.main.util.AppManager;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.common.net.CallbackObserver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.ai.AIPersonInfo;
import com.ixretro.database.ai.AIPersonSomeInfoBean;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABAIPersonWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rows use the main_item_cloud layout. Several row children are registered as child click targets,
 * so taps on them reach the base adapter's child click listener; delete taps go to the
 * OnItemClickListener instead.
 */
public class MainCloudAdapter extends LibBaseAdapter<MessageItemBean,BaseViewHolder> {
    private final String TAG = MainCloudAdapter.class.getName();

    /**
     * Id of the item whose thumbnail is replaced by the play animation in convert; the empty
     * default matches no item with a non-empty id.
     */
    private String mChooseId = "";
    /**
     * Id of the item that loads and plays its preview GIF. It is also the id passed to
     * gifAnimationEnd, read when the animation ends rather than when it starts.
     */
    private String mGifChooseId = "";

    /**
     * One-shot flag read in convert: the first labelled row bound after it is set clears it and
     * drops that item's cached person list, so only that item fetches again.
     */
    private boolean needRefresh = false;
    /**
     * Compared only with "no", which suppresses the preview GIF and hides both note badges; any
     * other value, including the default, leaves them enabled.
     */
    private String mDeviceMine = "yes";

    /**
     * Set on ACTION_DOWN and read by the long-click handler of the same view, so a press must come
     * before the long press that uses it.
     */
    private int pointerH = 0;
    /**
     * True when no preview play is running. startGif clears it and the end callback sets it again.
     */
    private boolean currentGifIsFinish = true;
    /**
     * Decides at animation end whether the finish listener is told. startGif recomputes it from
     * currentGifIsFinish.
     */
    private boolean canCallBack = true;

    private OnItemClickListener mListener;
    private GifFinishCallBackInterface gifFinishCallBackInterface;

    /**
     * Person data keyed by label; convert looks labels up in it. It is created lazily by the
     * getter, so the field may be null until first read.
     */
    private Map<String, AiPersonDataBean> aiPersonDataBeanMap;

    /**
     * The preview GIF loaded most recently, shared by all rows; each new load replaces it.
     */
    private GifDrawable gifDrawable;
    public interface OnItemClickListener {
        void onClickDelete(MessageItemBean item, int position);
    }

    /**
     * The listener receives delete taps; convert calls it without a null check, so a null listener
     * fails on the first delete tap.
     */
    public MainCloudAdapter(List<MessageItemBean> data, OnItemClickListener listener) {
        super(R.layout.main_item_cloud, data);
        mListener=listener;
    }
    /**
     * Lazily creates an empty HashMap, so callers and convert never see null even before a setter
     * call.
     */
    public Map<String, AiPersonDataBean> getAiPersonDataBeanMap() {
        if (null == aiPersonDataBeanMap){
            aiPersonDataBeanMap = new HashMap<>();
        }
        return aiPersonDataBeanMap;
    }

    public void setAiPersonDataBeanMap(Map<String, AiPersonDataBean> aiPersonDataBeanMap) {
        this.aiPersonDataBeanMap = aiPersonDataBeanMap;
    }



    /**
     * The list goes to the person wrapper on the calling thread before anything else. The
     * Observable that follows only emits one log string, subscribed and observed on IO threads,
     * and has no other effect.
     */
    public void insertAiPersonDataBean(List<AiPersonDataBean> aiPersonDataBeanlist) {
        ABAIPersonWrapper.getInstance().insertPersonList(aiPersonDataBeanlist);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("AiPersonDataBean --insertAiPersonDataBean ");
            }
        }).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(Schedulers.io()) // 指定 Subscriber 的回调发生在 IO 线程
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String bean) {
                        ABLogUtil.LOGI(TAG," GifUrlBean onNext ==" + bean  ,false);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        ABLogUtil.LOGI("onActivityResult","setNeedRefresh=" + needRefresh,false);
        this.needRefresh = needRefresh;
    }

    /**
     * Takes effect only on rows bound after the call; callers must refresh rows for the change to
     * show.
     */
    public void setChooseId(String id){
        this.mChooseId=id;

    }

    public void setDeviceMine(String deviceMine){
        this.mDeviceMine=deviceMine;

    }

    /**
     * Requires gifDrawable to be set already; convert calls this from Glide's ready callback right
     * after assigning it. If the previous play has not ended, canCallBack becomes false, so this
     * play's end does not reach the listener unless a later start follows a finished play.
     * Example: start A, then start B before A ends, and B's end is not reported.
     */
    public void startGif(ImageView imageView){

        if (!currentGifIsFinish){
            canCallBack = false;
        }else {
            canCallBack = true;
        }

        // Loop count 1 makes the drawable play once and then fire onAnimationEnd.
        gifDrawable.setLoopCount(1);
        gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback(){
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);

            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                // Unregisters from whatever drawable the field holds at this moment, so callbacks
                // from repeated starts do not pile up.
                gifDrawable.unregisterAnimationCallback(this);
                // The GIF view is hidden after one play, so the static or animated thumbnail
                // underneath shows again.
                imageView.setVisibility(View.GONE);
                currentGifIsFinish = true;
                ABLogUtil.LOGI(TAG," getPreviewPath : canCallBack=" + canCallBack,false);
                if (canCallBack){
                    if (gifFinishCallBackInterface != null){
                        gifFinishCallBackInterface.gifAnimationEnd(mGifChooseId);
                    }
                }
                ABLogUtil.LOGI(TAG," getPreviewPath : onAnimationEnd",false);

            }
        });
        imageView.setVisibility(View.VISIBLE);
        gifDrawable.start();
        // Cleared only after start so a start made before this play ends sees it as unfinished.
        currentGifIsFinish = false;
    }

    /**
     * Null-safe, because no GIF may have loaded yet. Unlike an animation end, stopping leaves the
     * GIF view visible and currentGifIsFinish false.
     */
    public void stopGif(){
        if (gifDrawable != null){
            gifDrawable.stop();
        }
    }

    public void setmGifChooseId(String id){
        this.mGifChooseId=id;

    }

    public void setGifFinishCallBackInterfaceListener(GifFinishCallBackInterface gifFinishCallBackInterface) {
        this.gifFinishCallBackInterface = gifFinishCallBackInterface;
    }

    /**
     * Starts the shared drawable again without the bookkeeping in startGif: it registers no new
     * callback, changes no visibility and leaves both flags unchanged.
     */
    public void restartGif(){

        if (gifDrawable != null){
            gifDrawable.start();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageItemBean item) {
        // Items without metadata are skipped completely, so such a row keeps whatever a recycled
        // view last showed.
        if (item != null&&item.getMetadata()!=null){
            // Every badge pair first gets false because views are recycled. At most one mode
            // branch below passes true again. The pir pair also loses the backgrounds mode "10"
            // gives it, as the layout has none.
            holder.setGone(R.id.iv_cloud_call, false);
            holder.setGone(R.id.iv_cloud_call_bg, false);
            holder.setGone(R.id.iv_cloud_pir, false);
            holder.setBackgroundRes(R.id.iv_cloud_pir, 0);
            holder.setGone(R.id.iv_cloud_pir_bg, false);
            holder.setBackgroundRes(R.id.iv_cloud_pir_bg, 0);
            holder.setGone(R.id.iv_cloud_fence, false);
            holder.setGone(R.id.iv_cloud_fence_bg, false);
            holder.setGone(R.id.iv_cloud_fire, false);
            holder.setGone(R.id.iv_cloud_fire_bg, false);
            holder.setGone(R.id.iv_cloud_radar, false);
            holder.setGone(R.id.iv_cloud_radar_bg, false);
            holder.setGone(R.id.iv_pet_bg, false);
            holder.setGone(R.id.iv_pet, false);
            if (item.getMetadata()!=null){

                // The mode string picks at most one badge pair. Modes 1 and 6 share the call
                // badge, 2 and 9 the pir badge, and 3 and 8 the radar badge; 0, 4 and unlisted
                // values show none. getMode must not be null.
                if (item.getMetadata().getMode().equals("0")){

                }else if (item.getMetadata().getMode().equals("1")){
                    holder.setGone(R.id.iv_cloud_call, true);
                    holder.setGone(R.id.iv_cloud_call_bg, true);
                }else if (item.getMetadata().getMode().equals("2")){
                    holder.setGone(R.id.iv_cloud_pir, true);
                    holder.setGone(R.id.iv_cloud_pir_bg, true);
                }else if (item.getMetadata().getMode().equals("3") || item.getMetadata().getMode().equals("8")){
                    holder.setGone(R.id.iv_cloud_radar, true);
                    holder.setGone(R.id.iv_cloud_radar_bg, true);
                }else if (item.getMetadata().getMode().equals("4")){

                }else if (item.getMetadata().getMode().equals("11")){
                    holder.setGone(R.id.iv_cloud_fire, true);
                    holder.setGone(R.id.iv_cloud_fire_bg, true);
                }else if (item.getMetadata().getMode().equals("6")){
                    holder.setGone(R.id.iv_cloud_call, true);
                    holder.setGone(R.id.iv_cloud_call_bg, true);
                }
                else if (item.getMetadata().getMode().equals("9")){
                    holder.setGone(R.id.iv_cloud_pir, true);
                    holder.setGone(R.id.iv_cloud_pir_bg, true);
                }
                else if (item.getMetadata().getMode().equals("18")){
                    holder.setGone(R.id.iv_pet_bg, true);
                    holder.setGone(R.id.iv_pet, true);
                }
                else if (item.getMetadata().getMode().equals("30")){
                    holder.setGone(R.id.iv_cloud_fence, true);
                    holder.setGone(R.id.iv_cloud_fence_bg, true);
                }
                else if (item.getMetadata().getMode().equals("10")){
                    holder.setGone(R.id.iv_cloud_pir, true);
                    holder.setBackgroundRes(R.id.iv_cloud_pir, R.drawable.ic_shuaidao);
                    holder.setGone(R.id.iv_cloud_pir_bg, true);
                    holder.setBackgroundRes(R.id.iv_cloud_pir_bg, R.drawable.shape_vertical_shuaidao);
                }
                else if (item.getMetadata().getMode().equals("11")){
                    holder.setGone(R.id.iv_cloud_pir, true);
                    holder.setBackgroundRes(R.id.iv_cloud_pir, R.drawable.ic_fire);
                    holder.setGone(R.id.iv_cloud_pir_bg, true);
                    holder.setBackgroundRes(R.id.iv_cloud_pir_bg, R.drawable.shape_vertical_fire);
                }

            }
            // Only type "1" shows the extra icon; a null or empty type hides it.
            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                holder.setGone(R.id.iv_cloud_icon, true);
            } else {
                holder.setGone(R.id.iv_cloud_icon, false);
            }

            // getId is dereferenced here and below, so every bound item needs a non-null id.
            ABLogUtil.LOGI(TAG," item id : " + item.getId() + " , chooseId : " + mChooseId + " equals : " + item.getId().equals(mChooseId) + " item.getType()==" +item.getType(),false);
            // Only the GIF-chosen row can show the preview, and only if it has a stream id and the
            // device flag is not "no"; otherwise nothing in this branch changes the views.
            if (item.getId().equals(mGifChooseId)){

                if (!TextUtils.isEmpty(item.getMetadata().getStreamId()) && !mDeviceMine.equals("no")) {
                    holder.setGone(R.id.iv_cloud_gif, true);
                    ImageView imageView = holder.getView(R.id.iv_cloud_img);
                    RequestBuilder<GifDrawable> requestBuilder = Glide.with(imageView.getContext()).asGif();
                    requestBuilder.load(item.getPreviewPath());
                    requestBuilder.addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                            return false;
                        }

                        // Returning false lets Glide also put the drawable into the GIF view.
                        // Storing it first is what makes startGif and stopGif act on this row's
                        // GIF.
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            gifDrawable = resource;
                            gifDrawable.setLoopCount(1);
                            startGif((ImageView) holder.getView(R.id.iv_cloud_gif));
                            return false;
                        }
                    });
                    requestBuilder.into((ImageView) holder.getView(R.id.iv_cloud_gif));
                }
            }else {
                holder.setGone(R.id.iv_cloud_gif, false);
                ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.iv_cloud_img),item.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
            }
            // When an item matches both mGifChooseId and mChooseId, this branch hides the GIF view
            // the branch above showed and puts the play animation into the thumbnail.
            if (!item.getId().equals(mChooseId)){
                ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.iv_cloud_img),item.getMetadata().getImage_1(),
                        R.drawable.ic_cloud_album_normal_joysee, 20);

            }else {
                holder.setGone(R.id.iv_cloud_gif, false);
                ABGlideUtil.loadGif((ImageView) holder.getView(R.id.iv_cloud_img),
                        R.drawable.main_cloud_play_joysee);
            }
            //item delete
            holder.getView(R.id.item_delete).setOnClickListener((view)->{
                mListener.onClickDelete(item,holder.getAdapterPosition());
            });
            /*添加 Item 长按 监听 */
            holder.getView(R.id.iv_cloud_img).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                        // Stops the shared GIF before leaving. pointerH holds the value from this
                        // press's ACTION_DOWN, which always comes before a long press.
                        stopGif();
                        ARouter.getInstance().build("/main/ShowImageActivity")
                        .withString("imageUrl", item.getMetadata().getImage_1())
                        .withInt("pointerH",pointerH)
                        .withString("streamId", item.getMetadata().getStreamId())
                        .withString("gifUrl", item.getPreviewPath()).navigation();
                // Asks the parent not to intercept the rest of the gesture; ACTION_UP and
                // ACTION_CANCEL clear that request again.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the long press unconsumed.
                return false;
                }

            });
            holder.getView(R.id.iv_cloud_img).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ABLogUtil.LOGI("MainCloudAdapter","onTouchgetAction=" + event.getAction(),false);
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            // The screenshot is taken only while CommonUtils holds no bitmap, so
                            // repeated presses reuse the first one. The cast requires the view's
                            // context to be an Activity.
                            if (CommonUtils.getBitmap() == null){
                                CommonUtils.activityShot((Activity) v.getContext());
                            }
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            // Screen y minus the view's y within its parent gives the parent's top
                            // on screen (ignoring scroll and translation). Example: screen y 640
                            // and getY 400 give pointerH 240.
                            pointerH =  location[1] - (int)v.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            // The same steps run on release and cancel, so an interrupted gesture
                            // also restores parent interception.
                            AppManager.getInstance().finishActivity();
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            AppManager.getInstance().finishActivity();
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false leaves the events to the click and long-click listeners set
                    // on this view.
                    return false;
                }
            });

            try {
                // The pattern puts the date before the comma and the time after it, so splitting
                // gives, for example, "03.07" and "14:05". Any failure here is only printed, and
                // both text views keep their previous text.
                SimpleDateFormat sdf = new SimpleDateFormat("MM.dd,HH:mm", Locale.getDefault());
                String[] dateTime=sdf.format(new Date(item.getTriggeredDate())).split(",");
                holder.setText(R.id.tv_cloud_date,dateTime[0])
                        .setText(R.id.tv_cloud_time,dateTime[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Records which item this holder shows. The network callback compares this tag by
            // identity to skip writing into a row that has been recycled for another item.
            holder.setTag(R.id.rl_ai_person, R.id.rl_ai_person, item);
            if (item.getLables() != null){
                holder.setGone(R.id.rl_ai_person, true);
                int lable_size = item.getLables().size();
                StringBuilder stringBuilder = new StringBuilder();
                // Joins every label in order with commas, for example ["a","b","c"] becomes
                // "a,b,c"; each label is appended the same way whether or not the map has data for
                // it.
                for (int i = 0; i < lable_size; i++) {
                    if (getAiPersonDataBeanMap().get(item.getLables().get(i)) != null) {
                        if (stringBuilder.toString().length() == 0) {
                            stringBuilder.append(item.getLables().get(i));
                        } else {
                            stringBuilder.append(",");
                            stringBuilder.append(item.getLables().get(i));
                        }
                    } else {
                        if (stringBuilder.toString().length() == 0) {
                            stringBuilder.append(item.getLables().get(i));
                        } else {
                            stringBuilder.append(",");
                            stringBuilder.append(item.getLables().get(i));
                        }
                    }
                }

                if (isNeedRefresh()) {
                    setNeedRefresh(false);
                    item.setSomeInfoBeanList(null);

                }
                // A null list means the item has not been fetched, or has just been reset, so the
                // request runs. A list that is present, even an empty one, is drawn from cache
                // with no network call.
                if (item.getSomeInfoBeanList() == null){
                    obtainCloudVideoInfoForAI(stringBuilder.toString(), holder, item);

                }else {

                    List<AIPersonSomeInfoBean> someInfoBeanList = item.getSomeInfoBeanList();
                    for (int i = 0; i < someInfoBeanList.size(); i++) {

                        // The first cached person fills slot one, its name and its note badge. The
                        // note is shown and tagged "0" when the label is empty and hidden and
                        // tagged "1" otherwise.
                        if (i == 0) {
                            if (someInfoBeanList.get(i).getLabel().isEmpty()){
                                holder.setGone(R.id.note_one,true);
                                holder.setTag(R.id.person_one,R.id.note_one,"0");
                            }else {
                                holder.setGone(R.id.note_one,false);
                                holder.setTag(R.id.person_one,R.id.note_one,"1");
                            }

                            holder.setText(R.id.tv_person_name, someInfoBeanList.get(i).getLabel());

                            // Status 2 entries are tagged with the matched id and all others with
                            // their own id; the tag is stored under the person view's own id as
                            // key.
                            if (someInfoBeanList.get(i).getStatus() == 2){
                                holder.setTag(R.id.person_one,R.id.person_one,someInfoBeanList.get(i).getMatch_lid());
                            }else {
                                holder.setTag(R.id.person_one,R.id.person_one,someInfoBeanList.get(i).getLid());
                            }
                            ImageView imageView = holder.getView(R.id.person_one);
                            ABGlideUtil.loadCircleCrop(imageView,someInfoBeanList.get(i).getImageUrl(),R.drawable.ic_cloud_album_normal_joysee,6);
                        }

                        // The second slot mirrors the first but sets no name text, because
                        // setPersonView hides the name whenever two or more people are shown.
                        if (i == 1) {
                            if (someInfoBeanList.get(i).getLabel().isEmpty()){
                                holder.setGone(R.id.note_two,true);
                                holder.setTag(R.id.person_two,R.id.note_two,"0");
                            }else {
                                holder.setGone(R.id.note_two,false);
                                holder.setTag(R.id.person_two,R.id.note_two,"1");
                            }

                            if (someInfoBeanList.get(i).getStatus() == 2){
                                holder.setTag(R.id.person_two,R.id.person_two,someInfoBeanList.get(i).getMatch_lid());
                            }else {
                                holder.setTag(R.id.person_two,R.id.person_two,someInfoBeanList.get(i).getLid());
                            }
                            ImageView imageView = holder.getView(R.id.person_two);
                            ABGlideUtil.loadCircleCrop(imageView,someInfoBeanList.get(i).getImageUrl(),R.drawable.ic_cloud_album_normal_joysee,6);
                        }
                    }
                    // Only indexes 0 and 1 are drawn; a size above 2 only turns on the "more"
                    // indicator.
                    setPersonView(holder,someInfoBeanList.size());
                }

            }else {
                // Items with no label list hide the whole person panel.
                holder.setGone(R.id.rl_ai_person, false);
            }

            // These child views report taps through the base adapter's child click listener rather
            // than through listeners set here.
            holder.addOnClickListener(R.id.iv_cloud_img);
            holder.addOnClickListener(R.id.iv_cloud_gif);
            holder.addOnClickListener(R.id.person_one);
            holder.addOnClickListener(R.id.person_two);
            holder.addOnClickListener(R.id.cl_main_item_bg);
        }

    }

    /**
     * An empty label string shows nothing and sends no request. Otherwise the response is saved to
     * the person wrapper, filtered, drawn into the holder if it still shows this item, and cached
     * on the item so later binds skip the network.
     */
    public void obtainCloudVideoInfoForAI(String labelIDs, BaseViewHolder holder, MessageItemBean mMessageItemBean) {

        if (TextUtils.isEmpty(labelIDs)) {
            setPersonView(holder,0);
            return;
        }
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().obtainAIPersonInfo(labelIDs)).notLoading()
                .Execute(new CallbackObserver<AIPersonInfo>() {

                    @Override
                    protected void _onError(NetWorkException netWorkException) {
                        // On error only a toast is shown. The item's list stays null, so the next
                        // bind of this item requests again.
                        WidgetToast.showServerError(netWorkException.getErrorCode(),netWorkException.getMessage());
                    }

                    @Override
                    protected void _onNext(AIPersonInfo aiPersonInfo) {
                        List<AIPersonSomeInfoBean> aiPersonSomeInfoBeanList = new ArrayList<>();
                        // Checked once, when the response arrives. False means the holder now
                        // shows another item, and then only the cache on the item is updated.
                        boolean bound = holder != null && holder.getView(R.id.rl_ai_person).getTag(R.id.rl_ai_person) == mMessageItemBean;
                        List<AiPersonDataBean> aiPersonDataBeanList = aiPersonInfo.getData();
                        List<AiPersonDataBean> _aiPersonDataBeanList = new ArrayList<>();
                        // The insert runs before the match lookups below.
                        insertAiPersonDataBean(aiPersonDataBeanList);

                        // Keeps status 0 and 1 entries, and any other status only if it carries a
                        // match id. Example: statuses [0, 2 without meta, 2 with match] keep
                        // entries one and three.
                        for (int i = 0; i < aiPersonDataBeanList.size(); i++) {
                            AiPersonDataBean dataBean = aiPersonDataBeanList.get(i);
                            if (dataBean.getStatus() == 0 || dataBean.getStatus() == 1) {
                                _aiPersonDataBeanList.add(dataBean);
                            }else {
                                if (dataBean.getMeta() != null){
                                    if (dataBean.getMeta().getMatch_lid() != null){
                                        _aiPersonDataBeanList.add(dataBean);
                                        ABLogUtil.LOGI("dataBean.getMeta",dataBean.getMeta().getMatch_lid(),false);
                                    }
                                }
                            }
                        }

                        for (int i = 0; i < _aiPersonDataBeanList.size(); i++) {
                            AiPersonDataBean dataBean = _aiPersonDataBeanList.get(i);

                            if (i == 0){
                                if (bound){

                                    AiPersonDataBean aiPersonDataBean = null;
                                    // For status 2 the matched person's stored record supplies the
                                    // name, id and cover. If no record is found, slot one keeps
                                    // its recycled contents.
                                    if (dataBean.getStatus() == 2){
                                        aiPersonDataBean = ABAIPersonWrapper.getInstance().getAiPersonInfo(dataBean.getMeta().getMatch_lid());
                                    }
                                    if (dataBean.getStatus() == 0){
                                        holder.setGone(R.id.note_one,true);
                                        holder.setText(R.id.tv_person_name, dataBean.getLabel());
                                        holder.setTag(R.id.person_one,R.id.note_one,"0");
                                    }else if(dataBean.getStatus() == 1){
                                        holder.setGone(R.id.note_one,false);
                                        holder.setText(R.id.tv_person_name, dataBean.getLabel());
                                        holder.setTag(R.id.person_one,R.id.note_one,"1");
                                    }else {
                                        if (aiPersonDataBean != null) {
                                            holder.setGone(R.id.note_one, false);
                                            holder.setText(R.id.tv_person_name, aiPersonDataBean.getLabel());
                                            holder.setTag(R.id.person_one, R.id.note_one, "1");
                                        }
                                    }
                                    if (dataBean.getStatus() == 2){
                                        if (aiPersonDataBean != null){
                                            holder.setTag(R.id.person_one,R.id.person_one, aiPersonDataBean.getLid());
                                            ImageView imageView = holder.getView(R.id.person_one);
                                            ABGlideUtil.loadCircleCrop(imageView,aiPersonDataBean.getCover(),R.drawable.ic_cloud_album_normal_joysee,6);
                                        }
                                    }else {
                                        holder.setTag(R.id.person_one,R.id.person_one, dataBean.getLid());
                                        ImageView imageView = holder.getView(R.id.person_one);
                                        ABGlideUtil.loadCircleCrop(imageView,dataBean.getCover(),R.drawable.ic_cloud_album_normal_joysee,6);
                                    }
                                }
                            }
                            // The second slot's note is shown only for status 0. Any other status
                            // hides it, whether or not a matched record exists.
                            if (i == 1){
                                if (bound){
                                    if (dataBean.getStatus() == 0){
                                        holder.setGone(R.id.note_two,true);
                                        holder.setTag(R.id.person_two,R.id.note_two,"0");
                                    }else {
                                        holder.setGone(R.id.note_two,false);
                                        holder.setTag(R.id.person_two,R.id.note_two,"1");
                                    }
                                    if (dataBean.getStatus() == 2){
                                        AiPersonDataBean aiPersonDataBean = ABAIPersonWrapper.getInstance().getAiPersonInfo(dataBean.getMeta().getMatch_lid());
                                        if (aiPersonDataBean != null){
                                            holder.setTag(R.id.person_two,R.id.person_two, aiPersonDataBean.getLid());
                                            ImageView imageView = holder.getView(R.id.person_two);
                                            ABGlideUtil.loadCircleCrop(imageView,aiPersonDataBean.getCover(),R.drawable.ic_cloud_album_normal_joysee,6);
                                        }
                                    }else {
                                        holder.setTag(R.id.person_two,R.id.person_two, dataBean.getLid());
                                        ImageView imageView = holder.getView(R.id.person_two);
                                        ABGlideUtil.loadCircleCrop(imageView,dataBean.getCover(),R.drawable.ic_cloud_album_normal_joysee,6);
                                    }

                                }
                            }
                        }

                        // The cache is built for every kept entry, not just the two drawn. For
                        // status 2 the stored matched record's cover and label replace the entry's
                        // own when found, and the match id is kept so the cached path can tag with
                        // it.
                        for (int i = 0; i < _aiPersonDataBeanList.size(); i++) {
                            AiPersonDataBean dataBean = _aiPersonDataBeanList.get(i);
                            AIPersonSomeInfoBean aiPersonSomeInfoBean = new AIPersonSomeInfoBean();
                            aiPersonSomeInfoBean.setImageUrl(dataBean.getCover());
                            aiPersonSomeInfoBean.setLabel(dataBean.getLabel());
                            aiPersonSomeInfoBean.setLid(dataBean.getLid());
                            aiPersonSomeInfoBean.setStatus(dataBean.getStatus());
                            if (dataBean.getStatus() == 2){
                                if (dataBean.getMeta() != null && dataBean.getMeta().getMatch_lid() != null){
                                    AiPersonDataBean _dataBean = ABAIPersonWrapper.getInstance().getAiPersonInfo(dataBean.getMeta().getMatch_lid());
                                    aiPersonSomeInfoBean.setMatch_lid(dataBean.getMeta().getMatch_lid());
                                    if (_dataBean != null){
                                        aiPersonSomeInfoBean.setImageUrl(_dataBean.getCover());
                                        aiPersonSomeInfoBean.setLabel(_dataBean.getLabel());
                                    }
                                }
                            }


                            aiPersonSomeInfoBeanList.add(aiPersonSomeInfoBean);
                        }

                        // Only the layout is updated when bound. The cache is written either way,
                        // so a later bind of the item uses it.
                        if (bound){
                            setPersonView(holder,_aiPersonDataBeanList.size());
                        }
                        mMessageItemBean.setSomeInfoBeanList(aiPersonSomeInfoBeanList);
                    }
                });

    }

    /**
     * Size 1 shows avatar one with its name; size 2 shows two avatars without a name; sizes above
     * 2 also show the "more" indicator. Zero or a negative size hides the whole panel. Visibility
     * of rl_ai_person is set to shown only by convert, not here.
     */
    public void setPersonView(BaseViewHolder holder,int size) {
        if (size == 1){
            holder.setGone(R.id.person_one, true);
            holder.setGone(R.id.tv_person_name, true);
            holder.setGone(R.id.person_two, false);
            holder.setGone(R.id.note_two, false);
            holder.setGone(R.id.person_more_three, false);

        }else if (size == 2){
            holder.setGone(R.id.person_one, true);
            holder.setGone(R.id.tv_person_name, false);
            holder.setGone(R.id.person_two, true);
            holder.setGone(R.id.person_more_three, false);
        }else if (size > 2){
            holder.setGone(R.id.person_one, true);
            holder.setGone(R.id.tv_person_name, false);
            holder.setGone(R.id.person_two, true);
            holder.setGone(R.id.person_more_three, true);
        }
        else {//  size == 0
            holder.setGone(R.id.rl_ai_person, false);
        }

        // Runs after the size cases, so for "no" devices both note badges end up hidden whatever
        // the size and status set before.
        if (mDeviceMine.equals("no")){
            holder.setGone(R.id.note_two,false);
            holder.setGone(R.id.note_one,false);
        }

    }

    /**
     * Only delegates to the base adapter; nothing here stops the shared GIF when its row leaves
     * the window.
     */
    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


}
