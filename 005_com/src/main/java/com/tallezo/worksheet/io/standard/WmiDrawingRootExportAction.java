package com.tallezo.worksheet.io.standard;

/**
 * Drawing root export action. It exports the drawing like the canvas
 * export action, but without any attributes.
 */
public class WmiDrawingRootExportAction extends WmiDrawingCanvasExportAction
{
    /**
     * An empty array writes no attributes on the root tag. openModel still writes the children as
     * a DAG.
     */
    protected String[] getRelevantAttributeKeys()
    {
        return new String[] {
        };
    }
}
