/*
 * Stroke drawing tool that labels its edits with the pencil resource key and returns target index
 * 2.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.pen.controller.PenInputTool;

public class PenPencilTool extends PenStrokeDrawingTool
{

    public PenPencilTool( PenInputTool inputTool )
    {
        super( inputTool );
    }


    /**
     * <code>getToolName</code>
     * 
     * @return <code>String</code>
     */
    protected String getToolName()
    {
        return "Pencil_edit"; //$NON-NLS-1$
    }


    /**
     * <code>getTargetIndex</code>
     * 
     * @return <code>int</code>
     */
    protected int getTargetIndex()
    {
        return 2;
    }

}
