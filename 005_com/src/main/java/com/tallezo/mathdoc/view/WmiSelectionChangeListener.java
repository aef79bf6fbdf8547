package com.tallezo.mathdoc.view;

/**
 * Told by the document view whenever its selection changes.
 */
public interface WmiSelectionChangeListener
{
    /**
     * @param selection the new selection, null if the selection was cleared
     */
    public void notifySelectionChange(WmiSelection selection);
}
