/*
 * Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
 * (Firebase Crashlytics), which no registry here serves: a crash report's session id and the
 * file it is stored in.
 */
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CrashlyticsReportWithSessionId {
    private final String sessionId;
    private final File reportFile;

    public CrashlyticsReportWithSessionId(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
