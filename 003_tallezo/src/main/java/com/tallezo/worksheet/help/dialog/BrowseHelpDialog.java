package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.PasteController;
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
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JComponent;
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

        // Stored in super.title as well as passed to setTitle, so the superclass's field holds the
        // same text.
        super.title = getResources2().getStringForKey("BROWSETASK_Title", "11");
        setTitle(super.title);
        setResizable(true);

        content = this.getContentPane();
        content.setLayout(new BorderLayout());

        this.helpTree = new TaskTreePanel(this, helpDatabase);
        helpContents = this.helpTree.getTreeComponent();
        
        ((WmiHelpWorksheetView)getWorksheetView()).setHelpHost(this);

        // Task tree on the left, page content on the right. The divider starts 175 px from the
        // left edge and is 6 px wide.
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, helpContents, super.contentPanel);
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

    public static WmiResourcePackage getResources2() {
        if (resources3 == null) {
            resources3 = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
        }
        return resources3;
    }
    
    protected void initComponents() {
        
        this.setJMenuBar(new WmiHelpTaskMenuBar(this));
    }

    /**
     * Pastes task content into the worksheet shown by <code>host</code>,
     * locking the document model for writing when needed.
     *
     * @param xml       the content to paste
     * @param host      the window whose worksheet receives the content
     * @param taskName  passed to the paste along with the content
     * @param mathml    stored on the task definition of the worksheet model
     */
    public static void openHelpTopic(String xml, WorksheetWindow host, String taskName, String mathml) {
    
        WmiWorksheetView view = host.getWorksheetView();
        WmiMathDocumentView document = view.getDocumentView();
        WmiModel model = document.getModel();
        // Records whether this method took the write lock, so the finally block releases only a
        // lock taken here.
        boolean locked = false;
        if (!WmiModelLock.tryLock(model, 1)) {
        	WmiModelLock.writeLock(model, false);
        	locked = true;
        }
        ((WmiWorksheetModel)view.getModel()).getTaskDefinition().setMathML(mathml);
        
        try{
        	PasteController.pasteMathDocument(document, xml, taskName, true);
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
        
        this.contentPanel.setTopic(ref);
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
    
    public HelpTopic getCurrentTopic() {
        return this.currentItem;
    }

    /**
     * Clears the selection, the page and the status line instead of stepping back through a
     * history.
     */
    public void goBack() {
        this.helpTree.clearSelection();
        this.contentPanel.setTopic(null);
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
