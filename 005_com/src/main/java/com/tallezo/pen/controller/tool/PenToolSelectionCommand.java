/*
 * Tool-selection commands for pen documents. The nested pencil, hilite, eraser and selection tools
 * differ only in their key and the identifier they return. This base supplies the drawing context
 * from a document view and the shared Tool resource path.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolSelectionCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public abstract class PenToolSelectionCommand extends G2DToolSelectionCommand {

    public PenToolSelectionCommand(String key) {
        super(key);
    }

    /**
     * Returns the view's own drawing context, or null when no view is given, so a missing view
     * yields null rather than an exception.
     */
    protected G2DDrawingContext getActiveDrawingContext(WmiMathDocumentView doc) {
        G2DDrawingContext drawingContext;
        if (doc != null) {
            drawingContext = doc.getDrawingContext();
        }
        else {
            drawingContext = null;
        }
        return drawingContext;
    }

    protected String getResourcePath() {
        return PenToolCommand.RESOURCES;
    }

 // pencil tool

    public static class PencilTool extends PenToolSelectionCommand {

        private static final long serialVersionUID = 0L;

        public PencilTool() {
            super("Tool.PencilTool");
        }

        /**
         * The four nested tools return 0 for pencil, 1 for hilite, 2 for eraser and 3 for
         * selection. Each value is distinct, and the numbering does not follow the order in which
         * the classes are declared.
         */
        protected int getToolIdentifier() {
            return 0;
        }
    }

 // eraser tool

    public static class EraserTool extends PenToolSelectionCommand {

        private static final long serialVersionUID = 0L;

        public EraserTool() {
            super("Tool.EraserTool");
        }

        protected int getToolIdentifier() {
            return 2;
        }
    }

 // hilite tool

    public static class HiliteTool extends PenToolSelectionCommand {

        private static final long serialVersionUID = 0L;

        public HiliteTool() {
            super("Tool.HiliteTool");
        }

        protected int getToolIdentifier() {
            return 1;
        }
    }

 // selection tool

    public static class SelectionTool extends PenToolSelectionCommand {

        private static final long serialVersionUID = 0L;

        public SelectionTool() {
            super("Tool.SelectionTool");
        }

        protected int getToolIdentifier() {
            return 3;
        }
    }
}
