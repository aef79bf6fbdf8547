/*
 * Declares one contract for objects that can release held system resources.
 */
package com.tallezo.worksheet.application;

public interface WmiResourceWrapper {
    /**
     * No return value, so callers cannot tell whether the release succeeded.
     */
    public void releaseSystemResources();
}
