/*
 * Checks that extracting a file list from a drop whose text/uri-list also holds a web address
 * still yields the dropped file.
 */
package com.tallezo.mathdoc.controller;

import static org.junit.Assert.assertEquals;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Files dropped from a desktop that sends a text/uri-list. */
public class WmiClipboardManagerTest {

    @Test
    public void aWebAddressInTheUriListDoesNotLoseTheDroppedFiles() throws Exception {
        File file = File.createTempFile("dropped", ".mw");
        file.deleteOnExit();
        // Entries are CRLF-separated, as in a URI list, and the http entry comes first, so the
        // file must survive a non-file entry ahead of it.
        final String uriList = "http://example.com/page.html\r\n" + file.toURI() + "\r\n";
        // Offers only the Unix file-list flavour and returns the same string for any flavour asked
        // for.
        Transferable trans = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] { WmiClipboardManager.unixFileListDataFlavor };
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return WmiClipboardManager.unixFileListDataFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) {
                return uriList;
            }
        };

        List<File> files = WmiClipboardManager.extractFileList(trans);
        // Exactly one file is expected: the http entry yields no File of its own.
        assertEquals(Collections.singletonList(file), files);
    }
}
