/*
 * Holds how many times an ad was loaded and the timestamp of that load; the constructor sets both
 * values and they are afterwards read only through the getters and toString.
 */
package app.ad.bean;

public class AdLoadBean {

    //加载次数
    public int loadCount;
    //加载时间戳
    public long loadTime;

    public AdLoadBean(int loadCount, long loadTime) {
        this.loadCount = loadCount;
        this.loadTime = loadTime;
    }

    public int getLoadCount() {
        return loadCount;
    }


    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public String toString() {
        return "AdLoadBean{" +
                "loadCount=" + loadCount +
                ", loadTime=" + loadTime +
                '}';
    }
}
