package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.tools.PenTool;
import com.tallezo.peninput.tools.PenToolSettable;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.view.InkView;

import java.awt.Color;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.text.Style;

/**
 * This class provides a worksheet specific implementation of
 * the <code>PenToolSettable</code> interface. It maintains the
 * settings (size, color) for the Pencil and Hilite tools only.
 * It keeps no size or color for the Eraser or Clear tools.
 *
 */
public class WorksheetPenToolSettings implements PenToolSettable {

    /**
     * Starts as PENCIL. Never CLEAR, because setTool does not store that tool.
     */
    private PenTool tool = PenTool.PENCIL;

    // Initial pencil width and color
    private int pencilWidth = 3;
    private Color pencilColor = Color.black;

    // Initial hilite width and color
    private int hiliteWidth = 3;
    private Color hiliteColor = Color.yellow;
    
    private AbstractButton lastSelectedTool = null;

    private WorksheetDocument doc = null;

    public WorksheetPenToolSettings(WorksheetDocument doc) {
        this.doc = doc;
    }
    
    public void setLastSelectedTool(AbstractButton newTool){
    	this.lastSelectedTool = newTool;
    }
    
    public AbstractButton getLastSelectedTool(){
    	return this.lastSelectedTool;
    }

    /**
     * Gets the active inking tool.
     *
     * @return - the active tool
     */
    public PenTool getTool() {
        return this.tool;
    }

    /**
     * Sets the active inking tool. The Clear tool is not kept; it clears
     * the selected ink instead.
     *
     * @param tool - the new active tool
     */
    public void setTool(PenTool tool) {
        // CLEAR acts at once and leaves the active tool unchanged. With no selected ink it does
        // nothing.
        if (tool == PenTool.CLEAR) {
            InkView.WorksheetInk inkComp = PenInputCommand.getSelectedWksInk();
            if (inkComp != null) {
                inkComp.getCollector().dispatchClearEvent();
            }
        } else {
            this.tool = tool;
        }
    }

    /**
     * Only Pencil and Hilite keep a size; other tools are ignored.
     */
    public void setToolPenSize(PenTool tool, int newSize) {
        if (tool == PenTool.PENCIL) {
            pencilWidth = newSize;
        } else if (tool == PenTool.HILITE) {
            hiliteWidth = newSize;
        }
    }

    public int getToolPenSize(PenTool tool) {
        if (tool == PenTool.PENCIL) {
            return pencilWidth;
        } else if (tool == PenTool.HILITE) {
            return hiliteWidth;
        } else {
            // Tools without settings report a fixed size 1 here and black in getToolPenColor.
            return 1;
        }
    }

    public void setToolPenColor(PenTool tool, Color newColor) {
        if (tool == PenTool.PENCIL) {
            pencilColor = newColor;
        } else if (tool == PenTool.HILITE) {
            hiliteColor = newColor;
        }
    }

    public Color getToolPenColor(PenTool tool) {
        if (tool == PenTool.PENCIL) {
            return pencilColor;
        } else if (tool == PenTool.HILITE) {
            return hiliteColor;
        } else {
            return Color.black;
        }
    }

    /**
     * Get the number of preset settings for the specified inking tool.
     */
    public int getNumPresets(PenTool toolName) {
        // Counts the styles of the document given at construction, whereas findStyle searches the
        // active document. For example, with style names "PencilA", "PencilB" and "HiliteA", a
        // tool named "Pencil" has 2 presets.
        int numPresets = 0;
        String name = null;

        // count the ink styles belonging to this tool
        Enumeration k = this.doc.getInkStyles();
        while (k.hasMoreElements()) {

            name = (String) k.nextElement();
            if (name.startsWith(toolName.getName())) {
                numPresets++;
            }
        }
        return numPresets;
    }

    /**
     * Looks up the style of the index-th name (0-based, in enumeration order) that starts with the
     * tool's name. If fewer names match, the loop runs out and the last name enumerated is looked
     * up instead, whatever its tool; with no styles at all, name stays null.
     */
    private Style findStyle(PenTool toolName, int index) {
        WorksheetDocument doc2 = WorksheetDocument.getActiveDocument();
        Style previousStyle = null;

        int currentPreset = 0;
        String name = null;

        Enumeration k = doc2.getInkStyles();
        while (k.hasMoreElements()) {
            name = (String) k.nextElement();
            if (!name.startsWith(toolName.getName())) {
                continue;
            }

            if (currentPreset == index) {
                break;
            }
            currentPreset++;
        }
        previousStyle = doc2.getInkStyle(name);
        return previousStyle;
    }

    public void setToolPresetPenSize(PenTool toolName, int index, int size) {
        // find the proper preset penTool
        Style previousStyle = findStyle(toolName, index);
        if (previousStyle == null) {
            return;
        }

        // Runs before every preset attribute write, in the same way as for color.
        StyleMapper.expandStyleType(8, previousStyle);
        // Stored as Integer because getToolPresetPenSize casts the attribute back to Integer.
        previousStyle.addAttribute("width", new Integer(size));
    }

    public int getToolPresetPenSize(PenTool toolName, int index) {
        // find the proper preset penTool
        Style previousStyle = findStyle(toolName, index);
        if (previousStyle == null) {
            // 0 means no matching style, or a style without a width.
            return 0;
        }

        Integer penSize = ((Integer) previousStyle.getAttribute("width"));
        if (penSize == null) {
            return 0;
        }

        return penSize.intValue();
    }

    public void setToolPresetPenColor(PenTool toolName, int index, Color penColor) {
        // find the proper preset penTool
        Style previousStyle = findStyle(toolName, index);
        if (previousStyle == null) {
            return;
        }

        StyleMapper.expandStyleType(8, previousStyle);
        previousStyle.addAttribute("color", penColor);
    }

    public Color getToolPresetPenColor(PenTool toolName, int index) {
        Style previousStyle = findStyle(toolName, index);
        if (previousStyle == null) {
            // Null when no style is found; the cast also yields null when the style has no color.
            return null;
        }

        return (Color) previousStyle.getAttribute("color");
    }
}
