/*
 * Stroke drawing tool that labels its edits with the highlighter resource key and returns target
 * index 1.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.pen.controller.PenInputTool;

public class PenHiliteTool extends PenStrokeDrawingTool
{

    public PenHiliteTool( PenInputTool inputTool )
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
        return "Highlighter_edit"; //$NON-NLS-1$
    }


    /**
     * <code>getTargetIndex</code>
     * 
     * @return <code>int</code>
     */
    protected int getTargetIndex()
    {
        return 1;
    }
}
