package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagCategory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Dialog for editing a metatag's name, category and attributes. All edits go to a copy of the tag,
 * and the original changes only in okAction. It also listens to item events from its own category
 * combo.
 */
public class WmiMetatagEditorDialog extends WmiDialog implements ItemListener {

    /**
     * RESOURCE_PATH defines the path to the resource bundle file that contains
     * all the localized string for this dialog
     */
    protected static final String RESOURCE_PATH = "com.tallezo.mathdoc.controller.metadata.resources.Metadata";    


    /**
     * LABEL_FIELD_WIDTH_WITH_CATEGORIES defines the default number of character
     * displayed by the tag label field in the dialog, if categories can be
     * changed within the dialog
     */
    private static final int LABEL_FIELD_WIDTH_WITH_CATEGORIES = 35;

    /**
     * LABEL_FIELD_WIDTH_WITHOUT_CATEGORIES defines the default number of character
     * displayed by the tag label field in the dialog, if categories cannot be
     * changed within the dialog
     */
    private static final int LABEL_FIELD_WIDTH_WITHOUT_CATEGORIES = 15;


    /*
     * mtLabelLbl is the label preceding the tag name field on the dialog.
     */
    private WmiDialogLabel mtLabelLbl = null;

    /*
     * mtCategoryLbl is the label preceding the tag category drop down list that
     * is placed on the dialog.
     */
    private WmiDialogLabel mtCategoryLbl = null;

    /*
     * mtLabelFld is the is the tag name field used by the dialog.
     */
    private WmiDialogTextField mtLabelFld = null;

    /*
     * mtCategoryCombo is the drop down list used to select the metatag category
     * in the dialog.
     */
    private JComboBox mtCategoryCombo = null;

    /*
     * mtAttrTable is the table used to display the metatag's attributes in the
     * dialog.
     */
    private WmiMetatagAttributeTable mtAttrTable = null;

    /*
     * mtTablePane is the JScrollPane the wraps and scrolls the table that displays
     * the tag attributes.
     */
    private JScrollPane mtTablePane = null;

    /*
     * mtNewCategoryBtn is the button used to invoke the category editor dialog.
     * That dialog is invoked when editing tags and used to edit the category
     * list.
     */
    private WmiDialogButton mtNewCategoryBtn = null;

    /*
     * mtAddAttributeBtn is a button used to add a new, blank attribute to the
     * tag being edited.
     */
    private WmiDialogButton mtAddAttributeBtn = null;

    /*
     * mtRemoveAttributeBtn is a button used to remove the tag attribute that is
     * selected in the dialog.
     */
    private WmiDialogButton mtRemoveAttributeBtn = null;

    private JFrame parentFrame = null

    ;

    /*
     * dataMgr is a pointer to the meta data manager object that is associated
     * with this instance of the dialog.
     */
    private WmiMetadataManager dataMgr = null

    ;

    /*
     * srcTag is the metatag being edited in the dialog.
     */
    private WmiMetatag srcTag = null;

    /*
     * dstTag is the version of the tag that the dialog is being used to
     * construct and store the user's modified data.
     */
    private WmiMetatag dstTag = null;

    /*
     * tagEdited is the flag used to indicate if the data in the tag was
     * successfully edited and updated versus canceling the dialog.
     */
    private boolean tagEdited = false;

    /**
     * True while resyncCategoriesCombo is changing the combo's items or selection.
     * itemStateChanged ignores events during that time, so filling or reselecting the list never
     * runs changeCategory through the listener.
     */
    private boolean categoryComboIsUpdating = false

    ;

    /**
     * Set by setForceUpdate while the categories dialog is open, when the category currently
     * selected here is named. newCategoryAction checks it after that dialog closes and reapplies
     * the category with init true.
     */
    private boolean forceUpdate = false

    ;
    /**
     * When false, the category row is left out of the layout, the grid has 3 columns instead of 6,
     * and the label field is 15 characters wide instead of 35.
     */
    private boolean canEditCategories = true;


    /**
     * Creates a new instance of a dialog so that the user can edit a metatag's
     * name, category and attributes.
     *
     * @param frame the document view to which ths dialog should be anchored
     * @param manager the metatag manager associated with the document in which
     * the metatag appears (necessary in case the category list is modified or
     * the category of the tag is modified)
     * @param metatag the original copy of the metatag. The original is cloned.
     * Users can edit the clone and then choose to replace the original with the
     * edited version of the tag.
     */
    public WmiMetatagEditorDialog(JFrame frame, WmiMetadataManager manager,
                                  WmiMetatag metatag) {
        this(frame, manager, metatag, true);
    }
    // Allows category editing by the user to be disabled

