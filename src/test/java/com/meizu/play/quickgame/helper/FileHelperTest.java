package com.meizu.play.quickgame.helper;

import static com.meizu.play.quickgame.RunningGame.complete;
import static com.meizu.play.quickgame.RunningGame.fail;
import static com.meizu.play.quickgame.RunningGame.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import standin.server.StandInServer;

/** The file calls of a running game, done by FileHelper (the async forms) and FileUtils (the sync forms). */
@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
    private RunningGame game;
    private String dir;

    @Before
    public void startGame() throws Exception {
        // The map puts one file into the game's folder under a relative path, which
        // readFileFallsBackToTheGameFolder reads back without it being in the writable folder.
        game = RunningGame.start(RunningGame.bean("com.example.files"),
                Map.of("res/level1.json", "{\"level\":1}".getBytes(StandardCharsets.UTF_8)));
        // The folder is not created here: tests either mkdir it through the bridge or call write,
        // and aFailureIsAString relies on nothing being under it.
        dir = Cocos2dxHelper.getWritablePath() + "saves";
    }

    @After
    public void finish() {
        game.finish();
    }

    @Test
    public void writeListSizeAndRead() throws Exception {
        // Order matters: the folder must exist before writeFile, and every later call works on the
        // file just written; an empty payload means the success reply carries no data.
        call(() -> JsBridge.mkdir(dir), "mkdir", "");
        call(() -> JsBridge.writeFile("best=4200", dir + "/a"), "writeFile", "");
        // readdir answers full paths, not bare names, as the expected JSON array shows.
        call(() -> JsBridge.readdir(dir), "readdir", new JSONObject().put("files", new JSONArray(List.of(dir + "/a"))).toString());
        // "best=4200" is 9 UTF-8 bytes, hence a size of 9.
        call(() -> JsBridge.getFileInfo(dir + "/a"), "getFileInfo", "{\"size\":9}");
        call(() -> JsBridge.readFile(dir + "/a", "utf-8"), "readFile", "{\"data\":\"best=4200\"}");
    }

    /** A path outside the writable folder is read from the game's folder when the file is there. */
    @Test
    public void readFileFallsBackToTheGameFolder() throws Exception {
        // The file's text {"level":1} comes back as a JSON string inside data, so its quotes are
        // escaped once more in the expected payload.
        call(() -> JsBridge.readFile("res/level1.json", "utf-8"), "readFile", "{\"data\":\"{\\\"level\\\":1}\"}");
    }

    @Test
    public void copyRenameSaveUnlinkAndRemove() throws Exception {
        write("a");
        call(() -> JsBridge.copyFile(dir + "/a", dir + "/b"), "copyFile", "");
        call(() -> JsBridge.rename(dir + "/b", dir + "/c"), "rename", "");
        // After these three calls only c and d are left: the copy kept a, the rename turned b into
        // c, and the save moved a to d; the TreeSet sorts the names so the order File.list gives
        // doesn't matter.
        call(() -> JsBridge.saveFile(dir + "/a", dir + "/d"), "saveFile", "");
        assertEquals("[c, d]", new TreeSet<>(List.of(new File(dir).list())).toString());
        call(() -> JsBridge.unlink(dir + "/c"), "unlink", "");
        // The recursive flag removes the folder even though d is still in it.
        call(() -> JsBridge.rmdir(dir, true), "rmdir", "");
        assertFalse(new File(dir).exists());
    }

    @Test
    public void syncForms() throws Exception {
        // The recursive flag makes x/y and the saves folder itself in one call; write then reuses
        // that folder.
        assertTrue(JsBridge.mkdirSync(dir + "/x/y", true));
        write("a");
        assertTrue(JsBridge.copyFileSync(dir + "/a", dir + "/b") && JsBridge.renameSync(dir + "/b", dir + "/c"));
        // saveFileSync answers a JSON string naming the new path rather than a boolean; d lands in
        // x, next to y.
        assertEquals(new JSONObject().put("savedFilePath", dir + "/x/d").toString(), JsBridge.saveFileSync(dir + "/c", dir + "/x/d"));
        // a is still there because the sync copy kept it.
        assertTrue(JsBridge.unlinkSync(dir + "/a"));
        // x still holds y and d, so a non-recursive removal fails and answers false.
        assertFalse(JsBridge.rmdirSync(dir + "/x", false));
        assertTrue(JsBridge.rmdirSync(dir, true) && !new File(dir).exists());
    }

    /** A save whose copy can't be written leaves the file where it was. */
    @Test
    public void aFailedSaveKeepsTheFile() throws Exception {
        write("a");
        // dir/a is a file, so nothing can be made under it; an empty string is the failure answer.
        assertEquals("", JsBridge.saveFileSync(dir + "/a", dir + "/a/d"));
        assertTrue(new File(dir, "a").isFile());
    }

    @Test
    public void unzipUnpacksIntoTheFolderGiven() throws Exception {
        // The archive sits beside the saves folder, not in it, and its one entry has a subfolder,
        // so unzip must create maps under the folder given.
        File zip = new File(Cocos2dxHelper.getWritablePath(), "pack.zip");
        // Closing the stream at the end of the try finishes the archive before unzip reads it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("maps/m1.json"));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        call(() -> JsBridge.unzip(zip.getPath(), dir), "unzip", "");
        assertTrue(new File(dir, "maps/m1.json").isFile());
    }

    /** A failure's reason reaches the game as a JS string. */
    @Test
    public void aFailureIsAString() throws Exception {
        // Called directly rather than through call, because the reply expected is fail, not
        // success.
        JsBridge.readdir(dir + "/none");
        game.await(fail("readdir", "\"file is not exist or is not dir\""), complete("readdir"));
    }

    /** A multipart POST of the file with the game's form fields and headers, to the game's URL. */
    @Test
    public void uploadFilePostsTheFileWithItsFormAndHeaders() throws Exception {
        StandInServer server = Host.server();
        server.route("/jsapi-test/upload", request -> StandInServer.Response.json("{\"ok\":true}"));
        write("shot.png");

        // The arguments are the URL, the form field name for the file, the file's path, the form
        // fields as JSON and the headers as JSON.
        JsBridge.uploadFile(server.baseUrl() + "jsapi-test/upload", "image", dir + "/shot.png", "{\"mode\":\"ranked\"}", "{\"X-Token\":\"abc\"}");
        // The server's JSON body reaches the game as a JS string, hence its escaped quotes.
        game.await(success("uploadFileEvent", "\"{\\\"ok\\\":true}\""), complete("uploadFileEvent"));

        // reduce keeps the last matching request, so earlier requests on the shared server don't
        // count; get throws if none arrived.
        StandInServer.Request upload = server.received().stream().filter(r -> r.path.equals("/jsapi-test/upload")).reduce((a, b) -> b).get();
        assertEquals("POST", upload.method);
        assertEquals("abc", upload.header("X-Token"));
        String body = new String(upload.body, StandardCharsets.UTF_8);
        // The file part names the field and the bare file name, with a Content-Length of 2 for the
        // bytes "42" that write put in the file.
        assertTrue(body, body.contains("name=\"image\"; filename=\"shot.png\"\r\nContent-Type: multipart/form-data\r\nContent-Length: 2\r\n\r\n42\r\n"));
        // Each form field becomes a part of its own; "ranked" is 6 bytes.
        assertTrue(body, body.contains("name=\"mode\"\r\nContent-Length: 6\r\n\r\nranked\r\n"));
    }

    private void write(String name) throws Exception {
        // mkdirs lets a test write a file without creating the folder first, and does nothing if
        // the folder is there.
        new File(dir).mkdirs();
        Files.write(new File(dir, name).toPath(), "42".getBytes(StandardCharsets.UTF_8));
    }

    /** Makes the call and waits for its success and complete replies. */
    private void call(Runnable jsCall, String api, String payload) throws Exception {
        jsCall.run();
        game.await(success(api, payload), complete(api));
    }
}
