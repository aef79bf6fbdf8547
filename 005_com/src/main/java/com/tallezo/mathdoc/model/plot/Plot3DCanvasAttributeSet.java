/*
 * Holds the settings of a 3D plot canvas (projection, field of view, rotation, translation, light
 * angles and colours, lighting model and scaling size) as plain fields with getters and setters.
 * Each setting also has a single key object, created in a static block, whose get and set methods
 * cast the attribute set and call those accessors, so generic attribute code can read and write
 * the fields by key. getKeys appends these ten keys to the parent set's keys. The name-to-key map
 * used by the parent class lives in one static field shared by every instance. The rotation key
 * alone also works on PlotFrameAttributeSet and turns float or double arrays into a Matrix3.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys.PlotDoubleAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys.PlotIntAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys.PlotUntypedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix3;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;

import java.awt.Color;
import java.util.HashMap;

/**
 * Attribute set for PlotCanvasModel objects
 */
public class Plot3DCanvasAttributeSet extends PlotAttributeSet {

    /**
     * These initializers are what a fresh set holds; the key objects below carry their own default
     * values, which differ for the two light angles (45.0 against 0.0) and the light model (0
     * against 3).
     */
    private double projection = 1.0;
    private double fieldOfView = 0.0;
    /**
     * Rotation and translation start as null, so getRotation and getTranslation return null until
     * something is stored.
     */
    private Matrix3 rotMatrix = null;
    private Vector3 transVector = null;
    private double lightLocationTheta = 0.0;
    private double lightLocationPhi = 0.0;
    private Color lightColour = null;
    /**
     * Mid-grey ambient light: each of red, green and blue is 0.5f, which java.awt.Color rounds to
     * 128 of 255.
     */
    private Color ambientColour = new Color(0.5f, 0.5f, 0.5f);
    private double scalingSize = 1.0;
    private int lightModel = 3;

    /**
     * setLightModel stores any int without a range check, so this value is accepted the same as
     * the initial 3.
     */
    public static final int LIGHTMODEL_USER = -1;

    public static Matrix3 DEFAULT_ORIENTATION = null;
    static {
        // Built once at class load; 55 and 75 degrees become about 0.960 and 1.309 radians before
        // thetaPhiMatrix sees them.
        DEFAULT_ORIENTATION = PlotMatrixUtilities.thetaPhiMatrix(Math.toRadians(55.0), Math.toRadians(75.0));
    }

    /**
     * Every inner key class has a private constructor, so these fields hold the only instances.
     */
    public final static InheritedAttributeKey PROJECTION_KEY;
    public final static InheritedAttributeKey ROTATION_KEY;
    public final static InheritedAttributeKey TRANSLATION_KEY;
    public final static InheritedAttributeKey LIGHTLOCATIONTHETA_KEY;
    public final static InheritedAttributeKey LIGHTLOCATION_PHI_KEY;
    public final static InheritedAttributeKey LIGHTCOLOUR_KEY;
    public final static InheritedAttributeKey AMBIENTCOLOUR_KEY;
    public final static InheritedAttributeKey LIGHTMODEL_KEY;
    public final static InheritedAttributeKey SCALING_SIZE_KEY;
    public final static InheritedAttributeKey FIELD_OF_VIEW_KEY;

    static {
        // This block must stay above the ATTRIBUTE_KEYS initializer, because static initializers
        // run in text order and the array would otherwise capture nulls. The constructors can
        // already use the name strings declared further down because those are compile-time
        // constants.
        PROJECTION_KEY = new ProjectionKey();
        FIELD_OF_VIEW_KEY = new FieldofviewKey();
        ROTATION_KEY = new RotationKey();
        TRANSLATION_KEY = new TranslationKey();
        LIGHTLOCATIONTHETA_KEY = new LightLocationThetaKey();
        LIGHTLOCATION_PHI_KEY = new LightLocationPhiKey();
        LIGHTCOLOUR_KEY = new LightColorKey();
        AMBIENTCOLOUR_KEY = new AmbientColorKey();
        LIGHTMODEL_KEY = new LightModelKey();
        SCALING_SIZE_KEY = new ScalingSizeKey();

    }

    /**
     * Keys added by this class, in the order getKeys places them after the parent's keys.
     */
    protected final static WmiAttributeKey[] ATTRIBUTE_KEYS = {
            PROJECTION_KEY,
            FIELD_OF_VIEW_KEY,
            ROTATION_KEY,
            TRANSLATION_KEY,
            LIGHTLOCATIONTHETA_KEY,
            LIGHTLOCATION_PHI_KEY,
            LIGHTCOLOUR_KEY,
            AMBIENTCOLOUR_KEY,
            LIGHTMODEL_KEY,
            SCALING_SIZE_KEY
    };

    /**
     * Names under which the keys are constructed; each key pairs one of these names with one
     * getter and setter pair.
     */
    public final static String PROJECTION = "projection";
    public final static String FIELD_OF_VIEW = "fieldofview";
    public final static String ROTATION = "rotation";
    public final static String TRANSLATION = "translation";
    public final static String LIGHTLOCATIONTHETA = "lightlocationtheta";
    public final static String LIGHTLOCATIONPHI = "lightlocationphi";
    public final static String LIGHTCOLOUR = "lightcolour";
    public final static String AMBIENTCOLOUR = "ambientcolour";
    public final static String LIGHTMODEL = "lightmodel";
    public final static String SCALING_SIZE = "scalingsize";

