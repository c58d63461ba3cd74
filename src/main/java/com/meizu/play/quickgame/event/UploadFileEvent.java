package com.meizu.play.quickgame.event;

/**
 * A file to post to url as the multipart part name, with the form fields and header given as JSON.
 */
public class UploadFileEvent extends ApiEvent {
    public String url;
    public String name;
    public String path;
    public String form;
    public String head;

    public UploadFileEvent(String url, String name, String path, String form, String head) {
        this.url = url;
        this.name = name;
        this.path = path;
        this.form = form;
        this.head = head;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getForm() {
        return form;
    }

    public String getHead() {
        return head;
    }

    @Override
    public String toString() {
        return "UploadFileEvent{url='" + url + "', name='" + name + "', path='" + path + "'}";
    }
}
