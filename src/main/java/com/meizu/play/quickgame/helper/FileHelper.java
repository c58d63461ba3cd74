/*
 * Serves file-system and upload requests from the game's script layer, which arrive as EventBus
 * events. onEventFile runs on an EventBus async thread and dispatches on the event's API name to a
 * FileUtils or ZipUtils operation. It then posts to the Cocos2d-x GL thread, which reports back
 * through a QgApi success or fail callback followed by a complete callback. Most operations report
 * a boolean through fileCallBack, while readdir, getFileInfo and readFile build their own JSON
 * payloads. Uploads arrive as UploadFileEvent on a background thread and are sent as a blocking
 * multipart POST with OkHttp. Their outcome is reported as uploadFileEvent messages tagged 1, 2 or
 * 3.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meizu.play.quickgame.CocosUtil;
import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.FileEvent;
import com.meizu.play.quickgame.event.UploadFileEvent;
import com.meizu.play.quickgame.utils.FileUtils;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * The activity is used to reach its GL thread through a Cocos2dxActivity cast, and it is passed to
 * QgApi for uploads through an AppActivity cast, so it must be both.
 */
public class FileHelper extends BaseHelper {

    public static final String TAG = "FileHelper";
    public final Activity mActivity;


    public FileHelper(Activity activity) {
        mActivity = activity;

    }

