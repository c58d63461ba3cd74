/*
 * Holds launch records for one package as a list of items, each pairing a launch source with its
 * latest launch time and total duration.
 */
package com.dalrivo.moc.directservice.common.data;

import java.util.ArrayList;

// 应用启动数据
public class AppOpenStatus {
    public static class Item {
        public String openSourece;// 应用启动来源
        public long recentTime;// 应用最近一次从某个来源启动的时间
        public long openDuration;// 从某个来源启动的总时间
    }

    public String pkg;// 应用包名
    public ArrayList<Item> openSouceList;// 应用启动来源列表
}
