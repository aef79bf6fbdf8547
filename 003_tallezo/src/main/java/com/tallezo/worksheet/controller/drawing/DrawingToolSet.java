/*
 * Routes tool choices for a drawing view. Key presses reach handleToolKey before the inherited
 * tool selection, and a matching letter or digit becomes a named drawing command run through
 * WmiCommand. Each tool change pushes the new tool's cursor onto the document view and, inside a
 * worksheet frame, asks that frame to update its mouse cursor. After an object is created, the
 * inherited revertsToSelection() test decides whether the selection tool command is issued.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.pen.controller.PenToolSet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
 * Pen tool set that also maps plain key presses to drawing tool commands, and keeps the view's
 * cursor and the frame's mouse cursor in step with the current tool.
 */
public class DrawingToolSet extends PenToolSet
{
    public DrawingToolSet(WmiMathDocumentView view) {
        super(view);
    }

    public void notifyObjectCreated(G2DCanvasView canvas, G2DView view) {
        super.notifyObjectCreated(canvas, view);

        // when an object has been created, switch back to the selection tool
        if (revertsToSelection()) {
            WmiCommand.invokeCommand("Drawing.SelectionTool");
        }
    }

    public void setCurrentTool(int toolCode) {
        // The inherited setter runs first so that getCurrentTool returns the tool just chosen. The
        // cast below assumes that tool is a G2DDrawingTool and throws ClassCastException
        // otherwise.
        super.setCurrentTool(toolCode);

        G2DDrawingTool tool = (G2DDrawingTool) getCurrentTool();
        Cursor cursor = tool.getCursor();
        WmiMathDocumentView view = getDocumentView();
        view.setCursor(cursor);

        // let the enclosing worksheet frame set its mouse cursor for the drawing tools
        Container c = view.getTopLevelAncestor();
        // A view with no top-level ancestor, or one inside another kind of window, fails this test
        // and leaves the frame cursor untouched.
        if (c instanceof WmiWorksheetFrameWindow) {
            WmiWorksheetFrameWindow frame = (WmiWorksheetFrameWindow) c;
            frame.setMouseCursor(4);
        }
    }

    public void processToolSelectionEvent(InputEvent e) {
        if (e instanceof KeyEvent) {
            handleToolKey((KeyEvent) e);
        }
        // Only unconsumed events go on to the inherited handling, so a key mapped here selects
        // exactly one tool and is not processed a second time.
        if (!e.isConsumed()) {
            super.processToolSelectionEvent(e);
        }
    }

    protected void handleToolKey(KeyEvent e) {
        // Keys held with Meta or Control are left alone, so shortcuts pass through, but Shift and
        // Alt are not checked. Matching is on the typed character, so 'r', 'R' and '6' each pick
        // the rectangle tool.
        if (!e.isMetaDown() && !e.isControlDown()) {
            String command = null;
            switch (e.getKeyChar()) {
            case 'S':
            case 's':
            case '1':
                command = "Drawing.SelectionTool";
                break;
            case 'P':
            case 'p':
            case '2':
                command = "Drawing.PencilTool";
                break;
            case 'E':
            case 'e':
            case '3':
                command = "Drawing.EraserTool";
                break;
            case 'T':
            case 't':
            case '4':
                command = "Drawing.TextTool";
                break;
            case 'L':
            case 'l':
            case '5':
                command = "Drawing.LineTool";
                break;
            case 'R':
            case 'r':
            case '6':
                command = "Drawing.RectangleTool";
                break;
            case 'Y':
            case 'y':
            case '7':
                command = "Drawing.RoundRectangleTool";
                break;
            case 'O':
            case 'o':
            case '8':
                command = "Drawing.OvalTool";
                break;
            case 'D':
            case 'd':
            case '9':
                // D for Diamond ...
                command = "Drawing.DiamondTool";
                break;

            default:

            }
            // An unmapped character leaves command null, so the event stays unconsumed and falls
            // through to the inherited handler.
            if (command != null) {
                WmiCommand.invokeCommand(command);
                e.consume();
            }
        }
    }

}
