/*
 * Lets an object export its content to a given clipboard.
 */
package com.tallezo.worksheet.document;

import java.awt.datatransfer.Clipboard;

public interface CopySource {

    public boolean exportToClipboard(Clipboard clip, int clipID);

}
