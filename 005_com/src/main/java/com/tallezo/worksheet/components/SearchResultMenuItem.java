/*
 * A JMenu entry for one help search result that builds a preview submenu the first time it is
 * hovered or selected and, when activated, either inserts the result's maplet as a command or
 * opens its help page. addSubMenu creates the single preview item once, and createPreview fills it
 * by loading the result's preview URI into a read-only worksheet view bound to the first kernel.
 * Every activation path funnels into doAction, which runs between startAction and afterAction.
 * startAction hides the enclosing popup and marks the SearchField's action pending; afterAction
 * clears that flag and records the search term. Subclasses override createPreview, doAction and
 * getIcon to change the preview, the action and the icon.
 */
package com.tallezo.worksheet.components;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.MenuElement;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;
import javax.swing.event.MenuListener;

/**
 * Menu item presenting a help search result, with a preview
 * shown in its submenu.
 */
public class SearchResultMenuItem extends JMenu {

    private static final long serialVersionUID = -4075193430820955776L;

    /**
     * Computed once, at class load, from a throwaway scrollbar's preferred width; it is added to
     * the preview width whenever the height is clamped, so the vertical scrollbar does not cover
     * content.
     */
    private static final int SCROLL_WIDTH = new JScrollBar().getPreferredSize().width;
    /**
     * Caps for the preview item's size, and also the view size used when no square thumbnail is
     * found.
     */
    protected static final int MAX_WIDTH = 410;
    private static final int MAX_HEIGHT = 410;

    // Extra width added to the preview of a square thumbnail image.
    private static final int IMAGE_PREVIEW_EDGE = 5;

    protected Color background;
    protected Color foreground;
    protected Font font;
    /**
     * Stays null when the name-only constructor is used, in which case createPreview returns null
     * and the preview item shows just the name.
     */
    protected WmiHelpSearchResult searchResult;
    protected String searchTerm;
    protected SearchField searchField;

    /**
     * Null until the first hover or selection; once set, addSubMenu does nothing, so the submenu
     * never gets a second preview.
     */
    protected JMenuItem previewMenuItem;

    /**
     * Delegates first, so the listeners are registered before searchResult is assigned; they read
     * it only when an event fires.
     */
    public SearchResultMenuItem(WmiHelpSearchResult searchResult, SearchField searchField, String searchTerm) {
        this(searchResult.getResultName(), searchField, searchTerm);

        this.searchResult = searchResult;
    }

    /**
     * Only the background is applied in this class, to the preview item.
     */
    public SearchResultMenuItem(String name, SearchField searchField, String searchTerm) {
        super(name);
        this.background = Color.WHITE;
        this.foreground = Color.BLACK;
        this.font = new Font("SansSerif", Font.PLAIN, 14);
        this.previewMenuItem = null;

        this.searchField = searchField;
        this.searchTerm = searchTerm;

        addListeners();
    }

