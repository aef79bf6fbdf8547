/*
 * Lets the user choose which style template worksheets use (the default templates or a user file),
 * pull styles from a template into pending changes, and save chosen document styles as a new
 * template. The constructor copies the document's font and layout styles into fontStyleChanges and
 * layoutStyleChanges. Apply and revert load a template into a temporary WmiWorksheetModel with
 * WmiStyleSetParser, let the user pick names in WmiStyleChooserDialog, and overwrite matching map
 * entries while recording the names in changedFontStyles and changedLayoutStyles. New gathers the
 * document's style names and hands the picked ones to StyleSetCreator, which writes them with
 * WmiStyleSetFormatter. OK stores or removes the Files/Template property, cancel empties all four
 * collections, and callers read the results through the getters.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogRadioButton;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteChooser;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** 
 * Facilitate dynamic style management in a document.
 */
public class WmiStyleSetDialog extends WmiWorksheetDialog {

    /**
     * The size of the field to display a style set.
     */
    protected static final int FIELD_WIDTH = 30;

    /**
     * The Maple style templates will be written to disk in this format.
     */
    protected static final String FILTER_DESCRIPTION = "Maple Style Template";

    /**
     * The name of the resource file associated with this dialog, as
     * referenced from the class-loader.
     */
    public static final String DLG_RESOURCES =
        "com.tallezo.worksheet.controller.format.resources.Format";


    //
    // Protected Static Nested Classes
    //

    /*
     * Save dialog that writes the selected styles to a style template.
     */
    protected class StyleSetCreator extends WmiWorksheetFileWriteChooser {

		private static final long serialVersionUID = 1L;
		/**
		 * Names picked by the user; each document style whose name is in here is copied, so one
		 * name selects both the layout and the font style when both exist.
		 */
		private Collection<String> includedStyles = null;

        /**
         * Constructs the class and decorates the superclass with a
         * restricted file filter.
         *
         * @param parent  the parent component of the save dialog.
         */
        protected StyleSetCreator(Component parent, Collection<String> includedStyles) {
            super("Choose_Filename");

            this.includedStyles = includedStyles;

            // Only the template filter is offered, and the accept-all filter is turned off.
            final WmiFileFilter filter =
                new WmiFileFilter("mw", FILTER_DESCRIPTION);
            this.addChoosableFileFilter(filter);
            this.setAcceptAllFileFilterUsed(false);
            // The save dialog is shown from the constructor, so newStyleSet only has to create
            // this object; the chosen file is written from processApprovedFile.
            this.showSaveDialog(parent);
        }

        /**
         * Builds a fresh worksheet model that holds only the selected styles copied from the
         * document, then formats that model into the file at fullPath.
         */
        protected void writeStyleSet(String fullPath)
            throws IOException {

            // The writer is created before the outer try, so the finally block only closes a
            // writer that exists; an IOException from creating it reaches processApprovedFile,
            // which logs it.
            WmiFileWriter out = new WmiFileWriter(fullPath);
            try {
            WmiStyleSetFormatter formatter = new WmiStyleSetFormatter();

            // docView belongs to the enclosing dialog, which is why this class is an inner class
            // and not a static one.
            WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
            WmiWorksheetModel ws = new WmiWorksheetModel();

            // If the lock on the temporary model is not obtained, no styles are formatted and the
            // writer is simply closed.
            if (WmiModelLock.writeLock(ws, true)) {

                try {

                    // Layout names are scanned first, then font names; a name in includedStyles is
                    // copied from each list that contains it.
                    Iterator iter = model.getLayoutStyleNames();
                    while (iter.hasNext()) {
                        String name = (String)iter.next();
                        if (includedStyles.contains(name)) {
                            ws.setLayoutStyle(model.getLayoutStyle(name));
                        }
                    }

                    iter = model.getFontStyleNames();
                    while (iter.hasNext()) {
                        String name = (String)iter.next();
                        if (includedStyles.contains(name)) {
                            ws.setFontStyle(model.getFontStyle(name));
                        }
                    }

                    /*
                     * Propagate the style definitions to the children.
                     */
                    ws.update(null);

                    // The formatter's export action writes nothing for label schemes, tasks,
                    // metadata or view properties, and its math and text writers are empty, so the
                    // style definitions set above are what this call adds.
                    formatter.format(out, ws);

                } catch (WmiFormatException e) {

                    // A format error is logged and not rethrown, so the caller sees a normal
                    // return.
                    WmiErrorLog.log(e);

                } catch (WmiModelException e) {

                } finally {

                    // Unlocking in finally pairs with the successful writeLock, whether or not
                    // copying or formatting threw.
                    WmiModelLock.writeUnlock(ws);
                }
            }
            } finally {
                // Closes the output even when locking failed or formatting threw.
                out.close();
            }
        }


