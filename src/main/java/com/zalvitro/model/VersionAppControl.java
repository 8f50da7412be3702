package com.zalvitro.model;

/**
 * The latest app version and whether updating to it is required.
 */
public class VersionAppControl {
    private String version;
    private String description;
    private String downloadLink;
    private boolean requireUpdate;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public boolean isRequireUpdate() {
        return requireUpdate;
    }
}
