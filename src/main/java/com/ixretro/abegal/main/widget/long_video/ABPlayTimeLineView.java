package com.ixretro.abegal.main.widget.long_video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixretro.database.long_video.LongVideoItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The day's recordings on a horizontal time line: continuous clips and events as bars, the current time
 * (getCurrentInterval, ms) under the centre line. Dragging moves the time between setCurrentMin and
 * setCurrentMax; letting go plays what lies there through the LongVideoPlayInterface (event clips first,
 * then continuous clips; nothing there stops playback). changeType sets the zoom: 1 shows 24 h across
 * the view, 2 shows 6 h, 3 shows 1 h, 4 shows 10 min. While locked (setOnLock) it ignores touches.
 */
public class ABPlayTimeLineView extends View {
    private static final long[] SPANS = {24 * 3600_000L, 6 * 3600_000L, 3600_000L, 600_000L};
    private static final long[] TICKS = {2 * 3600_000L, 3600_000L, 600_000L, 60_000L};

    // The page's own lists, kept as handed: the SD pages hand them before a day's event.list is read into them.
    private List<LongVideoItemBean> eventVideoList = new ArrayList<>();
    private List<LongVideoItemBean> longVideoList = new ArrayList<>();
    private LongVideoPlayInterface videoPlayListener;
    private long currentMin = Long.MIN_VALUE;
    private long currentMax = Long.MAX_VALUE;
    private long currentInterval = System.currentTimeMillis();
    private int type = 1;
    private boolean lock;
    private float lastX;
    private final Paint longPaint = new Paint();
    private final Paint eventPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat tickFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public ABPlayTimeLineView(Context context) {
        this(context, null);
    }

