package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JPopupMenu;

/**
 * Holds one marker menu per model type and builds a popup from the menus of a view's model and its
 * ancestors.
 */
public class MarkerMenuController
{
    
    /**
     * The <i>WmiView</i> instances over which the
     * marker menus are applied.
     */
    protected WmiView[] views = null;

    /**
     * The current { @link WmiMenu } instance.
     */
    protected WmiMenu markerMenu = null;

    /**
     * A hashtable mapping between a {@link com.tallezo.mathdoc.model.WmiModelTag}
     * instance and a {@link WorksheetMenu} instance.
     */
    private Hashtable menusByMarker = new Hashtable();

    /**
     * All menus are built once here. The markerMenus string is a whitespace-separated list of menu
     * names, and a name whose model type is not registered gets no menu.
     */
    public MarkerMenuController()
    {
        /*
         * Create all of the marker menu instances up-front.
         */
        WmiResourcePackage markerStrings = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.components.resources.Marker");
        String markerList = markerStrings.getStringForKey("markerMenus");
        if (markerList != null){
	        StringTokenizer st = new StringTokenizer(markerList);
	        while(st.hasMoreTokens()){
	            String s = st.nextToken();
	            if (s.trim().length() > 0){
	                WorksheetMenu newMenu = new WorksheetMenu(s, "com.tallezo.worksheet.components.resources.Marker");
	                WmiModelTag newType = WmiModelTag.getTag(newMenu.getModelName());
	                
	                if (newType != null){
	                    // The model type may not exist; the menu is only registered when it does.
	                    menusByMarker.put(newType, newMenu);
	                }
	            }
	        }
        }
    }

    /**
     * This method will assign the correct marker menus for all views
     * in the selection array.
     *
     * @return true if the menu was assigned successfully, false otherwise.
     */
    protected boolean applyMarkerMenus()
    {

        // Becomes true once at least one view's model could be read-locked and walked.
        boolean result = false;
        // Show the previous menu as deselected and make the menu its popup's invoker again,
        // because showMarkerMenu shows the popup over a document view.
        if (markerMenu != null) {
            markerMenu.setSelected(false);
            markerMenu.getPopupMenu().setInvoker(markerMenu);
        }
        if (views != null) {
            // This local shadows the field, and the field is updated at the end of each iteration.
            WmiMenu markerMenu = null;
            // Shared across all views, so each ancestor type contributes its menu at most once
            // even when views share ancestors.
            HashSet visitedTypes = new HashSet();
            for (int i = 0; i < views.length; i++) {

                // populate the menu with items associated with all of the parent
                // models of the current markers.
                WmiModel parent;

                WmiView currentView = views[i];
                WmiModel currentViewModel = currentView.getModel();
                // The menu for the view's own model type becomes the root, and ancestor menus nest
                // under it.
                WmiMenu rootMenu = findMenu(currentViewModel);
                if (rootMenu != null) {
                    markerMenu = rootMenu;
                }

                boolean hasReadLockForViewModel = false;
                try {
                    // The ancestor walk needs a read lock. Without it this view adds no ancestor
                    // menus and does not set result.
                    hasReadLockForViewModel = WmiModelLock.readLock(currentViewModel, false);

                    if (hasReadLockForViewModel) {
                        parent = currentViewModel.getParent();

                        // Stops at the document node, so the document's own type never adds a
                        // menu.
                        while ((parent != null) && (parent != parent.getDocument())) {
                            WmiModelTag currentModelType = parent.getTag();
                            if (!visitedTypes.contains(currentModelType)) {
                                visitedTypes.add(currentModelType);
                                WmiMenu menu = findMenu(parent);
                                if (menu != null) {
                                    // With no root menu, the first ancestor menu found becomes the
                                    // root and later ones are added to it.
                                    if (markerMenu != null) {
                                        markerMenu.add(menu);
                                    } else {
                                        markerMenu = menu;
                                    }
                                }
                            }
                            parent = parent.getParent();
                        }
                        result = true;
                    }
                } catch (WmiNoReadAccessException nae) {
                    ExceptionDialog.report(nae);
                } finally {
                    // Only a lock that was acquired is released, and this also happens when
                    // WmiNoReadAccessException is thrown.
                    if (hasReadLockForViewModel) {
                        WmiModelLock.readUnlock(currentViewModel);
                    }
                }

                // assign the current 'markerMenu' to the correct menu item.
                this.markerMenu = markerMenu;
            }
        }
        return result;
    }

    /**
     * Returns null when the node's type has no registered menu.
     */
    protected WmiMenu findMenu(WmiModel node){
        return (WmiMenu)this.menusByMarker.get(node.getTag());
    }

    /**
     * This method is called when a popup needs to be displayed for marker menus.
     * @param currentView - the  WmiMathDocumentView of the active window, necessary 
     * for transforming coordinates into screen coordinates.
     * @param selection - the current selection, stored in a Collection instance.
     * @param e - the current MouseEvent instance.
     */
    public void showMarkerMenu(WmiMathDocumentView currentView, Collection selection, MouseEvent e) { 
        // The selection must hold only WmiView instances, or toArray throws ArrayStoreException.
        views = new WmiView[selection.size()];
        views = (WmiView[])selection.toArray(views);

        applyMarkerMenus();

        // Every menu in menusByMarker is a WorksheetMenu, so the cast holds. setViews hands the
        // selection down to the submenus.
        if (this.markerMenu != null){
            ((WorksheetMenu)markerMenu).setViews(selection);
            JPopupMenu popupMenu = markerMenu.getPopupMenu();
            markerMenu.setSelected(true);

            // The event's coordinates are used unchanged, so e is expected to be relative to
            // currentView.
            popupMenu.show(currentView, e.getX(), e.getY());
        }
    }
}
