package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.image.BufferedImage;

/**
 * Dial component built on the slider model. It adds a start angle and an angle range, and takes a
 * default image from a classpath resource.
 */
public class WmiECDialModel extends WmiECSliderModel {

    protected static final String defaultImageFile = "/com/tallezo/worksheet/view/embeddedcomponents/resources/dial.png";

    public static final int DEFAULT_WIDTH = 128;
    public static final int DEFAULT_HEIGHT = 128;

    private static final String DEFAULT_LABEL = "Dial";
    private static final String COMPONENT_TYPE = "Dial";

    /**
     * Set only by loadDefaultImages, so it stays null until that has run on this instance, and
     * also if loading failed.
     */
    private byte[] defaultImageData;

    /**
     * Shared by the model's getAttributeKeys and by WmiECAttributeSet.getKeys, so a key added here
     * applies to both. The last two entries are the dial-only angle keys.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[] {
            new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECLowerBoundKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECUpperBoundKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECControlPositionKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECMajorTickSpacingKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECMinorTickSpacingKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECInputEnabledKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECShowLabelsKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECShowTicksKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECContinuousUpdateKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECImageKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey(),
            new WmiECAttributeSet.WmiECStartAngleKey(),
            new WmiECAttributeSet.WmiECAngleRangeKey()
    };

    static {
        // Runs once, when the class is first initialized, so every dial tag is registered before
        // any dial is deleted.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_DIAL);
    }

    public WmiECDialModel(WmiMathDocumentModel parent) {
        super(parent);
        addPropertyManager( "value",
                new WmiEmbeddedComponentPropertyManagers.ControlPositionPropertyManager(this) );

        addPropertyManager( "showlabels",
                new WmiEmbeddedComponentPropertyManagers.ShowLabelsPropertyManager(this) );

        addPropertyManager( "showticks",
                new WmiEmbeddedComponentPropertyManagers.ShowTicksPropertyManager(this) );

        addPropertyManager( "lower",
                new WmiEmbeddedComponentPropertyManagers.LowerBoundsPropertyManager(this) );

        addPropertyManager( "upper",
                new WmiEmbeddedComponentPropertyManagers.UpperBoundsPropertyManager(this) );

        addPropertyManager( "majorticks",
                new WmiEmbeddedComponentPropertyManagers.MajorTicksPropertyManager(this) );

        addPropertyManager( "minorticks",
                new WmiEmbeddedComponentPropertyManagers.MinorTicksPropertyManager(this) );

        addPropertyManager( "pixel-width",
                new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this) );

        addPropertyManager( "pixel-height",
                new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this) );

        addPropertyManager( "image",
                new WmiEmbeddedComponentPropertyManagers.ImagePropertyManager(this) );

        addPropertyManager( "continuousupdate",
                new WmiEmbeddedComponentPropertyManagers.ContinuousUpdatePropertyManager(this));

        // The property names are the same constants that WmiECStartAngleKey and WmiECAngleRangeKey
        // use, so both refer to the same names.
        addPropertyManager(WmiECAttributeSet.START_ANGLE_PROPERTY,
                new WmiEmbeddedComponentPropertyManagers.StartAnglePropertyManager(this));

        addPropertyManager(WmiECAttributeSet.ANGLE_RANGE_PROPERTY,
                new WmiEmbeddedComponentPropertyManagers.AngleRangePropertyManager(this));
    }

    /**
     * If loadDefaultImages has not yet run on this instance, the value stored under "image" is
     * null.
     */
    public WmiECDialModel(WmiMathDocumentModel parent, boolean loadDefaultImage) {
        this(parent);

        if (loadDefaultImage) {
            try {
                this.addAttribute( "image", defaultImageData);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return ATTRIBUTE_KEYS;
    }

    /**
     * Any failure, including a resource that is not a BufferedImage, is printed and swallowed, so
     * defaultImageData keeps its previous value.
     */
    protected void loadDefaultImages() {
        try {
            defaultImageData = WmiImageIO.createByteArray((BufferedImage)ResourceLoader.getResourceAsImage(defaultImageFile));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_DIAL;
    }

    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;  //local override of WmiECModel - we can't config this: we always want it visible!
    }

    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }

    /**
     * @return the actions of this model: the position event handler
     */
    public String[] getActions(){
        return ACTIONS;
    }
    /**
     * This name must match the string passed to executeCode in notifyValueChanged.
     */
    private final static String [] ACTIONS = { "position-event-handler" };


    /**
     * Creates a new set of attributes suitable for creating a dial model
     */
    protected WmiAttributeSet createCompatibleAttributeSet(){
        WmiECAttributeSet ecas = new WmiECAttributeSet();

        // The image resource is read again every time a compatible set is created, so the default
        // image bytes reflect the latest load.
        loadDefaultImages();
        ecas.setCaption(getDefaultComponentLabel());
        ecas.setDefaultImage(defaultImageData);
        // The same 128 as DEFAULT_WIDTH and DEFAULT_HEIGHT. Change both places together.
        ecas.setPixelWidth(128);
        ecas.setPixelHeight(128);
        ecas.setShowAxisLabels(true);
        ecas.setUseSpecifiedSize(true);
        ecas.setInputEnabled(true);
        ecas.setContinuousUpdate(true);

        return ecas;
    }

    /**
     * notify this model when it's value has changed.
     */
    public synchronized void notifyValueChanged(){
        // Runs the handler under the name listed in ACTIONS. Renaming one without the other means
        // this call no longer refers to the action getActions returns.
        executeCode( "position-event-handler" );
    }

    public static class WmiECAttributeSet extends WmiECSliderModel.WmiECSliderAttributeSet {
        /**
         * The attribute property name for the start angle of the dial, in degrees.
         * Values outside 0-360 are mapped into this range with modulo 360.
         */
        public static final String START_ANGLE_PROPERTY = "startangle";
        /**
         * The number of degrees between min value of the dial and the max value
         */
        public static final String ANGLE_RANGE_PROPERTY = "anglerange";

        /**
         * The starting angle, where the minimum value of the dial is displayed
         */
        public static final int DEFAULT_START_ANGLE = 45;
        /**
         * The difference between the minimum and maximum dial positions
         */
        public static final int DEFAULT_ANGLE_RANGE = 270;

        private int startAngle = DEFAULT_START_ANGLE;
        private int angleRange = DEFAULT_ANGLE_RANGE;

        /**
         * @return The angle at which the zero position for the dial is measured
         */
        public int getStartAngle() {
            return this.startAngle;
        }

        /**
         * Set the angle, in degrees, where the minimum position of the dial
         * sits.
         * @param angle The angle to begin the dial, in degrees. Negative angles or angles greater than
         * 360 degrees will be translated to their respective direction/value.
         */
        public void setStartAngle(int angle) {
            // Java % keeps the sign of the dividend, so adding 360 before the second modulo
            // removes negatives. For example, -90 gives -90 + 360 = 270, and 725 gives 5 + 360 =
            // 365, which becomes 5. The result is always 0 to 359, and 360 itself becomes 0.
            this.startAngle = ((angle % 360) + 360) % 360;  //Eliminate negative angles & wrap at 360
        }

        public int getAngleRange() {
            return this.angleRange;
        }

        public void setAngleRange(int angleRange) {
            // Clamped rather than wrapped, unlike the start angle. For example, 400 becomes 360
            // and -10 becomes 0, so the range is always 0 to 360.
            if (angleRange < 0) {
                angleRange = 0;
            } else if (angleRange > 360) {
                angleRange = 360;
            }

            this.angleRange = angleRange;
        }

        @Override
        public WmiAttributeKey[] getKeys() {
            return WmiECDialModel.ATTRIBUTE_KEYS;
        }

        /**
         * Values set through this key go through setAngleRange, so they are clamped to 0 to 360.
         */
        public static class WmiECAngleRangeKey extends WmiIntAttributeKey {
            /**
             * Creates a key with the specified value. This should be a positive
             * number of degrees between the dial min and max value. It is allowed to
             * be 0, for min/max dials.
             *
             * @param value The number of degrees to place between min/max
             */
            public WmiECAngleRangeKey(int value) {
                super(ANGLE_RANGE_PROPERTY, value);
            }

            /**
             * Creates a key with the default angle range value
             */
            public WmiECAngleRangeKey() {
                this(DEFAULT_ANGLE_RANGE);
            }

            @Override
            public int getIntValue(WmiAttributeSet as) {
                // The set must be a WmiECAttributeSet, or the cast throws ClassCastException. The
                // same applies to the other angle key.
                return ((WmiECAttributeSet) as).getAngleRange();
            }

            @Override
            public void setIntValue(WmiAttributeSet as, int value) {
                ((WmiECAttributeSet) as).setAngleRange(value);
            }
        }

        public static class WmiECStartAngleKey extends WmiIntAttributeKey {

            /**
             * Creates a key with the specified start angle of the dial, in degrees
             */
            public WmiECStartAngleKey(int value) {
                super(START_ANGLE_PROPERTY, value);
            }

            public WmiECStartAngleKey() {
                super(START_ANGLE_PROPERTY, DEFAULT_START_ANGLE);
            }

            /**
             * Reads back the normalized angle, so a value of -90 set through this key is reported
             * as 270.
             */
            @Override
            public int getIntValue(WmiAttributeSet as) {
                return ((WmiECAttributeSet)as).getStartAngle();
            }

            @Override
            public void setIntValue(WmiAttributeSet as, int value) {
                ((WmiECAttributeSet)as).setStartAngle(value);
            }
        }
    }
}
