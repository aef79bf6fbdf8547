package com.tallezo.mathdoc.model.graphics;

import java.awt.geom.AffineTransform;

/**
 * A mutable type of a GfxArray that can be used to create the
 * coordinate data of a 2D graphical model. When creation is
 * completed, the <code>commitToArray()</code> is used to create
 * a non-mutable <code>GfxArray</code>.
 * <p>
 * Each (x,y) value pair is stored as:
 * <ul>
 * <li>When absolute coordinates is being used, both x and y values
 *     are absolute positions</li>
 * <li>When relative coordinates is being used, a value x is relative
 *     to the previous x value and y is relative to the previous y value
 *     (yes, this is a bit weird)</li>
 * </ul>
 */
public interface GfxMutableArray extends GfxArray
{
    /**
     * Sets an absolute `double' value pair at the given index.
     * 
     */
    public void setValue2D(int structure, int valIndex, double x, double y);

    /**
     * Sets an absolute `double' value pair at the given index of the
     * current structure. This takes into account that the start of
     * the structure may be specified differently in relative structures,
     * and should be used when updating in-place. 
     */
    public void setValue2D(int valIndex, double x, double y);

    /**
     * See class comments:
     * Sets an absolute `float' value pair at the given index of the
     * current structure. This takes into account that the start of
     * the structure may be specified differently in relative structures,
     * and should be used when updating in-place. 
     */
    public void setValue2F(int valIndex, float x, float y);

    /**
     * Appends an absolute `double' value pair to a structure, growing
     * the internal storage when necessary.
     */
    public void appendValue2D(int structure, double x, double y);

    /**
     * See class comments:
     * Appends an absolute `float' value pair to a structure, growing
     * the internal storage when necessary.
     */
    public void appendValue2F(int structure, float x, float y);

    /**
     * Appends an absolute `double' value pair to the current structure,
     * growing the internal storage when necessary.
     */
    public void appendValue2D(double x, double y);

    /**
     * Appends an absolute `float' value pair to the current structure,
     * growing the internal storage when necessary.
     */
    public void appendValue2F(float x, float y);

    /**
     * Prepends (for polylines only) the value point to the start of
     * the polyline. This is used for arrowhead adjustments. This is
     * is implemented to support appending only, therefore, do not use
     * in a loop to prepend more than 2 values, because the last value
     * prepended would be wrong. This does support absolute or relative
     * polylines.
     */
    public void prependValue2F(float x, float y);

    /**
     * Removes a structure from the array.
     */
    public void deleteValue(int structure, int startIdx, int endIdx);

    /**
     * Mark the current structure as closed.
     */
    public void closeStructure(boolean flag);

    /**
     * Creates the `hole' structure.
     */
    public void newStructure();

    /**
     * Creates a copy of the array. The original array
     * can continue to be modified, whereas, the new array
     * that results from the commit will be immutable. This
     * makes is available for use by the model.
     * 
     * 
     * @return The immutable GfxArray that results from a commit.
     */
    public GfxArray commitToArray();

    /**
     * Transforms the GfxArray contents using the provided AffineTransform then
     * Creates a copy of the array. The original array
     * can continue to be modified, whereas, the new array
     * that results from the commit will be immutable. This
     * makes is available for use by the model.
     * 
     * @param transform the AffineTransform to be applied to the GfxArray content. If
     * null is provided, no transform will be done when generating the copy.
     * 
     * @return The immutable GfxArray that results from a commit.
     */
    public GfxArray commitToArray(AffineTransform transform);
}
