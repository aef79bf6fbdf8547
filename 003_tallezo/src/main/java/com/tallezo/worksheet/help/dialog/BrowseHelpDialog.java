package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiWorksheetClipboardManager;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.HelpPanel;
import com.tallezo.worksheet.help.TaskTreePanel;
import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.WmiHelpTaskMenuBar;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * The BrowseHelpDialog is a window that allows the user to
 * browse through Help pages. A task tree is shown beside the
 * page content, and the title of the shown topic appears in a
 * status line.
 */
public class BrowseHelpDialog extends HelpWindow implements HelpHost {

    /**
     * Stored before initLayout runs; in this class it is only read back through getReadOnly.
     */
    protected boolean readOnly;
    protected TaskTreePanel helpTree;
    protected HelpTopic currentItem;
    protected JLabel statusLabel;
    /**
     * Shows the topic content with the task toolbar above it.
     */
    protected HelpPanel contentPanel;
    /**
     * Created on the first call to getResources2 and reused after that.
     */
    private static WmiResourcePackage resources3 = null;

    public BrowseHelpDialog(Rectangle defaultBounds, WmiHelpWorksheetView contextView, String extraStyles, boolean readOnly) {

        super(defaultBounds, contextView);
        this.readOnly = readOnly;
        this.statusLabel = new JLabel();
        initLayout(extraStyles);
    }

    private void initLayout(String extraStyles) {

        HelpDatabase helpDatabase;
        Container content;
        JComponent helpContents;
        JSplitPane splitPane;
        JPanel statusLine;

        helpDatabase = HelpDatabase.getInstance();

        // Stored in m_baseWindowTitle as well as passed to setTitle, so the superclass's field holds
        // the same text.
        m_baseWindowTitle = getResources2().getStringForKey("BROWSETASK_Title", "11");
        setTitle(m_baseWindowTitle);
        setResizable(true);

        content = this.getContentPane();
        content.setLayout(new BorderLayout());

        this.helpTree = new TaskTreePanel(this, helpDatabase);
        helpContents = this.helpTree.getComponent();
        
        ((WmiHelpWorksheetView)getWorksheetView()).setHelpWindow(this);

        // Created after readOnly is stored: its task toolbar reads getReadOnly.
        this.contentPanel = new HelpPanel(this, (WmiDatabaseWorksheetView) getWorksheetView());

        // Task tree on the left, page content on the right. The divider starts 175 px from the
        // left edge and is 6 px wide.
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, helpContents, this.contentPanel);
        splitPane.setOneTouchExpandable(true);
        splitPane.setDividerLocation(175);
        splitPane.setDividerSize(6);

        statusLine = new JPanel(new BorderLayout());
        statusLine.add(statusLabel, BorderLayout.WEST);

        content.add(BorderLayout.CENTER, splitPane);
        content.add(statusLine, BorderLayout.SOUTH);

        // The window opens at 650 x 600; validate lays out the new children at that size.
        this.setSize(650, 600);
        this.validate();
    }

    public boolean getReadOnly() {
        return this.readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public static WmiResourcePackage getResources2() {
        if (resources3 == null) {
            resources3 = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
        }
        return resources3;
    }
    
    protected void createMenu() {
        
        this.setJMenuBar(new WmiHelpTaskMenuBar(this));
    }

    /**
     * Pastes task content into the worksheet shown by <code>host</code>,
     * locking the document model for writing when needed.
     *
     * @param xml       the content to paste
     * @param host      the window whose worksheet receives the content
     * @param taskName  passed to the paste along with the content
     * @param mathml    the copy mode set on the task manager of the worksheet model
     */
    public static void openHelpTopic(String xml, WmiWorksheetWindow host, String taskName, String mathml) {
    
        WmiWorksheetView view = host.getWorksheetView();
        WmiMathDocumentView document = view.getDocumentView();
        WmiModel model = document.getModel();
        // Records whether this method took the write lock, so the finally block releases only a
        // lock taken here.
        boolean locked = false;
        if (!WmiModelLock.hasLock(model, WmiModelLock.WRITE_LOCK)) {
        	WmiModelLock.writeLock(model, false);
        	locked = true;
        }
        ((WmiWorksheetModel)view.getModel()).getTaskManager().setCopyMode(mathml);
        
        try{
        	WmiWorksheetClipboardManager.pasteNative(document, xml, taskName, true);
        } catch (WmiException ex) {
        	// A failed paste is shown to the user instead of being thrown; the finally block still
        	// releases the lock.
        	ExceptionDialog.report(ex);
            return;
        } finally {
        	if (locked) WmiModelLock.writeUnlock(model);
        }

    }
    
    public void selectTopic(Object source, HelpTopic ref) {
        this.showTopic(source, ref);
    }

    public void openTopic(Object source, HelpTopic ref) {

        this.showTopic(source, ref);
    }

    /**
     * ref must not be null, because its title is read for the status line.
     */
    public void showTopic(Object source, HelpTopic ref) {
        
        this.setTopic(ref);
        this.currentItem = ref;
        this.statusLabel.setText(ref.getTitle());
    }
    
    public void openEntry(EntrySet entry, String tabName) {
    }

    public void hideDialog(Class tabClass) {
        // Do nothing, not implemented
    }
    
    public void selectPage(Class tabClass, int pageIndex) {
        // Do nothing, not implemented
    }
    
    public void refresh() {
        // Do nothing, not implemented
    }

    public void handleEvent(HelpPageListener evt) {
        // Do nothing, not implemented
    }

    public void fireEvent(HelpPageEvent evt) {
        // Do nothing, not implemented
    }

    /**
     * Like handleEvent and fireEvent, the help page listener methods of the window do nothing:
     * this window keeps no page listeners.
     */
    public void addHelpPageListener(WmiHelpPageListener listener) {
        // Do nothing, not implemented
    }

    public void removeHelpPageListener(WmiHelpPageListener listener) {
        // Do nothing, not implemented
    }

    public void notifyListeners(WmiHelpPageChangedEvent event) {
        // Do nothing, not implemented
    }

    /**
     * Shows the topic in the content panel; a null topic hides the task toolbar, as the help
     * window does for its blank page.
     */
    private void setTopic(HelpTopic topic) {
        if (topic == null) {
            this.contentPanel.getToolBar().setVisible(false);
        } else {
            this.contentPanel.showItem(topic);
        }
    }

    /**
     * This window is the task browser: hyperlinks in its pages open in the help window.
     */
    public boolean isTaskBrowser() {
        return true;
    }

    public JFrame getFrame() {
        return this.getFrameWindow();
    }

    /**
     * The task tree reads the shared help database, so that is the database of this window.
     */
    public HelpDatabase getDatabase() {
        return HelpDatabase.getInstance();
    }
    
    public HelpTopic getCurrentTopic() {
        return this.currentItem;
    }

    /**
     * Clears the selection, the page and the status line instead of stepping back through a
     * history.
     */
    public void goBack() {
        this.helpTree.clearSelection();
        this.setTopic(null);
        this.currentItem = null;
        this.statusLabel.setText("");
    }

    public void goForward() {
        // Do nothing, not implemented
    }
    
    public void selectTab(int tabIndex) {
        // Do nothing, not implemented
    }

    /**
     * Always true for this window.
     */
    public boolean isHelpVisible() {
        return true;
    }
}
