package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JPopupMenu;

/**
 * A class for managing the menus that appear when one or more markers are selected (highlighted).
 *
 */
public class WmiMarkerMenuManager
{
    /**
     * Resource key whose value lists menu names separated by whitespace.
     */
    private static final String MENUS = "markerMenus";
    public static final String CONTEXT_RESOURCES = "com.tallezo.worksheet.components.resources.Marker";

    protected WmiView[] contextViews = null;

    protected WmiMenu activeMenu = null;

    private Hashtable<WmiModelTag, WmiMarkerContextualMenu> tagToMenu;

    public WmiMarkerMenuManager()
    {
        this.tagToMenu = new Hashtable<WmiModelTag, WmiMarkerContextualMenu>();

        WmiResourcePackage rsrcPack = WmiResourcePackage.getResourcePackage(CONTEXT_RESOURCES);
        String menuNames = rsrcPack.getStringForKey(MENUS);

        if (menuNames != null)
        {
            StringTokenizer tokens = new StringTokenizer(menuNames);
            while (tokens.hasMoreTokens())
            {
                String whichMenu = tokens.nextToken();

                if (whichMenu.trim().length() > 0)
                {
                    WmiMarkerContextualMenu menu = new WmiMarkerContextualMenu(whichMenu, CONTEXT_RESOURCES);

                    // register any menu that has a tag
                    WmiModelTag tag = WmiModelTag.getTag(menu.getModelTagString());
                    if (tag != null)
                    {
                        this.tagToMenu.put(tag, menu);
                    }
                }
            }
        }
    }

    /**
     * Update activeMenu to reflect the ancestry of each model associated with a view that is in
     * contextViews.
     * 
     * @return true if the menu was built, false otherwise.
     */
    protected boolean buildMenu()
    {
        boolean build = false;

        // Clear the selection and invoker state of the previous menu before rebuilding.
        if (this.activeMenu != null)
        {
            this.activeMenu.setSelected(false);
            this.activeMenu.getPopupMenu().setInvoker(this.activeMenu);
        }

        // Detach any menus nested during the previous build so entries do not accumulate.
        for (WmiMarkerContextualMenu menu : this.tagToMenu.values())
        {
            for (WmiMarkerContextualMenu sub : this.tagToMenu.values())
            {
                menu.remove(sub);
            }
        }

        if (contextViews != null)
        {
            WmiMenu rootMenu = null;
            // Shared across all context views, so an ancestor common to several views contributes
            // its menu only once.
            Set<WmiModelTag> menuSet = new HashSet<WmiModelTag>(); // keeps track of the models

            for (int i = 0; i < contextViews.length; i++)
            {
                WmiModel contextModel = contextViews[i].getModel();
                // The view's own model menu becomes the root. When several views have one, the
                // last view's menu wins.
                WmiMenu margMenu = getMenuForModel(contextModel);
                if (margMenu != null)
                {
                    rootMenu = margMenu;
                }

                boolean lockSuccess = false;
                try
                {
                    // if the model is unlocked, we can traverse the ancestry
                    lockSuccess = WmiModelLock.readLock(contextModel, false);
                    if (lockSuccess)
                    {
                        WmiModel ancestor = contextModel.getParent();
                        // The walk stops below the document, so the document's own menu is never
                        // added.
                        while (ancestor != null && ancestor != ancestor.getDocument())
                        {
                            WmiModelTag tag = ancestor.getTag();

                            // don't re-insert menus for the same model
                            if (!menuSet.contains(tag))
                            {
                                menuSet.add(tag);

                                margMenu = getMenuForModel(ancestor);
                                if (margMenu != null)
                                {
                                    // older ancestors should be the parent
                                    // menus.
                                    if (rootMenu != null && rootMenu != margMenu)
                                    {
                                        // Menus of more distant ancestors are added into the first
                                        // menu found.
                                        rootMenu.add(margMenu);
                                    }
                                    else
                                    {
                                        rootMenu = margMenu;
                                    }
                                }
                            }

                            ancestor = ancestor.getParent();
                        }

                        build = true;
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    // Unlock only what was locked, including when the lock call threw.
                    if (lockSuccess)
                    {
                        WmiModelLock.readUnlock(contextModel);
                    }
                }

                // Set once per view, so after the loop this is the last view's root, possibly
                // null. With an empty array the loop never runs and the previous menu stays.
                this.activeMenu = rootMenu;
            }
        }

        return build;
    }

    /**
     * Get a menu for the model/tag.
     * 
     * @return the menu for the model, null if menu is not found.
     */
    protected WmiMenu getMenuForModel(WmiModel model)
    {
        // The model must be non-null. Lookup is by tag only.
        return this.tagToMenu.get(model.getTag());
    }

    /**
     * Builds the menu for the given views and shows it at the document's left edge, level with the
     * mouse.
     */
    public void popupRequestNotification(WmiMathDocumentView docView, Collection<WmiView> contextViews, MouseEvent ev)
    {
        this.contextViews = new WmiView[contextViews.size()];
        this.contextViews = contextViews.toArray(this.contextViews);

        // construct the marker menu
        this.buildMenu();

        if (this.activeMenu != null)
        {
            ((WmiMarkerContextualMenu) this.activeMenu).setViewTrigger(contextViews);

            // For the Marker Menu any of the views in the selection will work.
            if (this.contextViews.length > 0 && this.contextViews[0] instanceof WmiGenericView)
            {
                ((WmiGenericView) this.contextViews[0]).setPositionMarker(0);
            }

            // show the popup
            JPopupMenu marginMenu = this.activeMenu.getPopupMenu();

            this.activeMenu.setSelected(true);
            // x is 0, so the popup hugs the left margin; y follows the click.
            marginMenu.show(docView, 0, ev.getY());
        }
    }
}
