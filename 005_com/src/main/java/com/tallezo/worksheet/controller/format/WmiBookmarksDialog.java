package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiBookmarkManager;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog listing the bookmarks of the origin document. Edits are recorded in the caller's changes
 * map, keyed by text field, where "" means the bookmark is removed. Cancel empties that map.
 */
public class WmiBookmarksDialog extends WmiWorksheetDialog
{
    static final long serialVersionUID = 0L;
	
	private static final String BUTTON_KEY_CREATE = "Create_Bookmark";
    private static final String BUTTON_KEY_DELETE = "Delete_Bookmark";
    private static final String BUTTON_KEY_MODIFY = "Modify_Bookmark";

    private static final String BUTTON_KEY_CREATE_LABEL = "Create_Label";
    private static final String BUTTON_KEY_REPLACE_LABEL = "Replace_Label";
 
    private static final String LABEL_KEY_REPLACE_WARNING = "Replace_Warning";
    
    private static final String CREATE_TITLE_KEY = "Create_Bookmark_Title";
    private static final String MODIFY_TITLE_KEY = "Modify_Bookmark_Title";
    private static final String TITLE_KEY = "Bookmarks";
    
    private static final int VISIBLE_ROW_COUNT = 15;
    
    // string definitions for dialogs
    public static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
    
    public static final int BOOKMARK_CREATED = 1;
    public static final int BOOKMARK_ALREADY_EXISTS = 2;    
    public static final int BLANK_BOOKMARK = 3; 
    
    
    private WmiDialogButton createButton;
    private WmiDialogButton deleteButton;
    private WmiDialogButton renameButton;
    
    protected WmiView originView = null;
    protected WmiTextFieldModel field = null;
    protected JList list;
    
    /**
     * Maps a bookmark name to its text field. It stays null when there is no origin view.
     */
    protected HashMap<String, WmiTextFieldModel> bookmarks = null;
    /**
     * Shared with the caller and not copied. The value is the new bookmark name, or "" for a
     * deletion.
     */
    protected HashMap<WmiTextFieldModel, String> changes = null;
    
    protected WmiBookmarksDialog(WmiView view, HashMap<WmiTextFieldModel, String> changes) throws WmiNoReadAccessException 
    {
        super();
        this.changes = changes;
        this.originView = view;
        this.setTitle(TITLE_KEY);
        // The list and buttons are created before layoutDialog runs.
        initializeComponents();
        layoutDialog();
    }

    
    private void addActionListeners() 
    {
        this.createButton.addActionListener(new ActionListener() {
            /**
             * Invoked when an action occurs.
             */
            public void actionPerformed(ActionEvent e)
            {
                createBookmark();
            }
        });
        this.deleteButton.addActionListener(new ActionListener() {
            /**
             * Invoked when an action occurs.
             */
            public void actionPerformed(ActionEvent e)
            {
                deleteBookmarks();
            }
        });
        this.renameButton.addActionListener(new ActionListener() {
            /**
             * Invoked when an action occurs.
             */
            public void actionPerformed(ActionEvent e)
            {
                modifyBookmark();
            }
        });
    }
    
    
    private void addSelectionListeners() 
    {
        this.list.addListSelectionListener(new ListSelectionListener() {
            /**
             * Called whenever the value of the selection changes.
             *
             * @param e the event that characterizes the change.
             */
             public void valueChanged(ListSelectionEvent e)
             {
                 // Delete works on any non-empty selection. Modify needs exactly one selected
                 // name.
                 WmiBookmarksDialog.this.deleteButton.setEnabled(!WmiBookmarksDialog.this.list.isSelectionEmpty());
                 WmiBookmarksDialog.this.renameButton.setEnabled(WmiBookmarksDialog.this.list.getSelectedValues().length == 1);
             }
        });
    }
    
    
    private JPanel createOperationButtonsPanel() 
    {
        WmiDialogButton[] buttons = { this.createButton, this.deleteButton, this.renameButton };
        return new WmiDialogGroupPanel(buttons, false);
    }

