package com.ixretro.database.data.p2p;

//P2P 消息类型
public enum P2pMessageCode {
    REC_START(6),       //REC_START
    REC_SEEK(8),        //REC_SEEK
    REC_PAUSE(10),      //REC_PAUSE
    REC_CONTINUE(11),   //REC_CONTINUE
    REC_START_2(17),    //REC_START_2
    REC_SEEK_2(18),     //REC_SEEK_2
    REC_SELECT_2(19),   //REC_SELECT_2

    REC_PAUSE_2(20),    //REC_PAUSE_2
    GET_REC_YEARS_2(21),
    GET_REC_MONTHS_2(22),
    GET_REC_LIST_2(23),
    P2P_MESG_FILE_SYS_LIST_FOLDER(24),  //列出目录
    P2P_MESG_FILE_SYS_DELETE_FOLDER(25),//删除目录
    P2P_MESG_FILE_SYS_READ_FILE_DATA(26),//读取文件内容
    P2P_MESG_FILE_SYS_DELETE_FILE(27),  //删除文件
    P2P_MESG_FILE_SYS_WRITE_FILE(28),   //写入文件内容
    P2P_MESG_PLAY_RECORD_FF(29),       //fast forward 快进
    P2P_MESG_PLAY_RECORD_FR(30),        //fast rewind 快退
    P2P_MESG_REMOTE_CMD(31),
    P2P_MESG_FILE_SYS_REPAIR_CLIP_LIST(32),
    /**
     * REC_FILEINFO_2 sits apart at 200, outside the 6 to 32 run above.
     */
    REC_FILEINFO_2(200)     //REC_FILEINFO_2
    ;
    /**
     * The code is in value, not ordinal(). The numbers skip: REC_START is ordinal 0 but value 6.
     */
    int value;
    P2pMessageCode(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
