package com.ixretro.abegal.main.ui.long_video.wrapper;

import com.ixretro.database.long_video.LongVideoItemBean;

import java.util.List;

/**
 * Result of LongVideoDataWrapper's load of a day's cloud recordings: the continuous clips and the events.
 */
public interface LongVideoDataInterface {
    void fail();

    void success(List<LongVideoItemBean> longVideoList, List<LongVideoItemBean> eventVideoList);
}