    /**
     * The accessors do no validation: any double, including NaN or a negative value, is stored as
     * given.
     */
    public double getProjection() {
        return projection;
    }

    public void setProjection(double projection) {
        this.projection = projection;
    }

    public double getFieldofview() {
        return fieldOfView;
    }

    public void setFieldofview(double fieldOfView) {
        this.fieldOfView = fieldOfView;
    }

    /**
     * The Matrix3 reference itself is returned and stored, with no copy made here, so the set and
     * its caller share one object.
     */
    public Matrix3 getRotation() {
        return rotMatrix;
    }

    public void setRotation(Matrix3 rotation) {
        this.rotMatrix = rotation;
    }

    public Vector3 getTranslation() {
        return transVector;
    }

    public void setTranslation(Vector3 translation) {
        this.transVector = translation;
    }

    public Color getLightColour() {
        return lightColour;
    }

    public void setLightColour(Color lightColour) {
        this.lightColour = lightColour;
    }

    public Color getAmbientColour() {
        return ambientColour;
    }

    public void setAmbientColour(Color ambientColour) {
        this.ambientColour = ambientColour;
    }

    public double getLightLocationTheta() {
        return lightLocationTheta;
    }

    public void setLightLocationTheta(double lightLocationTheta) {
        this.lightLocationTheta = lightLocationTheta;
    }

    public double getLightLocationPhi() {
        return lightLocationPhi;
    }

    public void setLightLocationPhi(double lightLocationPhi) {
        this.lightLocationPhi = lightLocationPhi;
    }

    public double getScalingSize() {
        return scalingSize;
    }

    public void setScalingSize(double scalingSize) {
        this.scalingSize = scalingSize;
    }

    public int getLightModel() {
        return lightModel;
    }

    public void setLightModel(int lightModel) {
        this.lightModel = lightModel;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotAttributeSet#getKeyMap()
     */
    @Override
    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        // Reads the class-wide map, not per-instance state.
        return keyMap;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotAttributeSet#setKeyMap(java.util.HashMap)
     */
    @Override
    protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
        Plot3DCanvasAttributeSet.keyMap = keyMap;
    }

    /**
     * Static, so setKeyMap on any instance replaces the map seen by every
     * Plot3DCanvasAttributeSet; it is null until some caller sets it.
     */
    static HashMap<String, WmiAttributeKey> keyMap = null;

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotAttributeSet#getKeys()
     */
    @Override
    public WmiAttributeKey[] getKeys() {
        // Builds a new array on each call, with the parent keys first and then the ten local keys;
        // with 12 parent keys the result has 22 entries and the local keys sit at indices 12 to
        // 21.
        WmiAttributeKey[] keys = super.getKeys();
        WmiAttributeKey[] combinedKeys = new WmiAttributeKey[keys.length + Plot3DCanvasAttributeSet.ATTRIBUTE_KEYS.length];
        System.arraycopy(keys, 0, combinedKeys, 0, keys.length);
        System.arraycopy(Plot3DCanvasAttributeSet.ATTRIBUTE_KEYS, 0, combinedKeys, keys.length,
                Plot3DCanvasAttributeSet.ATTRIBUTE_KEYS.length);
        return combinedKeys;

    }


    /**
     * Double key bound to projection with a declared default of 1.0; the unchecked cast throws
     * ClassCastException for any other set type, as in the other private keys.
     */
    private static class ProjectionKey extends PlotDoubleAttributeKey {
        private ProjectionKey() {
            super(PROJECTION, 1.0);
        }

        @Override
        public double getDoubleValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getProjection();
        }

