/*
 * Writes a zip holding a normal entry and one named "../escaped.js", then checks that
 * ZipUtils.decompress into games/com.example.game returns false and that nothing was written one
 * level up.
 */
package com.meizu.play.quickgame.manager;

import static org.junit.Assert.assertFalse;

import com.meizu.play.quickgame.utils.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipAsyncTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anEntryClimbingOutOfTheGameFolderFailsTheUnzip() throws Exception {
        File zip = folder.newFile("game.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("main.js"));
            out.write(1);
            // Resolved from games/com.example.game, this name lands at games/escaped.js, the file
            // the final assertion checks for.
            out.putNextEntry(new ZipEntry("../escaped.js"));
            out.write(2);
        }
        File games = folder.newFolder("games");

        assertFalse(ZipUtils.decompress(zip.getPath(), new File(games, "com.example.game").getPath()));
        assertFalse(new File(games, "escaped.js").exists());
    }
}
