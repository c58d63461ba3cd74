/*
 * Base of a chain of handlers linked through next; a handler returns true when it has handled the
 * request.
 */
package app.recommend.chain;

public abstract class RequestHandler {

    public RequestHandler next;

    public void setNext(RequestHandler nextHandler) {
        next = nextHandler;
    }

    public RequestHandler getNext() {
        return next;
    }

    //handler可以选择处理,也可以将其转发给链中的下一个处理程序。并且它还可能在链表沿着转发请求之前/之后执行一些动作
    public abstract boolean handleRequest(RequestInfo requestInfo);
}
