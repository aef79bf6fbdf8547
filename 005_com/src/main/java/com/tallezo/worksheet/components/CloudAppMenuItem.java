package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiTableCellRenderer;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.collaboration.WmiCloudFileOpener;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * A menu entry for displaying cloud expressions from the Library in 
 * the OmniBar.
 */
public class CloudAppMenuItem extends SearchResultMenuItem {
    
    private static final long serialVersionUID = 1L;
    private static final ImageIcon CLOUD_APP_ICON = WmiComponentUtil.getImageIcon("com/tallezo/worksheet/components/resources/MathCloudApp.png");
    /**
     * With one attempt, retrieve makes a single request and returns null on failure; the retry
     * recursion never repeats.
     */
    protected static final int MAX_TRYS = 1;
    private static final int PREVIEW_WIDTH = 160;
    private static final int PREVIEW_HEIGHT = 40;

    Message message;
    Cloud cloud;
    
    /**
     * Menu item that will appear in the omnibar and will represent the cloud.
     * @param message Message from the cloud server (name and ID of cloud item)
     * @param cloud Instance of Cloud
     * @param searchField The search field in the omnibar to be affected after command was selected
     * @param parsedTerm Search term for the content
     */
    public CloudAppMenuItem(Message message, Cloud cloud, SearchField searchField, String parsedTerm) {
        // The message comment becomes the menu text.
        super(message.getComment(), searchField, parsedTerm);
        this.message = message;
        this.cloud = cloud;
        addSubMenu();
        // Clicks on the item and on its preview both start the same load.
        addMouseListener(new MouseAdapter() {

            @Override
                    public void mouseClicked(MouseEvent e) {
                        doAction();
                    }
                });
    }

    @Override
    public Icon getIcon() {
        return CLOUD_APP_ICON;
    }

    @Override
    public JComponent createPreview() {
        JPanel content = new WmiTableCellRenderer(PREVIEW_WIDTH).setupCell(message, 9, false);
        content.setPreferredSize(new Dimension(PREVIEW_WIDTH, PREVIEW_HEIGHT));
        // allow for selection
        content.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                doAction();
            }
        });
        content.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        return new JScrollPane(content);
    }

    @Override
    protected void doAction() {
        // startAction runs on the calling thread. Loading continues on a new thread, because
        // retrieve must not run on the event dispatch thread.
        startAction();
        Runnable loadContent = new Runnable() {
            @Override
            public void run() {
                try {
                    String result = retrieve(message);
                    // afterAction runs only after a successful gzip-mw load. A null result or any
                    // other doc type never calls it.
                    if (result != null) {
                        if ("gzip-mw".equals(message.getDocType())) {
                            String decoded = WmiCloudFileOpener.decodeGZIP(result);
                            WmiWorksheetFileLoader.loadContents(decoded, true, true, false);
                            afterAction();
                        }
                    }
                }  catch (InterruptedException e) {
                    WmiErrorLog.log(e);
                }
            }
        };
        new Thread(loadContent).start();
    }
    
    /**
     * Retrieve document contents that this object represents.
     * @param message Element of the code listed as a cloud item. Required to provide an ID field.
     * @return A compressed string representing the cloud item.
     * @throws InterruptedException If the retrieval is interrupted.
     */
    public String retrieve(Message message) throws InterruptedException {
        return retrieve(message, 0);
    }

    /**
     * Retrieve document contents with retry counter.
     * @param message Element of the code listed as a cloud item. Required to provide an ID field.
     * @param numTrys Number of retries for the call, allowed by caller.
     * @return A compressed string representing the cloud item.
     * @throws InterruptedException If the retrieval is interrupted.
     */
    private String retrieve(Message message, int numTrys) throws InterruptedException {
        assert !SwingUtilities.isEventDispatchThread(); // Cloud calls should happen on a separate thread.

        String result = null;
        // numTrys counts failed attempts; once it reaches MAX_TRYS, recursion stops and null is
        // returned.
        if (numTrys < MAX_TRYS) {
            try
            {
                result = cloud.retrieve(message.getId());
            } catch (IOException e) {
                WmiErrorLog.log(e);
                numTrys++;
                result = retrieve(message, numTrys);
            }
        }
        return result;
    }
}
