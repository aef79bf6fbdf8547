package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.controller.graphics2d.G2DCanvasPropertiesPanel;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Palette that edits the properties of the nearest canvas enclosing the caret.
 */
public class WmiCanvasPropertiesPalette extends WmiDrawingPalette {

    // panel containing the canvas properties.
    private G2DCanvasPropertiesPanel props;


    public WmiCanvasPropertiesPalette(String paletteName, String title, WmiWorksheetPaletteManager paletteManager, WmiDockingHost docker) {
        super(paletteName, title, paletteManager, docker);
        // The updater dereferences props, which stays null until createContents runs.
        addModelUpdater(new CanvasAttributeUpdater());

        setContentInsets(new Insets(0, 0, 0, 0));
    }


    /**
     * Creates the contents of this palette if they have not yet been created.
     */
    protected JPanel createContents() {
        // Repeated calls return the same panel, so the border and UI properties are applied only
        // once.
        if (props == null) {
            // create the panel only if it hasn't been made already
            String key = WmiResourcePackage.getResourcePackage(WmiDrawingCommand.RESOURCES).getStringForKey("Canvas_Undo_Key");
            props = new G2DCanvasPropertiesPanel(getEyedropperSource(), null, key);
            props.setBorder(BorderFactory.createEmptyBorder(4, 8, 5, 8));

            // provide it with look and feel and the docking property.
            setUIProperties(props);
        }

        return props;
    }

    protected boolean isResizable() {
        return false;
    }

    /**
     * Updates this palette with current model positioned information
     */
    protected void updatePosition() throws WmiNoReadAccessException {
        // Only a G2D view under the caret changes the context. With no worksheet view, no marker
        // or another kind of view, the palette keeps its previous context.
        if (activeWorksheetView != null) {
            WmiPositionMarker marker = activeWorksheetView.getPositionMarker();
            if (marker != null) {
                WmiPositionedView view = marker.getView();
                if (view instanceof G2DView) {
                    // The current position is a G2D view specifically. Update the
                    // palette to reflect this.
                    G2DView g2DView = (G2DView)view;
                    updateCurrentContext(new G2DView[]{g2DView});
                }
            }
        }
    }

    private class CanvasAttributeUpdater implements WmiDrawingPalette.AttributeExchange {
        /**
         * The panel is pointed at the model; activeAttributes is ignored.
         */
        public void setActiveModel(WmiModel model, WmiAttributeSet activeAttributes) {
            props.setModel(model);
        }

        /**
         * This method always returns false.
         */
        public boolean updateAttributes(WmiAttributeSet activeAttributes) {
            return false;
        }
    }

    /**
     * Finds the nearest enclosing canvas model for the active view context.
     *
     * @param activeModel current model of interest. Can be beyond the scope of the palette.
     * @return the nearest enclosing canvas model, or the activeModel itself if it is null or a canvas model.
     */
    protected WmiModel findModelToUpdate(WmiModel activeModel) throws WmiNoReadAccessException {
        // A null model or a canvas model is returned as is.
        WmiModel result = activeModel;

        // A non-canvas model is replaced by its nearest G2DCanvasModel ancestor, or by whatever
        // findAncestorOfClass returns when there is none.
        if ((activeModel != null) && !(activeModel instanceof G2DCanvasModel)) {
                result = WmiModelUtil.findAncestorOfClass(activeModel, g2DCanvasModelClass != null ? g2DCanvasModelClass : (g2DCanvasModelClass = loadClass("com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel")));
        }

        return result;
    }

    /**
     * Class object for G2DCanvasModel, looked up by findModelToUpdate on first use and kept for
     * later calls.
     */
    static Class g2DCanvasModelClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError with the ClassNotFoundException as its
     * cause, so callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        Class result;

        try {
            result = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

        return result;
    }
}
