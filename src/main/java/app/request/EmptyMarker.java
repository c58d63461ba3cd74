package app.request;

//空的类
public class EmptyMarker {
}
