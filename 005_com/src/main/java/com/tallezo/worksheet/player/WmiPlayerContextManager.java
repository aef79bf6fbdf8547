/*
 * Context-menu manager for player windows. It reads its menus from the player menu resources, adds
 * none of the common menu elements, and reports every menu build as successful. The operations
 * update ignores the selection and the active model, returning only whether a contextual menu is
 * active.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;

import javax.swing.JMenu;

/**
 * Context menu manager for Player windows (control-click or right-click and pop) 
 *
 */
public class WmiPlayerContextManager extends WmiWorksheetContextManager {

    private static final String CONTEXT_RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

    @Override
    protected void addCommonMenuElements(JMenu menu, boolean isContextMenu) {
    }

    @Override
    protected String getContextResources() {
        return CONTEXT_RESOURCES;
    }

    @Override
    protected boolean updateOperationsMenu(WmiMathModel selection, WmiModel activeModel) {
        // True exactly when a contextual menu is active; the selection and active model arguments
        // are not examined.
        return activeContextualMenu != null;
    }

    @Override
    protected boolean buildMenu() {
        return true;
    }
}
