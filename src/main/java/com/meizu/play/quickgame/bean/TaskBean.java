/*
 * Holds three int counters, point, redPack and redPackOpened, each 0 until set. The class stores
 * them independently and does not check that redPackOpened stays at or below redPack. toString
 * prints all three in declaration order.
 */
package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

public class TaskBean extends DataSupportBase {
    public int point;
    public int redPack;
    public int redPackOpened;

    public int getPoint() {
        return point;
    }

    public int getRedPack() {
        return redPack;
    }

    public int getRedPackOpened() {
        return redPackOpened;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRedPack(int redPack) {
        this.redPack = redPack;
    }

    public void setRedPackOpened(int redPackOpened) {
        this.redPackOpened = redPackOpened;
    }

    @Override public String toString() {
        return "TaskBean{"
               + "point="
               + point
               + ", redPack="
               + redPack
               + ", redPackOpened="
               + redPackOpened
               + '}';
    }
}
