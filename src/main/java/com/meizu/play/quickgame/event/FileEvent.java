/*
 * Holds parameters for file operations: a source and destination path, a recursive flag, an
 * encoding name, a data string, and a separate source and destination pair for unzipping. Every
 * field starts null or false, and plain setters fill only the fields a given operation needs.
 * Nothing here checks that a path is set before the event is passed on.
 */
package com.meizu.play.quickgame.event;

public class FileEvent extends ApiEvent{
    public String path; //文件路径
    public String destPath; //目标文件路径
    public boolean recursive; //是否递归创建目录
    public String encoding; //编码格式
    public String dataString;//待写入的数据
    /**
     * The unzip pair is kept apart from path and destPath, so an event filled only for unzipping
     * leaves those two null.
     */
    public String unZipDestPath;
    public String unZipSrcPath;


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public String getDestPath() {
        return destPath;
    }

    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }

    public String getUnZipDestPath() {
        return unZipDestPath;
    }

    public void setUnZipDestPath(String unZipDestPath) {
        this.unZipDestPath = unZipDestPath;
    }

    public String getUnZipSrcPath() {
        return unZipSrcPath;
    }

    public void setUnZipSrcPath(String unZipSrcPath) {
        this.unZipSrcPath = unZipSrcPath;
    }

    /**
     * Returns this typed as ApiEvent, which lets a caller tag a new instance inline, e.g. new
     * FileEvent().setApiName(name), before filling it further through a cast or a variable.
     */
    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }
}
