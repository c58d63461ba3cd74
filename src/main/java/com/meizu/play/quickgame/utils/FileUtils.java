/*
 * Static helpers for the local file system: existence checks, sizes, directory creation and
 * deletion, whole-stream reads into byte arrays, strings or direct ByteBuffers, and writes from
 * streams, arrays or buffers. Most methods catch IOExceptions, log them and return false, 0 or an
 * empty result; the read helpers and getFileSize/getFileSizes instead let exceptions propagate.
 * Deletion recurses depth-first so that a directory is emptied before its own delete, and
 * deleteDirectory and unlink leave a failure reason in the shared static sErrorMsg. Copying and
 * moving both run through saveToFile(InputStream, File), which replaces the destination and syncs
 * it before closing.
 */
package com.meizu.play.quickgame.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Locale;

public class FileUtils {
    public static final String TAG = "FileUtils";
    /**
     * Shared by all callers; only deleteDirectory and unlink write it, and a success does not
     * reset it, so it can still hold the reason from an earlier failure.
     */
    public static String sErrorMsg = "error";

    public static boolean FileExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * A null argument is ignored and a failing close is only logged, so this can sit in finally
     * blocks without replacing the exception already in flight.
     */
    public static void closeQuietly(Closeable closeable){
        try{
            if(closeable != null)
                closeable.close();
        } catch(IOException ioe){
            Log.e("FileUtils","Fail to closeQuietly", ioe);
        }
    }

    /**
     * Opens the source, delegates to saveToFile(InputStream, File) and closes the source itself,
     * because saveToFile does not close the stream it is given; the result is false when the
     * source cannot be opened or the write fails.
     */
    public static boolean copyFile(File srcFile, File destFile){
        boolean result = false;
        try{
            InputStream in = new FileInputStream(srcFile);
            try{
                result = saveToFile(in, destFile);
            } finally {
                in.close();
            }
        } catch(IOException ioe){
            Log.e("FileUtils","Fail to copyFile, srcFile=" + srcFile + ", destFile=" + destFile, ioe);
        }
        Utils.log(TAG,"copyFile, result "+result);
        return result;
    }

