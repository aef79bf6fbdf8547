package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.component.PenOptionsPanel;
import com.tallezo.pen.component.PenToolActions;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.worksheet.components.ContextToolBar;

/**
 * This is the tool bar that contains the tools specific to editing freehand
 * math.
 *
 */
public class WmiSketchContextToolBar extends ContextToolBar {
    private PenOptionsPanel penPalette;
    private WmiMathDocumentView documentView2;

    /**
     * Adds nothing until a document view is known. Tool buttons come first, in
     * PenToolActions.toolNames order, then a separator and the options palette.
     */
    protected void populateToolBar() {
        if (this.documentView2 != null) {
            String[] toolNames = PenToolActions.toolNames;
            for(int i=0;i<toolNames.length;i++) {
                this.addCommandButton(toolNames[i]);
            }
            this.addSeparator();
            DocumentModel model = (DocumentModel)(this.documentView2.getModel());
            if (this.penPalette == null) {
                this.penPalette = new PenOptionsPanel((PenInputTool)this.documentView2.getDrawingContext());
            }
            this.toolPanel.add(penPalette);
        }
    }

    /**
     * Sets this <code>WmiSketchContextToolBar</code> to reflect the state of
     * the active freehand math region.
     *
     * @param view the <code>WmiView</code> of the freehand math region that
     * is being edited.
     */
    public void updateForView(WmiView view) {
        super.updateForView(view);

        // A null view leaves the stored document view and palette as they are.
        if (view != null) {
            // Only a change of document view goes further, and initialize runs only while no
            // palette exists, so switching documents keeps the current palette.
            if (view.getDocumentView() != this.documentView2) {
                this.documentView2 = view.getDocumentView();
                view.getModel().getOwner();

                // initialize the pen pallete if we have never initialized
                if ( this.penPalette == null) {
                    this.initialize();
                }
            }
        }
    }

    /**
     * Releases the palette so the next document view change calls initialize again. Forgetting the
     * view makes populateToolBar add nothing until a new view arrives.
     */
    public void clear() {
        super.clear();

        // destroy existing option palette
        if (this.penPalette != null) {
            this.penPalette.release();
            this.penPalette = null;
        }
        this.documentView2 = null;
    }
}
