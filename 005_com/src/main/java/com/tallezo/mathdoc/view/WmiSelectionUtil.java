package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;

public class WmiSelectionUtil {

    public static final int SELECTION_START_MODE = 0;
    /**
     * Any mode other than SELECTION_START_MODE acts as end mode.
     */
    public static final int SELECTION_END_MODE = 1;

    /**
     * A simple utility method to find the deepest leaf model under a given model position.
     * @param pos the position to start from
     * @param mode SELECTION_START_MODE to descend into first children, otherwise into last children
     * @return the leaf position
     * @throws WmiNoReadAccessException
     */
    public static WmiModelPosition findLeafPosition(WmiModelPosition pos, int mode) throws WmiNoReadAccessException {
        WmiModelPosition retPos = pos;
        boolean isLeaf = false;
        while (!isLeaf) {
            WmiModel model = retPos.getModel();
            // Descent ends at a non-composite or childless model.
            if (model instanceof WmiCompositeModel) {
                WmiCompositeModel compModel = (WmiCompositeModel) model;
                int count = compModel.getChildCount();
                if (count > 0) {
                    // Start mode enters the first child at 0; end mode enters the last child at
                    // -1.
                    int comp = (mode == SELECTION_START_MODE ? 0 : count - 1);
                    int off = (mode == SELECTION_START_MODE ? 0 : -1);
                    WmiModel comp_mod = compModel.getChild(comp);
                    // A null or invisible child stops descent, and the parent position is returned
                    // unchanged.
                    if (comp_mod != null && comp_mod.isVisible()) {
                        retPos = new WmiModelPosition(comp_mod, off);
                    } else {
                        isLeaf = true;
                    }

                } else {
                    isLeaf = true;
                }
            } else {
                isLeaf = true;
            }
        }
        return retPos;
    }


}
