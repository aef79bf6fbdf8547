/*
 * Builds a drawing palette whose whole content is one GridSettingsPanel, created lazily by
 * buildContentPanel and kept in undoPanel. The listener added in the constructor passes each
 * applied model node to that same panel through getCanvasUndoPanel, so the panel must be built
 * before the listener's apply runs. initColors points the palette at the G2DView under the
 * document's position marker. transformModel maps any model node to itself or its nearest ancestor
 * of class g.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.GridSettingsPanel;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.graphics2d.g;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.components.dockingtools.DockingHost;
import com.tallezo.worksheet.controller.view.palettes.WorksheetPaletteController;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class WmiDrawingPalette extends DrawingPalette {

	private GridSettingsPanel undoPanel;

	public WmiDrawingPalette(String name, String resourceBundle, WorksheetPaletteController controller, DockingHost dockingHost) {
		super(name, resourceBundle, controller, dockingHost);
        
        // apply hands the node to whatever getCanvasUndoPanel returns, which is null until
        // buildContentPanel has run. accepts answers false for every attribute set.
        addUpdateListener(new ModelUpdateListener () {
	        public void apply(ModelNode node, AttributeSet3 attr) {
	            GridSettingsPanel panel = WmiDrawingPalette.getCanvasUndoPanel(WmiDrawingPalette.this);
	            panel.setModel(node);
	        }
	        public boolean accepts(AttributeSet3 attr) {
	        	return false;
	        }
        });
        
		// Zero insets on all four sides, so the only spacing around the content is the panel's own
		// empty border.
		this.setContentInsets(new Insets(0,0,0,0));
	}


	protected JPanel buildContentPanel() {
		// Built on the first call only; later calls return the same instance, so the palette and
		// the update listener share one panel.
		if (undoPanel == null)	{
			LocalizedStrings s = LocalizedStrings.create("com.tallezo.worksheet.controller.drawing.resources.Drawing");
			String undoText = s.getString("Canvas_Undo_Key"); 				
			undoPanel = new GridSettingsPanel(this.getDockingPanel(), null, undoText); 
			// Empty border of 4 pixels on top, 8 left, 5 bottom and 8 right.
			undoPanel.setBorder(BorderFactory.createEmptyBorder(4, 8, 5, 8));
			styleComponent(undoPanel);
  
		}
		return undoPanel;
	}

	protected void initColors() throws NoReadAccessException {
		WmiPositionMarker marker;
        // If documentView, its marker or the marker's view is null, or the view is not a G2DView,
        // setViews is not called and the previous views remain.
        if (documentView != null) {
            marker = documentView.getPositionMarker();
            if (marker != null) {
                WmiPositionedView docView;
                docView = marker.getView();
                if (docView instanceof G2DView) {
                    G2DView view2D = (G2DView) docView;
                    G2DView[] views = new G2DView[1];
                    views[0] = view2D;
                    setViews(views);
                }
            }
        }
        
	}

	
	static Class graphicsModelClass;
	
	/**
	 * Null and g instances come back unchanged. Any other node is replaced by its nearest ancestor
	 * of the class named by the string, which is the same fully qualified name as the imported g;
	 * that Class is loaded on first use and cached in the static graphicsModelClass.
	 */
	protected ModelNode transformModel(ModelNode modelToTransform) throws NoReadAccessException {
		if (modelToTransform == null || modelToTransform instanceof g) {
			return modelToTransform;
		}
		return MathTreeUtils.findAncestorOfClass(modelToTransform, 
				graphicsModelClass != null ? graphicsModelClass 
						: (graphicsModelClass = loadClass("com.tallezo.mathdoc.model.graphics2d.g")));
	}

	/**
	 * ClassNotFoundException is rethrown as a NoClassDefFoundError with the original as its cause,
	 * so callers have no checked exception to handle.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}

	static GridSettingsPanel getCanvasUndoPanel(WmiDrawingPalette palette) {
		return palette.undoPanel;
	}
}
