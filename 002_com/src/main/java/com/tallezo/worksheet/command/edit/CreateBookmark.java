package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * The command associated with creating a bookmark from a user's selection.
 */
public class CreateBookmark extends EditCommand
{
    /**
     * Also names the edit that BookmarkDialog.insertNewBookmark starts and ends.
     */
    private static final String ACTION_NAME = "Create Bookmark";
    
    private boolean showDialog;

    public CreateBookmark()
    {
        super("Edit.Bookmarks.Create Bookmark", null);
    }

    public boolean hasDialog()
    {
        return true;
    }
    
    public Element getTextField()
    {
        return getTextField(WorksheetPane.getActiveWorksheet());
    }
    
    /**
     * A null pane gives null, which isEnabled and doCommand treat as no text field.
     */
    private Element getTextField(WorksheetPane pane)
    {
        Element textFieldElem = null;
        if (pane != null)
        {
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            textFieldElem = doc.findElement(WorksheetTag.TEXT_FIELD, null);
        }
        return textFieldElem;
    
    }

    /**
     * Enabled only when the active worksheet has a text field to bookmark.
     */
    public boolean isEnabled()
    {
        return this.getTextField() != null;
    }
    
    public static String getActionName()
    {
        return ACTION_NAME;
    }

    public void doCommand(ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        Element textField = this.getTextField(pane);
        if (textField != null)
        {
            // If the user declines to overwrite, the command ends with the existing bookmark
            // unchanged.
            if (determineShouldReplace(textField))
            {
                boolean finishedCreating = false;
                // After a duplicate or blank name, the prompt is shown again. The loop ends only
                // when a bookmark is created or the input returns null.
                while (!finishedCreating)
                {
                    // ask for the name of the bookmark.
                    String result = WorksheetDialog.getInput("Create_Bookmark",
                                                         "Enter_bookmark_name",
                                                         this.getStaticResourceBundle());
                    if (result != null)
                    {
                        // we have 3 possible ways to go here: 
                        //  a) the bookmark is created
                        //  b) we try to make a bookmark with no name (blank name).
                        //  c) bookmark already exists.
                        // if a) is not done, keep looping until it is done, or they 
                        // cancel the dialog.
                        switch (BookmarkDialog.insertNewBookmark(result, pane))
                        {
                            case BookmarkDialog.BOOKMARK_CREATED:
                                finishedCreating = true;
                                break;
                            case BookmarkDialog.BOOKMARK_ALREADY_EXISTS:
                                WorksheetDialog.showError("Create_Bookmark",
                                                          "Bookmark_Already_Used",
                                                          null,
                                                          this.getStaticResourceBundle());
                                break;
                            case BookmarkDialog.BLANK_BOOKMARK:
                                WorksheetDialog.showError("Create_Bookmark",
                                                          "Bookmark_Blank",
                                                          null,
                                                          this.getStaticResourceBundle());
                                break;
                        }
                    }
                    else
                    {
                        // they canceled out of the dialog.
                        finishedCreating = true;
                    }
                }
            }
        }
        else
        {
            // Beeps when there is no active worksheet or no text field.
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * Determines whether a bookmark should be created for the text field.  If
     * the text field already has a bookmark, the user is asked first.
     */
    private boolean determineShouldReplace(Element textField)
    {
        boolean result = true;
        AttributeSet attrs = textField.getAttributes();
        String bookmarkText = (String) attrs.getAttribute("bookmark");
        if (bookmarkText != null)
        {
            // the text field already has a bookmark, ask them if they want to
            // overwrite the bookmark.
            int dialogResult = WorksheetDialog.showMessage("Create_Bookmark",
                                                           "Bookmark_Already_Exists",
                                                           bookmarkText,
                                                            JOptionPane.QUESTION_MESSAGE,
                                                            JOptionPane.YES_NO_OPTION,
                                                            this.getStaticResourceBundle());
            if (dialogResult != JOptionPane.YES_OPTION)
            {
                // we don't want to do anything
                result = false;
            }
        }
        return result;
    }   
}
