package com.tallezo.worksheet.document;

import java.awt.datatransfer.Transferable;

/**
 * An interface for a Component that may be the 
 * object of a paste command.
 */
public interface PasteTarget {

    /**
     * Attempt to paste some content into a Component.  
     * 
     * @param data The data that is to be pasted.
     * @return Whether the attempt to paste succeeded 
     * and this PasteTarget was appropriate.
     */
    public boolean paste(Transferable data);
}
