/*
 * Dialog for creating, editing and deleting the document's paragraph and character styles. It
 * copies the document model's two style maps into paragraphStyles and characterStyles and shows
 * both in one list. The list buttons and double clicks open two editor dialogs, whose results are
 * written back into those maps, and the names they touch are recorded in newStyleNames and
 * modifiedStyleNames. A static template model shared by all instances decides which names can be
 * deleted and which availability flag the editors receive. A model loaded separately for each
 * dialog gives each editor the stored entries for the style being edited. The caller reads the
 * maps and name sets back after the dialog closes; cancelling empties all four.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.SelectionListPanel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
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
import com.tallezo.worksheet.dialog.BaseDialog;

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

public class StyleManagerDialog extends BaseDialog implements ListSelectionListener, WmiStyleDefinitionSource {
    /**
     * This model is loaded once for the class in the static block below, and it is read under a
     * read lock whenever the availability of a name is checked.
     */
    private static WmiMathDocumentModel sharedModel = new WmiMathDocumentModel();
    static {
        // Loading is skipped if the write lock is not obtained. Model and parse exceptions are
        // swallowed, and the finally block releases the lock on every path.
        if (WmiModelLock.writeLock(StyleManagerDialog.sharedModel, true)) {
            try {
                WmiWorksheetFileOpen.loadDefaultStylesTemplates(new StyleImportActions(), StyleManagerDialog.sharedModel);
            }
            catch (WmiModelException ex) {}
            catch (WmiParseException ex2) {}
            finally {
                WmiModelLock.writeUnlock(StyleManagerDialog.sharedModel);
            }
        }
    }
    
    private SelectionListPanel styleList;
    private MnemonicButton createCharacterButton;
    private MnemonicButton createParagraphButton;
    private MnemonicButton modifyButton;
    private MnemonicButton deleteButton;
    // Model loaded from the template; consulted when a style is edited
    private WmiMathDocumentModel localModel;
    protected WmiMathDocumentView documentView;
    /**
     * Maps each style name to a WmiFontAttributeSet, copied from the document at index 0; a null
     * value marks a name passed to addParagraphStyleName or addCharacterStyleName.
     */
    protected HashMap paragraphStyles;
    /**
     * Maps each style name to a WmiLayoutAttributeSet, copied from the document at index 1; a null
     * value marks a name passed to addCharacterStyleName.
     */
    protected HashMap characterStyles;
    /**
     * Names whose paragraph (font) entry was added, edited or set to null in this session.
     */
    protected HashSet newStyleNames;
    /**
     * Names whose character (layout) entry was edited or set to null in this session.
     */
    protected HashSet modifiedStyleNames;
    
    public StyleManagerDialog(final WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        // The collections are created before initialize, which fills the two maps and builds the
        // list from them.
        this.localModel = new WmiMathDocumentModel();
        this.paragraphStyles = new HashMap();
        this.characterStyles = new HashMap();
        this.newStyleNames = new HashSet();
        this.modifiedStyleNames = new HashSet();
        this.initialize(documentView);
    }
    
    public StyleManagerDialog(final WmiMathDocumentView documentView, final JDialog dialog) throws WmiNoReadAccessException {
        // Same setup as the other constructor, but the given dialog is passed to BaseDialog.
        super(dialog);
        this.localModel = new WmiMathDocumentModel();
        this.paragraphStyles = new HashMap();
        this.characterStyles = new HashMap();
        this.newStyleNames = new HashSet();
        this.modifiedStyleNames = new HashSet();
        this.initialize(documentView);
    }
    
    private void initialize(final WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        this.documentView = documentView;
        final WmiMathDocumentModel model = (WmiMathDocumentModel)this.documentView.getModel();
        // Index 0 fills the paragraph map and index 1 the character map; both must be filled
        // before createControls builds the list from them.
        WmiModelUtil.copyStyleMap(model, 0, this.paragraphStyles);
        WmiModelUtil.copyStyleMap(model, 1, this.characterStyles);
        this.setTitle("Style_Management");
        // createControls runs before layoutDialog, so the list and buttons exist by the time the
        // dialog is laid out.
        this.createControls();
        this.layoutDialog();
    }
    
    /**
     * Called from addComponents once the buttons and list exist. Selections are told apart by
     * runtime class: a layout item goes to character editing, a font item to paragraph editing,
     * anything else is ignored.
     */
    private void attachListeners() {
        this.modifyButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                final Object selected = StyleManagerDialog.this.styleList.getSelectedItem();
                if (selected instanceof WmiStyleListItem.WmiLayoutStyleListItem) {
                    StyleManagerDialog.this.editCharacterStyle(selected.toString());
                }
                else if (selected instanceof WmiStyleListItem.WmiFontStyleListItem) {
                    StyleManagerDialog.this.editParagraphStyle(selected.toString());
                }
            }
        });
        this.deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                final Object selected = StyleManagerDialog.this.styleList.getSelectedItem();
                if (selected instanceof WmiStyleListItem.WmiLayoutStyleListItem) {
                    StyleManagerDialog.this.addCharacterStyleName(selected.toString());
                }
                else if (selected instanceof WmiStyleListItem.WmiFontStyleListItem) {
                    StyleManagerDialog.this.addParagraphStyleName(selected.toString());
                }
                // Both buttons stay disabled until the next selection change re-evaluates them in
                // valueChanged.
                StyleManagerDialog.this.deleteButton.setEnabled(false);
                StyleManagerDialog.this.modifyButton.setEnabled(false);
            }
        });
        this.createCharacterButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // The create-character button starts a new style through editParagraphStyle, which
                // opens a WmiCharacterStyleDialog.
                StyleManagerDialog.this.editParagraphStyle(null);
            }
        });
        this.createParagraphButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Likewise, the create-paragraph button goes through editCharacterStyle, which
                // opens a WmiParagraphStyleDialog.
                StyleManagerDialog.this.editCharacterStyle(null);
            }
        });
        this.styleList.addListMouseListener(new MouseAdapter() {
            public void mouseClicked(final MouseEvent e) {
                // Only a double click with the left button opens the selected item, and the event
                // is then consumed.
                if (e.getButton() == 1 && e.getClickCount() == 2) {
                    final Object selected = StyleManagerDialog.this.styleList.getSelectedItem();
                    if (selected instanceof WmiStyleListItem.WmiLayoutStyleListItem) {
                        StyleManagerDialog.this.editCharacterStyle(selected.toString());
                    }
                    else if (selected instanceof WmiStyleListItem.WmiFontStyleListItem) {
                        StyleManagerDialog.this.editParagraphStyle(selected.toString());
                    }
                    e.consume();
                }
            }
        });
    }
    
    private JPanel createStyleListPanel() {
        JPanel panel = new JPanel();
        Component[] components;
        if (RuntimePlatform.isMac()) {
            components = new Component[] { this.createCharacterButton, this.createParagraphButton, this.modifyButton, this.deleteButton, Box.createVerticalGlue() };
        }
        else {
            components = new Component[] { this.createCharacterButton, this.createParagraphButton, this.modifyButton, this.deleteButton };
        }
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // 11 is GridBagConstraints.NORTH, so the list and the buttons align at the top of their
        // cells.
        constraints.anchor = 11;
        constraints.gridx = 0;
        constraints.gridy = 0;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 8);
            final Dimension prefSize = this.styleList.getPreferredSize();
            // On Mac the list is widened by 18 pixels, so 200 becomes 218, and an 8-pixel right
            // inset separates it from the buttons.
            prefSize.width += 18;
            this.styleList.setPreferredSize(prefSize);
        }
        panel.add(this.styleList, constraints);
        constraints.gridx = 1;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
        }
        panel.add(new ComponentGroupPanel(components, false), constraints);
        return panel;
    }
    
    /**
     * The list is built from getStyleItems and drawn with the style list renderer; refreshList
     * rebuilds it from the maps.
     */
    private void createControls() {
        this.createOKButton();
        this.createCancelButton();
        this.createCharacterButton = this.createButton("Create_Character_Style");
        this.createParagraphButton = this.createButton("Create_Paragraph_Style");
        (this.modifyButton = this.createButton("Modify")).setEnabled(false);
        (this.deleteButton = this.createButton("Delete")).setEnabled(false);
        // The list holds the items built from both maps, and its selection changes go to
        // valueChanged; the Modify and Delete buttons above start disabled until that method
        // enables them.
        this.styleList = new SelectionListPanel(10, this.getStyleItems());
        this.styleList.addSelectionListener(this);
        this.styleList.setItemRenderer(WmiStyleListItem.createListRenderer());
        this.styleList.setFocusable(true);
        // The local model is filled under its write lock, and the finally block unlocks it even
        // after the early return on a model exception. If the lock is refused, the editors later
        // read from a model that was never loaded.
        if (WmiModelLock.writeLock(this.localModel, true)) {
            try {
                WmiWorksheetFileOpen.loadStyleDefinitions(new StyleImportActions(), this.localModel);
            }
            catch (WmiModelException ex) {
                return;
            }
            finally {
                WmiModelLock.writeUnlock(this.localModel);
            }
        }
    }
    
    protected void addParagraphStyleName(final String name) {
        // The name is kept with a null value instead of being removed, and it is flagged as new;
        // the list is then rebuilt from the maps.
        this.paragraphStyles.put(name, null);
        this.newStyleNames.add(name);
        this.refreshList();
    }
    
    protected void addCharacterStyleName(final String name) {
        // Sets the name to null in both maps and flags it in both name sets, so a delete covers
        // the layout and font entries alike.
        this.characterStyles.put(name, null);
        this.modifiedStyleNames.add(name);
        this.paragraphStyles.put(name, null);
        this.newStyleNames.add(name);
        this.refreshList();
    }
    
    protected WmiStyleListItem[] getStyleItems() {
        // The items are built from both maps, and selectListItem later matches them by toString.
        return WmiStyleListItem.getStylesList(this.characterStyles, this.paragraphStyles);
    }
    
    /**
     * A name is available only if the shared template has neither a layout style nor a font style by
     * that name. Callers hold a read lock on sharedModel around this call.
     */
    protected boolean isNameAvailable(final String name) throws WmiNoReadAccessException {
        boolean available = true;
        // For example, a name defined as a layout style in the template makes the first test
        // false, and the short circuit then skips the second lookup.
        available = (available && StyleManagerDialog.sharedModel.getLayoutStyle(name) == null);
        available = (available && StyleManagerDialog.sharedModel.getFontStyle(name) == null);
        return available;
    }
    
    protected void editParagraphStyle(final String source) {
        boolean isNew = true;
        WmiFontAttributeSet from = null;
        // A null source means a new style: isNew stays true and there is no starting attribute
        // set.
        if (source != null) {
            isNew = false;
            from = this.getParagraphStyle(source);
        }
        boolean nameAvailable = false;
        // The availability flag stays false if the shared read lock is not obtained or the lookup
        // fails.
        if (WmiModelLock.readLock(StyleManagerDialog.sharedModel, true)) {
            try {
                nameAvailable = this.isNameAvailable(source);
            }
            catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            }
            finally {
                WmiModelLock.readUnlock(StyleManagerDialog.sharedModel);
            }
        }
        WmiFontAttributeSet fromEntry = null;
        // The stored entry for source is read from the local model under its own read lock, which
        // is released before the editor opens.
        if (WmiModelLock.readLock(this.localModel, true)) {
            try {
                fromEntry = this.localModel.getFontStyle(source);
            }
            catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            }
            finally {
                WmiModelLock.readUnlock(this.localModel);
            }
        }
        final WmiCharacterStyleDialog dialog = new WmiCharacterStyleDialog(from, this, nameAvailable, fromEntry);
        dialog.setVisible(true);
        // The modifications are read after setVisible returns; a null result leaves the maps
        // untouched.
        final WmiFontAttributeSet ts = dialog.getAttributeModifications();
        if (ts != null) {
            final String name = ts.getStyleName();
            // A result without a style name is not stored, although a new style still triggers a
            // refresh.
            if (name != null) {
                this.paragraphStyles.put(name, ts);
                this.newStyleNames.add(name);
            }
            // Only a new style rebuilds the list and selects the returned name; edits to an
            // existing entry leave the list as it is.
            if (isNew) {
                this.refreshList();
                this.selectListItem(name);
            }
        }
    }
    
    protected void editCharacterStyle(final String source) {
        boolean isNew = true;
        WmiLayoutAttributeSet from = null;
        if (source != null) {
            isNew = false;
            from = this.getCharacterStyle(source);
        }
        boolean nameAvailable = false;
        if (WmiModelLock.readLock(StyleManagerDialog.sharedModel, true)) {
            try {
                nameAvailable = this.isNameAvailable(source);
            }
            catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            }
            finally {
                WmiModelLock.readUnlock(StyleManagerDialog.sharedModel);
            }
        }
        WmiFontAttributeSet paragraph = null;
        WmiLayoutAttributeSet character = null;
        if (WmiModelLock.readLock(this.localModel, true)) {
            try {
                // Both the font entry and the layout entry for the name are read, so the editor
                // receives the stored definitions for both halves of the style.
                paragraph = this.localModel.getFontStyle(source);
                character = this.localModel.getLayoutStyle(source);
            }
            catch (WmiNoReadAccessException ex) {
                ExceptionDialog.report(ex);
            }
            finally {
                WmiModelLock.readUnlock(this.localModel);
            }
        }
        final WmiParagraphStyleDialog dialog = new WmiParagraphStyleDialog(from, this, nameAvailable, character, paragraph);
        dialog.setVisible(true);
        final WmiLayoutAttributeSet attr = dialog.getLayoutAttributeModifications();
        final WmiFontAttributeSet ts = dialog.getFontAttributeModifications();
        // Nothing is stored unless the layout part is non-null; a font part returned on its own is
        // dropped.
        if (attr != null) {
            final String name = attr.getStyleName();
            if (name != null) {
                this.characterStyles.put(name, attr);
                this.modifiedStyleNames.add(name);
            }
            if (ts != null) {
                // The font part is stored under the layout part's name, so both halves share one
                // key.
                this.paragraphStyles.put(name, ts);
                this.newStyleNames.add(name);
            }
            if (isNew) {
                this.refreshList();
                this.selectListItem(attr.getStyleName());
            }
        }
    }
    
    /**
     * Selects the first item whose text equals itemName; with no match, or with a null name, the
     * selection is left unchanged.
     */
    protected void selectListItem(final String itemName) {
        final Object[] entries = this.styleList.getItems();
        for (int i = 0; i < entries.length; ++i) {
            final WmiStyleListItem item = (WmiStyleListItem)entries[i];
            if (item.toString().equals(itemName)) {
                this.styleList.setSelectedItem(item, true);
                break;
            }
        }
    }
    
    protected void refreshList() {
        final WmiStyleListItem[] items = this.getStyleItems();
        // Replaces all of the list's items with ones built from the current maps.
        this.styleList.setItems(items);
    }
    
    public WmiFontAttributeSet getParagraphStyle(final String styleName) {
        return (WmiFontAttributeSet) this.paragraphStyles.get(styleName);
    }
    
    /**
     * Returns the live map, so the caller sees the dialog's state and can change it; after cancel
     * the map is empty.
     */
    public HashMap getParagraphStyles() {
        return this.paragraphStyles;
    }
    
    public WmiLayoutAttributeSet getCharacterStyle(final String styleName) {
        return (WmiLayoutAttributeSet) this.characterStyles.get(styleName);
    }
    
    public HashMap getCharacterStyles() {
        return this.characterStyles;
    }
    
    /**
     * The style editors look paragraph styles up as font definitions.
     */
    public WmiFontAttributeSet getFontDefinition(final String styleName) {
        return this.getParagraphStyle(styleName);
    }
    
    /**
     * The style editors look character styles up as layout definitions.
     */
    public WmiLayoutAttributeSet getLayoutDefinition(final String styleName) {
        return this.getCharacterStyle(styleName);
    }
    
    /**
     * Like the maps, the live sets are returned, and cancelAction empties them.
     */
    public HashSet getNewStyleNames() {
        return this.newStyleNames;
    }
    
    public HashSet getModifiedStyleNames() {
        return this.modifiedStyleNames;
    }
    
    protected void addComponents() {
        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        panel.add(this.createStyleListPanel(), constraints);
        // On Mac a 4-pixel top inset separates the default buttons from the list panel, and anchor
        // 13 (EAST) right-aligns them.
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(4, 0, 0, 0);
        }
        constraints.gridy = 1;
        if (RuntimePlatform.isMac()) {
            constraints.anchor = 13;
        }
        panel.add(this.createDefaultButtonsPanel(), constraints);
        this.getRootPane().setDefaultButton(this.okButton);
        this.getContentPane().add(panel);
        // Listeners are attached only after the list and buttons have been placed.
        this.attachListeners();
    }
    
    protected void cancelAction() {
        // Because the maps and sets are emptied, a caller reading them after cancel finds no
        // styles and no changed names.
        this.paragraphStyles.clear();
        this.characterStyles.clear();
        this.newStyleNames.clear();
        this.modifiedStyleNames.clear();
        super.cancelAction();
    }
    
    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }
    
    public void valueChanged(final ListSelectionEvent e) {
        final JList list = (JList)e.getSource();
        final Object[] items = list.getSelectedValues();
        final int nItems = items.length;
        // Modify needs exactly one selected item; delete needs every selected name to be absent
        // from the template.
        final boolean editReady = nItems == 1;
        boolean deleteReady = false;
        if (WmiModelLock.readLock(StyleManagerDialog.sharedModel, true)) {
            try {
                // With nothing selected the loop does not run, so delete is enabled whenever the
                // lock is obtained, and it stays disabled if the lock is refused. If a lookup
                // throws, the exception is dropped and deleteReady keeps its last value.
                deleteReady = true;
                for (int i = 0; deleteReady && i < nItems; ++i) {
                    deleteReady &= this.isNameAvailable(items[i].toString());
                }
            }
            catch (WmiNoReadAccessException ex) {}
            finally {
                WmiModelLock.readUnlock(StyleManagerDialog.sharedModel);
            }
        }
        this.deleteButton.setEnabled(deleteReady);
        this.modifyButton.setEnabled(editReady);
    }
}
