package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * One table behind the content provider. A request reaches the table whose matchesCode accepts its
 * route code.
 */
public interface ProviderTable {

    /**
     * 判断传入的路由Code是否和本表的路由一致
     */
    boolean matchesCode(int code);

    /**
     * 获取表名
     */
    String getName();

    /**
     * 创建表
     */
    void createTable(SQLiteDatabase db);

    /**
     * 升级表
     * @param db 数据库
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * 查询
     * @return 查询到的Cursor
     */
    Cursor query2(int code, Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder);

    /**
     * 插入
     * @param values 插入的数据
     * @return 插入行的Uri
     */
    Uri insert(int code, Uri uri, ContentValues values);

    /**
     * 更新
     * @param values 更新的数据
     * @param where 更新条件
     * @return 更新的记录数
     */
    int update(int code, Uri uri, ContentValues values, String where, String[] whereArgs);

    /**
     * 删除
     * @param selection 删除条件
     * @return 删除的记录数
     */
    int delete2(int code, Uri uri, String selection, String[] selectionArgs);

}