    public ABPlayTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        longPaint.setColor(Color.parseColor("#8CB4FF"));
        eventPaint.setColor(Color.parseColor("#FF8A3D"));
        linePaint.setColor(Color.parseColor("#333333"));
        linePaint.setStrokeWidth(2);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(24);
    }

    public void setVideoPlayListener(LongVideoPlayInterface listener) {
        this.videoPlayListener = listener;
    }

    /** The day's events and continuous clips; the line stays at the current time. */
    public void setCalstuff(List<LongVideoItemBean> eventVideoList, List<LongVideoItemBean> longVideoList) {
        setLists(eventVideoList, longVideoList);
        seek(currentInterval, false);
        invalidate();
    }

    /** The day's events and continuous clips, with the line put at the day's first recording, which plays (startDate on a day without any, told to the page as videoFinishState(0): no video). */
    public void setCalstuff(List<LongVideoItemBean> eventVideoList, List<LongVideoItemBean> longVideoList, long startDate) {
        setLists(eventVideoList, longVideoList);
        long first = Long.MAX_VALUE;
        for (LongVideoItemBean item : this.eventVideoList) first = Math.min(first, item.getCreateDate());
        for (LongVideoItemBean item : this.longVideoList) first = Math.min(first, item.getCreateDate());
        currentInterval = clamp(first == Long.MAX_VALUE ? startDate : first);
        seek(currentInterval, first != Long.MAX_VALUE);
        if (first == Long.MAX_VALUE && videoPlayListener != null) videoPlayListener.videoFinishState(0);
        invalidate();
    }

    /** The lists after clips were deleted. */
    public void afterDeleteDataStuff(List<LongVideoItemBean> eventVideoList, List<LongVideoItemBean> longVideoList) {
        setLists(eventVideoList, longVideoList);
        invalidate();
    }

    private void setLists(List<LongVideoItemBean> events, List<LongVideoItemBean> longVideos) {
        this.eventVideoList = events != null ? events : new ArrayList<>();
        this.longVideoList = longVideos != null ? longVideos : new ArrayList<>();
    }

    public void setCurrentMin(long currentMin) {
        this.currentMin = currentMin;
    }

    public void setCurrentMax(long currentMax) {
        this.currentMax = currentMax;
    }

    public long getCurrentInterval() {
        return currentInterval;
    }

    /** Moves the line to time; with seek, plays what lies there. */
    public void moveToDate(long time, boolean seek) {
        currentInterval = clamp(time);
        invalidate();
        if (seek) seek(currentInterval);
    }

    /** Moves the line to the start of an SD-card file, named by its path "yyyyMMddHHmmss". */
    public void moveTodate(String path) {
        if (path == null || path.length() < 14) return;
        try {
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(path.substring(0, 14));
            moveToDate(date.getTime(), false);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /** Moves the line to time and plays what lies there. */
    public void setCurrentInterval(long time) {
        moveToDate(time, true);
    }

    /** Moves the line to time without playing. */
    public void setCurrentIntervalNotSeek(long time) {
        moveToDate(time, false);
    }

    /** Tells the page which continuous clip holds time. */
    public void SeekForLongVideo(long time) {
        int position = indexAt(longVideoList, time);
        if (position != -1 && videoPlayListener != null) {
            videoPlayListener.onlySeekForLongVideo(position);
        }
    }

    /** After the clip at position of the list playType finished: plays the next one in time, or reports the end. */
    public void SeekForAutoNext(int playType, int position) {
        List<LongVideoItemBean> list = playType == 0 ? eventVideoList : longVideoList;
        if (position < 0 || position >= list.size() || videoPlayListener == null) return;
        LongVideoItemBean item = list.get(position);
        long end = item.getCreateDate() + durationMs(item);
        int next = -1;
        for (int i = 0; i < list.size(); i++) {
            long start = list.get(i).getCreateDate();
            if (start >= end - 1000 && i != position && (next == -1 || start < list.get(next).getCreateDate())) next = i;
        }
        if (next == -1) {
            videoPlayListener.videoFinishState(position);
            return;
        }
        currentInterval = list.get(next).getCreateDate();
        invalidate();
        seek(currentInterval);
    }

    public void changeType(int type) {
        this.type = Math.max(1, Math.min(SPANS.length, type));
        invalidate();
    }

    public void setOnLock(boolean lock) {
        this.lock = lock;
    }

    private void seek(long time) {
        seek(time, true);
    }

    /** Tells the page the alarm at time and its neighbours, for its Last and Next; with play, first plays what lies there, so the page sets them for time. */
    private void seek(long time, boolean play) {
        if (videoPlayListener == null) return;
        int event = indexAt(eventVideoList, time);
        int longVideo = indexAt(longVideoList, time);
        int last = -1, next = -1;
        for (int i = 0; i < eventVideoList.size(); i++) {
            long start = eventVideoList.get(i).getCreateDate();
            if (i == event) continue;
            if (start < time && (last == -1 || start > eventVideoList.get(last).getCreateDate())) last = i;
            if (start > time && (next == -1 || start < eventVideoList.get(next).getCreateDate())) next = i;
        }
        if (play && event != -1) {
            videoPlayListener.startPlay(0, event, time);
        } else if (play && longVideo != -1) {
            videoPlayListener.startPlay(1, longVideo, time);
        } else if (play) {
            videoPlayListener.stop();
        }
        // Between events the page is given the nearest one (the last before, else the next), whose
        // neighbours its Last and Next offer.
        videoPlayListener.filtratePosition(event != -1 ? event : last != -1 ? last : next, longVideo);
        videoPlayListener.eventVideoLastAndNextState(event, last, next, time);
    }

    private static long durationMs(LongVideoItemBean item) {
        return item.getDuration() == null ? 0 : item.getDuration() * 1000L;
    }

    private static int indexAt(List<LongVideoItemBean> list, long time) {
        for (int i = 0; i < list.size(); i++) {
            long start = list.get(i).getCreateDate();
            if (time >= start && time < start + durationMs(list.get(i))) return i;
        }
        return -1;
    }

    private long clamp(long time) {
        return Math.max(currentMin, Math.min(currentMax, time));
    }

    private float msPerPixel() {
        return getWidth() == 0 ? 1 : (float) SPANS[type - 1] / getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lock) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                currentInterval = clamp(currentInterval - (long) ((event.getX() - lastX) * msPerPixel()));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                seek(currentInterval);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float scale = msPerPixel();
        long left = currentInterval - (long) (w / 2f * scale);
        for (LongVideoItemBean item : longVideoList) {
            drawBar(canvas, item, left, scale, h * 0.3f, h * 0.7f, longPaint);
        }
        for (LongVideoItemBean item : eventVideoList) {
            drawBar(canvas, item, left, scale, h * 0.4f, h * 0.6f, eventPaint);
        }
        long tick = TICKS[type - 1];
        // Every n-th tick gets its time, n ticks as wide as a time, so on a narrow view the times
        // don't run into each other.
        long n = (long) Math.ceil((textPaint.measureText("00:00") + 8) * scale / tick);
        for (long t = left - left % tick; t < left + (long) (w * scale); t += tick) {
            float x = (t - left) / scale;
            canvas.drawLine(x, 0, x, h * 0.15f, linePaint);
            if (t / tick % n == 0) canvas.drawText(tickFormat.format(new Date(t)), x + 4, h * 0.95f, textPaint);
        }
        canvas.drawLine(w / 2f, 0, w / 2f, h, linePaint);
    }

    private void drawBar(Canvas canvas, LongVideoItemBean item, long left, float scale, float top, float bottom, Paint paint) {
        float start = (item.getCreateDate() - left) / scale;
        float end = (item.getCreateDate() + durationMs(item) - left) / scale;
        canvas.drawRect(start, top, Math.max(end, start + 2), bottom, paint);
    }
}