    private JScrollPane createBookmarkPane() 
    {
        // put in the scroll pane so we get the scroll bar when they overflow
        JScrollPane pane = new JScrollPane(this.list);
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        return pane;
    }
    

    
    private void initializeComponents() throws WmiNoReadAccessException 
    {
        // make sure there are OK and Cancel buttons 
        createOKButton(); 
        createCancelButton();
        this.getRootPane().setDefaultButton(this.okButton);

        this.list = new JList();
        this.list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        this.list.setVisibleRowCount(VISIBLE_ROW_COUNT);
        // The list width comes from this 25-character prototype, not from the bookmark names, so
        // long names are cut off and an empty list still has a width.
        this.list.setPrototypeCellValue("XXXXXXXXXXXXXXXXXXXXXXXXX");
        // Bookmarks must be parsed before the list is filled from them.
        reparseBookmarks();
        updateListContents();
        
        // find the text field at the origin view; the create button is only enabled if there is one
        if (this.originView != null) this.field = (WmiTextFieldModel)WmiViewUtil.findModelAtSource(this.originView, WmiWorksheetTag.TEXT_FIELD);
        this.createButton = createButton(BUTTON_KEY_CREATE);
        this.createButton.setEnabled(this.field != null);
        this.deleteButton = createButton(BUTTON_KEY_DELETE);
        this.deleteButton.setEnabled(false);
        this.renameButton = createButton(BUTTON_KEY_MODIFY);
        this.renameButton.setEnabled(false);
        
        // The listeners attach to the buttons, so these calls must follow the button creation
        // above.
        addActionListeners();
        addSelectionListeners();
   }

    
    private void reparseBookmarks() throws WmiNoReadAccessException
    {
        if (this.originView != null) {
            // A fresh map on each parse keeps names from an earlier parse out of the result.
            this.bookmarks = new HashMap <String, WmiTextFieldModel> ();
            WmiBookmarkManager.parseBookmarks(this.originView.getDocumentView().getModel(), this.bookmarks);
        }
    }

    private void updateListContents() throws WmiNoReadAccessException
    {
        // make sure we are sorted 
        ArrayList<String> names = new ArrayList<String>();
        // The names are collected from the bookmark keys in sorted order and become the list's
        // data.
        WmiBookmarkManager.sortBookmarks(this.bookmarks, names);
        this.list.setListData(names.toArray());
    }


