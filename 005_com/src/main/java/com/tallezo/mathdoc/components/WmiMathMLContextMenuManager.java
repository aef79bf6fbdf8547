package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The context menus of a math editor. A right click in the editor shows the button menu defined
 * for the model under the caret, with its palettes, in a window of its own.
 * <p>
 * The resource package named by getContextResources lists the menus under the key
 * "contextMenus"; each menu names the model tags it is for under "&lt;menu&gt;.model", comma
 * separated.
 */
public class WmiMathMLContextMenuManager extends WmiContextManager
{
    private static final String CONTEXT_MENUS = "contextMenus";
    private static final String CONTEXT_RESOURCES = "com.tallezo.mathdoc.components.resources.palette.Palette";
    private static final int DEFAULT_ORIENTATION = 3;

    private final WmiMathMLEditorButtonMenuEnabledView view;
    private final int orientation;
    private final boolean includePalettes;
    private final String imageResourcePath;

    /** The menus by the model tags they are for, loaded on the first request. */
    private Map<WmiModelTag, WmiContextualMenu> tagToMenu = null;

    /**
     * The menus show their palettes, as the reader, which installs the editor palette, needs.
     * @param view the view holding the editor
     */
    public WmiMathMLContextMenuManager(WmiMathMLEditorButtonMenuEnabledView view)
    {
        this(DEFAULT_ORIENTATION, view, true);
    }

    /**
     * @param orientation the BoxLayout axis along which the buttons of a menu are laid out
     * @param view the view holding the editor
     * @param includePalettes true if the menus show their palettes
     */
    public WmiMathMLContextMenuManager(int orientation, WmiMathMLEditorButtonMenuEnabledView view, boolean includePalettes)
    {
        this(orientation, view, includePalettes, "");
    }

    /**
     * @param orientation the BoxLayout axis along which the buttons of a menu are laid out
     * @param view the view holding the editor
     * @param imageResourcePath the path of the images of the menu buttons
     */
    public WmiMathMLContextMenuManager(int orientation, WmiMathMLEditorButtonMenuEnabledView view, String imageResourcePath)
    {
        this(orientation, view, true, imageResourcePath);
    }

    private WmiMathMLContextMenuManager(int orientation, WmiMathMLEditorButtonMenuEnabledView view,
                                        boolean includePalettes, String imageResourcePath)
    {
        super();
        this.orientation = orientation;
        this.view = view;
        this.includePalettes = includePalettes;
        this.imageResourcePath = (imageResourcePath != null) ? imageResourcePath : "";
    }

    /**
     * @return the name of the resource package holding the menu definitions
     */
    public String getContextResources()
    {
        return CONTEXT_RESOURCES;
    }

    private void loadMenus()
    {
        this.tagToMenu = new HashMap<WmiModelTag, WmiContextualMenu>();
        String resources = getContextResources();
        WmiResourcePackage resource = WmiResourcePackage.getResourcePackage(resources);
        String menuNames = (resource != null) ? resource.getStringForKey(CONTEXT_MENUS) : null;
        if (menuNames != null) {
            StringTokenizer st = new StringTokenizer(menuNames);
            while (st.hasMoreTokens()) {
                String menuName = st.nextToken();
                WmiContextualMenu menu = new WmiMathMLEditorButtonMenu(menuName, resources, this.imageResourcePath,
                        this.orientation, this.view, this.includePalettes, false, "");
                String tags = menu.getModelTagString();
                if (tags != null) {
                    for (String tagName : tags.split(",")) {
                        WmiModelTag tag = WmiModelTag.getTag(tagName.trim());
                        if (tag != null) {
                            this.tagToMenu.put(tag, menu);
                        }
                    }
                }
            }
        }
    }

    protected WmiContextualMenu getMenuForModel(WmiModel model)
    {
        if (this.tagToMenu == null) {
            loadMenus();
        }
        return (model != null) ? this.tagToMenu.get(model.getTag()) : null;
    }

    /**
     * Shows a button menu in its own window at the place clicked; other menus pop up as usual.
     */
    protected void popupMenu(WmiMenu contextMenu, WmiView contextWindowView, MouseEvent e)
    {
        if (contextMenu instanceof WmiMathMLEditorButtonMenu) {
            int x = e.getX();
            int y = e.getY();
            if (contextWindowView instanceof WmiPositionedView) {
                Point offset = WmiViewUtil.getAbsoluteOffset((WmiPositionedView) contextWindowView);
                x += offset.x;
                y += offset.y;
            }
            ((WmiMathMLEditorButtonMenu) contextMenu).show(contextWindowView.getDocumentView(), x, y);
        } else {
            super.popupMenu(contextMenu, contextWindowView, e);
        }
    }

    /**
     * Hides the menu shown last, if it is a button menu.
     */
    public void popdownMenu()
    {
        if (this.activeContextualMenu instanceof WmiMathMLEditorButtonMenu) {
            ((WmiMathMLEditorButtonMenu) this.activeContextualMenu).hide();
        }
    }
}