        //
        // Superclass Methods
        //

        protected boolean processApprovedFile(File file) {

            // The result reports whether writeStyleSet returned without throwing.
            boolean success = false;

            if (file != null) {
                // A non-null file goes through appendExtension with "mw" before the write check; a
                // null file reaches canWrite unchanged.
                file = this.appendExtension(file, "mw");
            }

            // The file is written only when canWrite accepts it; any exception from writing is
            // logged and success stays false.
            if (this.canWrite(file, true, true)) {

                try {
                    this.writeStyleSet(file.getAbsolutePath());
                    success = true;

                } catch (Exception e) {

                    WmiErrorLog.log(e);
                }
            }

            return success;
        }

        public String getResourcePath() {
            return WmiStyleSetDialog.DLG_RESOURCES;
        }
    }

    /*
     * Open dialog for choosing an existing style template.
     */
    private static class StyleSetChooser extends WmiFileChooser {

        private static final long serialVersionUID = 1L;


        //
        // Protected Constants
        //

        static final protected String CHOOSER_TITLE = "Choose_Filename";


        //
        // Protected Members
        //

        protected File chosenFile = null;


        //
        // Constructor
        //

        protected StyleSetChooser(Component parent) {
            super(CHOOSER_TITLE);

            WmiFileFilter filter =
                new WmiFileFilter("mw", WmiStyleSetDialog.FILTER_DESCRIPTION);

            // Unlike StyleSetCreator, the accept-all filter is left available; the template filter
            // is only made the initial choice.
            this.addChoosableFileFilter(filter);
            this.setFileFilter(filter);
        }


        //
        // Superclass Methods
        //

        protected boolean processApprovedFile(File file) {

            boolean result = false;

            if (file != null) {
                // Callers read chosenFile after showOpenDialog returns; it stays null when no file
                // is approved, and they test for that.
                this.chosenFile = file;
                result = true;
            }

            return result;
        }

        public String getResourcePath() {
            return WmiStyleSetDialog.DLG_RESOURCES;
        }
    }



    //
    // Private Members
    //

    private WmiDialogButton browseButton;
    private WmiDialogButton applyButton;
    private WmiDialogButton newButton;
    private WmiDialogButton revertButton;

    private WmiDialogRadioButton defaultRadioButton;
    private WmiDialogRadioButton userRadioButton;

    /**
     * Holds the template path; revertStyles, isStyleSetValid and okAction read its trimmed text.
     */
    private WmiDialogTextField userStyleSet;


    //
    // Protected Members
    //

    protected WmiMathDocumentView docView;

    /**
     * Keyed by style name; starts as a copy of the document's font styles, and applyStyleSet
     * replaces entries with template styles. Returned live by getFontDefinitions and emptied by
     * cancelAction.
     */
    protected HashMap fontStyleChanges = new HashMap();
    /**
     * Same role as fontStyleChanges, for layout styles.
     */
    protected HashMap layoutStyleChanges = new HashMap();

    /**
     * Names whose entry in the matching map was replaced by applyStyleSet; the two sets are what
     * the pending-change getters return.
     */
    protected HashSet changedFontStyles = new HashSet();
    protected HashSet changedLayoutStyles = new HashSet();


    //
    // Constructor
    //