    /**
     * Mouse entry and menu selection both build the submenu, so the preview appears for mouse and
     * keyboard navigation alike; an action event or a click runs the result's action.
     */
    protected void addListeners() {

        addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                doAction();
            }
        });

        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                doAction();
            }

            public void mouseEntered(MouseEvent event) {
                addSubMenu();
            }
        });

        addMenuListener(new MenuListener() {

            public void menuCanceled(MenuEvent event) {}

            public void menuDeselected(MenuEvent event) {}

            public void menuSelected(MenuEvent event) {
                addSubMenu();
            }
        });

        addMenuKeyListener(new MenuKeyListener() {

            public void menuKeyPressed(MenuKeyEvent event) {}

            public void menuKeyReleased(MenuKeyEvent event) {}

            // The key event can reach this item while another item is selected, so the selection
            // path is scanned and doAction runs only when this item, for example with its preview
            // submenu open, is on that path.
            public void menuKeyTyped(MenuKeyEvent event) {
                MenuElement[] path = event.getMenuSelectionManager().getSelectedPath();
                for (MenuElement element : path) {
                    if (element == SearchResultMenuItem.this) {
                        doAction();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Lazily builds the one submenu item; it forwards both its action and any typed key to
     * doAction, so choosing the preview acts like choosing the result.
     */
    protected void addSubMenu() {
        if (previewMenuItem == null) {
            String name = this.getText();

            this.previewMenuItem = new JMenuItem();
            this.previewMenuItem.setBackground(this.background);

            previewMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent event) {
                    doAction();
                }
            });
            previewMenuItem.addMenuKeyListener(new MenuKeyListener() {

                @Override
                public void menuKeyPressed(MenuKeyEvent event) {}

                @Override
                public void menuKeyReleased(MenuKeyEvent event) {}

                @Override
                public void menuKeyTyped(MenuKeyEvent event) {
                    doAction();
                }
            });

            JComponent preview = this.createPreview();
            if (preview != null) {
                previewMenuItem.add(preview);

                // Clamping example: a 600x800 preview becomes 410 wide by 410 high, then 410 plus
                // SCROLL_WIDTH wide. A 300x500 preview becomes 300 plus SCROLL_WIDTH by 410, and a
                // 300x200 preview is left unchanged.
                Dimension dim = preview.getPreferredSize();
                if (dim.width > MAX_WIDTH) {
                    dim.width = MAX_WIDTH;
                }

                if (dim.height > MAX_HEIGHT) {
                    dim.height = MAX_HEIGHT;
                    dim.width = dim.width + SCROLL_WIDTH;
                }

                this.previewMenuItem.setPreferredSize(dim);
            } else {
                // With no preview, the submenu holds a plain item labelled with this entry's text.
                this.previewMenuItem.setText(name);
            }
            previewMenuItem.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            this.add(previewMenuItem);
        }
    }
    
    /**
     * Override this method to provide a thumbnail.
     * @return the preview component, or null if there is none
     */
    public JComponent createPreview() {
        // Returns null unless there is a search result with a preview URI, the active worksheet
        // window is a WmiWorksheetFrameWindow, and at least one kernel ID exists.
        JComponent view = null;
        WmiWorksheetWindow activeView = WmiWorksheet.getInstance().getActiveWorksheet();
        String uri = this.searchResult == null ? null : searchResult.getPreview();
        if ((uri != null) && (activeView instanceof WmiWorksheetFrameWindow)) {
            final WmiWorksheetView thumbnailView = new WmiWorksheetPreview();
            WmiWorksheetModel model = (WmiWorksheetModel)thumbnailView.getModel();

            // The preview model is read-only; PreviewKeyListener below also limits keystrokes to
            // copy.
            model.setReadOnly(true);

            int[] kernelIds = KernelProxy.getInstance().getKernelIDs();
            if (kernelIds.length > 0) {
                int kernelId = kernelIds[0]; // Just choose the first kernel for the preview
                // The model gets its kernel ID and connection and is marked connected before the
                // contents are loaded from the URI.
                model.setKernelID(kernelId);
                model.setConnection(KernelProxy.getInstance().getKernelConnection(kernelId, true));
                model.markConnected();

                WmiWorksheetFileLoader.loadContents(uri, false, false, false, false, thumbnailView);

                JScrollPane scrollPane = new JScrollPane(thumbnailView);
                scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

                // A click runs the result's action, and a press gives the view focus so that key
                // presses, such as copy, reach its PreviewKeyListener.
                thumbnailView.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent event) {
                        doAction();
                    }

                    @Override
                    public void mousePressed(MouseEvent event) {
                        thumbnailView.requestFocusInWindow();
                    }
                });

                view = scrollPane;
                // For a single square image 120 wide, the view is sized 125x120 using
                // IMAGE_PREVIEW_EDGE; otherwise it is sized 410x410.
                Integer size = getThumbnailWidth(model);
                if (size != null) {
                    thumbnailView.setSize(new Dimension(size + IMAGE_PREVIEW_EDGE, size));
                } else {
                    thumbnailView.setSize(new Dimension(MAX_WIDTH, MAX_HEIGHT));
                }
            }
        }

        return view;
    }
    
    /**
     * Returns the width of the thumbnail image if the worksheet consists
     * of a single square image narrower than 400, and null otherwise.
     * @param model the worksheet model to inspect
     * @return the thumbnail width, or null
     */
    protected Integer getThumbnailWidth(WmiWorksheetModel model) {
        // Returns null if the read lock is not obtained, and the unlock in finally runs only after
        // a successful lock. The image must be the only IMAGE descendant, and its parent must be
        // the model's only child. Width and height must both be Integer attributes. Example:
        // 200x200 gives 200; 400x400 and 200x150 give null.
        Integer size = null;
        if (WmiModelLock.readLock(model, true)) {
            try {
                ArrayList images = WmiModelSearcher.collectDescendants(model,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.IMAGE));

                if ((images != null) && (images.size() == 1) && (model.getChildCount() == 1) && (images.get(0) instanceof WmiImageModel)) {

                    WmiImageModel image = (WmiImageModel)images.get(0);
                    WmiAttributeSet attr = image.getAttributesForRead();

                    if ((attr != null) && (image.getParent() == model.getChild(0))) {
                        Object widthAttr = attr.getAttribute("width");
                        Object heightAttr = attr.getAttribute("height");

                        if ((widthAttr instanceof Integer) && (heightAttr instanceof Integer)) {
                            Integer width = (Integer)widthAttr;
                            if (width.equals((Integer)heightAttr) && (width < 400)) {
                                size = width;
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }

        return size;
    }
    
    /**
     * Maplet results are inserted as a command into a worksheet; other results go to the help
     * manager. afterAction runs after either branch.
     */
    protected void doAction() {

        startAction();

        if (searchResult.getMaplet() != null){
            this.runMaplet(searchResult.getMaplet());
        } else {
            WmiHelpManager helpManager = WmiHelpManager.getInstance();

            // Show the SearchResult in the active help page...
            if (helpManager.isActiveHelpPage(searchResult)) {
                helpManager.processActiveHelpPage(searchResult, null);
            } else {
                // ...or display the help page for the topic.
                helpManager.displayHelpPage(searchResult.getTopicName(), searchResult.getLanguage().getLanguage());
            }
        }

        afterAction();
    }

    protected void startAction() {
        // The parent is the container holding this item, normally the popup, and it is hidden
        // before the action runs.
        this.getParent().setVisible(false);
        searchField.setActionPending();
    }

    protected void afterAction() {
        // Clears the pending flag set in startAction and adds the search term to the field's
        // recent searches.
        searchField.resetActionPending();
        searchField.updateRecentSearches(searchTerm);
    }

    /**
     * Inserts content as a command into the view of the most recently used worksheet while holding
     * its write lock. It does nothing if there is no manager, no view or no lock, and access
     * errors are logged, not thrown.
     */
    protected void runMaplet(String content) {
        WmiWorksheetView view = null;
        WmiWorksheetModel model = null;
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            model = manager.getMostRecentWorksheetModel();
            view = manager.getViewForModel(model);
        }
        if (view != null) {
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    WmiLaunchMapleStatementUtil.insertCommand(view, content, true);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }
    }

    /**
     * Handles only key presses that map to the copy command, running that command and consuming
     * the event. Every other press, and every release or typed key, is ignored, so the preview
     * allows copying but no editing keystrokes.
     */
    protected class PreviewKeyListener extends WmiMathDocumentKeyListener {

        public PreviewKeyListener(WmiMathDocumentView view) {
            super(view);
        }

        public void keyPressed(KeyEvent e) {
            WmiCommandProxy commandProxy = WmiCommand.getCommandProxy(e);
            if (commandProxy != null) {
                if (commandProxy.getInstance() instanceof WmiMathDocumentEditCopy != false) {
                    commandProxy.actionPerformed(new ActionEvent(e.getSource(), e.getModifiers(), commandProxy.toString()));
                    e.consume();
                }
            }
        }

        public void keyReleased(KeyEvent e) {
        }

        public void keyTyped(KeyEvent e) {
        }
    }
    
    protected class WmiWorksheetPreview extends WmiWorksheetView {

        private static final long serialVersionUID = -1767832761876522716L;

        public WmiWorksheetPreview() {
            PreviewKeyListener keyListener = new PreviewKeyListener(this);

            // Replaces the view's default key handling, which is what restricts the preview to
            // copy.
            replaceKeyListener(keyListener);
        }

        public boolean isAutosaveable() {
            // Previews are never autosaved
            return false;
        }
    }

}
