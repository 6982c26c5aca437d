/*
 * Wraps a batch of LongVideoItemBean results with a result count and a video type. numResults is
 * set on its own, so nothing keeps it equal to the list size, and results stays null until it is
 * set.
 */
package com.ixretro.database.long_video;

import java.util.List;

public class EventVideoBean {

    private int numResults;
    private int videoType;
    private List<LongVideoItemBean> results;

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public List<LongVideoItemBean> getResults() {
        return results;
    }

    public void setResults(List<LongVideoItemBean> results) {
        this.results = results;
    }
}