    public WmiStyleSetDialog(WmiMathDocumentView view)
        throws WmiNoReadAccessException {
        super();

        // docView must be set before the model is read here and before StyleSetCreator reads it
        // while saving.
        this.docView = view;

        WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
        // 0 selects the font styles, 1 the layout styles
        WmiModelUtil.copyStyleMap(model, 0, this.fontStyleChanges);
        WmiModelUtil.copyStyleMap(model, 1, this.layoutStyleChanges);

        this.setTitle("Style_Set_Management");

        // The buttons, fields and radio buttons are created before the dialog is laid out, since
        // addComponents places and wires them.
        this.initializeComponents();
        this.layoutDialog();
    }


    //
    // Private Methods
    //

    private void addComponentListeners() {

        // Apply opens a chooser for an external template and applies it at once.
        this.applyButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                applyExternalStyleSet();
            }
        });

        // Browse only fills the text field; nothing is loaded until Revert or OK uses the path.
        this.browseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                WmiStyleSetDialog.StyleSetChooser chooser =
                    new WmiStyleSetDialog.StyleSetChooser(WmiStyleSetDialog.this);

                chooser.showOpenDialog(WmiStyleSetDialog.this);

                if (chooser.chosenFile != null) {
                    userStyleSet.setText(chooser.chosenFile.getPath());
                }
            }
        });

        // A read-access failure while listing document styles is logged and the dialog stays open.
        this.newButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                try {

                    newStyleSet();

                } catch (WmiNoReadAccessException e) {

                    WmiErrorLog.log(e);
                }
            }
        });

        // Revert goes ahead only when isStyleSetValid passes; for a missing user file that check
        // has already shown a message.
        this.revertButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {

                if (isStyleSetValid()) {

                    try {
                        revertStyles();
                    } catch (FileNotFoundException e) {

                        WmiErrorLog.log(e);
                    }
                }
            }
        });

        // Keeps the path field and Browse enabled only while the user radio button is selected.
        // The handler just re-reads the selection, so extra change events from the button leave
        // the state the same.
        this.userRadioButton.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {

                boolean isState = userRadioButton.isSelected();
                userStyleSet.setEnabled(isState);
                browseButton.setEnabled(isState);
            }
        });
    }

    /**
     * Loads a template into a throwaway model, offers its style names to the user, and copies the
     * chosen styles into the change maps. A null or empty path loads the default templates. For
     * example, a template defining "Heading1" as both a layout and a font style lists it once; if
     * it is chosen, both maps and both changed sets get the entry.
     */
    private void applyStyleSet(String path)
        throws FileNotFoundException {

        WmiWorksheetModel temp = new WmiWorksheetModel();
        WmiStyleSetParser parser = new WmiStyleSetParser();
        // A TreeSet sorts the names and merges a name defined as both a layout and a font style.
        TreeSet styleNames = new TreeSet();

        /*
         * Iterators are not thread safe, so the temporary model is
         * locked while the template is loaded and its styles are read.
         */
        if (WmiModelLock.writeLock(temp, true)) {

            try {

                // Use the default style template.
                if (path == null || path.length() == 0) {

                    // Reached for null or "" only; revertStyles passes a trimmed path, so a blank
                    // field also ends up here.
                    WmiWorksheetFileOpen.loadDefaultStylesTemplates(parser, temp);

                } else {

                    WmiWorksheetFileOpen.loadSpecificStylesTemplate(parser, temp, path);
                }

                Iterator iter = temp.getLayoutStyleNames();
                while (iter.hasNext()) {
                    styleNames.add(iter.next());
                }

                iter = temp.getFontStyleNames();
                while (iter.hasNext()) {
                    styleNames.add(iter.next());
                }

            } catch (WmiModelException e) {

            } catch (WmiParseException e) {

            } finally {

                WmiModelLock.writeUnlock(temp);
            }
        }

        // The chooser is built after the write lock is released, and it gets whatever names were
        // gathered.
        WmiStyleChooserDialog chooser =
            new WmiStyleChooserDialog(this.docView, styleNames);

        chooser.show();

        HashSet selected = new HashSet();
        // The selection is read only after show returns.
        chooser.getStyleNames(selected);

        Iterator iter = selected.iterator();

        // Each selected name is looked up in both kinds; a null result means the template has no
        // style of that kind under that name, and that map is left alone.
        if (WmiModelLock.readLock(temp, true)) {

            try {

                String key;

                while (iter.hasNext()) {

                    key = (String)iter.next();

                    WmiLayoutAttributeSet layoutStyle = temp.getLayoutStyle(key);

                    if (layoutStyle != null) {
                        // put replaces the entry copied from the document, and the name is
                        // recorded so callers know it changed.
                        this.layoutStyleChanges.put(key, layoutStyle);
                        this.changedLayoutStyles.add(key);
                    }

                    WmiFontAttributeSet fontStyle = temp.getFontStyle(key);

                    if (fontStyle != null) {
                        this.fontStyleChanges.put(key, fontStyle);
                        this.changedFontStyles.add(key);
                    }
                }

            } catch (WmiNoReadAccessException e) {

            } finally {

                WmiModelLock.readUnlock(temp);
            }
        }
    }

    private JPanel createCurrentPanel() {

        JPanel custom = new JPanel();
        // The user radio button, path field and Browse button share one horizontal row beneath the
        // default radio button.
        custom.setLayout(new BoxLayout(custom, BoxLayout.X_AXIS));
        custom.add(this.userRadioButton);
        custom.add(this.userStyleSet);
        custom.add(this.browseButton);

        Component[] comps = new Component[] { this.defaultRadioButton, custom };
        JPanel group = new WmiDialogGroupPanel(comps, false);
        group.setBorder(this.createTitledBorder("Current_Style_Set"));

        return group;
    }

    private JPanel createOperationsPanel() {

        JPanel panel = new JPanel();
        panel.setBorder(this.createTitledBorder("Style_Set_Operations"));

        WmiDialogLabel revertLabel = this.createLabel(mapResourceKey("Revert_Explanation"));
        // setLabelFor ties each explanation to its button, so the label's mnemonic and
        // accessibility point to that button.
        revertLabel.setLabelFor(this.revertButton);

        WmiDialogLabel applyLabel = this.createLabel(mapResourceKey("Apply_Explanation"));
        applyLabel.setLabelFor(this.applyButton);

        WmiDialogLabel newLabel = this.createLabel(mapResourceKey("New_Explanation"));
        newLabel.setLabelFor(this.newButton);

        SpringLayout layout = new SpringLayout();
        panel.setLayout(layout);

        panel.add(this.revertButton);
        panel.add(revertLabel);

        panel.add(this.applyButton);
        panel.add(applyLabel);

        panel.add(this.newButton);
        panel.add(newLabel);

        // Six components are added in button-and-label pairs, matching the 3 rows and 2 columns
        // passed here, so each button shares a row with its explanation.
        WmiSpringUtilities.makeCompactGrid(panel, 3, 2,
                                           5, 5,
                                           5, 5);
        return panel;
    }

    private void initializeComponents() {

        this.createOKButton();
        this.createCancelButton();

        this.defaultRadioButton = super.createRadioButton("Default_Style_Set");
        this.userRadioButton = this.createRadioButton("User_Style_Set");

        // The group makes the default and user choices mutually exclusive; the listener in
        // addComponentListeners relies on this.
        ButtonGroup group = new ButtonGroup();
        group.add(this.defaultRadioButton);
        group.add(this.userRadioButton);

        this.userStyleSet = new WmiDialogTextField(FIELD_WIDTH);
        this.browseButton = this.createButton("Browse");

        String currentStyleSet = null;

        WmiWorksheet app = WmiWorksheet.getInstance();
        WmiWorksheetProperties props = app.getProperties();

        // The current template path comes from the Files/Template property; if there are no
        // properties, the default set is chosen.
        if (props != null) {
            currentStyleSet = props.getProperty("Files",
                                                "Template",
                                                true);
            if (currentStyleSet != null) {
                currentStyleSet = currentStyleSet.trim();
            }
        }

        // A missing or all-blank property, for example "   " trimmed to "", selects the default
        // set and disables the path controls; otherwise the path is shown with the controls
        // enabled.
        if (currentStyleSet == null || currentStyleSet.length() == 0) {

            this.defaultRadioButton.setSelected(true);
            this.userStyleSet.setEnabled(false);
            this.browseButton.setEnabled(false);

        } else {

            this.userRadioButton.setSelected(true);
            this.userStyleSet.setEnabled(true);
            this.browseButton.setEnabled(true);

            this.userStyleSet.setText(currentStyleSet);
        }

        // The operation buttons get their listeners later in addComponentListeners.
        this.applyButton = this.createButton("Apply_Style_Set");
        this.newButton = this.createButton("New_Style_Set");
        this.revertButton = this.createButton("Revert_Styles");
    }


    //
    // Protected Methods
    //

    /**
     * Allow the user to select a new style set.
     */
    protected void applyExternalStyleSet() {

        StyleSetChooser chooser = new StyleSetChooser(this);
        // The chooser opens in the installation's data/stylesets folder when that folder exists;
        // otherwise it keeps its own starting folder.
        File path = new File(WmiHelpManager.getInstallationPath() + "data" +
                             System.getProperty("file.separator") +
                             "stylesets");
        if (path.exists()) {
            chooser.setCurrentDirectory(path);
        }
        chooser.showOpenDialog(this);

        File file = chooser.chosenFile;
        // No approved file means the user cancelled, so nothing is applied.
        if (file == null) {
            return;
        }

        try {
            // An absolute path is never empty, so applyStyleSet loads this file and not the
            // default templates.
            this.applyStyleSet(file.getAbsolutePath());
        } catch (FileNotFoundException e) {

        }
    }

    /**
     * Offers every style name defined in the document itself, not in a template, and saves the
     * chosen ones as a new template.
     */
    protected void newStyleSet()
        throws WmiNoReadAccessException {


        TreeSet styleNames = new TreeSet();
        WmiMathDocumentModel model = (WmiMathDocumentModel)this.docView.getModel();

        Iterator iter = model.getLayoutStyleNames();
        while (iter.hasNext()) {
            styleNames.add(iter.next());
        }

        iter = model.getFontStyleNames();
        while (iter.hasNext()) {
            styleNames.add(iter.next());
        }

        WmiStyleChooserDialog chooser =
            new WmiStyleChooserDialog(this.docView, styleNames);

        chooser.show();

        HashSet selectedStyles = new HashSet();
        chooser.getStyleNames(selectedStyles);

        // An empty selection skips the save dialog entirely.
        if (!selectedStyles.isEmpty()) {

            // Creating the object shows the save dialog; the instance is not kept.
            new WmiStyleSetDialog.StyleSetCreator(this, selectedStyles);
        }
    }

    /**
     * Reverts styles in the document.
     */
    protected void revertStyles()
        throws FileNotFoundException {

        // Path stays null when the default radio button is selected, so applyStyleSet loads the
        // default templates.
        String path = null;

        if (this.userRadioButton.isSelected()) {
            path = this.userStyleSet.getText().trim();
        }

        this.applyStyleSet(path);
    }

    /**
     * Returns true if the style set is valid, false otherwise.
     *
     * @return true to indicate that the style set is valid, false otherwise.
     */
    protected boolean isStyleSetValid() {

        // With the default set selected there is nothing to check, so the result is true.
        boolean valid = true;

        if (this.userRadioButton.isSelected()) {

            String filename = this.userStyleSet.getText().trim();
            File file = new File(filename);

            // A blank field becomes new File(""), which does not exist, so it is reported invalid
            // like any missing file. Besides returning false, this shows a message naming the
            // file.
            if (!file.exists()) {

                valid = false;
                WmiWorksheetMessageDialog messageDialog = new WmiWorksheetMessageDialog(WmiStyleSetDialog.DLG_RESOURCES);
                messageDialog.setTitle("Style_Set_Management");
                messageDialog.setMessage("File_Not_Exists", filename);
                messageDialog.setMessageType(102);
                messageDialog.show();
            }
        }

        return valid;
    }

    /**
     * Returns a definition for a given style.
     *
     * @param key  the style whose definition is desired.
     *
     * @return the associated style definition, or null if not defined.
     */
    public WmiFontAttributeSet getFontDefinition(String key) {
        // Reads the pending map, so the result is either the document's original style or one
        // applied from a template; null if neither defines the key.
        return (WmiFontAttributeSet)this.fontStyleChanges.get(key);
    }

    /**
     * Returns the definitions for all font styles.
     *
     * @return the font style definitions, as a HashMap
     */
    public HashMap getFontDefinitions() {
        // Returns the live map, not a copy; cancelAction empties it.
        return this.fontStyleChanges;
    }

    /**
     * Returns a definition for a given style.
     *
     * @param key  the style whose definition is desired.
     *
     * @return the associated style definition, or null if not defined.
     */
    public WmiLayoutAttributeSet getLayoutDefinition(String key) {
        return (WmiLayoutAttributeSet)this.layoutStyleChanges.get(key);
    }

    /**
     * Returns the definitions for all layout styles.
     *
     * @return the layout style definitions, as a HashMap
     */
    public HashMap getLayoutDefinitions() {
        return this.layoutStyleChanges;
    }

    /**
     * Returns the set of all font style names whose styles have
     * changed since the last time they were checked.
     *
     * @return the set of all changed font styles.
     */
    public HashSet getPendingFontStyleChanges() {
        // Returns the live set; within this class only cancelAction clears it.
        return this.changedFontStyles;
    }

    /**
     * Returns the set of all layout style names whose styles have
     * changed since the last time they were checked.
     *
     * @return the set of all changed layout styles.
     */
    public HashSet getPendingLayoutStyleChanges() {
        return this.changedLayoutStyles;
    }


    //
    // Superclass Methods
    //

    protected void addComponents() {

        JPanel root = new JPanel();
        // The root stacks three rows in a single column: the current-set group, the operations
        // panel and the OK/Cancel buttons.
        root.setLayout(new SpringLayout());

        JPanel customPanel = this.createCurrentPanel();
        root.add(customPanel);

        JPanel operationsPanel = this.createOperationsPanel();
        root.add(operationsPanel);

        JPanel buttons = this.createDefaultButtonsPanel();
        root.add(buttons);

        WmiSpringUtilities.makeCompactGrid(root, 3, 1,
                                           5, 5,
                                           5, 5);

        // Makes Enter trigger OK.
        this.getRootPane().setDefaultButton(this.okButton);
        this.getContentPane().add(root);

        // Listeners are attached last; all the components they use were created in
        // initializeComponents.
        this.addComponentListeners();
    }

    protected void cancelAction() {

        // Clearing drops the original styles copied in the constructor as well as applied ones, so
        // after cancel the getters return empty collections.
        this.fontStyleChanges.clear();
        this.layoutStyleChanges.clear();

        this.changedFontStyles.clear();
        this.changedLayoutStyles.clear();

        super.cancelAction();
    }

    protected String getResourcePath() {
        return DLG_RESOURCES;
    }

    protected void okAction() {

        // With the user set selected, the dialog closes only when the file exists; otherwise the
        // message from isStyleSetValid is shown and the dialog stays open.
        if (this.userRadioButton.isSelected()) {

            if (this.isStyleSetValid()) {

                WmiWorksheet app = WmiWorksheet.getInstance();
                WmiWorksheetProperties props = app.getProperties();

                if (props != null) {
                    String path = this.userStyleSet.getText().trim();
                    // The path is stored in absolute form, so a relative entry such as "sets/a.mw"
                    // is resolved against the current working directory before saving.
                    path = (new File(path)).getAbsolutePath();
                    props.setProperty("Files",
                                      "Template",
                                      path,
                                      true);
                }

                super.okAction();
            }

        } else {

            WmiWorksheet app = WmiWorksheet.getInstance();
            WmiWorksheetProperties props = app.getProperties();

            if (props != null) {
                // Removing the property makes initializeComponents choose the default set the next
                // time the dialog opens.
                props.removeProperty("Files", "Template");
            }

            super.okAction();
        }
    }
}
