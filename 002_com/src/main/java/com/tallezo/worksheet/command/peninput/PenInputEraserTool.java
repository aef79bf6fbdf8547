/*
 * Menu command for the eraser: doCommand makes PenTool.ERASER the active document's tool and marks
 * the command's button selected, and isSelected reports whether the eraser is the current tool.
 * Its key starts with "^" like the grid commands, matching its menu entry.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.tools.PenTool;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.event.ActionEvent;

public class PenInputEraserTool extends PenInputCommand {


    public PenInputEraserTool() {
        super("^PenInput.Eraser", "eraserpen");
    }


    public String getActionName() {
        return "Eraser";
    }

    public int getCommandType() {
        return 1;
    }


    public void doCommand(ActionEvent e) {
        WorksheetDocument.getActiveDocument().getPenToolSettings().setTool(PenTool.ERASER);
        this.getButton().setSelected(true);
    }


    /**
     * False when no document is active.
     */
    public boolean isSelected() {
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        boolean selected = false;
        if (doc != null) {
            selected = doc.getPenToolSettings().getTool() == PenTool.ERASER;
        }
        return selected;
    }

}