    /**
     * The result reflects only the last entry's delete. An empty directory yields true, an
     * unlistable one false.
     */
    public static boolean deleteAllFiles(File dir) {
        File[] files = dir.listFiles();
        boolean isDeleted = files != null;
        if(files != null) {
            for(File file : files) {
                if(file.isDirectory()) {
                    // Empties the subdirectory first, because File.delete refuses a non-empty
                    // directory; the recursive result is dropped and only the delete below counts.
                    deleteAllFiles(file);
                    try {
                        isDeleted = file.delete();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if(file.exists()) {
                        // On a plain file listFiles returns null, so this call changes nothing and
                        // returns false; only the delete that follows removes the file.
                        deleteAllFiles(file);
                        try {
                            isDeleted = file.delete();
                        } catch (Exception e) {

                            e.printStackTrace();

                        }
                    }
                }

            }
        }


        return isDeleted;
    }

    /*
       *  删除目录（文件夹）以及目录下的文件
       *   @param   path   被删除目录的文件路径
       *   @return  目录删除成功返回true，否则返回false
       *  */

    public static boolean deleteDirectory(String path,Boolean isRm) {
        if(!path.endsWith(File.separator)){
            path = path+File.separator;
        }
        File dirFile = new File(path);
        if( !dirFile.exists() || !dirFile.isDirectory()) {
            Utils.log(TAG,"删除目录失败："+path+"不存在！");
            sErrorMsg = "rmdir fail！dir is not exist！";
            return false;
        }
        //删目录下面的文件
        if (isRm == true) {
            // Contents are cleared first, then the recursive call with false removes the now-empty
            // directory; the method returns true whatever that inner call reports.
            if (deleteAllFiles(dirFile)) {
                deleteDirectory(path,false);
                return true;
            } else {
                sErrorMsg = "rmdir_fail";
                return false;
            }

        } else {
            // Without isRm only an empty directory can go, since File.delete fails on one that
            // still has entries.
            if (dirFile.delete()) {
                Utils.log(TAG,"删除目录"+path+"成功！");
                return true;
            } else {
                Utils.log(TAG,"删除目录"+dirFile+"失败！");
                sErrorMsg = "rmdir fail";
                return false;
            }
            
        }

    }

    /**
     * Divides by 1024 at most three times, moving up a unit only while the value exceeds 1024:
     * 1536 becomes 1.5 and prints "1.50 KB", while exactly 1024 stays "1024.00 B". The default
     * locale picks the decimal separator, so the text may read "1,50 KB".
     */
    public static String formatFileSize(long size) {
        String unit = "B";
        float fSize = size;
        if(fSize > 1024) {
            unit = "KB";
            fSize /= 1024;
        }
        if(fSize > 1024) {
            unit = "MB";
            fSize /= 1024;
        }
        if(fSize > 1024) {
            unit = "GB";
            fSize /= 1024;
        }
        return String.format(Locale.getDefault(),"%.2f %s", fSize, unit);
    }

    public static long getDiskUsage(final File file) {
        long size = 0;
        if(file == null || !file.exists()){
            return 0;
        }
        if(file.isDirectory()){
            // A one-element array carries the running total because the anonymous filter can only
            // capture effectively final locals.
            final long [] subSize = new long[]{0};
            file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File subFile) {
                    subSize[0] += getDiskUsage(subFile);
                    // The filter only serves to visit each child; returning false keeps the
                    // listing itself empty, since the sizes are summed in subSize.
                    return false;
                }
            });
            size = subSize[0];
        } else {
            size = file.length();
        }
        return size;
    }

    public static String getFileExtension(File file) {
        String name = file.getName();
        // The extension keeps its dot and uses the last one: "a.tar.gz" gives ".gz", "README"
        // gives "".
        int index = name.lastIndexOf('.');
        if(index >= 0){
            return name.substring(index);
        }
        return "";
    }

    public static long getFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        // -1 marks a missing path; a failure while measuring leaves blockSize at 0, so 0 can mean
        // either an empty tree or an error.
        if(!file.exists()){
            blockSize =-1;
            return blockSize;
        }
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        Utils.log(TAG,"获取文件大小 blockSize="+blockSize);
        return blockSize;
    }

    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // The size is the available() count of a freshly opened stream, not File.length.
                size = fis.available();
            } finally {
                closeQuietly(fis);
            }
        } else {
            // A missing file is created empty here and reported as size 0.
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    public static boolean mkdir(String dir) {
        boolean successed = false;
        try {
            File dirFile = new File(dir);
            // Any existing path counts as success, even a plain file; mkdir creates only the last
            // level, so a missing parent gives false.
            if(dirFile.exists()){
                return true;
            }
            successed = dirFile.mkdir();
            Utils.log(TAG,"mkdir, dir = "+dir+" result ="+successed);
        } catch(Exception e) {
            Log.e(TAG,"Fail to mkdirs, e");
        }
        return successed;
    }

    public static boolean mkdirs(File folder){
        if(!folder.exists()){
            // A failed mkdirs still counts as success when the folder exists afterwards, for
            // example created meanwhile by another thread.
            if(folder.mkdirs() == false && !folder.exists()){
                return false;
            }
        } else {
            if(!folder.isDirectory()){
                return false;
            }
        }
        return true;

    }

    public static String[] readDir(String path){
        File dirFile = new File(path);
        // A missing path or a non-directory yields an empty array rather than null; otherwise each
        // entry is the child's full path, in listFiles order.
        String[] files=new String[]{};
        if(!dirFile.exists() || !dirFile.isDirectory()) {
            Utils.log(TAG,"readDir失败："+dirFile+"不存在或不是目录");
        } else {
            //获取文件列表,并遍历
            File[] fileList = dirFile.listFiles();
            files=new String[fileList.length];
            for(int i=0;i<fileList.length;i++) {
                String fileName = fileList[i].getPath();
                Utils.log(TAG,"filePath ="+fileName);
                files[i]=fileName;
            }
        }
        return files;
    }

    public static byte[] readFileAsBytes(String path) throws IOException{
        InputStream is =null;
        try{
            is = new FileInputStream(path);
            // The file length only sizes the output buffer; the stream is read to its end whatever
            // that hint says.
            return readStreamAsBytes(is,(int)(new File(path).length()),true);
        } finally {
            closeQuietly(is);
        }
    }

    public static String readFileAsString(String path) throws IOException{
        return readFileAsString(path, "UTF-8");
    }

    public static String readFileAsString(String path,String charsetName) throws IOException{
        return new String(readFileAsBytes(path),Charset.forName(charsetName));
    }

    public static ByteBuffer readStreamAsBuffer(InputStream is,int offset,int size,boolean closeInputStream) throws IOException{
        try{
            // A negative offset or size is rejected before any read.
            if(offset < 0 || size < 0){
                throw new IndexOutOfBoundsException();
            }
            int realOffset = offset;
            is.skip(realOffset);
            int bufferSize = 8192;
            // The read buffer never exceeds size, so size 0 returns an empty buffer without
            // reading past the skip.
            bufferSize = Math.min(bufferSize,size);
            byte[] buffer = new byte[bufferSize];
            ByteArrayOutputStream bufferStream = new ByteArrayOutputStream();
            int bytesRead;
            // Stops once size bytes arrived or the stream ends, so a short stream yields fewer
            // bytes: offset 0 and size 10000 on a 3000-byte stream return 3000.
            while(size > 0 && (bytesRead = is.read(buffer,0,Math.min(bufferSize,size))) >= 0){
                bufferStream.write(buffer,0,bytesRead);
                size -= bytesRead;
            }
            byte[] bytes = bufferStream.toByteArray();
            // After put the buffer's position sits at its end, so a reader must flip or rewind it
            // before reading the bytes back.
            ByteBuffer bytesBuffer = ByteBuffer.allocateDirect(bytes.length);
            bytesBuffer.put(bytes,0,bytes.length);
            return bytesBuffer;
        } finally {
            if(closeInputStream){
                closeQuietly(is);
            }
        }
    }

    public static byte[] readStreamAsBytes(InputStream stream,int size,boolean closeStream) throws IOException{
        try{
            ByteArrayOutputStream buffer;
            // size is only a capacity hint; reading continues until read returns -1, so a wrong
            // hint changes allocation, not the result.
            if(size > 0){
                buffer = new ByteArrayOutputStream(size);
            } else {
                buffer = new ByteArrayOutputStream();
            }

            byte[] chunk = new byte[8192];
            int n;
            while((n = stream.read(chunk)) != -1){
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        } finally {
            // The stream is closed only when asked, so callers passing false keep ownership of it.
            if(closeStream && stream != null){
                try{
                    stream.close();
                } catch(IOException e){
                    //ignore
                }
            }
        }
    }

    public static String readStreamAsString(InputStream is, boolean closeInputStream) throws IOException{
        return readStreamAsString(is,"UTF-8", closeInputStream);
    }

    public static String readStreamAsString(InputStream is, String charsetName, boolean closeInputStream) throws IOException{
        return new String(readStreamAsBytes(is,0,closeInputStream),Charset.forName(charsetName));
    }

    public static boolean rename(String src,String dest) {
        // An empty or null path on either side returns false without touching the file system.
        if(TextUtils.isEmpty(src)){
            return false;
        }
        if(TextUtils.isEmpty(dest)){
            return false;
        }
        File srcFile = new File(src);
        return srcFile.renameTo(new File(dest));
    }

    public static boolean rmRF(File file){
        // A missing path counts as already removed.
        if(!file.exists()){
            return true;
        }
        if(file.isDirectory()){
            // Same visiting trick as getDiskUsage: each child is removed depth-first inside a
            // filter that accepts nothing; child results are ignored and only the final delete
            // decides the return value.
            file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File subFile) {
                    rmRF(subFile);
                    return false;
                }
            });
        }
        return file.delete();
    }

    public static boolean saveFile(File srcFile, File destFile){
        boolean result = false;
        try{
            InputStream in = new FileInputStream(srcFile);
            try{
                result = saveToFile(in, destFile);
            } finally {
                in.close();
            }
        } catch(IOException ioe){
            Log.e("FileUtils","Fail to copyFile, srcFile=" + srcFile + ", destFile=" + destFile, ioe);
        }
        // The source is deleted only after a successful copy, giving move semantics.
        if (result) {
            srcFile.delete();
        }
        return result;
    }

    public static boolean saveToFile(InputStream is, File destFile){
        try{
            // An existing destination is deleted first; if that fails nothing is written and false
            // is returned.
            if(destFile.exists() && !destFile.delete()){
                return false;
            }
            FileOutputStream output = new FileOutputStream(destFile);
            try{
                byte[] buffer = new byte[1024 * 4];
                while(true){
                    int bytesRead = is.read(buffer);
                    if(bytesRead < 0){
                        break;
                    }
                    output.write(buffer,0,bytesRead);
                }
                // This return completes only after the finally block; an IOException from flush or
                // close there replaces it, and the catch below turns it into false.
                return true;
            } finally {
                output.flush();
                try{
                    // Forces the written bytes down to the storage device before closing; a
                    // failure to sync is ignored.
                    output.getFD().sync();
                } catch(IOException e){
                    //ignore
                }
                output.close();
            }
        } catch (IOException ioe){
            Log.e("FileUtils","Fail to saveToFile, destFile=" + destFile, ioe);
        }
        return false;
    }

    /**
     * With recursive true missing parents are created too; as in the one-argument mkdir, any
     * existing path returns true.
     */
    public static boolean mkdir(String dir, boolean recursive) {
        boolean successed = false;
        try {
            File dirFile = new File(dir);
            if(dirFile.exists()){
                Utils.log(TAG,"mkdir dir exist");
                return true;
            }
            if(recursive){
                successed = dirFile.mkdirs();
            } else {
                successed = dirFile.mkdir();
            }
            Utils.log(TAG,"mkdir, dir = "+dir+" result ="+successed);
        } catch(Exception e) {
            Log.e(TAG,"Fail to mkdirs, e");
        }
        return successed;
    }

    public static boolean saveToFile(byte[] buffer, File file){
        if (buffer == null) {
            return false;
        }
        boolean result = false;
        FileOutputStream out = null;
        try{
            // FileOutputStream creates or truncates the file, so the array replaces any old
            // content.
            out = new FileOutputStream(file);
            out.write(buffer);
            result = true;
        } catch(FileNotFoundException fnfe){
            Log.e("FileUtils", "Fail to saveToFile, destFile=" + file, fnfe);
        } catch(IOException ioe){
            Log.e("FileUtils", "Fail to saveToFile, destFile=" + file, ioe);
        } finally {
            closeQuietly(out);
        }
        return result;
    }

    public static boolean saveToFile(ByteBuffer buffer, int offset, File file) {
        if (buffer == null) {
            return false;
        }
        boolean result = false;
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            // "rw" opens or creates the file without truncating it, so bytes outside the written
            // range stay as they were.
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            // Writes the buffer's remaining bytes, from its position to its limit, starting at
            // file position offset; the channel's own position is left unchanged.
            channel.write(buffer, offset);
            result = true;
        } catch (FileNotFoundException fnfe) {
            Log.e("FileUtils", "Fail to saveToFile, destFile=" + file, fnfe);
        } catch (IOException ioe) {
            Log.e("FileUtils", "Fail to saveToFile, destFile=" + file, ioe);
        } finally {
            closeQuietly(channel);
            closeQuietly(raf);
        }

        return result;
    }

    public static boolean unlink(String path){
        Boolean isRm = false;
        File file = new File(path);
        // Directories are refused just like missing paths, with the same message left in
        // sErrorMsg.
        if(!file.exists() || file.isDirectory()) {
            Utils.log(TAG,"删除失败："+file+"不存在！");
            sErrorMsg = "rm fail！file is not exist！";
            return false;
        }
        try {
            isRm = file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            sErrorMsg = "rm file fail e="+e;
        }
        return isRm;
    }

}