    public WmiMetatagEditorDialog(JFrame frame, WmiMetadataManager manager,
                                  WmiMetatag metatag, boolean canEditCategories) {
        super(frame);
        this.parentFrame = frame;
        this.dataMgr = manager;
        this.srcTag = metatag;

        // Make a copy of the metatag. Users will be editing and possibly
        // saving this working copy instead of the original so that
        // cancellation can take place.
        this.dstTag = srcTag.copyTag();
        this.canEditCategories = canEditCategories;
        setTitle("MTED_Title");

        // Order matters here. createDialogComponents reads dstTag and canEditCategories, so both
        // must already be set. The components must exist before layoutDialog, which adds them
        // through addComponents.
        createDialogComponents();
        layoutDialog();
    }

    /**
     * Causes the dialog to be displayed to the user. This method should be
     * called when the dialog is being used to edit the metatag in modal fashion.
     * Results are undefined if this method is called when the dialog should be
     * used non-modally
     *
     * @return true if the metatag has been editted (that is, the user did not
     * cancel the dialog and if the original metatag object that was passed to
     * the constructor has been modified to match the user's work in the dialog
     */
    public boolean editTag() {
        // For a modal dialog this blocks until OK or Cancel. tagEdited is set by okAction or
        // cancelAction before control returns.
        show(); // modal

        return (this.tagEdited);
    }


    /**
     * Adds the components to the dialog. This should only be called when the
     * layoutDialog() method of the superclass is invoked. See the documentation
     * of that superclass method for details.
     */
    protected void addComponents() {
        GridBagLayout layout = new GridBagLayout();
        getContentPane().setLayout(layout);

        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.LINE_START;

        // Column 0 holds the row labels and the remaining 5 (or 2) columns hold the fields. The
        // table row spans all of them.
        int numColumns = canEditCategories ? 6 : 3;

        // Row 0 - Tag label editing field
        c.insets = new Insets(0, 0, 8, 8);
        c.gridy = 0;
        c.gridx = 0;
        c.gridwidth = 1;
        getContentPane().add(mtLabelLbl, c);

        c.gridx = 1;
        // Span runs to the last column: 1 + 5 = 6 with categories, 1 + 2 = 3 without.
        c.gridwidth = canEditCategories ? 5 : 2;
        getContentPane().add(mtLabelFld, c);

        if (canEditCategories) {
            // Row 1 - Category combo plus category editing button
            c.gridy++;
            c.gridx = 0;
            c.gridwidth = 1;
            c.weightx = 0.1;
            getContentPane().add(mtCategoryLbl, c);

            c.weightx = 1;
            c.gridx = 1;
            c.gridwidth = 4;
            getContentPane().add(mtCategoryCombo, c);

            c.gridx = 5;
            c.gridwidth = 1;
            c.weightx = 0.1;
            // The category button keeps its natural size at the right edge. Fill, anchor and
            // weight are restored afterwards so the later rows stretch.
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.LINE_END;
            getContentPane().add(mtNewCategoryBtn, c);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.LINE_START;
            c.weightx = 1;
        }
        // Row 2 - Attribute table
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = numColumns;
        getContentPane().add(mtTablePane, c);

        // Row 3 - Editing buttons
        c.gridy++;
        // Add extra spacing above button row
        c.insets = new Insets(11, 0, 0, 8);
        c.fill = GridBagConstraints.NONE;
        c.gridx = 0;
        // Edit buttons occupy columns 0 to 4 (or 0 to 1). OK/Cancel start at the column after
        // them.
        c.gridwidth = canEditCategories ? 5 : 2;
        c.anchor = GridBagConstraints.LINE_START;
        getContentPane().add(createEditButtonPanel(), c);

        // Row 3 - OK/Cancel buttons
        c.gridx = canEditCategories ? 5 : 2;
        c.gridwidth = canEditCategories ? 2 : 1;
        c.anchor = GridBagConstraints.LINE_END;
        getContentPane().add(createDefaultButtonsPanel(), c);

        pack();
    }


    /**
     * Returns the path to the resource bundle containing the localized strings
     * for this dialog
     *
     * @return The resource bundle path
     */
    protected String getResourcePath() {
        return RESOURCE_PATH;
    }