    /**
     * Reports a boolean outcome on the GL thread. True sends success with an empty payload. False
     * sends failure carrying the static FileUtils.sErrorMsg as a JSON string, then clears it so a
     * later failure does not resend the old text.
     */
    private void fileCallBack(final FileEvent fileEvent, final boolean result) {
        ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (result) {
                        QgApi.evalMzCallBackSuccessString(fileEvent.getApiName(), "");
                    } else {
                        QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString(FileUtils.sErrorMsg));
                        FileUtils.sErrorMsg = "";
                    }
                } catch (Exception e) {
                    // If a callback above throws, the failure callback is sent with the exception
                    // text instead, and the complete callback below still follows.
                    QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString(e.toString()));
                    e.printStackTrace();
                }
                QgApi.evalMzCallBackCompleteString(fileEvent.getApiName(), "");
            }
        });
    }

    /**
     * ASYNC mode runs each event on an EventBus pool thread, so file I/O stays off the main and GL
     * threads. An apiName not listed below reaches default and gets no callback at all.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventFile(FileEvent fileEvent) {

        String apiName = fileEvent.getApiName();
        // Switching on a String throws NullPointerException if getApiName returns null.
        switch (apiName) {
            case "readdir":

                // The directory is listed on this worker thread, and only the reply is built on
                // the GL thread. A null or empty listing is reported as a failure, so an existing
                // empty directory is answered the same way as a missing path.
                final String[] fileListData = FileUtils.readDir(fileEvent.getPath());
                ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fileListData != null && fileListData.length > 0) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject();
                            try {

                                // Reply shape: names ["a.png","b.json"] give
                                // {"files":["a.png","b.json"]}.
                                jsonObject.put("files", new JSONArray(fileListData));
                                QgApi.evalMzCallBackSuccessString(fileEvent.getApiName(), jsonObject.toString());

                            } catch (Exception e) {
                                QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString(e.toString()));
                                e.printStackTrace();
                            }
                        } else {
                            QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString("file is not exist or is not dir"));
                        }
                        QgApi.evalMzCallBackCompleteString(fileEvent.getApiName(), "");
                    }
                });

                break;

            case "mkdir":
                // Each boolean case starts at false, so an exception from FileUtils is logged and
                // reported as a failure, carrying whatever text sErrorMsg holds.
                boolean mkdirResult = false;
                try {
                    mkdirResult = FileUtils.mkdir(fileEvent.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.logE(TAG, "mkdir  error mkdirResult.getPath() =" + fileEvent.getPath());
                }
                fileCallBack(fileEvent, mkdirResult);


                break;

            case "saveFile":

                boolean saveFileResult = false;
                try {
                    saveFileResult = FileUtils.saveFile(new File(fileEvent.getPath()), new File(fileEvent.getDestPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.logE(TAG, "save  file error fileEvent.getPath() =" + fileEvent.getPath());
                }

                fileCallBack(fileEvent, saveFileResult);
                break;

            case "rmdir":
                boolean rmdirResult = false;
                try {
                    // The event's recursive flag is passed to deleteDirectory unchanged.
                    rmdirResult = FileUtils.deleteDirectory(fileEvent.getPath(), fileEvent.isRecursive());
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.logE(TAG, "mkdir  error rmdirResult.getPath() =" + fileEvent.getPath());
                }

                fileCallBack(fileEvent, rmdirResult);
                break;

            case "rename":

                boolean renameResult = false;
                try {
                    renameResult = FileUtils.rename(fileEvent.getPath(), fileEvent.getDestPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.logE(TAG, "mkdir  error rmdirResult.getPath() =" + fileEvent.getPath());
                }

                fileCallBack(fileEvent, renameResult);

                break;

            case "copyFile":

                // copyFile and unlink are called without a try/catch here, so an unchecked
                // exception from either leaves this handler and no callback is sent for that
                // request.
                boolean copyFileResult = FileUtils.copyFile(new File(fileEvent.getPath()), new File(fileEvent.getDestPath()));
                fileCallBack(fileEvent, copyFileResult);

                break;

            case "unlink":

                boolean unlinkResult = FileUtils.unlink(fileEvent.getPath());

                fileCallBack(fileEvent, unlinkResult);
                break;


            // Unlike the other cases, the size is computed inside the posted Runnable, that is on
            // the GL thread itself. A negative size is reported as a missing file; otherwise a
            // 2048-byte file gives {"size":2048}.
            case "getFileInfo":

                ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        try {
                            long duration = FileUtils.getFileOrFilesSize(fileEvent.getPath());
                            if (duration < 0) {
                                QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString("file not exist"));
                            } else {
                                jsonObject.put("size", duration);
                                QgApi.evalMzCallBackSuccessString(fileEvent.getApiName(), jsonObject.toString());
                            }


                        } catch (Exception e) {
                            QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString(e.toString()));
                            e.printStackTrace();
                        }

                        QgApi.evalMzCallBackCompleteString(fileEvent.getApiName(), "");
                    }
                });

                // getFileInfo
                break;

            case "readFile":

                String writablepath = Cocos2dxHelper.getWritablePath();
                String resultData = null;
                try {
                    // A path under the Cocos2d-x writable directory is read as given. Any other
                    // path is first tried under the game directory, and the combined path is used
                    // only if that file exists; otherwise the original path is read.
                    String path = fileEvent.getPath();
                    Utils.log(TAG, "readfile path =" + path);
                    if (path.startsWith(writablepath)) {
                        Utils.log(TAG, "读写file目录");
                    } else {
                        /**
                         * 当路径不是file目录时，
                         * 若游戏路径下存在该文件，则使用游戏路径进行读取
                         */
                        String gamePath = CocosUtil.getGamePath();
                        // Plain concatenation with no separator added: a game path ending in "/"
                        // plus "res/a.txt" gives ".../res/a.txt".
                        String filePath = gamePath + path;
                        boolean fileExist = FileUtils.FileExist(filePath);
                        if (fileExist) {
                            Utils.log(TAG, "不是file路径,使用游戏路径为基准path =" + path);
                            path = filePath;
                        }
                    }

                    // An IOException leaves resultData null, which the GL-thread block reports as
                    // a failure with an empty payload rather than an error message.
                    resultData = FileUtils.readFileAsString(path, fileEvent.getEncoding());

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final String data = resultData;
                ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        org.json.JSONObject fileInfoJsonObject = new org.json.JSONObject();
                        try {
                            if (data == null) {
                                QgApi.evalMzCallBackFailString(fileEvent.getApiName(), "");
                            } else {
                                // On success the text is wrapped as {"data":"..."}, with
                                // JSONObject escaping quotes and control characters.
                                fileInfoJsonObject.put("data", data);
                                QgApi.evalMzCallBackSuccessString(fileEvent.getApiName(), fileInfoJsonObject.toString());
                            }

                        } catch (Exception e) {
                            QgApi.evalMzCallBackFailString(fileEvent.getApiName(), JSON.toJSONString(e.toString()));
                            e.printStackTrace();

                        }

                        QgApi.evalMzCallBackCompleteString(fileEvent.getApiName(), "");

                    }
                });

                break;

            case "writeFile":
                // getBytes() with no argument encodes with the platform default charset; the
                // event's encoding is read only by readFile.
                boolean writeFileResult = FileUtils.saveToFile(fileEvent.getDataString().getBytes(), new File(fileEvent.getPath()));
                fileCallBack(fileEvent, writeFileResult);
                break;

            case "unzip":

                // Unzip takes its paths from dedicated getters, not from getPath and getDestPath.
                String unZipSrcPath = fileEvent.getUnZipSrcPath();

                String unZipDestPath = fileEvent.getUnZipDestPath();

                boolean unZipResult = ZipUtils.decompress(unZipSrcPath, unZipDestPath);
                Utils.log(TAG, "unZip file srcPath =" + unZipSrcPath + "\ndestPath =" + unZipDestPath);

                fileCallBack(fileEvent, unZipResult);
                break;


            default:
                break;

        }
    }



    /**
     * BACKGROUND mode delivers on the posting thread if it is not the main thread, otherwise on
     * EventBus's single background thread. Either way, each upload blocks that thread until its
     * HTTP call finishes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUploadFileEvent(UploadFileEvent uploadFileEvent) {
        Utils.log(TAG, "onUploadFileEvent uploadFileEvent =" + uploadFileEvent);

        upLoadFile(uploadFileEvent.getUrl(), uploadFileEvent.getPath(), uploadFileEvent.getName(), uploadFileEvent.getHead(), uploadFileEvent.getForm());

    }

    /**
     * Builds a multipart/form-data POST. Headers come from the head JSON, then one file part named
     * by uploadFileName, then one text part per entry of the form JSON. When either JSON string
     * parses to null, that section is skipped.
     */
    private void upLoadFile(String mUrl, String path, String uploadFileName, String uploadHeadParams, String uploadFormParams) {

        try {
            Utils.log(TAG, "upLoadFile path =" + path);
            File file = new File(path);
            JSONObject jsonObjectHead = JSON.parseObject(uploadHeadParams);
            JSONObject jsonObjectForm = JSON.parseObject(uploadFormParams);


            Request.Builder requestBuilder = new Request.Builder();
            if (jsonObjectHead != null) {
                for (Map.Entry<String, Object> hashMap : jsonObjectHead.entrySet()) {
                    Utils.log(TAG, "jsonObjectHead key值 =" + hashMap.getKey());
                    Utils.log(TAG, "jsonObjectHead Value值 =" + hashMap.getValue());
                    // header() replaces any earlier value for the same name, and non-string values
                    // go through String.valueOf, so 3 becomes "3".
                    requestBuilder.header(hashMap.getKey(), String.valueOf(hashMap.getValue()));
                }
            }

            // A new client is created for each upload.
            OkHttpClient mOkHttpClient = new OkHttpClient();


            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // For name "file" and path "/sdcard/a.png", the part is named "file" and carries
            // filename "a.png"; the content type is the fixed multipart/form-data string.
            builder.addFormDataPart(uploadFileName, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

            if (jsonObjectForm != null) {
                for (Map.Entry<String, Object> hashMap : jsonObjectForm.entrySet()) {

                    Utils.log(TAG, "jsonObjectForm key值 =" + hashMap.getKey());
                    Utils.log(TAG, "jsonObjectForm Value值 =" + hashMap.getValue());

                    builder.addFormDataPart(hashMap.getKey(), String.valueOf(hashMap.getValue()));
                }
            }
            RequestBody requestBody = builder.build();
            requestBuilder.url(mUrl).post(requestBody);

            Request request = requestBuilder.build();
            Response response;

            // execute() blocks until the response arrives. Network errors throw IOException into
            // the outer catch, which sends status 2 with the exception text.
            response = mOkHttpClient.newCall(request).execute();

            try {
                Utils.log(TAG, "upLoadFile response =" + response);
                // A 2xx status sends tag 1 with the whole body read as a string. Any other status
                // sends tag 2 with the Response's toString. The finally closes the response in
                // both branches.
                if (response.isSuccessful()) {
                    QgApi.evalMzString((AppActivity) mActivity, "uploadFileEvent", JSON.toJSONString(response.body().string()), 1);
                } else {
                    QgApi.evalMzString((AppActivity) mActivity, "uploadFileEvent", JSON.toJSONString(response.toString()), 2);
                }
            } finally {
                response.close();
            }


        } catch (Exception e) {
            e.printStackTrace();

            QgApi.evalMzString((AppActivity) mActivity, "uploadFileEvent", JSON.toJSONString(e.toString()), 2);
        }

        // Tag 3 follows both the success path and the caught-exception path, marking the end of
        // the upload.
        QgApi.evalMzString((AppActivity) mActivity, "uploadFileEvent", "", 3);
    }


}
