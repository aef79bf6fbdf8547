/*
 * Pen tool context for the drawing canvas that adds three behaviors. It switches back to the
 * selection tool after an object is created when revertsToSelection is true, sets the document
 * view's cursor from the chosen tool, and offers single-key shortcuts for choosing tools. Key
 * events pass through the shortcut handler first and reach the base class only if no shortcut
 * consumed them.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.pen.controller.PenToolContext;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

public class WmiDrawingToolContext extends PenToolContext
{
    public WmiDrawingToolContext(WmiMathDocumentView docView)
    {
        super(docView);
    }

    public void notifyObjectCreated(G2DCanvasView canvasView, G2DView objectView)
    {
        super.notifyObjectCreated(canvasView, objectView);

        // The base notification runs first; the selection tool is invoked afterwards, and only if
        // this context reverts to selection.
        if (this.revertsToSelection()) {
            WmiCommand.invokeCommand("Drawing.SelectionTool");
        }
    }
    
    public void setCurrentTool(int toolID)
    {
        super.setCurrentTool(toolID);
        G2DDrawingTool tool = (G2DDrawingTool)this.getCurrentTool();
        // A null current tool leaves both the view cursor and the frame cursor unchanged.
        if (tool != null) {
            Cursor cursor = tool.getCursor();
            WmiMathDocumentView docView = this.getDocumentView();
            docView.setCursor(cursor);
            Container root = docView.getTopLevelAncestor();
            // The frame cursor is set only when the top-level ancestor is a worksheet frame
            // window.
            if (root instanceof WmiWorksheetFrameWindow) {
                WmiWorksheetFrameWindow frame = (WmiWorksheetFrameWindow)root;
                frame.setMouseCursor(4);
            }
        }
    }

    public void processToolSelectionEvent(InputEvent event)
    {
        if (event instanceof KeyEvent) {
            this.processKeyEvent((KeyEvent)event);
        }
        // A shortcut consumes its event, which keeps it from the base class's tool selection
        // handling.
        if (!event.isConsumed()) { 
            super.processToolSelectionEvent(event);
        }
    }

    protected void processKeyEvent(KeyEvent event)
    {
        // Keys pressed with Ctrl or Meta are ignored here and left unconsumed.
        if (event.isMetaDown() || event.isControlDown()) {
            return;
        }
        String command = null;
        // Each tool has a digit and a letter in either case; for example '7', 'y' and 'Y' all pick
        // the round rectangle tool. Any other character leaves command null and the event
        // unconsumed.
        switch (event.getKeyChar()) {
            case '1':
            case 's':
            case 'S':
                command = "Drawing.SelectionTool";
                break;
            case '2':
            case 'p':
            case 'P':
                command = "Drawing.PencilTool";
                break;
            case '3':
            case 'e':
            case 'E':
                command = "Drawing.EraserTool";
                break;
            case '4':
            case 't':
            case 'T':
                command = "Drawing.TextTool";
                break;
            case '5':
            case 'l':
            case 'L':
                command = "Drawing.LineTool";
                break;
            case '6':
            case 'r':
            case 'R':
                command = "Drawing.RectangleTool";
                break;
            case '7':
            case 'y':
            case 'Y':
                command = "Drawing.RoundRectangleTool";
                break;
            case '8':
            case 'o':
            case 'O':
                command = "Drawing.OvalTool";
                break;
            case '9':
            case 'd':
            case 'D':
                command = "Drawing.DiamondTool";
                break;
        }

        if (command != null) {
            WmiCommand.invokeCommand(command);
            event.consume();
        }
    }
}
