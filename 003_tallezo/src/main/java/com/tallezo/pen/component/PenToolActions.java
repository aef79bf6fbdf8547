/*
 * Passes the document view to PenToolBar, along with a one-row array holding the four tool names
 * below.
 */
package com.tallezo.pen.component;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

public class PenToolActions
    extends PenToolBar
{

    public static final String[] toolNames = {"Tool.PencilTool", "Tool.HiliteTool", "Tool.EraserTool", "Tool.SelectionTool"};

    public PenToolActions(WmiMathDocumentView docView)
    {
        super(docView, new String[][] { toolNames });
    }

}
