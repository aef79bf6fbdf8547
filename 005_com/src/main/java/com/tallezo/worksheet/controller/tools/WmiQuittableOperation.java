/*
 * Lets a caller ask an operation to stop and check whether that was asked.
 */
package com.tallezo.worksheet.controller.tools;

public interface WmiQuittableOperation {

    void quitProcessing();

    boolean isQuitProcessing();

}
