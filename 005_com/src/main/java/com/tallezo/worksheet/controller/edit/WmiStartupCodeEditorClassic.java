/*
 * Edits a worksheet's startup code in a non-modal frame that holds a monospaced text area, a
 * toolbar and a File/Syntax menu bar. The Save button, the Save menu item and Ctrl+S all run
 * performSaveAction, which writes the text into the model's "startupcode" attribute under a write
 * lock, after a syntax check if one is enabled. Every edit to the text marks both this editor and
 * the model as changed, and closing with unsaved edits first asks whether to save. The
 * check-before-save choice lives in a static flag on WmiWorksheetEditStartupCodeRegion, so all
 * editor instances share it.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.WmiCheckSyntaxListener;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class WmiStartupCodeEditorClassic extends WmiEditorFrame implements ActionListener, DocumentListener {

    private static final long serialVersionUID = 1L;
    
    private static final String RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";
    private static final String SAVE = "Save";
    private static final String DOCUMENTATION = "";

    //resources
    private static final String DIALOG_TITLE = "StartupCode.title";

    /**
     * Loaded on the first getResource call and then shared by every instance of this class.
     */
    protected static WmiResourcePackage resources;

    /**
     * Set to true by any document edit and cleared only after a successful save, so dispose can
     * tell whether the text still differs from what was stored.
     */
    protected boolean isChanged = false;
    protected WmiCheckSyntaxListener checkSyntaxListener;
    protected JTextArea textArea;
    protected JCheckBoxMenuItem syntaxMenuCheckOnSaveItem;

    protected WmiMathDocumentModel model;
    /**
     * The command that opened this editor; it is told to refresh its icon after each successful
     * save.
     */
    protected WmiWorksheetEditStartupCodeRegion command;

    /**
     * The text area and the syntax listener must exist before createMainPanel and createMenuBar
     * run, because both of them wire controls to these fields.
     */
    public WmiStartupCodeEditorClassic(WmiMathDocumentModel model, WmiWorksheetView parent, WmiWorksheetEditStartupCodeRegion command, String content, String title, int checkSyntax, String language, Long id) {
        super(language, id, parent);
        this.model = model;
        this.command = command;

        this.textArea = new JTextArea(content);
        // The document listener is added after the text area is built with its initial content, so
        // loading the content does not mark the editor as changed.
        this.checkSyntaxListener = new WmiCheckSyntaxListener(this, this.textArea, "", checkSyntax);
        this.textArea.getDocument().addDocumentListener(this);

        // Both the DocumentListener and the undo/redo listener are attached to the text area.
        WmiJTextUndoListener.attachUndoRedoListener(this.textArea);

        this.add(createMainPanel(content));

        this.setJMenuBar(createMenuBar());
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(this.getResource(DIALOG_TITLE) + "  " + title);

        this.setSizeAndLocation();
    }

    /**
     * Looks up a localized string by key, loading the shared resource package the first time it is
     * needed.
     */
    protected String getResource(String name) {
        if (resources == null) {
            resources = WmiResourcePackage.getResourcePackage(RESOURCES);
        }
        return resources.getStringForKey(name);
    }

    public boolean isChanged() {
        return this.isChanged;
    }

    public void askForFocus() {
        this.textArea.requestFocusInWindow();
    }

    protected JPanel createMainPanel(String text) {
        JPanel mainPanel = new JPanel(new BorderLayout());
        JToolBar toolbar = new JToolBar();
        this.addButtonsToToolBar(toolbar);

        this.textArea.setAutoscrolls(true);
        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);

        Font font = new Font(Font.MONOSPACED,Font.PLAIN, 13);
        this.textArea.setFont(font);
        this.textArea.setTabSize(4);

        InputMap inputMap = this.textArea.getInputMap();
        ActionMap actionMap = this.textArea.getActionMap();
        // The binding sits in the text area's own input map, so Ctrl+S saves only while the text
        // area has focus.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK), SAVE);
        actionMap.put(SAVE, new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                performSaveAction();
                // Bring the Startup Code dialog back to the front
                WmiStartupCodeEditorClassic.this.setVisible(true);
            }
        });

        JScrollPane scroller = new JScrollPane(this.textArea);
        scroller.setBorder(BorderFactory.createEmptyBorder());
        scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // Preferred size of the whole panel; setSizeAndLocation in the constructor may still
        // change the frame's final size.
        mainPanel.setPreferredSize(new Dimension(400, 400));
        mainPanel.add(toolbar, BorderLayout.PAGE_START);
        mainPanel.add(scroller);

        return mainPanel;
    }

    protected void addButtonsToToolBar(JToolBar toolbar) {
        JButton saveButton = new JButton(this.getResource("StartupCode.Save"));
        String tooltip = this.getResource("StartupCode.Save");
        saveButton.setToolTipText(tooltip);
        // The frame itself is the listener, so its actionPerformed handles the Save button.
        saveButton.addActionListener(this);

        JButton syntaxButton = new JButton(this.getResource("StartupCode.Syntax"));
        tooltip = this.getResource("StartupCode.CheckSyntaxNow");
        syntaxButton.setToolTipText(tooltip);
        syntaxButton.addActionListener(this.checkSyntaxListener);

        toolbar.add(saveButton);
        toolbar.addSeparator();
        toolbar.add(syntaxButton);
    }

    protected JMenuBar createMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu(this.getResource("StartupCode.File"));
        JMenu syntaxMenu = new JMenu(this.getResource("StartupCode.Syntax"));

        // create the menu items
        JMenuItem menuItemSave = new JMenuItem(this.getResource("StartupCode.Save"));
        menuItemSave.addActionListener(this);

        JMenuItem menuItemExit = new JMenuItem(this.getResource("StartupCode.Exit"));
        menuItemExit.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        } );

        // add the menu items to the file menu
        fileMenu.add(menuItemSave);
        fileMenu.addSeparator();
        fileMenu.add(menuItemExit);

        // create the syntax menu items
        JMenuItem menuItemCheckSyntaxNow = new JMenuItem( this.getResource("StartupCode.CheckSyntaxNow" ) );
        menuItemCheckSyntaxNow.addActionListener(this.checkSyntaxListener);
        this.syntaxMenuCheckOnSaveItem = new JCheckBoxMenuItem(this.getResource("StartupCode.CheckSyntaxBeforeSave"));
        // The checkbox starts from the shared flag, so a new editor shows the choice last saved
        // from any editor.
        this.syntaxMenuCheckOnSaveItem.setSelected(this.getCheckSyntax());

        // add the syntax menu items to the syntax menu
        syntaxMenu.add(menuItemCheckSyntaxNow);
        syntaxMenu.add(this.syntaxMenuCheckOnSaveItem);

        // add the top level menus to the menu bar
        menuBar.add(fileMenu);
        menuBar.add(syntaxMenu);

        return menuBar;
    }

    protected String getDocumentation() {
        return DOCUMENTATION;
    }

    protected boolean makeModal() {
        return false;
    }

    /**
     * Every action event routed here triggers a save, whatever its source; dispose passes null.
     */
    public void actionPerformed(ActionEvent e) {
        this.performSaveAction();
    }

    /**
     * Stores the checkbox state in the shared flag, then saves only when checking is off or the
     * syntax listener reports correct code. If the write lock is not obtained, or checking is on
     * and the code is incorrect, nothing is written and isChanged keeps its value.
     */
    private void performSaveAction() {
        // retrieve the state of check syntax
        boolean checkSyntax = this.syntaxMenuCheckOnSaveItem.isSelected();
        this.setCheckSyntax(checkSyntax);
        if (!this.getCheckSyntax() || this.checkSyntaxListener.isSyntaxCorrect()) {
            String startupCode = this.textArea.getText();
            if (startupCode != null && WmiModelLock.writeLock(this.model, true)) {
                try {
                    this.model.addAttribute("startupcode", startupCode);
                    // isChanged is cleared and the icon refreshed only if addAttribute and update
                    // both succeed; if either throws, the exception is logged and the editor stays
                    // marked as changed.
                    this.model.update(null);
                    this.isChanged = false;
                    this.command.updateIcon();
                } catch (WmiNoUpdateAccessException unlikely) {
                    WmiErrorLog.log(unlikely);
                } catch (WmiNoWriteAccessException readonly) {
                    WmiErrorLog.log(readonly);
                } finally {
                    // The lock is released in finally, so a logged exception does not leave the
                    // model locked.
                    WmiModelLock.writeUnlock(this.model);
                }
            }
        }
    }

    /**
     * When there are no unsaved edits, the frame closes at once without a prompt.
     */
    public void dispose() {
        if (this.isChanged) {
            int result = WmiWorksheetFrameWindow.showSaveChangesDialog(this.getTitle(), this);
            // A result of 2 saves and then closes only if the save succeeded, and 1 keeps the
            // window open. Any other value closes without saving.
            if (result == 2) {
                // Runs the same save path as the Save button; if the save is skipped or fails,
                // isChanged stays true and the window remains open.
                this.actionPerformed(null);
                if (this.isChanged) {
                    return;
                }
            } else if (result == 1) {
                return;
            }
        }
        // The frame is unregistered from WmiEditorFrame before the superclass disposes it.
        WmiEditorFrame.removeDialog(this);
        super.dispose();
    }

    /**
     * Reads the static flag shared by all editors, not per-instance state.
     */
    private boolean getCheckSyntax() {
        return WmiWorksheetEditStartupCodeRegion.isCheckSyntax;
    }

    private void setCheckSyntax(boolean isCheckSyntax) {
        WmiWorksheetEditStartupCodeRegion.isCheckSyntax = isCheckSyntax;
    }

    /**
     * All three DocumentListener callbacks do the same thing: they mark the model as changed and
     * flag unsaved edits in this editor.
     */
    public void changedUpdate(DocumentEvent arg0) {
        this.model.setDocumentChanged();
        this.isChanged = true;
    }

    public void insertUpdate(DocumentEvent arg0) {
        this.model.setDocumentChanged();
        this.isChanged = true;
    }

    public void removeUpdate(DocumentEvent arg0) {
        this.model.setDocumentChanged();
        this.isChanged = true;
    }
}
