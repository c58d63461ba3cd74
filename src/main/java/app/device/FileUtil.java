/*
 * Deletes files or directory trees, checks whether a path exists, and extracts zip archives into a
 * directory, either from a file path or from an input stream. Both extractors resolve each entry's
 * destination and pass it through checkEntryPath before creating folders or writing bytes. An
 * entry whose canonical path lies outside the destination aborts extraction with IOException. The
 * file-based extractor deletes the archive once every entry has been written.
 */
package app.device;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class FileUtil {

	/**
	 * 删除文件（或目录），递归删除
	 * 
	 * @param path
	 */
	public static final void deleteRecursive(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return;
		}
		// The first delete succeeds for a plain file or an empty directory. Only when it fails are
		// the children removed: subdirectories are recursed into after their own direct delete
		// fails, and then the directory is deleted again. listFiles returns null for a
		// non-directory or on an I/O error, and the loop guard covers that case.
		if (!file.delete()) {
			File[] files = file.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				if (files[i].isDirectory()) {
					if (!files[i].delete()) {
						deleteRecursive(files[i].getAbsolutePath());
					}
				} else {
					// Delete failures here are not reported, and the final delete then simply
					// leaves the directory in place.
					files[i].delete();
				}
			}
			file.delete();
		}
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param filePath
	 */
	public static boolean fileExists(final String filePath) {
		File file = new File(filePath);
		return file.exists();
	}

	/**
	 * 将目标文件解压到目的地址，解压完成后删除文件
	 */
	public static boolean unzipFile(String target, String unzipPath) throws IOException {

		File file = null;
		ZipFile zipFile = null;
		ZipEntry zipEntry = null;
		// A null or empty target skips extraction entirely, and the method still returns true.
		if (!TextUtils.isEmpty(target)) {
			file = new File(target);
		}

		if (file != null) {
			// The archive is opened twice. ZipInputStream walks the entry headers in order, while
			// ZipFile supplies each entry's content.
			ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
			InputStream inputStream = null;
			FileOutputStream fileOutputStream = null;
			try {
				zipFile = new ZipFile(file);
				// unzipPath is joined directly to entry names, so it should end with a separator.
				// Appending "x" and taking the parent gives the directory it names: "/data/out/"
				// becomes "/data/out/x", whose parent is "/data/out".
				File baseDir = new File(unzipPath + "x").getAbsoluteFile().getParentFile();
				while ((zipEntry = zipInputStream.getNextEntry()) != null) {
					File entryFile = new File(unzipPath + zipEntry.getName());
					// This throws before anything is written when an entry such as "../a.txt"
					// resolves outside baseDir.
					checkEntryPath(baseDir, entryFile);
					if (zipEntry.isDirectory()) {
						entryFile.mkdirs();
					} else {
						// Missing parent folders are created first. An existing file is
						// overwritten by the FileOutputStream below.
						if (!entryFile.exists()) {
							File parentDir = entryFile.getParentFile();
							if (parentDir != null)
								parentDir.mkdirs();
							entryFile.createNewFile();
						}
						inputStream = zipFile.getInputStream(zipEntry);
						fileOutputStream = new FileOutputStream(entryFile);
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = inputStream.read(buffer)) != -1) {
							fileOutputStream.write(buffer, 0, len);
						}
						// The streams are closed per entry. The finally block closes the last pair
						// again, and closing a closed stream has no effect.
						fileOutputStream.close();
						inputStream.close();
					}
				}
				// The archive is deleted only after every entry has been extracted without an
				// exception.
				file.delete();
			} finally {
				if (fileOutputStream != null)
					fileOutputStream.close();

				if (inputStream != null)
					inputStream.close();

				zipInputStream.closeEntry();
				zipInputStream.close();

				if (zipFile != null)
					zipFile.close();
			}
		}
		
		return true;
	}

	/**
	 * Canonical paths resolve ".", ".." and symbolic links, so the check compares real locations.
	 * The trailing separator in prefix stops a sibling such as "/data/outX" from matching the base
	 * "/data/out". The base itself is accepted.
	 */
	private static void checkEntryPath(File baseDir, File entryFile) throws IOException {
		String base = baseDir.getCanonicalPath();
		String target = entryFile.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!target.equals(base) && !target.startsWith(prefix)) {
			throw new IOException("Zip entry outside of destination: " + entryFile);
		}
	}

	/**
	 * The destination is created if it is missing and must then be a directory. The caller's
	 * stream is read to its end and is closed when zin is closed.
	 */
	public static boolean unzipStream(InputStream is, String unzipPath) throws IOException {
		InputStream in = null;
		ZipInputStream zin = null;
		FileOutputStream outputStream = null;
		File destination = new File(unzipPath);
		final int BUFFER_LEN = 1024;
		if (!destination.exists()) {
			destination.mkdirs();
		}
		if (!destination.isDirectory())
			throw new IOException("Invalid Unzip destination " + destination);
		if (is == null)
			throw new IOException("InputStream is null");
		try {
			in = is;
			zin = new ZipInputStream(in);
			ZipEntry ze = null;
			while ((ze = zin.getNextEntry()) != null) {
				// A separator is inserted here, so, unlike unzipFile, unzipPath need not end with
				// one.
				String fileFullName = destination.getAbsolutePath() + File.separator + ze.getName();
				checkEntryPath(destination, new File(fileFullName));
				// Names ending in the separator are treated as folders. Zip entry names use '/',
				// which is File.separatorChar on Android.
				if (ze.getName().charAt(ze.getName().length() - 1) == File.separatorChar) {
					// this is folder
					File fmd = new File(fileFullName);
					if (!fmd.exists()) {
						if (!fmd.mkdirs())
							throw new IOException("Unable to create folder " + fmd);
					}

				} else {
					// this is file
					new File(fileFullName).getParentFile().mkdirs();
					outputStream = new FileOutputStream(fileFullName);
					byte[] buffer = new byte[BUFFER_LEN];
					int count = 0;
					// zin.read returns -1 at the end of the current entry, not at the end of the
					// archive, so each file receives only its own bytes.
					while ((count = zin.read(buffer)) != -1) {
						outputStream.write(buffer, 0, count);
					}
					outputStream.close();
				}
			}
		} finally {
			if (outputStream != null) {
				outputStream.close();
			}
			if (zin != null) {
				zin.closeEntry();
				zin.close();
			}
		}
		return true;
	}

}
