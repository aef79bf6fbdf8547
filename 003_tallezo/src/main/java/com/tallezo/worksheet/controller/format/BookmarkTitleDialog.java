/*
 * Asks for one bookmark title for a text field model and writes it into the parent
 * BookmarkDialog's maps. The field starts with the model's "bookmark" attribute, or with a title
 * already edited in this session and held in the parent's label map. A non-empty starting title is
 * preselected and turns OK into Replace. On OK the old title leaves the parent's title map and the
 * new one is added unless empty. The label is then recorded and the parent's list refreshed.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BookmarkTitleDialog extends WmiWorksheetDialog
{
    private JTextField titleField; // The text field where the user may put the title
    private JLabel warningLabel = null;
    private WmiTextFieldModel model; // The model which the bookmark is being created for
    private String oldTitle = null;

    private final BookmarkDialog dialog; // The parent dialog

    /**
     * title and okButton are resource keys. clearTitles is true in create mode, where replacing an
     * existing title shows a warning. The parent is stored before initTitleField runs, because
     * that method reads the parent's label map.
     */
    protected BookmarkTitleDialog( BookmarkDialog parent, WmiTextFieldModel model, String title, String okButton, boolean clearTitles ) throws WmiNoReadAccessException
    {
        super();

        this.dialog = parent;
        this.model = model;

        this.setTitle( title );
        initTitleField( okButton, clearTitles );
        layoutDialog();
    }

    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }

    private void initTitleField( String okButton, boolean clearTitles ) throws WmiNoReadAccessException
    {
        this.titleField = new JTextField();

        if ( this.model != null )
        {
            Object currentBookmark = this.model.getAttributes().getAttribute( "bookmark" );
            // A title already edited in this session takes precedence over the model's attribute.
            if ( this.dialog.bookmarkLabels != null && this.dialog.bookmarkLabels.containsKey( this.model ) )
            {
                currentBookmark = this.dialog.bookmarkLabels.get( this.model );
            }

            // A null or empty title counts as no bookmark and leaves oldTitle null, so okAction
            // removes nothing. For example, an attribute of "Intro" combined with a label of ""
            // for this model in the parent map gives an empty field and the caller's OK key.
            if ( currentBookmark != null && ! currentBookmark.equals( "" ) )
            {
                this.oldTitle = currentBookmark.toString();
                this.titleField.setText( this.oldTitle );
                this.titleField.selectAll();
                // Any existing title turns OK into Replace, even in create mode.
                okButton = "Replace_Label";
                if ( clearTitles )
                {
                    this.warningLabel = new JLabel( this.mapResourceKey( "Replace_Warning" ) );
                }
            }

        }

        // The button is created only after its key may have changed above.
        this.createOKButton( okButton );
        this.getRootPane().setDefaultButton( this.okButton );
        this.createCancelButton();
    }

    protected void addComponents()
    {
        final Container pane = this.getContentPane();
        pane.setLayout( new GridBagLayout() );

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if ( RuntimePlatform.isMac() )
        {
            constraints.insets = new Insets( 0, 0, 0, 0 );
        }
        else
        {
            constraints.insets = new Insets( 5, 5, 5, 5 );
        }
        pane.add( this.titleField, constraints );

        if ( this.warningLabel != null )
        {
            constraints.gridy = 1;
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.WEST;
            pane.add( this.warningLabel, constraints );
        }

        // With a warning the buttons go to row 2, without one to row 1. fill is left as the
        // previous row set it.
        constraints.gridy++;
        constraints.anchor = GridBagConstraints.EAST;
        // More space above the OK/Cancel buttons on the Mac
        if ( RuntimePlatform.isMac() )
        {
            constraints.insets = new Insets( 10, 0, 0, 0 );
        }
        else
        {
            constraints.insets = new Insets( 0, 5, 5, 5 );
        }
        JPanel buttonPanel = this.createDefaultButtonsPanel();

        pane.add( buttonPanel, constraints );
    }

    protected void okAction()
    {
        final String newTitle = this.titleField.getText();
        // The label is recorded even when empty. An empty title records removal, as in
        // BookmarkDialog.deleteBookmarks, which also records nothing when there is no label map.
        if ( this.dialog.bookmarkLabels != null )
        {
            this.dialog.bookmarkLabels.put( this.model, newTitle );
        }
        if ( this.oldTitle != null )
        {
            // The old title is removed first, so renaming "Intro" to "Start" leaves only "Start"
            // mapped to this model. If the two titles are equal, the put below restores the entry.
            this.dialog.bookmarks.remove( this.oldTitle );
        }
        // Make sure we don't put a bookmark with no name
        if ( ! newTitle.equals( "" ) )
        {
            this.dialog.bookmarks.put( newTitle, this.model );
        }

        try
        {
            // The parent list is redrawn from the updated map before this dialog closes.
            this.dialog.refreshBookmarks();
        }
        catch( WmiNoReadAccessException ex )
        {
            ExceptionDialog.report( ex );
        }


        super.okAction();
    }
}