        @Override
        public void setDoubleValue(WmiAttributeSet set, double value) {
            ((Plot3DCanvasAttributeSet) set).setProjection(value);
        }
    }

    private static class FieldofviewKey extends PlotDoubleAttributeKey {
        private FieldofviewKey() {
            super(FIELD_OF_VIEW, 0.0);
        }

        @Override
        public double getDoubleValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getFieldofview();
        }

        @Override
        public void setDoubleValue(WmiAttributeSet set, double value) {
            ((Plot3DCanvasAttributeSet) set).setFieldofview(value);
        }
    }

    /**
     * The only public key class, yet its private constructor leaves ROTATION_KEY as its sole
     * instance.
     */
    public static class RotationKey extends PlotUntypedAttributeKey {
        private RotationKey() {
            super(ROTATION, null);
        }

        @Override
        public Object getValue(WmiAttributeSet set) {
            // Yields null both when no rotation is stored and when the set is neither a
            // Plot3DCanvasAttributeSet nor a PlotFrameAttributeSet.
            Matrix3 ret = null;
            if( set instanceof Plot3DCanvasAttributeSet ) {
                ret = ((Plot3DCanvasAttributeSet) set).getRotation();
            } else if( set instanceof PlotFrameAttributeSet){
                ret = ((PlotFrameAttributeSet)set).getRotation();
            }
            return ret;
        }

        @Override
        public void setValue(WmiAttributeSet set, Object value) {
            Matrix3 rotMatrix = null;
            Object valObj = null;
            valObj = value;

            // Accepts null, a Matrix3 as is, or a flat float or double array wrapped by the
            // matching Matrix3 constructor; anything else throws before the set is touched.
            if (valObj == null || valObj instanceof Matrix3) {
                rotMatrix = (Matrix3) valObj;
            } else if (valObj instanceof float[]) {
                rotMatrix = new Matrix3((float[]) valObj);
            } else if (valObj instanceof double[]) {
                rotMatrix = new Matrix3((double[]) valObj);
            } else {
                throw new IllegalArgumentException(
                        "Unexpected object setting rotation value " + value);
            }
            // The value is converted to a matrix before the type of attribute set is checked.
            if (set instanceof PlotFrameAttributeSet) {
                ((PlotFrameAttributeSet) set).setRotation(rotMatrix);
            } else if (set instanceof Plot3DCanvasAttributeSet) {
                ((Plot3DCanvasAttributeSet) set).setRotation(rotMatrix);
            }
        }
    }

    /**
     * The Vector3-typed base class hands setVector3Value an already typed value; the cast then
     * limits it to this set type.
     */
    private static class TranslationKey extends PlotVector3AttributeKey {
        private TranslationKey() {
            super(TRANSLATION, null);
        }

        @Override
        public Vector3 getValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getTranslation();
        }

        @Override
        public void setVector3Value(WmiAttributeSet set, Vector3 value) {
            ((Plot3DCanvasAttributeSet) set).setTranslation(value);
        }
    }

    private static class LightLocationThetaKey extends PlotDoubleAttributeKey {
        private LightLocationThetaKey() {
            // A new set's field starts at 0.0, not at this 45.0.
            super(LIGHTLOCATIONTHETA, 45.0);
        }

        @Override
        public double getDoubleValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getLightLocationTheta();
        }

        @Override
        public void setDoubleValue(WmiAttributeSet set, double value) {
            ((Plot3DCanvasAttributeSet) set).setLightLocationTheta(value);
        }
    }

    private static class LightLocationPhiKey extends PlotDoubleAttributeKey {
        private LightLocationPhiKey() {
            super(LIGHTLOCATIONPHI, 45.0);
        }

        @Override
        public double getDoubleValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getLightLocationPhi();
        }

        @Override
        public void setDoubleValue(WmiAttributeSet set, double value) {
            ((Plot3DCanvasAttributeSet) set).setLightLocationPhi(value);
        }

    }

    private static class LightColorKey extends PlotUntypedAttributeKey {
        private LightColorKey() {
            super(LIGHTCOLOUR, null);
        }

        @Override
        public Object getValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getLightColour();
        }

        @Override
        public void setValue(WmiAttributeSet set, Object lightColourObj) {
            Color lightColour;
            // Null is accepted and clears the light colour; any other non-Color object raises
            // IllegalArgumentException and leaves the set unchanged.
            if (lightColourObj == null || lightColourObj instanceof Color) {
                lightColour = (Color) lightColourObj;
            } else {
                throw new IllegalArgumentException(
                        "Unexpected object setting color value " + lightColourObj);
            }
            ((Plot3DCanvasAttributeSet) set).setLightColour(lightColour);
        }
    }

    private static class AmbientColorKey extends PlotUntypedAttributeKey {
        private AmbientColorKey() {
            super(AMBIENTCOLOUR, null);
        }

        @Override
        public Object getValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getAmbientColour();
        }

        @Override
        public void setValue(WmiAttributeSet set, Object colourObj) {
            Color colour;
            // Same rule as the light colour, so passing null replaces the mid-grey initial ambient
            // colour with null.
            if (colourObj == null || colourObj instanceof Color) {
                colour = (Color) colourObj;
            } else {
                throw new IllegalArgumentException(
                        "Unexpected object setting color value " + colourObj);
            }
            ((Plot3DCanvasAttributeSet) set).setAmbientColour(colour);
        }
    }

    private static class LightModelKey extends PlotIntAttributeKey {
        private LightModelKey() {
            // Declared default 0, while a new set's lightModel field starts at 3.
            super(LIGHTMODEL, 0);
        }

        @Override
        public int getIntValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getLightModel();
        }

        @Override
        public void setIntValue(WmiAttributeSet set, int value) {
            ((Plot3DCanvasAttributeSet) set).setLightModel(value);
        }
    }

    private static class ScalingSizeKey extends PlotDoubleAttributeKey {
        private ScalingSizeKey() {
            // Declared default 1.0, the same as the field's initial value.
            super(SCALING_SIZE, 1.0);
        }

        @Override
        public double getDoubleValue(WmiAttributeSet set) {
            return ((Plot3DCanvasAttributeSet) set).getScalingSize();
        }

        @Override
        public void setDoubleValue(WmiAttributeSet set, double value) {
            ((Plot3DCanvasAttributeSet) set).setScalingSize(value);
        }
    }

}
