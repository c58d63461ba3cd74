/*
 * Describes one game package: its identity, version, download sources, digest, descriptions,
 * category, status and creation time. Every field is public and has a getter and setter that pass
 * values through unchanged. Nothing here checks ranges, links one field to another or fills
 * defaults. Unlike most other beans in this package, it extends no base class and does not
 * implement Serializable, so it cannot be passed where either of those types is required.
 */
package com.meizu.play.quickgame.bean;

public class GameInfoBean {
    /**
     * id and rpkId are separate ints. The class keeps both and never derives one from the other.
     */
    public int    id;
    public int    rpkId;
    public String packageName;
    public String name;
    public String versionName;
    /**
     * Only versionCode can be compared numerically. versionName is a String, and in lexical order
     * "1.10" sorts before "1.9".
     */
    public int    versionCode;
    public int    minPlatformVersion;
    public String permissionGroup;
    /**
     * rpkSize is an int, so it tops out at 2147483647 in whatever unit the sender uses. The class
     * neither scales nor checks it.
     */
    public int    rpkSize;
    /**
     * digest and digestType are stored together exactly as given. Nothing here computes or
     * verifies the digest.
     */
    public String digest;
    public int    digestType;
    /**
     * Two download URLs are kept, a main one and a slave one. This class does not decide which one
     * a caller tries first.
     */
    public String rpkDownloadUrl;
    public String rpkSlaveDownloadUrl;
    public String iconUrl;
    /**
     * simpleDesc, detailDesc and description are three independent text fields. None of them falls
     * back to another when null.
     */
    public String simpleDesc;
    public String detailDesc;
    public String description;
    public int    categoryId;
    public String categoryName;
    /**
     * status is a raw int, and this class defines no named constants for its values.
     */
    public int    status;
    /**
     * createTime is a primitive long, so it reads 0 when never set rather than null.
     */
    public long   createTime;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public String getDigest() {
        return digest;
    }

    public int getDigestType() {
        return digestType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getMinPlatformVersion() {
        return minPlatformVersion;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPermissionGroup() {
        return permissionGroup;
    }

    public String getRpkDownloadUrl() {
        return rpkDownloadUrl;
    }

    public int getRpkId() {
        return rpkId;
    }

    public int getRpkSize() {
        return rpkSize;
    }

    public String getRpkSlaveDownloadUrl() {
        return rpkSlaveDownloadUrl;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public int getStatus() {
        return status;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDigestType(int digestType) {
        this.digestType = digestType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinPlatformVersion(int minPlatformVersion) {
        this.minPlatformVersion = minPlatformVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPermissionGroup(String permissionGroup) {
        this.permissionGroup = permissionGroup;
    }

    public void setRpkDownloadUrl(String rpkDownloadUrl) {
        this.rpkDownloadUrl = rpkDownloadUrl;
    }

    public void setRpkId(int rpkId) {
        this.rpkId = rpkId;
    }

    public void setRpkSize(int rpkSize) {
        this.rpkSize = rpkSize;
    }

    public void setRpkSlaveDownloadUrl(String rpkSlaveDownloadUrl) {
        this.rpkSlaveDownloadUrl = rpkSlaveDownloadUrl;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Prints every field in declaration order, quoting strings and leaving numbers bare, so a null
     * name shows as name='null'.
     */
    @Override public String toString() {
        return "GameInfoBean{"
               + "id="
               + id
               + ", rpkId="
               + rpkId
               + ", packageName='"
               + packageName
               + '\''
               + ", name='"
               + name
               + '\''
               + ", versionName='"
               + versionName
               + '\''
               + ", versionCode="
               + versionCode
               + ", minPlatformVersion="
               + minPlatformVersion
               + ", permissionGroup='"
               + permissionGroup
               + '\''
               + ", rpkSize="
               + rpkSize
               + ", digest='"
               + digest
               + '\''
               + ", digestType="
               + digestType
               + ", rpkDownloadUrl='"
               + rpkDownloadUrl
               + '\''
               + ", rpkSlaveDownloadUrl='"
               + rpkSlaveDownloadUrl
               + '\''
               + ", iconUrl='"
               + iconUrl
               + '\''
               + ", simpleDesc='"
               + simpleDesc
               + '\''
               + ", detailDesc='"
               + detailDesc
               + '\''
               + ", description='"
               + description
               + '\''
               + ", categoryId="
               + categoryId
               + ", categoryName='"
               + categoryName
               + '\''
               + ", status="
               + status
               + ", createTime="
               + createTime
               + '}';
    }
}
