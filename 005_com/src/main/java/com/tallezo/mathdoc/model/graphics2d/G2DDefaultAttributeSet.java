package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.awt.geom.AffineTransform;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * Attribute set whose values live in typed fields (fill, outline, line style, thickness and
 * spatial state), with ALL_KEYS as the fixed list of keys it reports.
 */
public class G2DDefaultAttributeSet extends WmiAbstractArrayAttributeSet implements G2DAttributeSet, Cloneable {

    /**
     * Static, so one map is shared by every instance of this exact class. Subclasses override
     * getKeyMap and setKeyMap to keep maps of their own.
     */
    private static HashMap<String, WmiAttributeKey> keymap; // The master map of all keys for this object

    private G2DPaintValue fill = null;
    private G2DPaintValue outline = null;
    private int lineStyle = 0;
    private float lineThickness = 1.0f;

    private G2DSpatialState state = new G2DSpatialState();

    private static final WmiAttributeKey[] ALL_KEYS = new WmiAttributeKey[] { G2DAttributeKeys.SPATIAL_STATE_KEY,
            G2DAttributeKeys.OUTLINE_KEY, G2DAttributeKeys.FILL_KEY, G2DAttributeKeys.LINE_STYLE_KEY,
            G2DAttributeKeys.LINE_THICKNESS_KEY };


    /**
     * method to retrieve value for fill style
     *
     * @return
     */
    public G2DPaintValue getFill() {
        // Hands out a clone so callers cannot change the stored paint. A null fill stays null, and
        // a failed clone also yields null.
        try {
            return fill != null ? (G2DPaintValue) fill.clone() : null;
        } catch (CloneNotSupportedException e) {
        }

        return null;
    }


    /**
     * method to set value for fill style
     *
     * @param fill
     */
    public void setFill(G2DPaintValue fill) {
        try {
            // Keeps a clone so later changes to the caller's object do not reach this set. If
            // cloning fails, the error is logged and the previous fill is kept.
            this.fill = fill != null ? (G2DPaintValue) fill.clone() : null;
        } catch (CloneNotSupportedException e) {
            WmiErrorLog.log(e);
        }
    }


    /**
     * method to retrieve value for outline style
     *
     * @return
     */
    public G2DPaintValue getOutline() {
        // Same cloning rule as getFill: a null outline or a failed clone gives null.
        try {
            return outline != null ? (G2DPaintValue) outline.clone() : null;
        } catch (CloneNotSupportedException e) {
        }

        return null;
    }


    /**
     * method to set value for outline style
     *
     * @param outline
     */
    public void setOutline(G2DPaintValue outline) {
        try {
            // Same rule as setFill: a failed clone is logged and the old outline stays.
            this.outline = outline != null ? (G2DPaintValue) outline.clone() : null;
        } catch (CloneNotSupportedException e) {
            WmiErrorLog.log(e);
        }
    }


    /**
     * method to retrieve value for line style
     *
     * @return
     */
    public int getLineStyle() {
        return lineStyle;
    }


    /**
     * method to retrieve value for line thickness
     *
     * @return
     */
    public float getLineThickness() {
        return lineThickness;
    }


    /**
     * method to retrieve internal spatial state property
     * note: some attribute sets may not have a spatial state and only a transform
     *
     * @return
     */
    public G2DSpatialState getSpatialState() {
        // Returns the live state object, not a copy, so changes made through it change this set.
        return state;
    }


    /**
     * method to retrieve method to retrieve spatial representation
     * of an object in the form of an AffineTransform
     * note: some attribute sets may not have a transform and only have a spatial state
     *
     * @return
     */
    public AffineTransform getTransform() {
        // This class keeps no transform; its spatial representation is the state field.
        return null;
    }


