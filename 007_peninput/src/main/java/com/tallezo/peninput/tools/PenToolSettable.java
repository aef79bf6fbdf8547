package com.tallezo.peninput.tools;

import java.awt.Color;

/**
 * Holds the current pen tool and the pen settings of the drawing tools: the width and color each
 * tool draws with now, and the presets offered for them. Only the <code>PENCIL</code> and
 * <code>HILITE</code> tools have settings.
 */
public interface PenToolSettable {

    /**
     * Returns the current pen tool.
     */
    public PenTool getTool();

    /**
     * Sets the current pen tool.
     */
    public void setTool(PenTool tool);

    /**
     * Sets the pen width in pixels that the tool draws with.
     */
    public void setToolPenSize(PenTool tool, int width);

    /**
     * Returns the pen width in pixels that the tool draws with.
     */
    public int getToolPenSize(PenTool tool);

    /**
     * Sets the pen color that the tool draws with.
     */
    public void setToolPenColor(PenTool tool, Color color);

    /**
     * Returns the pen color that the tool draws with.
     */
    public Color getToolPenColor(PenTool tool);

    /**
     * Returns the number of presets offered for the tool; 0 for a tool without settings.
     */
    public int getNumPresets(PenTool tool);

    /**
     * Sets the pen width of the nth preset of the tool.
     */
    public void setToolPresetPenSize(PenTool tool, int n, int width);

    /**
     * Returns the pen width of the nth preset of the tool.
     */
    public int getToolPresetPenSize(PenTool tool, int n);

    /**
     * Sets the pen color of the nth preset of the tool.
     */
    public void setToolPresetPenColor(PenTool tool, int n, Color color);

    /**
     * Returns the pen color of the nth preset of the tool.
     */
    public Color getToolPresetPenColor(PenTool tool, int n);
}
