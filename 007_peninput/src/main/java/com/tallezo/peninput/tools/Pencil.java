package com.tallezo.peninput.tools;

import com.tallezo.peninput.Stroke;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * Draws strokes with the pen width and color that the collector holds for the tool. A press
 * starts a stroke, dragging adds its points and draws each new segment at once, and the release
 * ends the stroke and hands it to the collector's stroke listeners.
 */
public class Pencil
extends PenTool {
    protected Pencil() {
        // Registered as "Pencil"; PenTool.toTool finds it by that name.
        super("Pencil");
    }

    /**
     * For tools that draw like the pencil under another name, such as the highlighter.
     */
    protected Pencil(String name) {
        super(name);
    }

    public String getDescription(int penSize) {
	return getDescriptionOfWidth(penSize);
    }

    /**
     * InkCollector takes its pencil presets from entries 0, 2 and 4, so at least five sizes are
     * offered.
     */
    public int[] getPossiblePenSizes() {
        return new int[]{1, 2, 3, 4, 6};
    }

    /**
     * The pen mode of the strokes this tool draws: Stroke.PENCIL, or Stroke.HILITE for the
     * highlighter.
     */
    protected byte getBlendingMode() {
        return Stroke.PENCIL;
    }

    public void mousePressed(MouseEvent me) {
        if (!this.shouldProcessMouseEvent(me)) {
            return;
        }
        int width = this.collector.getToolPenSize(this);
        Color color = this.collector.getToolPenColor(this);
        this.collector.setCurrentStroke(new Stroke(width, width, this.getBlendingMode(), color));
        this.collector.setOPoint(me.getX(), me.getY());
        this.collector.addPacket(me.getX(), me.getY());
    }

    /**
     * A point is added only once the pen has moved far enough from the last one: the squared
     * distance must reach getMinDelta, 9 by default, which is 3 pixels.
     */
    public void mouseDragged(MouseEvent me) {
        if (!this.shouldProcessMouseEvent(me) || this.collector.getCurrentStroke() == null) {
            return;
        }
        Point last = this.collector.getOPoint();
        int dx = me.getX() - last.x;
        int dy = me.getY() - last.y;
        if (dx * dx + dy * dy >= this.getMinDelta()) {
            this.collector.dispatchDrawStrokeEvent(last.x, last.y, me.getX(), me.getY());
            this.collector.addPacket(me.getX(), me.getY());
            this.collector.setOPoint(me.getX(), me.getY());
        }
    }

    public void mouseReleased(MouseEvent me) {
        if (this.collector == null) {
            return;
        }
        Stroke stroke = this.collector.getCurrentStroke();
        if (stroke == null) {
            return;
        }
        Point last = this.collector.getOPoint();
        if (last == null || last.x != me.getX() || last.y != me.getY()) {
            this.collector.addPacket(me.getX(), me.getY());
        }
        this.collector.setCurrentStroke(null);
        this.collector.dispatchStrokeEvent(stroke);
    }
}
