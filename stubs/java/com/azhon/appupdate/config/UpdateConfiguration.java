// Stand-in for AppUpdate 2.x (com.azhon.appupdate) UpdateConfiguration.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean enableLog;
    private boolean jumpInstallPage = true;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /**
     * This flag is ignored here, as is the one in setForcedUpgrade below, though the library acts
     * on both.
     */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }
}
