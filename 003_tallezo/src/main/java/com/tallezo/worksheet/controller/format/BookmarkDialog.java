/*
 * Shows a worksheet's bookmarks as a list of titles and lets the user create, delete or retitle
 * them before confirming. The constructor reads the document's bookmarks into a title-to-model
 * map, lists the titles, and looks for a text field model at the view's source so that Create can
 * be enabled. Edits change only that map and the label map passed in by the caller. The label map
 * gets one model-to-title entry per change, and an empty title means removal. BookmarkTitleDialog
 * writes into both maps and calls refreshBookmarks to redraw the list, and cancelling empties the
 * label map.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BookmarkDialog extends WmiWorksheetDialog
{
    private WmiDialogButton createButton;
    /**
     * Delete and Modify start disabled and are then switched on and off by the list selection
     * listener.
     */
    private WmiDialogButton deleteButton;
    private WmiDialogButton modifyButton;
    // The active view
    protected WmiView view = null;
    // The model that a bookmark is to be created for
    protected WmiTextFieldModel model = null;
    // The list of bookmarks
    protected JList bookmarkList;
    // The list of bookmarks (title -> model)
    protected HashMap bookmarks = null;
    // The list of labels for each bookmark (model -> title)
    protected HashMap bookmarkLabels = null;

    /**
     * labels is stored by reference, not copied, so every entry put into it here or by
     * BookmarkTitleDialog lands in the caller's own map. It may be null, and then changes are
     * tracked only in the title map. initControls runs before layoutDialog so that the list and
     * buttons exist when the dialog is laid out.
     */
    protected BookmarkDialog(WmiView view, HashMap labels ) throws WmiNoReadAccessException
    {
        this.bookmarkLabels = labels;
        this.view = view;

        this.setTitle( "Bookmarks" );
        initControls();
        layoutDialog();
    }

    private void addButtonListeners()
    {
        this.createButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                createBookmark();
            }
        } );

        this.deleteButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                deleteBookmarks();
            }
        } );

        this.modifyButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                modifyBookmarks();
            }
        } );
    }

    private void addSelectionListener()
    {
        this.bookmarkList.addListSelectionListener( new ListSelectionListener()
        {
            public void valueChanged( ListSelectionEvent e )
            {
                // Delete works on any non-empty selection, but Modify needs exactly one title. For
                // example, selecting three titles enables Delete and disables Modify.
                getDeleteButton().setEnabled( !bookmarkList.isSelectionEmpty() );
                getModifyButton().setEnabled( bookmarkList.getSelectedValues().length == 1 );
            }
        } );
    }

    private JPanel createButtonPanel()
    {
        WmiDialogButton[] buttons = new WmiDialogButton[]{
                this.createButton,
                this.deleteButton,
                this.modifyButton
        };
        return new ComponentGroupPanel( buttons, false );
    }

    private JScrollPane createListScrollPane()
    {
        final JScrollPane scrollPane = new JScrollPane( this.bookmarkList );
        // Keeps the scroll bar visible even when every title fits in the 15 visible rows.
        scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
        return scrollPane;
    }

    private void initControls() throws WmiNoReadAccessException
    {
        this.createOKButton();
        this.createCancelButton();
        // Pressing Enter triggers OK.
        this.getRootPane().setDefaultButton( this.okButton );

        this.bookmarkList = new JList();
        this.bookmarkList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        this.bookmarkList.setVisibleRowCount( 15 );
        // The 25-character prototype fixes the preferred cell width and height, so the list's size
        // does not depend on the loaded titles.
        this.bookmarkList.setPrototypeCellValue( "XXXXXXXXXXXXXXXXXXXXXXXXX" );
        // The map must be filled before populateList builds the list from it.
        this.loadBookmarks();
        this.populateList();

        if ( this.view != null )
        {
            // Only a text field at the view's source can receive a new bookmark. With no view, or
            // no such field, model stays null and Create stays disabled.
            this.model = WmiTextFieldModel.class.cast( WmiViewUtil.findModelAtSource( this.view, WmiWorksheetTag.TEXT_FIELD ) );
        }

        this.createButton = this.createButton( "Create_Bookmark" );
        this.createButton.setEnabled( model != null );

        this.deleteButton = this.createButton( "Delete_Bookmark" );
        this.deleteButton.setEnabled( false );

        this.modifyButton = this.createButton( "Modify_Bookmark" );
        this.modifyButton.setEnabled( false );

        this.addButtonListeners();
        this.addSelectionListener();
    }

    private void loadBookmarks() throws WmiNoReadAccessException
    {
        if ( this.view != null )
        {
            this.bookmarks = new HashMap();
            // Reads bookmarks from the whole document model, not only the active view. With a null
            // view the map stays null.
            WmiBookmarkManager.parseBookmarks( this.view.getDocumentView().getModel(), this.bookmarks );
        }
    }

    private void populateList() throws WmiNoReadAccessException
    {
        final Vector titles = new Vector();
        // sortBookmarks fills the vector from the map. setListData then replaces the whole list
        // model, which also clears the current selection.
        WmiBookmarkManager.sortBookmarks( this.bookmarks, titles );
        this.bookmarkList.setListData( titles );
    }

    protected void createBookmark()
    {
        if ( this.model != null )
        {
            try
            {
                // The true flag selects create mode, in which the title dialog warns if this field
                // already has a title that will be replaced. The new title reaches the list
                // through BookmarkTitleDialog.okAction.
                new BookmarkTitleDialog( this, this.model, "Create_Bookmark_Title", "Create_Label", true ).setVisible( true );
            }
            catch( WmiNoReadAccessException ex )
            {
                ExceptionDialog.report( ex );
            }
        }
    }

    protected void deleteBookmarks()
    {
        // Each selected title is dropped from the map, and its model's label is set to empty to
        // record the removal. Titles no longer in the map are skipped. The document itself is not
        // changed here.
        final Object[] titles = this.bookmarkList.getSelectedValues();
        for ( int i = 0; i < titles.length; i++ )
        {
            final Object title = titles[i];
            WmiTextFieldModel model = WmiTextFieldModel.class.cast( this.bookmarks.get( title ) );
            if ( model != null )
            {
                this.bookmarks.remove( title );
                if ( this.bookmarkLabels != null )
                {
                    this.bookmarkLabels.put( model, "" );
                }
            }
        }

        try
        {
            // The list is rebuilt once, after all removals.
            this.populateList();
        }
        catch( WmiNoReadAccessException ex )
        {
            ExceptionDialog.report( ex );
        }
    }

    protected void modifyBookmarks()
    {
        // One title dialog opens per selected title. The selection listener enables Modify only
        // when a single title is selected.
        final Object[] titles = this.bookmarkList.getSelectedValues();
        for ( int i = 0; i < titles.length; i++ )
        {
            final Object title = titles[i];
            WmiTextFieldModel model = WmiTextFieldModel.class.cast( this.bookmarks.get( title ) );
            if ( model != null )
            {
                try
                {
                    // False means modify mode, which shows no replace warning.
                    final BookmarkTitleDialog dlg = new BookmarkTitleDialog( this, model, "Modify_Bookmark_Title", "Replace_Label", false );
                    dlg.show();
                }
                catch( WmiNoReadAccessException ex )
                {
                    ExceptionDialog.report( ex );
                }
            }
        }
    }

    protected void addComponents()
    {
        JPanel bookmarkPanel = new JPanel();
        bookmarkPanel.setLayout( new GridBagLayout() );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        // Mac layouts use no outer insets, while other platforms get 5 pixels on every side.
        if ( RuntimePlatform.isMac() )
        {
            constraints.insets = new Insets( 0, 0, 0, 0 );
        }
        else
        {
            constraints.insets = new Insets( 5, 5, 5, 5 );
        }

        JScrollPane pane = this.createListScrollPane();
        bookmarkPanel.add( pane, constraints );

        // The button column takes no extra width and sits at the top beside the list. On non-Mac
        // platforms it keeps the 5-pixel insets set above.
        constraints.gridx = 1;
        constraints.weightx = 0;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.fill = GridBagConstraints.NONE;
        if ( RuntimePlatform.isMac() )
        {
            constraints.insets = new Insets( 0, 4, 0, 0 );
        }
        JPanel buttonHolder = this.createButtonPanel();
        bookmarkPanel.add( buttonHolder, constraints );

        // The OK/Cancel row spans both columns, stays at its preferred height and is pushed to the
        // right.
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 2;
        constraints.weighty = 0;

        if ( RuntimePlatform.isMac() )
        {
            constraints.insets = new Insets( 10, 0, 0, 0 );
        }
        else
        {
            constraints.insets = new Insets( 0, 5, 5, 5 );
        }
        constraints.anchor = GridBagConstraints.EAST;
        JPanel actionPanel = this.createDefaultButtonsPanel();
        bookmarkPanel.add( actionPanel, constraints );

        this.getContentPane().add( bookmarkPanel );
    }

    protected void cancelAction()
    {
        // If the user cancels the dialog, do not save the changes
        if ( this.bookmarkLabels != null )
        {
            // The map is the caller's own object, so clearing it discards every label recorded
            // this session by deletes and title edits.
            this.bookmarkLabels.clear();
        }
        super.cancelAction();
    }

    protected boolean makeResizable()
    {
        return true;
    }

    public String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }

    WmiDialogButton getDeleteButton()
    {
        return deleteButton;
    }

    WmiDialogButton getModifyButton()
    {
        return modifyButton;
    }

    /**
     * BookmarkTitleDialog calls this after it changes the title map.
     */
    void refreshBookmarks() throws WmiNoReadAccessException
    {
        populateList();
    }
}
