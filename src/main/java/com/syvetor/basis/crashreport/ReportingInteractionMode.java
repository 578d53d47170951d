package com.syvetor.basis.crashreport;

/**
 * 崩溃报告时如何告知用户 (CrashHandler.handleCrash)
 */
public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
