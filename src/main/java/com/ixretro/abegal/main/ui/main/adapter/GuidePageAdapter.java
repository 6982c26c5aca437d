/*
 * Supplies ViewPager pages, each inflated with the title and local cover image of one
 * DeviceChoosePageBean. The page view itself serves as the key object. The title shown on a page
 * is how getItemPosition finds that page again after the list changes, which lets addPager append
 * a page and refresh the pager.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.database.data.configure.DeviceChoosePageBean;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {

    private List<DeviceChoosePageBean> mDataList;

    /**
     * Used as the cover width: screen width / 1.5, so a 1080 px wide screen gives 720.
     */
    int mCoverHeight = -1;

    public GuidePageAdapter(List<DeviceChoosePageBean> dataList) {
        mDataList = dataList;
        mCoverHeight = (int) (ScreenUtils.getAppScreenWidth()/1.5f);
    }

    /**
     * Needs a non-null, mutable list. notifyDataSetChanged makes the pager ask getItemPosition
     * about each page it holds.
     */
    public void addPager(DeviceChoosePageBean vo){
        mDataList.add(vo);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    // isViewFromObject 返回 view==object; 重载此方法
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    // getItemPosition 重写此方法,利用position来更新item
    public int getItemPosition(@NonNull Object object) {
        // Matches the page's shown title against the list, and the first equal title wins, so
        // duplicate titles map to the lower index. A page whose title is gone gets POSITION_NONE
        // and is destroyed and rebuilt.
        TextView tv = ((View) object).findViewById(R.id.iv_guide_name);
        String regetId = tv.getText().toString();
        int index = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            if (regetId.equals(mDataList.get(i).getTitle())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @NonNull
    @Override
    // 初始化view
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.main_guide_item, null);
        ImageView iv_guide_cover = (AppCompatImageView) view.findViewById(R.id.iv_guide_cover);
        TextView tv_guide_name = view.findViewById(R.id.iv_guide_name);
        tv_guide_name.setText(mDataList.get(position).getTitle());

        ABGlideUtil.loadLocal(iv_guide_cover,mDataList.get(position).getIcon());

        // The cast requires the cover's parent in the item layout to be a LinearLayout. The height
        // wraps the image at that width.
        LinearLayout.LayoutParams lm = (LinearLayout.LayoutParams)iv_guide_cover.getLayoutParams();
        lm.width = mCoverHeight;
        lm.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        iv_guide_cover.setLayoutParams(lm);
        // Adding the view and returning it is what isViewFromObject and destroyItem rely on.
        container.addView(view);
        return view;

    }

    @Override
    // destroyItem 删除view
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