    /**
     * method to set value for line style
     *
     * @param lineStyle
     */
    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }


    /**
     * method to set value for line thickness
     *
     * @param lineThickness
     */
    public void setLineThickness(float lineThickness) {
        this.lineThickness = lineThickness;
    }


    /**
     * method to set spatial state property
     *
     * @param state
     */
    public void setSpatialState(G2DSpatialState state) {
        // Stored by reference and may be null. equals and copyAttributes both read this field.
        this.state = state;
    }


    /**
     * method to set transform property
     * note: some attribute sets may not have a transform and only have a spatial state
     *
     * @param transform
     */
    public void setTransform(AffineTransform transform) {
    }


    /**
     * make sure attributes that matter are majority equal
     *
     * @param o the Object to be compared
     * @return true if equal, false if not
     */
    public boolean equals(Object o) {
        // Only the five typed fields are compared; the key map is not. Two null fields count as
        // equal. Thickness is compared with !=, so a NaN thickness never matches.
        boolean result = false;

        if (o instanceof G2DDefaultAttributeSet) {
            result = true;

            G2DDefaultAttributeSet otherAttr = (G2DDefaultAttributeSet) o;

            if (fill == null && otherAttr.fill != null) {
                result = false;
            }

            if (fill != null && !fill.equals(otherAttr.fill)) {
                result = false;
            }

            if (outline == null && otherAttr.outline != null) {
                result = false;
            }

            if (outline != null && !outline.equals(otherAttr.outline)) {
                result = false;
            }

            if (state == null && otherAttr.state != null) {
                result = false;
            }

            if (state != null && !state.equals(otherAttr.state)) {
                result = false;
            }

            if ((lineStyle != otherAttr.lineStyle) || (lineThickness != otherAttr.lineThickness)) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Add all of the attributes from the specified WmiAttributeSet to this
     * one.
     *
     * @param other The WmiAttributeSet containing attributes to be copied into
     *              this one.
     */
    public void addAttributes(WmiAttributeSet other) {
        // Typed fields are copied after super.addAttributes runs, whose key copies the spatial
        // state by reference. The paint setters clone, so this set never shares fill or outline
        // objects with the source.
        super.addAttributes(other);
        if (other instanceof G2DAttributeSet) {
            G2DAttributeSet source = (G2DAttributeSet) other;

            this.setOutline(source.getOutline());
            this.setFill(source.getFill());
            this.setLineStyle(source.getLineStyle());
            this.setLineThickness(source.getLineThickness());

            // The source's spatial state wins. Its transform is used only when it has no state,
            // and in this class setTransform ignores it.
            G2DSpatialState spatialState = source.getSpatialState();
            if (spatialState != null) {
                this.setSpatialState(new G2DSpatialState(spatialState));
            } else {
                this.setTransform(source.getTransform());
            }
        }
    }


    /**
     * Add the given attributes (pairs of keys and values) to this.
     *
     * @param names  The keys
     * @param values The values corresponding to each key
     */
    public void addAttributes(Object[] names, Object[] values) {
        // values must be at least as long as names. Extra values are ignored, and a shorter values
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            addAttribute(names[i], values[i]);
        }
    }


    /**
     * Create a copy of this AttributeSet.
     *
     * @return A copy of this AttributeSet
     */
    public WmiAttributeSet copyAttributes() {
        try {
            // clone() is shallow. Sharing fill and outline does no harm because they are only
            // exposed as clones, but state is handed out live and must be copied.
            G2DDefaultAttributeSet attributes = (G2DDefaultAttributeSet) this.clone();
            // must copy spatial states such that they do not modify each other
            attributes.state = new G2DSpatialState(this.state);

            return attributes;
        } catch (CloneNotSupportedException e) {// this should not happen...
            throw new InternalError();
        }
    }


    /**
     * Returns the number of attributes stored in this AttributeSet
     *
     * @return The number of attributes stored in this AttributeSet
     */
    public int getAttributeCount() {
        // Always 5, whichever values are actually set.
        return ALL_KEYS.length;
    }


    /**
     * Returns an Enumeration of all the attribute keys in this AttributeSet.
     *
     * @return An Enumeration of all the attribute keys in this AttributeSet
     */
    public Enumeration getAttributeNames() {
        return new KeyEnumeration();
    }


    /**
     * Retrieves a reference to a map containing all the keys for this
     * AttributeSet.
     *
     * @return The map to be used to store the attribute keys for this set
     */
    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        return keymap;
    }


    /**
     * Provides a reference to the map that stores the attribute keys for this
     * AttributeSet.
     */
    protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap) {
        G2DDefaultAttributeSet.keymap = keymap;
    }


    /**
     * Returns an array of the keys by which attributes are stored in this
     * AttributeSet. The order of the keys in the array is consistent with the
     * order in which the attributes are stored in the AttributeSet.
     *
     * @return An array of the keys by which attributes are stored in this
     *         AttributeSet.
     */
    public WmiAttributeKey[] getKeys() {
        // Returns a clone so callers cannot reorder the shared static array.
        return ALL_KEYS.clone();
    }


    /**
     * Returns a Map to be used as a cache for converted attribute values when
     * used in a specific task. This has no value in this context and this
     * method will always return null.
     *
     * @return null
     */
    public final HashMap getCache() {
        return null;
    }

    /**
     * Walks a snapshot taken from getKeys(). Because that call is virtual, a subclass's extra keys
     * are included.
     */
    private class KeyEnumeration implements Enumeration {
        int i = 0;
        WmiAttributeKey[] keys;

        KeyEnumeration() {
            keys = getKeys();
        }

        public boolean hasMoreElements() {
            return i < keys.length;
        }

        public Object nextElement() {
            return keys[i++];
        }
    }

}
