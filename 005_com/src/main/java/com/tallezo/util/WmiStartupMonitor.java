package com.tallezo.util;

/**
 * Values come from WmiStartup.percentDone, which can exceed 100 when startup runs longer than
 * expected.
 */
public interface WmiStartupMonitor {
    /** Report progress so far, as a percentage. */
    void showProgress(int i);
}