    protected void createBookmark() 
    {
        if (this.field != null) {
            try {
                // have a bookmark target so we can we get ready to create a bookmark.  This is ultimately handled by the text field model
                // and a synchronous set attribute message, but we need to bring up a dialog to get the bookmark name.
                WmiRenameBookmarkDialog dlg = new WmiRenameBookmarkDialog(this.field, CREATE_TITLE_KEY, BUTTON_KEY_CREATE_LABEL, true);
                dlg.setVisible(true);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    
    protected void deleteBookmarks() 
    {
        // we allow them to delete more than one, but don't update the list until done
        Object[] selected = this.list.getSelectedValues();
        for (int i=0; i<selected.length; i++) {
            Object mark = selected[i];
            // Names no longer in the map are skipped. Each deleted field is recorded with "" so
            // the caller removes its bookmark.
            WmiTextFieldModel findme = this.bookmarks.get(mark);
            if (findme != null) {
                this.bookmarks.remove(mark);
                if (this.changes != null) {
                    this.changes.put(findme, "");
                }
            }
        }
        // update the list to reflect the fact we dropped some bookmarks
        try {
            updateListContents();
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    
    protected void modifyBookmark() 
    {
        // we only allow them to select one, but if they can rename a bunch we could remove this restriction.
        Object[] selected = this.list.getSelectedValues();
        for (int i=0; i<selected.length; i++) {
            Object mark = selected[i];
            // get the selected bookmark
            WmiTextFieldModel findme = this.bookmarks.get(mark);
            if (findme != null) {
                try {
                    // for now do one at a time, though eventually we should add all the ones we updated into the list in one fell swoop
                    WmiRenameBookmarkDialog dlg = new WmiRenameBookmarkDialog(findme, MODIFY_TITLE_KEY,BUTTON_KEY_REPLACE_LABEL, false);
                    dlg.setVisible(true);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }
    
    
    protected void addComponents()
    {
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        
        gc.gridy = 0;
        gc.gridx = 0;
        gc.weighty = 1;
        gc.weightx = 1;
        // If the text list is empty, we want it to be as big as the buttons
        gc.fill = GridBagConstraints.BOTH;
        // On Mac the list has no insets. On other platforms it has a 5-pixel margin on every side.
        if (RuntimePlatform.isMac()) {
            gc.insets = new Insets(0, 0, 0, 0);
        } else {
            gc.insets = new Insets(5, 5, 5, 5);
        }
        contentPanel.add(createBookmarkPane(), gc);
        
        // The button column does not stretch horizontally and stays at the top next to the list.
        gc.gridx = 1;
        gc.weightx = 0;
        gc.anchor = GridBagConstraints.NORTH;
        gc.fill = GridBagConstraints.NONE;

        if (RuntimePlatform.isMac()) {
            gc.insets = new Insets(0, 4, 0, 0);
        }
        contentPanel.add(createOperationButtonsPanel(), gc);
        gc.gridx = 0;   
        gc.gridy = 1;
        // The OK/Cancel row spans both columns and is aligned to the right edge.
        gc.gridwidth = 2;
        gc.weighty = 0;
        if (RuntimePlatform.isMac()) {
            gc.insets = new Insets(10, 0, 0, 0);
        } else {
            gc.insets = new Insets(0, 5, 5, 5);
        }
        gc.anchor = GridBagConstraints.EAST;
        contentPanel.add(createDefaultButtonsPanel(), gc);
        
        getContentPane().add(contentPanel);
    }
    

    /**
     * Clearing the shared map also drops renames and creations already confirmed in the
     * sub-dialog, so the caller sees no edits.
     */
    protected void cancelAction()
    {
        // discard any changes (or nothing has changed yet)
        if (this.changes != null) {
            this.changes.clear();
        }
        super.cancelAction();
    }

    
    protected boolean makeResizable() 
    {
        return true;
    }

    
    // use the in worksheet strings
    public String getResourcePath()
    {
        return DLG_RESOURCES;
    }
    


    /**
     * Sub-dialog that creates, renames or clears the bookmark of a single text field.
     */
    protected class WmiRenameBookmarkDialog extends WmiWorksheetDialog 
    {
        static final long serialVersionUID = 0L;

        // UI  components
        private JTextField labelField;
        private JLabel warning = null;
        // where the bookmark resides
        private WmiTextFieldModel model;
        // if its a rename, we need to keep track of the old one
        private String oldBookmark = null;
        
        
        /**
         * insertMode decides whether an existing bookmark causes a replace warning to be shown.
         */
        protected WmiRenameBookmarkDialog(WmiTextFieldModel textField, String titleKey, String okButtonKey, boolean insertMode) throws WmiNoReadAccessException
        {
            super();
            this.model = textField;
            this.setTitle(titleKey);
            initializeComponents(okButtonKey, insertMode);
            layoutDialog();
        }
        
        
        protected String getResourcePath()
        {
            return DLG_RESOURCES;
        }

        
        private void initializeComponents(String okButtonKey, boolean showWarning) throws WmiNoReadAccessException 
        {
            // create the UI components
            this.labelField = new JTextField();
            // first look up if there is already a bookmark
            if (this.model != null) {
                Object attr = this.model.getAttributesForRead().getAttribute("bookmark");
                // bookmarks can not be the empty string either create or update
                if (attr != null && !attr.equals("")) {
                    // An existing bookmark is pre-filled and fully selected, so typing replaces
                    // it. The OK label becomes the replace label whatever key the caller passed.
                    this.oldBookmark = attr.toString();
                    this.labelField.setText(this.oldBookmark);
                    this.labelField.selectAll();
                    okButtonKey = BUTTON_KEY_REPLACE_LABEL;
                    // in case they want to have warnings that they are about to obliterate their existing label
                    if (showWarning) {
                        this.warning = new JLabel(this.mapResourceKey(LABEL_KEY_REPLACE_WARNING));
                    }
                }
            }
            // the OK button now has to reflect whether they are creating a new one or overwriting an old one
            createOKButton(okButtonKey);
            this.getRootPane().setDefaultButton(this.okButton);
            createCancelButton();
        }

        
        protected void addComponents()
        {
            Container contentPane = this.getContentPane();
            contentPane.setLayout(new GridBagLayout());
            GridBagConstraints gc = new GridBagConstraints();
            
            gc.gridy = 0;
            gc.gridx = 0;
            gc.weighty = 1;
            gc.weightx = 1;
            gc.fill = GridBagConstraints.HORIZONTAL;
            if (RuntimePlatform.isMac()) {
                gc.insets = new Insets(0, 0, 0, 0);
            } else {
                gc.insets = new Insets(5, 5, 5, 5);
            }
            contentPane.add(this.labelField, gc);

            // see if they want to display some sort of warning
            if (this.warning != null) {
                // The warning goes in row 1. The gridy++ below then puts the buttons in row 2, or
                // in row 1 when there is no warning.
                gc.gridy = 1;
                gc.fill = GridBagConstraints.NONE;
                gc.anchor = GridBagConstraints.WEST;
                contentPane.add(this.warning, gc);
            }
            
            gc.gridy++;
            gc.anchor = GridBagConstraints.EAST;
            if (RuntimePlatform.isMac()) {
                gc.insets = new Insets(10, 0, 0, 0);
            } else {
                gc.insets = new Insets(0, 5, 5, 5);
            }
            contentPane.add(createDefaultButtonsPanel(), gc);
        }
        
        
        // what happens after processing ok
        protected void okAction()
        {
            // The new name is always recorded, even if unchanged. The old name is removed from the
            // map. An empty name is not re-added, so it works as a deletion. If the name already
            // belongs to another field, that field's map entry is replaced.
            String mark = this.labelField.getText();
            WmiBookmarksDialog.this.changes.put(this.model, mark);
            if (this.oldBookmark != null) {
                WmiBookmarksDialog.this.bookmarks.remove(this.oldBookmark);
            }
            if (!mark.equals("")) {
                WmiBookmarksDialog.this.bookmarks.put(mark,  this.model);
            }
            // update the list to reflect the fact we added a bookmark
            try {
                updateListContents();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            super.okAction();
        }

    }

}
