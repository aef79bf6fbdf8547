/*
 * Shows the document's bookmarks in a single-selection list ordered by document position and, on
 * OK, moves the view to the chosen one. During construction, setListContents fills the bookmarks
 * map (title to field model) under a read lock and builds a TreeMap keyed by WmiModelPath, whose
 * values in key order become the list data. Listeners enable OK only while a row is selected and
 * treat a left double-click as OK. okAction looks up the selected title in the same map and, under
 * a write lock, passes its field model to WmiBookmarkManager.goToBookmark before the inherited OK
 * handling runs.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *
 * The Go To Bookmark dialog that is used to select a bookmark to jump to 
 *
 */
public class WmiGoToBookmarkDialog extends WmiWorksheetDialog {

	private static final long serialVersionUID = 0L;
	
    private static final String TITLE_KEY = "Go_To_Bookmark";
    public static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";

    /**
     * Number of rows the list asks to show before scrolling, which sets the scroll pane's
     * preferred height.
     */
    private static final int VISIBLE_ROW_COUNT = 15;

    // The view is required so as to gain access to the document model
    protected WmiMathDocumentView wksView = null;
    /**
     * Holds bookmark titles only; okAction maps a selected title back to its model through the
     * bookmarks map.
     */
    protected JList list;
    
    // The hash map to hold the list of bookmarks and their corresponding field model
    protected HashMap bookmarks = null;

    /**
     * wksView must be assigned before initializeComponents, because setListContents reads the
     * document model through it.
     */
    protected WmiGoToBookmarkDialog(WmiMathDocumentView view) {
        super();

        this.wksView = view;

        this.setTitle(TITLE_KEY);
        this.initializeComponents();
        this.layoutDialog();

	}


    private JScrollPane createBookmarkPane() {
        JScrollPane pane = new JScrollPane(this.list);
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        return pane;
    }


    private void initializeComponents() {
        this.createOKButton();
        // OK starts disabled because nothing is selected yet; the selection listener turns it on
        // once a row is chosen.
        this.okButton.setEnabled(false);

        this.createCancelButton();

        // Making OK the default button lets Enter trigger it, though only once a selection has
        // enabled it.
        this.getRootPane().setDefaultButton(this.okButton);

        this.list = new JList();
        this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.list.setVisibleRowCount(VISIBLE_ROW_COUNT);

        // The list must already exist here, since setListContents ends by calling setListData on
        // it.
        this.setListContents();

        this.addListeners();
    }


    @SuppressWarnings("unchecked")
	private void setListContents() {
    	// The map is rebuilt on each call, so titles from an earlier parse never linger.
    	this.bookmarks = new HashMap();
    	
		TreeMap listContent = new TreeMap();

		// If the read lock is not granted, listContent stays empty and the list is set to an empty
		// array.
		boolean locked = WmiModelLock.readLock(this.wksView.getModel(), true);
		if (locked) {
			try {
				WmiBookmarkManager.parseBookmarks(this.wksView.getModel(), this.bookmarks);

				// order the list by the position of each bookmark in the document
				Set titleSet = this.bookmarks.keySet();
				Iterator iter = titleSet.iterator();

				String title;
				WmiModel model;
				while (iter.hasNext()) {
					title = (String)iter.next();
					model = ((WmiModel)this.bookmarks.get(title));
					// Keys are model paths, so the TreeMap sorts titles by position; two bookmarks
					// with equal paths would share one key and keep only the title put last.
					listContent.put(new WmiModelPath(model), title);
				}
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
                // Unlocking in finally releases the read lock even when parseBookmarks throws.
                WmiModelLock.readUnlock(this.wksView.getModel());
            }
		}

		// Display the sorted Bookmarks
		Collection collection = listContent.values();
		// values() returns titles in ascending path order, e.g. a bookmark earlier in the document
		// appears above one later in it.
		this.list.setListData(collection.toArray());
    }


    protected void addListeners() {
        this.list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                WmiGoToBookmarkDialog.this.okButton.setEnabled(!WmiGoToBookmarkDialog.this.list.isSelectionEmpty());
            }
        });

		this.list.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {
					// Only a left-button double-click acts; okAction itself skips navigation when
					// nothing is selected.
					if ((e.getButton() == MouseEvent.BUTTON1) && (e.getClickCount() == 2)) {
						WmiGoToBookmarkDialog.this.okAction();
					}
				}

				public void mouseEntered(MouseEvent e) {}
				public void mouseExited(MouseEvent e) {}
				public void mousePressed(MouseEvent e) {}
				public void mouseReleased(MouseEvent e) {}
			});
    }

	
	protected void addComponents() {
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
        // On Mac the list gets no padding; elsewhere it gets 5 pixels on each side.
        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 0, 0);
        } else {
            gbc.insets = new Insets(5, 5, 5, 5);
        }
		
		gbc.gridy = 0;
		gbc.gridx = 0;
		
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		contentPanel.add(this.createBookmarkPane(), gbc);
		
		// Buttons go in the second row with weighty 0, so the list pane takes all extra height
		// when resized, and EAST anchors them to the right.
		gbc.gridy = 1;
		gbc.weighty = 0;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(10, 0, 0, 0);
        } else {
            gbc.insets = new Insets(0, 5, 5, 5);
        }
		contentPanel.add(this.createDefaultButtonsPanel(), gbc);
		
        this.getContentPane().add(contentPanel);
	}

	protected boolean makeResizable() {
		return true;
	}


	@SuppressWarnings("unchecked")
	protected void okAction() {
		// With no selection the lookup is skipped, but super.okAction still runs below.
		if (!this.list.isSelectionEmpty()) {
			// Retrieve the selected string and get it's bookmark position from the hash map
			String selectedBookmark = (String)this.list.getSelectedValue();

            // A write lock is taken because goToBookmark can throw WmiNoWriteAccessException; if
            // it is not granted, navigation is skipped silently.
            boolean locked = WmiModelLock.writeLock(this.wksView.getModel(), true);
            if (locked) {
                try {
                    WmiBookmarkManager.goToBookmark(this.wksView, (WmiTextFieldModel)this.bookmarks.get(selectedBookmark), true);
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                } catch (WmiNoWriteAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally {
                    WmiModelLock.writeUnlock(this.wksView.getModel());
                }
            }
		}

		super.okAction();
	}

    
    public String getResourcePath() {
        return DLG_RESOURCES;
    }
}
