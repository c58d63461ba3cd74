/*
 * Holds the result of an ad request as three public fields: a source id, a list of ad detail
 * entries and a list of anti-cheating rules. Each list entry is one of the two static nested
 * classes below. The getters and setters store and return the given list references directly, so a
 * caller that edits a returned list edits the bean's own list. toString prints the outer fields,
 * then each list through List.toString, which calls each nested class's own toString.
 */
package com.meizu.play.quickgame.bean;

import androidx.annotation.Keep;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 广告的请求返回信息，包含广告主要参数
 */
@Keep
public class AdsListBean extends DataSupportBase implements Serializable {
    /**
     * Either list stays null until it is set or filled. toString then prints null, and callers
     * must check for null before iterating.
     */
    public List<AntiCheatingVosBean> antiCheatingVos;
    public List<GameAdDetailVosBean> gameAdDetailVos;
    public int                       sourceId;

    public List<AntiCheatingVosBean> getAntiCheatingVos() {
        return antiCheatingVos;
    }

    public List<GameAdDetailVosBean> getGameAdDetailVos() {
        return gameAdDetailVos;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setAntiCheatingVos(List<AntiCheatingVosBean> antiCheatingVos) {
        this.antiCheatingVos = antiCheatingVos;
    }

    public void setGameAdDetailVos(List<GameAdDetailVosBean> gameAdDetailVos) {
        this.gameAdDetailVos = gameAdDetailVos;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    @Override public String toString() {
        return "AdsListBean{"
               + "sourceId="
               + sourceId
               + ", gameAdDetailVos="
               + gameAdDetailVos
               + ", antiCheatingVos="
               + antiCheatingVos
               + '}';
    }

    /**
     * One anti-cheating rule, made of four int values that are each 0 until set. The class only
     * stores them and enforces no limit itself.
     */
    public static class AntiCheatingVosBean {
        public int type;
        public int antiType;
        public int timeLimit;
        public int countLimit;

        public int getAntiType() {
            return antiType;
        }

        public int getCountLimit() {
            return countLimit;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public int getType() {
            return type;
        }

        public void setAntiType(int antiType) {
            this.antiType = antiType;
        }

        public void setCountLimit(int countLimit) {
            this.countLimit = countLimit;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override public String toString() {
            return "AntiCheatingVosBean{"
                   + "type="
                   + type
                   + ", antiType="
                   + antiType
                   + ", timeLimit="
                   + timeLimit
                   + ", countLimit="
                   + countLimit
                   + '}';
        }
    }

    /**
     * One ad entry: an int type plus two string identifiers, adId and id. The class keeps the two
     * identifiers separate and never compares them.
     */
    public static class GameAdDetailVosBean {
        public int type;
        public String adId;
        public String id;

        public String getAdId() {
            return adId;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Strings are wrapped in single quotes, so a null adId prints as adId='null' and an empty
         * one prints as adId=''.
         */
        @Override public String toString() {
            return "GameAdDetailVosBean{"
                   + "type="
                   + type
                   + ", adId='"
                   + adId
                   + '\''
                   + ", id='"
                   + id
                   + '\''
                   + '}';
        }
    }
}