    /**
     * Creates all the dialogs components and their action listeners
     */
    protected void createDialogComponents() {
        mtLabelLbl = createLabel("MTED_Label");
        mtCategoryLbl = createLabel("MTED_Category");

        // Tag label field
        mtLabelFld = new WmiDialogTextField(canEditCategories ? LABEL_FIELD_WIDTH_WITH_CATEGORIES : LABEL_FIELD_WIDTH_WITHOUT_CATEGORIES);
        // An empty name is shown as the "<default>" placeholder. okAction copies the field text
        // into the tag, so the placeholder becomes the name unless the user changes it.
        if (dstTag.getName().length() == 0) {
            mtLabelFld.setText("<default>");
        } else {
            mtLabelFld.setText(dstTag.getName());
        }

        // Category combo. When the value is updated the user is asked if the
        // changes are to be made destructively (meaning the old attributes
        // are discarded) or whether the control from the selected category
        // must be added.
        mtCategoryCombo = new JComboBox();
        // The combo is filled before the listener is attached, so the initial population raises no
        // category change. This runs before mtAttrTable exists, and the call is safe only because
        // the resync path below never reaches reloadTable when init is false.
        resyncCategoriesCombo(true);
        mtCategoryCombo.addItemListener(this);

        // Table that displays the metatag's attributes. It also knows how to
        // edit the attribute property data
        mtAttrTable = new WmiMetatagAttributeTable(dstTag);
        mtTablePane = new JScrollPane(mtAttrTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Button that allows the user to edit the list of meta tag categories.
        mtNewCategoryBtn = createButton("MTED_EditCategories");
        mtNewCategoryBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                newCategoryAction();
            }
        });

        mtAddAttributeBtn = createButton("MTED_AddAttribute");
        // Ensure that we add only 1 listener here.
        if (mtAddAttributeBtn.getActionListeners().length == 0) {
            mtAddAttributeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    mtAttrTable.addAttribute();
                }
            });
        }
        mtRemoveAttributeBtn = createButton("MTED_RemoveAttribute");
        // Ensure that we add only 1 listener here.
        if (mtRemoveAttributeBtn.getActionListeners().length == 0) {
            mtRemoveAttributeBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    mtAttrTable.deleteSelectedAttribute();
                }
            });
        }
    }

    private JPanel createEditButtonPanel() {
        JPanel editPanel = new JPanel();
        editPanel.setLayout(new BoxLayout(editPanel, BoxLayout.X_AXIS));
        editPanel.add(mtAddAttributeBtn);
        editPanel.add(mtRemoveAttributeBtn);

        return editPanel;
    }


    /**
     * Reloads the list of tag categories that are supported and the selects the
     * category that is used by the metatag. Specifying true to this method
     * causes the list to be essentially reloaded (that is, the contents are
     * recreated).
     *
     * @param reload If true, causes the entire list of categories to be
     * refreshed. If false the list remains unchanged and the current category
     * selection is changed to match the category of the tag.
     */
    private void resyncCategoriesCombo(boolean reload) {
        // Not restored if an exception escapes. Every normal path ends by clearing it below.
        categoryComboIsUpdating = true; // disable action as much as possible.
        // Its really annoying if an action gets triggered by changing
        // the list itself.
        if (reload) {
            mtCategoryCombo.removeAllItems();

            // Items are stored as strings, so every comparison and lookup below uses category
            // names, not category objects.
            for (Object category : dataMgr.getCategoryList()) {
                String item = category.toString();
                mtCategoryCombo.addItem(item);
            }
        }

        boolean updateIndex = false;
        Object catName;
        int count = mtCategoryCombo.getItemCount();
        for (int i = 0; i < count; i++) {
            catName = mtCategoryCombo.getItemAt(i);
            // Only checks whether the tag's category is present. The selection itself is changed
            // afterwards.
            if (catName != null && catName.toString().equals(dstTag.getCategory())) {
                updateIndex = true;
                break;
            }
        }

        if (updateIndex) {
            mtCategoryCombo.setSelectedItem(dstTag.getCategory());
        } else {
            // Otherwise ensure that the tag has a valid category set and that
            // its attributes and properties are initialized to the default
            // values for the category.
            mtCategoryCombo.setSelectedIndex(0);
            // Precondition: the combo must not be empty, otherwise setSelectedIndex(0) fails. The
            // category is set first, so changeCategory below sees old and new names as equal and
            // imports nothing unless old was null.
            this.dstTag.setCategory(mtCategoryCombo.getSelectedItem().toString());
            changeCategory(mtCategoryCombo.getSelectedItem().toString(), false);
        }
        categoryComboIsUpdating = false;
    }

    private void resyncCategoriesCombo() {
        resyncCategoriesCombo(false);
    }


    /**
     * Changes the category of the tag being edited
     *
     * @param newCategory the name of the category that the tag's category is
     * being set to
     * @param init Specified whether the dialog should attempt to find any tag
     * properties that already exist and have these values (init == false) or
     * whether the category can be trusted to simply provide default values
     * (init == true), in which case there are no default values.
     */
    protected void changeCategory(String newCategory, boolean init) {
        // There are really only 2 times that this code should fire:
        // 1) When the edited tag's category is being changed
        // 2) When the category combo's selection is being changed and this
        //    setting differs from the current category of mtTag (dstTag)
        //
        // For all other cases (including category changes due to
        //    a) renaming
        //    b) structural changes (such as column deletion)
        // we do not want this code to be called.
        boolean doImport = init;    // If the parameter
        // tells us we have to init
        // then do the init!
        String oldCategory = dstTag.getCategory();
        // A tag with no category always imports. A change to a different name imports. An
        // unchanged name imports only when init is true.
        if (oldCategory == null) {
            doImport = true;
        } else if (newCategory != null) {
            if (!oldCategory.equals(newCategory)) {
                doImport = true;
            }
        }


        if (doImport) {
            // Set up the category
            int buttonNum = 1;
            // An unknown category name gives 0, leaving the tag unchanged. A category with no
            // attributes gives 1 without prompting the user.
            WmiMetatagCategory category = dataMgr.findCategory(newCategory);
            if (category != null) {
                int numAttributes = category.getAttributeCount();
                if (numAttributes > 0) {
                    WmiCategoryChangeDialog dlg = init ?
                                                  new WmiCategoryChangeDialogModify(this) : new WmiCategoryChangeDialog(this);
                    // The button index returned by the dialog is passed to setCategory as the way
                    // to merge or replace the attributes.
                    buttonNum = dlg.runDialog();
                }
            } else {
                buttonNum = 0;
            }

            if (buttonNum != 0) {
                // A result of 0 leaves the tag's category unchanged
                dstTag.setCategory(category, buttonNum);
            }
            // Reselects the tag's actual category. If the change was refused (0), the combo
            // reverts to the old name, and the updating flag keeps this from re-entering.
            resyncCategoriesCombo();
            mtAttrTable.reloadTable();
        }
    }


    public void setForceUpdate(String name) {
        // The selected item is a String, so this matches by category name only.
        if (name.equals(mtCategoryCombo.getSelectedItem())) {
            forceUpdate = true;
        }
    }


    /**
     * Provides the dialog that lets users edit, add and delete tag categories
     * the also keeps the current dialog in sync with the categories that are
     * being edited.
     */
    protected void newCategoryAction() {
        WmiMetatagCategoriesDialog catDlg;
        catDlg = new WmiMetatagCategoriesDialog(parentFrame, dataMgr, this);

        // Cleared before the categories dialog opens, because that dialog receives this instance
        // and may call setForceUpdate while it runs.
        forceUpdate = false;
        if (catDlg.editCategories()) {
            // Categories have changed, ensure that our list of available
            // categories is correctly updated.
            resyncCategoriesCombo(true);
        }
        if (forceUpdate) {
            // init true makes changeCategory import even when the name is unchanged, and it uses
            // the modify variant of the change dialog.
            changeCategory(mtCategoryCombo.getSelectedItem().toString(), true);
        }
    }


    /**
     * This method is invoked when the tag's category is changed. We determine
     * what to do about the old attribute-values. All we know for sure is that
     * we need to add the new attributes somehow.
     *
     * @param e ItemEvent describing the change
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mtCategoryCombo) {
            if (categoryComboIsUpdating) {
                return; // don't run logic if we're updating combo
                // the selection changing event gets fired
            }

            // A selection change raises DESELECTED for the old item and SELECTED for the new one.
            // Only SELECTED is acted on, so changeCategory runs once.
            if (e.getID() == ItemEvent.ITEM_STATE_CHANGED) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    Object catName = mtCategoryCombo.getSelectedItem();
                    if (catName != null) {
                        // Set up the category
                        changeCategory(catName.toString(), false);
                    }
                }
            }
        }
    }


    /**
     * Cancels changes the user made in the dialog. No changes were made anyway
     * because we're using a copy of the original tags until the user pressed
     * OK.
     */
    protected void cancelAction() {
        this.tagEdited = false;
        super.cancelAction();
    }


    /**
     * Syncs the newly edited tag to the real tag in the document and stores and
     * default property values into the document's metadata manager
     */
    protected void okAction() {
        // Copy the new name, category and attribute value into the tag
        this.dstTag.setName(mtLabelFld.getText());
        this.dstTag.setCategory(mtCategoryCombo.getSelectedItem().toString());
        // The table is written back into dstTag before the original is updated from it.
        mtAttrTable.unloadTable();
        // This is the only place the original tag changes. Cancel leaves it as it was.
        this.srcTag.reloadFromTag(this.dstTag);
        this.tagEdited = true;
        super.okAction();
    }

    public void setLabelEditablility(boolean bs) {
        this.mtLabelFld.setEditable(false);
    }
}
