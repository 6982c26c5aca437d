/*
 * Draws a white grid and lets the user paint or erase cells by dragging one finger across it;
 * painted cells are filled green. Every grid draw rebuilds allPotionBeans, which holds each cell's
 * rectangle keyed by its decimal index string. mBeanMap holds the selected subset that is filled
 * in. onLayout records top and bottom and switches on grid mode. setWidthHeight then schedules
 * updateRegion(), which loads the comma-separated indices previously stored by
 * updateRegion(String). That load only works after at least one grid draw has set mCanvas and
 * filled allPotionBeans.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.ui.model.PotionBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridSurfaceView extends View {

    private Canvas mCanvas;

    /**
     * These are counts of inner lines, so there are linesX+1 = 20 columns and linesY+1 = 12 rows,
     * giving 240 cells indexed 0 to 239.
     */
    private int linesX = 19;
    private int linesY = 11;

    private int width;
    private int height;
    /**
     * Taken from onLayout. The row height is computed from bottom - top, not from height.
     */
    private int bottom, top;
    private int type = OFFWIRE;
    private Paint mPaint = null;

    private static final int OFFWIRE = 0;
    private static final int ON_GRIDDING_WIRE = 1;
    private static final int ON_SQUARE_WIRE = 2;

    /**
     * Keys are decimal cell indices as strings, such as "43". mBeanMap holds the bean objects that
     * were current when each cell was picked.
     */
    HashMap<String, PotionBean> allPotionBeans = new HashMap<>();
    HashMap<String, PotionBean> mBeanMap = new HashMap<>();
    float x,y;
    private long currentMS;
    private long intervalTime;
    private float DownX;
    private float moveX;
    private long moveTime = 0L;
    private float moveY = 0.0F;
    private float DownY = 0.0F;
    private String regionDetect;
    private boolean isSelect;
    private boolean isFirst;
    private boolean eraserSelect = false;

    private Handler mHandler = new Handler();
    public static final int HANDLE_DOWNLOAD = 0x001;

    /**
     * The no-arg Handler is bound to the Looper of the thread that creates the view. A
     * HANDLE_DOWNLOAD message re-applies regionDetect through updateRegion().
     */
    public Handler RegionHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (HANDLE_DOWNLOAD == msg.what){
                updateRegion();
            }
        }
    };

    public GridSurfaceView(Context context) {
        super(context);
        setWillNotDraw(false);
        init();
    }

    public GridSurfaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        init();
    }

    public GridSurfaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        init();
    }

    /**
     * width and height start as the full real display size rather than this view's size, and stay
     * that way until setWidthHeight replaces them.
     */
    private void init() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        mPaint = new Paint();
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);
    }

    /**
     * Clears all selected cells, resets the paint to white and redraws. cleanRegionData does the
     * same without requesting a redraw.
     */
    public void cleanRegion() {
        mPaint.setColor(0xffffffff);
        mBeanMap.clear();
        requestLayout();
        invalidate();
    }

    public void cleanRegionData() {
        mPaint.setColor(0xffffffff);
        mBeanMap.clear();
    }

    public int getLinesX() {
        return linesX;
    }


    public int getLinesY() {
        return linesY;
    }

    /**
     * Parses the selected keys to ints and sorts them in ascending order. For example, keys "12"
     * and "3" give [3, 12]. With nothing selected the result is an empty list.
     */
    public List<Integer> getPotionBeans() {
        List<Integer> PotionBeans = new ArrayList<>();
        if (mBeanMap != null && mBeanMap.size() > 0) {
            for (String key: mBeanMap.keySet()) {
                PotionBeans.add(Integer.parseInt(key));
            }
        }
        Collections.sort(PotionBeans);
        return PotionBeans;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Keeps the latest canvas in mCanvas. Touch handling and updateRegion do nothing until one
        // draw has set it.
        if (mCanvas != null) {
            mCanvas = canvas;
            super.onDraw(mCanvas);
        } else {
            super.onDraw(canvas);
            mCanvas = canvas;
        }
        Log.d("onDraw = ", " width=" + width + "height=" + height);
        if (type == ON_GRIDDING_WIRE) {
            // 绘制方格
            int hSpace = width / (linesX + 1);
            int vSpace = (bottom-top) / (linesY + 1);
            mPaint.setColor(0xffffffff);
            for (int i = 1; i <= linesX; i++) {
                mCanvas.drawLine(i * hSpace, 0, i * hSpace, height, mPaint);
            }
            for (int i = 1; i <= linesY; i++) {
                mCanvas.drawLine(0, i * vSpace, width, i * vSpace, mPaint);
            }
            mPaint.setColor(getResources().getColor(R.color.green_color));
            int idx = 0;
            // Cells are numbered row by row, so idx = m * (linesX + 1) + n. For example, row 2,
            // column 3 gives 2 * 20 + 3 = 43. The map entries are replaced on every grid draw.
            for (int m=0; m<=linesY; m++) {
                for (int n=0; n<=linesX; n++) {
                    PotionBean bean = new PotionBean();
                    bean.setLeft(n*hSpace);
                    bean.setTop(m*vSpace);
                    bean.setRight((n+1)*hSpace);
                    bean.setBottom( (m+1)*vSpace);
                    bean.setIdx(idx);
                    allPotionBeans.put(""+idx, bean);
                    Log.d("allPotionBeans", "allPotionBeans size=" + allPotionBeans.size());
                    idx++;
                }
            }
            // Re-arms updateRegion() after every grid draw, since it only runs while isFirst is
            // false.
            isFirst = false;

            if (mBeanMap != null && mBeanMap.size() > 0) {
                for (Map.Entry<String, PotionBean> lt:mBeanMap.entrySet()) {
                    PotionBean bean = lt.getValue();
                    // Trimming 4 px from the right and bottom leaves a gap, so the grid lines stay
                    // visible around filled cells.
                    mCanvas.drawRect(new Rect((int)bean.getLeft(), (int)bean.getTop(), (int)bean.getRight()-4, (int)bean.getBottom()-4), mPaint);
                }
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        PreferenceManager.getDefaultSharedPreferences(getContext());
        String typeS = "1";
        // type is forced to 1 (ON_GRIDDING_WIRE) on every layout, so a value set through setType
        // lasts only until the next layout.
        type = Integer.parseInt(typeS);
        this.top = top;
        this.bottom = bottom;
        Log.d("onLayout = ", left + " -" + top + " -" + bottom + " -" + right + " width=" + width + "height=" + height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Resetting nextIndex to -1 makes sure the first cell touched in a new gesture
                    // is always handled.
                    intervalTime = System.currentTimeMillis();
                    isSelect = false;
                    nextIndex = -1;
                    // 触屏开始
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 触屏拖动
                    x = event.getX();
                    y = event.getY();
                    // Hit-testing uses strict comparisons, so a point exactly on a cell edge
                    // matches no cell. The loop stops at the first match. If the finger is still
                    // in the cell handled last, nothing changes, which avoids redrawing on every
                    // move event.
                    if (mCanvas != null && allPotionBeans != null && allPotionBeans.size()>0) {
                            for (Map.Entry<String, PotionBean> lt:allPotionBeans.entrySet()) {
                                PotionBean bean = lt.getValue();
                                idx = lt.getKey();
                                if (x > bean.getLeft() && x < bean.getRight()) {
                                    if ( y > bean.getTop() && y < bean.getBottom()) {
                                        atIndex = Integer.parseInt(idx);
                                        if (atIndex == nextIndex) {
                                            break;
                                        }
                                        nextIndex = Integer.parseInt(idx);
                                        // In eraser mode the cell is removed only if it was
                                        // selected. Otherwise the cell is marked as selected and
                                        // stored, and a cell that is already selected is simply
                                        // overwritten.
                                        if (eraserSelect) {
                                            PotionBean beanSelect = mBeanMap.get(idx);
                                            if (beanSelect != null) {
                                                mBeanMap.remove(idx);
                                                requestLayout();
                                                invalidate();
                                            }
                                            break;
                                        } else {
                                            isSelect = true;
                                            mPaint.setColor(getResources().getColor(R.color.green_color));
                                            bean.setSelect(true);
                                            mBeanMap.put(""+idx, bean);
                                            requestLayout();
                                            invalidate();
                                            break;
                                        }
                                    }
                                }
                            }
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    break;
                default:
                    break;
            }
        }
        // Always consumes the event, including multi-touch events, which are otherwise ignored.
        return true;
    }

    public void setEraserSelect(boolean eraserSelect) {
        this.eraserSelect = eraserSelect;
    }

    public void setLinesX(int linesX) {
        this.linesX = linesX;
    }
    public void setLinesY(int linesY) {
        this.linesY = linesY;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The 400 ms delay gives the invalidate a chance to draw first. That draw sets mCanvas and
     * rebuilds allPotionBeans, both of which updateRegion() requires.
     */
    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
        invalidate();
        mHandler.postDelayed(()->RegionHandler.sendEmptyMessage(HANDLE_DOWNLOAD), 400);
    }

    /**
     * Only stores the string. It is applied the next time updateRegion() runs, for example 400 ms
     * after setWidthHeight.
     */
    public void updateRegion(String regionDetect) {
        this.regionDetect = regionDetect;
    }


    public void updateRegion() {
        // Selections are cleared even when the conditions below fail, so a call made before the
        // first draw leaves nothing selected.
        cleanRegionData();
        // Runs at most once per grid draw: it sets isFirst to true here, and onDraw sets it back
        // to false.
        if (mCanvas != null && !isFirst && allPotionBeans != null && allPotionBeans.size()>0 && !TextUtils.isEmpty(regionDetect)){
            isFirst = true;
            // For example, with 240 cells, "3,12,x,500" selects cells 3 and 12. "x" throws
            // NumberFormatException, which is caught and skipped, and 500 has no bean, so it is
            // skipped too.
            String[] tmpStrings = regionDetect.split(",");
            if (tmpStrings != null && tmpStrings.length > 0){
                int count = tmpStrings.length;
                mPaint.setColor(getResources().getColor(R.color.green_color));
                Log.d("updateRegion", "updateRegion by sam idx=" + allPotionBeans.size()+"index="+count);
                for (int i=0; i<count; i++) {
                    try {
                        int index = Integer.parseInt(tmpStrings[i]);
                        PotionBean bean = null;
                        bean = allPotionBeans.get("" +index);
                        if (bean != null) {
                            Log.d("updateRegion", "updateRegion by sam idx=" + bean.getIdx());
                            bean.setSelect(true);
                            mBeanMap.put("" + index, bean);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                requestLayout();
                invalidate();
            }
        }
    }

    /**
     * Touch-handling state: atIndex is the cell under the finger, nextIndex is the cell last
     * handled in the current gesture, and idx is that cell's key string.
     */
    int atIndex = 0;
    int nextIndex = -1;
    String idx = "";
    int ida = 0;
}
