/*
 * Holds a plot frame's camera settings (location, look-at point and up vector), a rotation matrix
 * and a named-animation index, and exposes them through attribute keys that read and write these
 * fields. Each vector key casts the attribute set it receives to this class and calls the matching
 * getter or setter. The animation key converts between the stored index and the names in
 * nameMapper. getKeys appends this class's keys after the inherited ones, and every instance
 * shares one static key map.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;

import java.util.HashMap;

public class PlotFrameAttributeSet extends PlotAttributeSet {

    public static final InheritedAttributeKey CAMERA_LOCATION_KEY;
    public static final InheritedAttributeKey CAMERA_LOOKAT_KEY;
    public static final InheritedAttributeKey CAMERA_UPVECTOR_KEY;
    public static final InheritedAttributeKey ANIMATION_NAME_KEY;

    public static final String LOCATION = "location";
    public static final String LOOKAT = "lookat";
    public static final String UPVECTOR = "upvector";

    public static final String ANIMATION_NAME = "animationname";
    public static final int ANIMATION_NAME_DEFAULT_VALUE = 0;
    public static final String ANIMATION_NONE_VALUE = "none";
    public static final String ANIMATION_CIRCLELEFT_VALUE = "circleleft";
    public static final String ANIMATION_CIRCLERIGHT_VALUE = "circleright";
    public static final String ANIMATION_HALFCIRCLELEFT_VALUE = "halfcircleleft";
    public static final String ANIMATION_HALFCIRCLERIGHT_VALUE = "halfcircleright";

    /**
     * The array index is the stored animation number, so "none" sits at 0 to match
     * ANIMATION_NAME_DEFAULT_VALUE.
     */
    private static final String[] nameMapper = new String[]
    { ANIMATION_NONE_VALUE, ANIMATION_CIRCLELEFT_VALUE, ANIMATION_CIRCLERIGHT_VALUE,
            ANIMATION_HALFCIRCLELEFT_VALUE, ANIMATION_HALFCIRCLERIGHT_VALUE };
    public static boolean isValidAnimationName(String name) {
        // Starting at 1 means "none" is reported as not valid, and a null name never matches.
        for(int i=1; i<nameMapper.length; i++) {
            if(nameMapper[i].equals(name)) return true;
        }
        return false;
    }

    /**
     * These key classes assume the attribute set passed in is a PlotFrameAttributeSet; any other
     * set fails the cast.
     */
    private static class LocationAttributeKey extends PlotVector3AttributeKey {

        private LocationAttributeKey() {
            super(LOCATION, null);
        }

        protected void setVector3Value(WmiAttributeSet attributes, PlotMatrixUtilities.Vector3 value) {
            ((PlotFrameAttributeSet) attributes).setLocation(value);
        }

        public PlotMatrixUtilities.Vector3 getValue(WmiAttributeSet attributes) {
            return ((PlotFrameAttributeSet) attributes).getLocation();
        }

    }

    private static class LookatAttributeKey extends PlotVector3AttributeKey {

        private LookatAttributeKey() {
            super(LOOKAT, null);
        }

        protected void setVector3Value(WmiAttributeSet attributes, PlotMatrixUtilities.Vector3 value) {
            ((PlotFrameAttributeSet) attributes).setLookat(value);
        }

        public PlotMatrixUtilities.Vector3 getValue(WmiAttributeSet attributes) {
            return ((PlotFrameAttributeSet) attributes).getLookat();
        }

    }

    private static class UpvectorAttributeKey extends PlotVector3AttributeKey {

        private UpvectorAttributeKey() {
            super(UPVECTOR, null);
        }

        protected void setVector3Value(WmiAttributeSet attributes, PlotMatrixUtilities.Vector3 value) {
            ((PlotFrameAttributeSet) attributes).setUpvector(value);
        }

        public PlotMatrixUtilities.Vector3 getValue(WmiAttributeSet attributes) {
            return ((PlotFrameAttributeSet) attributes).getUpvector();
        }

    }

    private static class NamedAnimationAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        private NamedAnimationAttributeKey() {
            super(ANIMATION_NAME, ANIMATION_NAME_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet attributes) {
            return ((PlotFrameAttributeSet) attributes).getAnimationNumber();
        }

        public void setIntValue(WmiAttributeSet attributes, int value) {
            ((PlotFrameAttributeSet) attributes).setAnimationNumber(value);
        }

        public String getStringValue(WmiAttributeSet attributes) {
            PlotFrameAttributeSet frameAttributes = (PlotFrameAttributeSet) attributes;
            // Index 0 gives null rather than "none", and an index at or past the array length also
            // gives null; for example, 2 gives "circleright".
            if(frameAttributes.getAnimationNumber() == 0) return null;
            if(frameAttributes.getAnimationNumber() < nameMapper.length)
                return nameMapper[frameAttributes.getAnimationNumber()];
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String value) {
            PlotFrameAttributeSet frameAttributes = (PlotFrameAttributeSet) attributes;
            boolean found = false;
            
            // The loop starts at 0, so "none" is accepted here and sets 0. For example,
            // "halfcircleleft" sets 3.
            for (int i = 0; i < nameMapper.length; i++) {
                if (nameMapper[i].equals(value)) {
                    frameAttributes.setAnimationNumber(i);
                    found = true;
                    break;
                }
            }

            // An unmatched value, such as a digit string, is passed to the integer key's own
            // string handling.
            if (!found) {
                // There isn't a name in the map for the value, so let the
                // integer key handle it.
                super.setStringValue(attributes, value);
            }
        }
    }

    static {
        // These keys are created in a static block placed above ATTRIBUTE_KEYS; static fields
        // initialize in textual order, so the array receives these instances rather than nulls.
        CAMERA_LOCATION_KEY = new LocationAttributeKey();
        CAMERA_LOOKAT_KEY = new LookatAttributeKey();
        CAMERA_UPVECTOR_KEY = new UpvectorAttributeKey();
        ANIMATION_NAME_KEY = new NamedAnimationAttributeKey();
    }

    /**
     * Also includes the rotation key from Plot3DCanvasAttributeSet, so rotation is listed in this
     * set's keys.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[] {
            CAMERA_LOCATION_KEY, CAMERA_LOOKAT_KEY, CAMERA_UPVECTOR_KEY,
            ANIMATION_NAME_KEY, Plot3DCanvasAttributeSet.ROTATION_KEY };

    /**
     * location are the coordinates of the camera in cartesian
     */
    PlotMatrixUtilities.Vector3 location = null;
    PlotMatrixUtilities.Vector3 lookat = null;
    PlotMatrixUtilities.Vector3 upvector = null;
    /**
     * Zero is the default and stands for "none" in nameMapper.
     */
    int animationNumber = 0;
    PlotMatrixUtilities.Matrix3 rotation = null;

    /**
     * The rotation matrix defines the orientation of the camera.
     * 
     * @param rotation
     *            Matrix3
     */
    public void setRotation(PlotMatrixUtilities.Matrix3 rotation) {
        // Keeps the reference it is given; later changes to that matrix show through getRotation.
        this.rotation = rotation;
    }

    public PlotMatrixUtilities.Matrix3 getRotation() {
        return this.rotation;
    }

    public PlotMatrixUtilities.Vector3 getLocation() {
        return location;
    }

    public void setLocation(PlotMatrixUtilities.Vector3 location) {
        this.location = location;
    }

    public PlotMatrixUtilities.Vector3 getLookat() {
        return lookat;
    }

    public void setLookat(PlotMatrixUtilities.Vector3 lookat) {
        this.lookat = lookat;
    }

    public PlotMatrixUtilities.Vector3 getUpvector() {
        return upvector;
    }

    public void setUpvector(PlotMatrixUtilities.Vector3 upvector) {
        this.upvector = upvector;
    }

    public int getAnimationNumber() {
        return this.animationNumber;
    }

    public void setAnimationNumber(int anim) {
        this.animationNumber = anim;
    }

    public WmiAttributeKey[] getKeys() {
        WmiAttributeKey[] rootKeys = super.getKeys();
        // A new array is built on each call, with the inherited keys first; if super returns 3
        // keys, the result has 8 and this class's keys fill positions 3 to 7.
        WmiAttributeKey[] keys = new WmiAttributeKey[rootKeys.length + ATTRIBUTE_KEYS.length];
        System.arraycopy(rootKeys, 0, keys, 0, rootKeys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, keys, rootKeys.length, ATTRIBUTE_KEYS.length);
        return keys;
    }

    /**
     * Every instance of this class shares this map; it stays null until setKeyMap assigns it.
     */
    static HashMap<String, WmiAttributeKey> keyMap = null;

    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        return PlotFrameAttributeSet.keyMap;
    }

    protected void setKeyMap(HashMap<String, WmiAttributeKey> map) {
        PlotFrameAttributeSet.keyMap = map;
    }

}
