/*
 * Request passed down the handler chain; handled marks it as consumed.
 */
package app.recommend.chain;

public class RequestInfo {

    //事件是否已经处理
    public boolean handled;

}
