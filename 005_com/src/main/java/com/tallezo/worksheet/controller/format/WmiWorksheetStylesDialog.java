package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogListBoxPanel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class provides a dialog box for managing the character and
 * paragraph styles of a document.
 */
public class WmiWorksheetStylesDialog
    extends WmiWorksheetDialog implements ListSelectionListener, WmiStyleDefinitionSource
{
    /**
     * Resource bundle path for this dialog
     */
    public static final String DLG_RESOURCES =
        "com.tallezo.worksheet.controller.format.resources.Format";

    /**
     * Shared by every instance and loaded once by the static block below. isUserDefinedStyle
     * checks names against it to tell built-in styles from user-defined ones.
     */
    private static WmiMathDocumentModel defaultDoc = new WmiMathDocumentModel();
    private WmiDialogListBoxPanel styleList;
    private WmiDialogButton createFontButton;
    private WmiDialogButton createLayoutButton;
    private WmiDialogButton modifyButton;
    private WmiDialogButton deleteButton;

    /**
     * Each dialog loads its own copy of this template. It supplies the template font and layout
     * definitions that are handed to the character and paragraph style editors.
     */
    private WmiMathDocumentModel templateDoc = new WmiMathDocumentModel();
    protected WmiMathDocumentView docView;
    /**
     * These are working copies of the document's style maps, keyed by style name. A null value
     * marks a deleted style, and edits here do not touch the document model.
     */
    protected HashMap fontStyleChanges = new HashMap();
    protected HashMap layoutStyleChanges = new HashMap();

    /**
     * Names of the styles edited or deleted in this dialog. They let a caller pick out only the
     * entries that need applying.
     */
    protected HashSet changedFontStyles = new HashSet();
    protected HashSet changedLayoutStyles = new HashSet();

    /**
     * The template is loaded once per class load, under the write lock. The unlock is in finally
     * so the lock is released even when loading throws.
     */
    static
    {
        if (WmiModelLock.writeLock(defaultDoc, true))
        {
            try
            {
                WmiWorksheetFileOpen.loadDefaultStylesTemplates(new WmiStyleSetParser(), defaultDoc);
            }
            catch (WmiModelException mex)
            {
            }
            catch (WmiParseException pex)
            {
            }
            finally
            {
                WmiModelLock.writeUnlock(defaultDoc);
            }
        }
    }


    /**
     * Constructs a <code>WmiWorksheetStylesDialog</code> for the
     * given <code>WmiMathDocumentView</code>
     * @param docView the active document
     */
    public WmiWorksheetStylesDialog(WmiMathDocumentView docView)
        throws WmiNoReadAccessException
    {
        super();
        this.initialize(docView);
    }


    /**
     * Constructs a <code>WmiWorksheetStylesDialog</code> for the
     * given <code>WmiMathDocumentView</code> and
     * <code>JDialog</code>
     * @param docView the active document
     * @param parent the parent dialog
     */
    public WmiWorksheetStylesDialog(WmiMathDocumentView docView, JDialog parent)
        throws WmiNoReadAccessException
    {
        super(parent);
        this.initialize(docView);
    }


    /**
     * Both constructors end up here. The style maps must be copied before initializeComponents,
     * because the list is built from them through getStyles.
     */
    private void initialize(WmiMathDocumentView docView)
        throws WmiNoReadAccessException
    {
        this.docView = docView;

        WmiMathDocumentModel model = (WmiMathDocumentModel)this.docView.getModel();
        // 0 selects the font styles, 1 the layout styles
        WmiModelUtil.copyStyleMap(model, 0, fontStyleChanges);
        WmiModelUtil.copyStyleMap(model, 1, layoutStyleChanges);

        this.setTitle("Style_Management");
        this.initializeComponents();
        this.layoutDialog();
    }


    /**
     * Every handler checks the class of the selected item, so a selection of any other type is
     * ignored.
     */
    private void addListeners()
    {
        modifyButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                Object selection = styleList.getSelection();
                if (selection instanceof WmiStyleListItem.WmiLayoutStyleListItem)
                {
                    modifyLayoutStyle(selection.toString());
                }
                else if (selection instanceof WmiStyleListItem.WmiFontStyleListItem)
                {
                    modifyFontStyle(selection.toString());
                }
            }
        });

        // After any delete, both buttons are disabled until the user selects again.
        deleteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                Object selection = styleList.getSelection();
                if (selection instanceof WmiStyleListItem.WmiLayoutStyleListItem)
                {
                    deleteLayoutStyle(selection.toString());
                }
                else if (selection instanceof WmiStyleListItem.WmiFontStyleListItem)
                {
                    deleteFontStyle(selection.toString());
                }
                deleteButton.setEnabled(false);
                modifyButton.setEnabled(false);
            }
        });

        // Passing a null name opens the editor for a new style.
        createFontButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                modifyFontStyle(null);
            }
        });

        createLayoutButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                modifyLayoutStyle(null);
            }
        });

        // A double-click with the primary button does the same as Modify.
        styleList.addListMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                if (evt.getButton() == MouseEvent.BUTTON1 &&
                    evt.getClickCount() == 2)
                {
                    Object selection = styleList.getSelection();
                    if (selection instanceof WmiStyleListItem.WmiLayoutStyleListItem)
                    {
                        modifyLayoutStyle(selection.toString());
                    }
                    else if (selection instanceof WmiStyleListItem.WmiFontStyleListItem)
                    {
                        modifyFontStyle(selection.toString());
                    }

                    // stop event propagation up to dialog foreground
                    evt.consume();
                }
            }
        });
    }


    private JPanel createNamesPanel()
    {
        JPanel panel = new JPanel();
        Component[] buttons = null;

        // On Mac the trailing vertical glue takes up the extra height, so the buttons stay at the
        // top.
        if (RuntimePlatform.isMac())
        {
            buttons = new Component[] {
                createFontButton,
                createLayoutButton,
                modifyButton,
                deleteButton,
                Box.createVerticalGlue()
            };
        }
        else
        {
            buttons = new Component[] {
                createFontButton,
                createLayoutButton,
                modifyButton,
                deleteButton
            };
        }

        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTH;

        constraints.gridx = 0;
        constraints.gridy = 0;
        if (RuntimePlatform.isMac())
        {
            // Mac Aqua L&F case
            constraints.insets = new Insets(0, 0, 0, 8);
            Dimension size = styleList.getPreferredSize();
            size.width += 18;
            styleList.setPreferredSize(size);
        }
        panel.add(styleList, constraints);

        constraints.gridx = 1;
        if (RuntimePlatform.isMac())
        {
            // Resetting the inset keeps the 8 pixel gap only between the list and the buttons.
            constraints.insets = new Insets(0, 0, 0, 0);
        }
        panel.add(new WmiDialogGroupPanel(buttons, false), constraints);

        return panel;
    }


    /**
     * Modify and Delete start disabled, and valueChanged enables them once something is selected.
     */
    private void initializeComponents()
    {
        this.createOKButton();
        this.createCancelButton();

        this.createFontButton = this.createButton("Create_Character_Style");
        this.createLayoutButton = this.createButton("Create_Paragraph_Style");

        this.modifyButton = this.createButton("Modify");
        this.modifyButton.setEnabled(false);

        this.deleteButton = this.createButton("Delete");
        this.deleteButton.setEnabled(false);

        // The list is filled from the style maps, so initialize must copy those first.
        this.styleList = new WmiDialogListBoxPanel(10, this.getStyles());
        this.styleList.addListSelectionListener(this);
        this.styleList.setListRenderer(WmiStyleListItem.createListRenderer());
        this.styleList.setFocusable(true);

        // Unlike defaultDoc, a new templateDoc is loaded for every dialog instance.
        if (WmiModelLock.writeLock(templateDoc, true))
        {
            try
            {
                WmiWorksheetFileOpen.loadStyleDefinitions(new WmiStyleSetParser(), templateDoc);
            }
            catch (WmiModelException me)
            {
            }
            finally
            {
                WmiModelLock.writeUnlock(templateDoc);
            }
        }
    }


    // marks the font style as deleted and refreshes the list
    protected void deleteFontStyle(String styleName)
    {
        // This stores null rather than removing the key, so the name stays in the map and in
        // changedFontStyles as a deletion.
        fontStyleChanges.put(styleName, null);
        changedFontStyles.add(styleName);
        updateListValues();
    }


    // marks the layout style and its font style as deleted and refreshes the list
    protected void deleteLayoutStyle(String styleName)
    {
        layoutStyleChanges.put(styleName, null);
        changedLayoutStyles.add(styleName);

        // modifyLayoutStyle stores a paragraph style's font part under the same name, so deleting
        // the paragraph style clears both entries.
        fontStyleChanges.put(styleName, null);
        changedFontStyles.add(styleName);
        updateListValues();
    }


    // returns a list of styles to be displayed on the list
    protected WmiStyleListItem[] getStyles()
    {
        return WmiStyleListItem.getStylesList(layoutStyleChanges, fontStyleChanges);
    }


    /**
     * Returns true only when the name is in neither the layout nor the font styles of defaultDoc.
     * The caller must hold defaultDoc's read lock.
     */
    protected boolean isUserDefinedStyle(String styleName)
        throws WmiNoReadAccessException
    {
        return (defaultDoc.getLayoutStyle(styleName) == null &&
            defaultDoc.getFontStyle(styleName) == null);
    }


    // creates a new font style or modifies an existing one
    protected void modifyFontStyle(String styleName)
    {
        // A null name creates a style: the editor starts with no definition, and afterwards the
        // list is rebuilt and the new style selected. An existing style is edited without a list
        // refresh.
        WmiFontAttributeSet fontStyle = null;
        // we always want to update the list for new styles
        boolean updateList = true;

        if (styleName != null)
        {
            // modify existing style
            updateList = false;
            fontStyle = getFontDefinition(styleName);
        }

        boolean isUserDefined = false;

        // check whether the style is not one of the default styles
        if (WmiModelLock.readLock(defaultDoc, true))
        {
            try
            {
                isUserDefined = this.isUserDefinedStyle(styleName);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(defaultDoc);
            }
        }

        WmiFontAttributeSet defaultTemplateFontStyle = null;

        if (WmiModelLock.readLock(templateDoc, true))
        {
            try
            {
                // This is the template's definition of the style, or null if the template has
                // none. It goes to the editor along with the current definition.
                defaultTemplateFontStyle = templateDoc.getFontStyle(styleName);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(templateDoc);
            }
        }

        WmiCharacterStyleDialog dialog = new WmiCharacterStyleDialog(fontStyle,
            this, isUserDefined, defaultTemplateFontStyle);
        dialog.setVisible(true);

        WmiFontAttributeSet modifications = dialog.getAttributeModifications();
        // When the result is null, the maps and the list are left as they were.
        if (modifications != null)
        {
            // The name comes from the edited set, not the argument, so the entry is recorded under
            // whatever name the editor returns.
            styleName = modifications.getStyleName();

            if (styleName != null)
            {
                fontStyleChanges.put(styleName, modifications);
                changedFontStyles.add(styleName);
            }

            // updateList is true only when a new style is being created.
            if (updateList)
            {
                this.updateListValues();
                this.setSelection(styleName);
            }
        }
    }


    // creates a new layout style or modifies an existing one
    protected void modifyLayoutStyle(String styleName)
    {
        // As in modifyFontStyle, a null name creates a style and triggers a list refresh with the
        // new style selected.
        WmiLayoutAttributeSet layoutStyle = null;
        // we always want to update the list for new styles
        boolean updateList = true;

        if (styleName != null)
        {
            // modify existing style
            updateList = false;
            layoutStyle = getLayoutDefinition(styleName);
        }

        boolean isUserDefined = false;

        // check whether the style is not one of the default styles
        if (WmiModelLock.readLock(defaultDoc, true))
        {
            try
            {
                isUserDefined = this.isUserDefinedStyle(styleName);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(defaultDoc);
            }
        }

        WmiFontAttributeSet defaultTemplateFontStyle = null;
        WmiLayoutAttributeSet defaultTemplateLayoutStyle = null;

        if (WmiModelLock.readLock(templateDoc, true))
        {
            try
            {
                // Both parts of the template definition are looked up, because a paragraph style
                // carries a font part under the same name.
                defaultTemplateFontStyle = templateDoc.getFontStyle(styleName);
                defaultTemplateLayoutStyle = templateDoc.getLayoutStyle(styleName);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(templateDoc);
            }
        }

        WmiParagraphStyleDialog dialog = new WmiParagraphStyleDialog(layoutStyle, this,
            isUserDefined, defaultTemplateLayoutStyle, defaultTemplateFontStyle);
        dialog.setVisible(true);

        WmiLayoutAttributeSet layoutModifications = dialog.getLayoutAttributeModifications();
        WmiFontAttributeSet fontModifications = dialog.getFontAttributeModifications();

        // Font modifications are recorded only together with layout modifications, and they are
        // stored under the layout style's name.
        if (layoutModifications != null)
        {
            styleName = layoutModifications.getStyleName();

            if (styleName != null)
            {
                layoutStyleChanges.put(styleName, layoutModifications);
                changedLayoutStyles.add(styleName);
            }

            if (fontModifications != null)
            {
                fontStyleChanges.put(styleName, fontModifications);
                changedFontStyles.add(styleName);
            }

            if (updateList)
            {
                this.updateListValues();
                this.setSelection(layoutModifications.getStyleName());
            }
        }
    }


    // updates the selection in the list
    protected void setSelection(String styleName)
    {
        // This is a linear scan by display text. The first item whose text equals the name is
        // selected, and if none matches the selection is unchanged.
        Object[] objs = this.styleList.getListData();
        for (int i = 0; i < objs.length; i++)
        {
            WmiStyleListItem obj = (WmiStyleListItem)objs[i];
            if (obj.toString().equals(styleName))
            {
                this.styleList.setSelection(obj, true);
                return;
            }
        }
    }


    // updates the values in the list
    protected void updateListValues()
    {
        // The whole list is rebuilt from both maps, so it reflects additions and deletions alike.
        Object[] items = this.getStyles();
        this.styleList.setListData(items);
    }


    /**
     * This method returns the <code>WmiFontAttributeSet</code> for the 
     * style with the given name.  If there is no style defined with
     * this name, <code>null</code> is returned.
     * @param styleName the style name
     * @return returns the <code>WmiFontAttributeSet</code> for the 
     *  given style or <code>null</code>
     */
    public WmiFontAttributeSet getFontDefinition(String styleName)
    {
        // Returns null both for an unknown name and for a style deleted in this dialog.
        return (WmiFontAttributeSet)fontStyleChanges.get(styleName);
    }


    /**
     * This method returns a HashMap that contains all of the font
     * styles.
     * @return a Map containing all of the <code>WmiFontAttributeSet</code>s
     */
    public HashMap getFontDefinitions()
    {
        // This returns the field itself, so callers see and can change the dialog's working map.
        // cancelAction empties it.
        return fontStyleChanges;
    }


    /**
     * This method returns the <code>WmiLayoutAttributeSet</code> for the 
     * style with the given name.  If there is no style defined with
     * this name, <code>null</code> is returned.
     * @param styleName the style name
     * @return returns the <code>WmiLayoutAttributeSet</code> for the 
     *  given style or <code>null</code>
     */
    public WmiLayoutAttributeSet getLayoutDefinition(String styleName)
    {
        return (WmiLayoutAttributeSet)layoutStyleChanges.get(styleName);
    }


    /**
     * This method returns a HashMap that contains all of the layout
     * styles.
     * @return a Map containing all of the <code>WmiLayoutAttributeSet</code>s
     */
    public HashMap getLayoutDefinitions()
    {
        return layoutStyleChanges;
    }


    /**
     * This method returns a Set that contains the names of all the
     * font styles that still need to be applied.
     * @return a Set containing the names of the changed font styles
     */
    public HashSet getPendingFontStyleChanges()
    {
        // This returns the field itself, which cancelAction empties.
        return changedFontStyles;
    }


    /**
     * This method returns a Set that contains the names of all the
     * layout styles that still need to be applied.
     * @return a Set containing the names of the changed layout styles
     */
    public HashSet getPendingLayoutStyleChanges()
    {
        return changedLayoutStyles;
    }


    /**
     * Adds all of the components in the dialog to the
     * <code>contentPane</code> of the dialog.
     */
    protected void addComponents()
    {
        // Two rows: the list with its buttons on top, and the default buttons below.
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        mainPanel.add(createNamesPanel(), constraints);

        if (RuntimePlatform.isMac())
        {
            constraints.insets = new Insets(4, 0, 0, 0);
        }

        constraints.gridy = 1;
        if (RuntimePlatform.isMac())
        {
            constraints.anchor = GridBagConstraints.EAST;
        }
        mainPanel.add(createDefaultButtonsPanel(), constraints);

        // Pressing Enter triggers OK.
        this.getRootPane().setDefaultButton(okButton);

        this.getContentPane().add(mainPanel);

        // addListeners uses the buttons and the list, so they must already exist by this point.
        this.addListeners();
    }


    protected void cancelAction()
    {
        // Everything is emptied before closing, so a caller reading definitions or pending changes
        // after a cancel finds nothing to apply.
        fontStyleChanges.clear();
        layoutStyleChanges.clear();

        changedFontStyles.clear();
        changedLayoutStyles.clear();

        super.cancelAction();
    }


    /**
     * Returns the path of the dialog's resource bundle.
     * @return the path of the dialog's resource bundle.
     */
    protected String getResourcePath()
    {
        return DLG_RESOURCES;
    }


    /**
     * Delete is enabled only if every selected item is user-defined, so built-in styles can be
     * modified but not deleted. Modify needs exactly one item selected. If the read lock is not
     * granted, Delete stays disabled.
     */
    public void valueChanged(ListSelectionEvent evt)
    {
        Object[] values = ((JList)evt.getSource()).getSelectedValues();
        int length = values.length;
        boolean singleSelection = length == 1;
        boolean modifiable = false;

        if (WmiModelLock.readLock(defaultDoc, true))
        {
            try {
                modifiable = true;
                // The loop stops at the first built-in style.
                for (int i = 0; modifiable && i < length; i++)
                {
                        modifiable &= this.isUserDefinedStyle(values[i].toString());
                }
            }
            catch (WmiNoReadAccessException e)
            {
            }
            finally
            {
                WmiModelLock.readUnlock(defaultDoc);
            }
        }

        this.deleteButton.setEnabled(modifiable);
        this.modifyButton.setEnabled(singleSelection);
    }

}
