package com.ixretro.abegal.main.widget.long_video;

/**
 * What ABPlayTimeLineView asks of its page. playType 0 is the event list, 1 the continuous-recording list;
 * positions index those lists; times are ms.
 */
public interface LongVideoPlayInterface {
    void startPlay(int playType, int positionForStartPlay, long playbackTime);

    void reStartPlay(int playVideoType, int positionForStartPlay);

    void stop();

    void pause();

    void filtratePosition(int eventPosition, int longVideoPosition);

    void onlySeekForLongVideo(int longVideoPosition);

    void eventVideoLastAndNextState(int index, int lastPosition, int nextPosition, long time);

    void videoFinishState(int position);
}
