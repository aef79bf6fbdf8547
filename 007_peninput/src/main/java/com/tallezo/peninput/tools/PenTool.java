/*
 * Provides the base for the drawing tools, each of which is a mouse listener acting on an
 * InkCollector. One instance of each tool is created when the class initializes, and each
 * constructor records itself in a name map so that toTool can find it by name. The names array
 * fixes the tool order. Width labels read from a resource bundle describe pen sizes. Subclasses
 * receive their collector through setCollector and filter mouse events through
 * shouldProcessMouseEvent before acting.
 */
package com.tallezo.peninput.tools;

import com.tallezo.peninput.InkCollector;
import com.tallezo.util.StringTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.Icon;

public abstract class PenTool
implements MouseListener, MouseMotionListener {

    /**
     * Declared before the tool constants so that its null initializer runs first and the
     * constructors then fill it; placed after them, the initializer would wipe every registration.
     */
    private static HashMap map = null;

    public static final PenTool PENCIL = new Pencil();
    public static final PenTool HILITE = new Hiliter();
    public static final PenTool ERASER = new Eraser();
    public static final PenTool CLEAR = new Clear();
    public static final PenTool MARQUEE = new Marquee();
    public static final PenTool LASSO = new Lasso();
    public static final PenTool BEZIER = new Bezier();
    public static final PenTool LINE = new Line();
    public static final PenTool OVAL = new Oval();
    public static final PenTool RECT = new Rect();

    /**
     * Built after all ten tools exist; numTools returns its length.
     */
    public static final String[] names = new String[]{
        PENCIL.getName(), HILITE.getName(), ERASER.getName(), CLEAR.getName(),
        MARQUEE.getName(), LASSO.getName(), BEZIER.getName(), LINE.getName(),
        OVAL.getName(), RECT.getName()
    };

    private static final String RESOURCES = "com.tallezo.peninput.tools.resources.Tools";
    private static ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);

    /**
     * These labels are initialized after the tool constants, so they are still null during tool
     * construction and must not be used from constructors.
     */
    private static final String EXTRA_FINE = StringTools.mapString("Extra_Fine_Label", bundle);
    private static final String VERY_FINE  = StringTools.mapString("Very_Fine_Label", bundle);
    private static final String FINE       = StringTools.mapString("Fine_Label", bundle);
    private static final String MEDIUM     = StringTools.mapString("Medium_Label", bundle);
    private static final String MARKER     = StringTools.mapString("Marker_Label", bundle);
    private static final String POINTS     = StringTools.mapString("Points_Label", bundle);

    /**
     * Returns null for a name that no tool registered.
     */
    public static PenTool toTool(String str) {
        return (PenTool)map.get(str);
    }

    public static int numTools() {
        return names.length;
    }

    private String name;
    protected InkCollector collector;

    /**
     * A repeated name replaces the earlier entry in the map.
     */
    protected PenTool(String name) {
        if (map == null) {
            map = new HashMap();
        }
        this.name = name;
        map.put(this.name, this);
    }

    public String getName() {
        return this.name;
    }

    /**
     * By default the description is just the tool name, whatever the size.
     */
    public String getDescription(int penSize) {
	return getName();
    }

    /**
     * An empty array means the tool offers no selectable sizes.
     */
    public int[] getPossiblePenSizes() {
        return new int[0];
    }

    public void setCollector(InkCollector ic) {
        this.collector = ic;
    }

    protected int getMinDelta() {
        return 9;
    }

    /**
     * Widths 1 to 4 get their own labels, and any other value, including 0, falls to the marker
     * label; for example 14 yields the marker label followed by " (14 " plus the points label and
     * ")".
     */
    protected String getDescriptionOfWidth(int width) {
	StringBuffer name = new StringBuffer();
	switch (width) {
	case 1 :
	    name.append(EXTRA_FINE);
	    break;
	case 2:
	    name.append(VERY_FINE);
	    break;
	case 3:
	    name.append(FINE);
	    break;
	case 4:
	    name.append(MEDIUM);
	    break;
	default:
	    name.append(MARKER);
	}
	name.append(" (");
	name.append(width);
	name.append(" ");
	name.append(POINTS);
	name.append(")");
	return name.toString();
    }
    
    public Icon getSampleIcon(int maxWidth, int maxHeight, int penWidth,
        Color color) {
        return new PenToolSampleIcon(maxWidth, maxHeight, penWidth, color);
    }
    
    /**
     * The icon is as wide as maxWidth and as tall as the pen width, and it paints as a solid
     * rectangle in the given colour.
     */
    private class PenToolSampleIcon implements Icon {
        private int maxWidth, maxHeight, penWidth;
        private Color color;
        
        private PenToolSampleIcon(int maxWidth, int maxHeight, int penWidth,
            Color color) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.penWidth = penWidth;
            this.color = color;
        }
        
        public int getIconHeight() {
            return this.penWidth;
        }
        
        public int getIconWidth() {
            return this.maxWidth;
        }
        
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(color);
            g.fillRect(x, y, this.getIconWidth(), this.getIconHeight());
        }
    }

    /**
     * An event is handled only when a collector is set, it is not a popup trigger and button 1
     * appears in its modifiers.
     */
    protected boolean shouldProcessMouseEvent(MouseEvent mEvt) {
        if (this.collector == null) {
            return false;
        }
        // popup menu events are ignored
        if (mEvt.isPopupTrigger()) {
            return false;
        }
        // only events with the left button modifier are processed
        if ((mEvt.getModifiers() & InputEvent.BUTTON1_MASK) == 0) {
            return false;
        }

        return true;
    }

    /**
     * Empty defaults let each subclass override only the events it needs.
     */
    public void mouseMoved(MouseEvent mEvt) {
    }
    public void mouseDragged(MouseEvent mEvt) {
    }
    public void mouseClicked(MouseEvent mEvt) {
    }
    public void mousePressed(MouseEvent mEvt) {
    }
    public void mouseReleased(MouseEvent mEvt) {
    }
    public void mouseEntered(MouseEvent mEvt) {
    }
    public void mouseExited(MouseEvent mEvt) {
    }
}
