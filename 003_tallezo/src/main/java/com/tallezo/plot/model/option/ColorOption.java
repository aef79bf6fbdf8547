/*
 * Holds one or more colours for a plot element and writes them as a COLOR Dag: the name RGB
 * followed by three floats per colour. A single-colour constructor wraps the colour in a one-slot
 * array, while the array constructors keep the given array itself. update adopts the other
 * option's array when its length or any colour differs, then calls the superclass update().
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.awt.Color;
import java.util.Vector;

public class ColorOption extends PlotLocalOption {

    private Color[] colors = null;
    
    public ColorOption() {
        this(false);
    }

    public ColorOption(boolean bool) {
        this(new Color(0,0,0), bool);
    }
    
    public ColorOption(Color c) {
        this(c, false);
    }

    public ColorOption(Color c, boolean bool) {
        super(AttributeKeyEnum.COLOR, bool);
        colors = new Color[1];
        colors[0] = c;
    }

    public ColorOption(Color[] c) {
        this(c, false);
    }

    public ColorOption(Color[] c, boolean bool) {
        super(AttributeKeyEnum.COLOR, bool);
        // The caller's array is kept, not copied, so later changes to it show through get() and
        // toDag.
        colors = c;
    }
    
    
    public Object clone() {
        try {
            // colors.clone() copies the array but shares the Color objects, which java.awt.Color
            // makes immutable. A null colors array makes this throw NullPointerException, which
            // rethrow passes on unchanged.
            return new ColorOption(colors.clone(), isImplicitDefault());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public Color[] get() {
        return colors;
    }
    
    public int getSize() {
        return colors.length;
    }
    
    /**
     * Is the plot depicted by this color attribute a single color or multiple colors.
     * @return true if exactly one color is held
     */
    public boolean isSingleColor() {
        return getSize() == 1;
    }
    
    public Dag toDag(PlotDataNode root, int width, int height) {
        if (isImplicitDefault()) {
            return null;
        }
        Vector dagVec = new Vector();
        dagVec.add(DagUtil.createNameDag("RGB"));
        float [] rgb = null;
        for (int i = 0; i < getSize(); i++) {
            // getRGBColorComponents returns red, green and blue as floats from 0 to 1, so pure red
            // (255,0,0) adds 1.0, 0.0, 0.0 after the RGB name.
            rgb = colors[i].getRGBColorComponents(null);
            dagVec.add(DagUtil.createFloatDag(rgb[0]));
            dagVec.add(DagUtil.createFloatDag(rgb[1]));
            dagVec.add(DagUtil.createFloatDag(rgb[2]));
        }
        return DagUtil.createFunctionDag("COLOR", (Dag[])dagVec.toArray(new Dag[1]));
    }
    
    public String toString(String indt) {
        String ret = "COLOR: " + getSize();
        // At most ten colours are listed. With 12 colours the text is COLOR: 12, then the first
        // ten colours, then a trailing " ...".
        int numColorsToPrint = 10;
        for (int i = 0; i < getSize() && i < numColorsToPrint; i++) {
            ret += (" " + colors[i]);
        }
        if (getSize() > numColorsToPrint) {
            ret += " ...";
        }
        return ret;
    }
    
    
    public boolean update(PlotOption other) {
        boolean changed = false;
        Color[] newColors = ((ColorOption)other).get();
        // A length difference counts as a change without comparing any colours. Otherwise the loop
        // stops at the first unequal Color.
        if (colors.length != newColors.length) {
            changed = true;
        } else {
            for (int i = 0; i < getSize() && !changed; i++) {
                if (!colors[i].equals(newColors[i])) {
                    changed = true;
                }
            }
        }
        if (changed) {
            colors = newColors;
            super.update();
        }
        return changed;
    }
    
    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
    
}
