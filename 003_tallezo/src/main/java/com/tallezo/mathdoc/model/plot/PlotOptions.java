/*
 * Holds the animation, view-transform and legend options of a plot on top of the attributes
 * inherited from PlotAttributes. These options are frame rate, animation direction and continuity,
 * scale, x and y translation, and legend position. Each option is paired with a static descriptor
 * that reads and writes the matching field by casting the store back to PlotOptions. getProperties
 * returns the inherited descriptors followed by these. The integer and boolean descriptors are
 * built through package constructors that take a tag argument, which is passed null.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;

import java.util.HashMap;

public class PlotOptions extends PlotAttributes
{

    /**
     * The field defaults match the descriptor defaults: frame rate 10, direction FORWARD (1), not
     * continuous, scale 1, no translation and legend at BOTTOM (0).
     */
    private int frameRate = 10;
    private int animationDirection = AnimationDirectionDescriptor.FORWARD;
    private boolean animationContinuous = false;

    private float scale = 1.0f;
    private float xTranslation = 0.0f;
    private float yTranslation = 0.0f;
    private int legendPosition = LegendPositionDescriptor.BOTTOM;


    /**
     * Because this field is static, all instances share it through getPropertyMap and
     * setPropertyMap, so a map set through one instance replaces it for every other.
     */
    static HashMap propertyMap2 = null;

    protected HashMap getPropertyMap()
    {
        return PlotOptions.propertyMap2;
    }

    protected void setPropertyMap(HashMap propertyMap)
    {
        PlotOptions.propertyMap2 = propertyMap;
    }


    public static final AttributeHolder frameRateDescriptor = new FrameRateDescriptor(null);
    public static final AttributeHolder animationDirectionDescriptor = new AnimationDirectionDescriptor(null);
    public static final AttributeHolder animationContinuousDescriptor = new AnimationContinuousDescriptor(null);

    public static final AttributeHolder scaleDescriptor =
        new FloatPlotDescriptor("plot-scale", 1.0f);
    public static final AttributeHolder xTranslationDescriptor =
        new FloatPlotDescriptor("plot-xtrans", 0.0f);
    public static final AttributeHolder yTranslationDescriptor =
        new FloatPlotDescriptor("plot-ytrans", 0.0f);

    /**
     * The type descriptor reports "two-dimensional" for every store and ignores writes.
     */
    public static final AttributeHolder typeDescriptor =
        new TypeDescriptor("type", "two-dimensional");

    public static final AttributeHolder legendPositionDescriptor =
        new LegendPositionDescriptor(null);

    /**
     * This order is the order in which getProperties appends the descriptors after the inherited
     * ones.
     */
    protected static final AttributeAccessor[] descriptors =
    {
        frameRateDescriptor,
        animationDirectionDescriptor,
        animationContinuousDescriptor,
        scaleDescriptor,
        xTranslationDescriptor,
        yTranslationDescriptor,
        typeDescriptor,
        legendPositionDescriptor
    };

    static
    {
        HashMap propertyMap2 = new HashMap();

        for (int i = 0; i < descriptors.length; i++)
        {
            propertyMap2.put(descriptors[i].getAttributeName(), descriptors[i]);
        }
    }


    public int getFrameRate()
    {
        return frameRate;
    }

    /**
     * Values below 1 are raised to 1, so setFrameRate(0) and setFrameRate(-5) both store 1, while
     * 24 is kept as given.
     */
    public void setFrameRate(int frameRate)
    {
        this.frameRate = frameRate;
        if (this.frameRate < 1)
        {
            this.frameRate = 1;
        }
    }

    public int getAnimationDirection()
    {
        return animationDirection;
    }

    /**
     * There is no range check, so codes other than 1, 2 and 3 are stored as given.
     */
    public void setAnimationDirection(int animationDirection)
    {
        this.animationDirection = animationDirection;
    }

    public boolean isAnimationContinuous()
    {
        return animationContinuous;
    }

    public void setAnimationContinuous(boolean animationContinuous)
    {
        this.animationContinuous = animationContinuous;
    }


    /**
     * A new array is built on each call; for example, 10 inherited descriptors give 18 entries,
     * with these eight at indexes 10 to 17.
     */
    public AttributeAccessor[] getProperties()
    {
        AttributeAccessor[] superProps = super.getProperties();

        AttributeAccessor[] result = new AttributeAccessor[superProps.length + descriptors.length];
        System.arraycopy(superProps, 0, result, 0, superProps.length);
        System.arraycopy(descriptors, 0, result, superProps.length, descriptors.length);
        return result;
    }

    public float getScale() {
        return scale;
    }

    public float getXTranslation() {
        return xTranslation;
    }

    public float getYTranslation() {
        return yTranslation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setXTranslation(float xTranslation) {
        this.xTranslation = xTranslation;
    }

    public void setYTranslation(float yTranslation) {
        this.yTranslation = yTranslation;
    }

    public int getLegendPosition() {
        return legendPosition;
    }

    public void setLegendPosition(int position) {
        this.legendPosition = position;
    }


}
