/*
 * Search-and-replace contract driven by WmiFindReplaceDialog: update sets the key and options,
 * moveNext and movePrevious search from the caret, and, when canWrap is true, the save,
 * move-to-start/end and restore caret calls let the dialog retry around the document's end.
 */
package com.tallezo.worksheet.controller.edit;

public interface WmiFindReplaceEngine
{
    public boolean moveNext();
    
    public boolean movePrevious();
    
    public void replaceAll(String replacementText, String compoundEditName);

    public boolean hasActiveSelection();
    
    public String getActiveSelection();

    public void replaceSelection(String replacementText, boolean addToUndoStack);

    public void update(String findKey, boolean matchWholeWords, boolean matchCase);
    
    public boolean canWrap();
    
    public void moveCaretToStart();
    
    public void moveCaretToEnd();
    
    public void saveCaretPosition();
    
    public void restoreCaretPosition();
}
