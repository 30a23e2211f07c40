/*
 * Mutable holder of version-record fields: each getter returns its field as stored and each setter
 * overwrites it with no checks or conversion, so String fields stay null and int fields stay 0
 * until set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class VersionResp {

    private String id;
    private String os_type;
    private String version;
    /**
     * Numeric version value kept apart from the version string; nothing in this class keeps the
     * two consistent.
     */
    private int version_code;
    /**
     * is_public, beta_flag and force_update are plain ints rather than booleans, so callers must
     * compare them against numbers; an unset value reads as 0.
     */
    private int is_public;
    private int beta_flag;
    private String release_note;
    private String download_url;
    private int force_update;

    public int getBeta_flag() {
        return beta_flag;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getId() {
        return id;
    }

    public int getIs_public() {
        return is_public;
    }

    public String getOs_type() {
        return os_type;
    }

    public String getRelease_note() {
        return release_note;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setBeta_flag(int beta_flag) {
        this.beta_flag = beta_flag;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public void setRelease_note(String release_note) {
        this.release_note = release_note;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
