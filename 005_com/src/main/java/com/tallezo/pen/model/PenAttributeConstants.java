/*
 * Holds the attribute names used by pen canvases, styles, training canvases and structural box
 * export, plus typed keys that read and write training canvas attributes. locateKey maps an
 * attribute name to its key: five names get the keys defined here, and every other name is looked
 * up on a fresh G2DCanvasAttributeSet. isVolatileAttribute marks names that begin with an
 * underscore. The class holds only static members and cannot be instantiated.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;

public class PenAttributeConstants
{
    
    public final static String PEN_WIDTH = "pen-width";
    public final static String PEN_HEIGHT = "pen-height";
    public final static String PEN_COLOR = "pen-color";
    public final static String PEN_OPACITY = "pen-opacity";
    
    @Deprecated
    static final public String CANVAS_BACKGROUND_COLOR = "canvas-background-color";      //$NON-NLS-1$
    @Deprecated
    static final public String CANVAS_GRID_COLOR = "canvas-grid-color";      //$NON-NLS-1$
    @Deprecated
    static final public String CANVAS_SHOW_HORIZONTAL_GRID = "canvas-show-h-grid";//$NON-NLS-1$
    @Deprecated
    static final public String CANVAS_SHOW_VERTICAL_GRID = "canvas-show-v-grid";  //$NON-NLS-1$
    @Deprecated
    static final public String CANVAS_GRID_HORIZONTAL_SPACING= "canvas-grid-h-space"; //$NON-NLS-1$
    @Deprecated
    static final public String CANVAS_GRID_VERTICAL_SPACING= "canvas-grid-v-space";  //$NON-NLS-1$
    @Deprecated
    static final public String CANVAS_OPACITY = "canvas-opacity";

    /* Training canvas attributes */
    static public final String TRAINING_DATA = "training-data";
    /**
     * The training names are resolved by locateKey to TRAINING_DATA_KEY and
     * TRAINING_DATA_DETAILS_KEY.
     */
    static public final String TRAINING_DATA_DETAILS = "training-details";
    
    //Pencil and highlighter style attributes
    static public final String STYLE_NAME = "name"; 
    
    /* Deprecated bounds constants. */
    @Deprecated
    static final public String BOUNDS_X = "x";
    /**
     * PenStructuralBoxXMLExportAction writes these as the bounds attributes of a box, and
     * PenCanvasAttributeSet types the width and height as Integer.
     */
    @Deprecated
    static final public String BOUNDS_Y = "y";
    @Deprecated
    static final public String BOUNDS_WIDTH = "width";
    @Deprecated
    static final public String BOUNDS_HEIGHT = "height";
    
    /* Recognition metadata */
    static public final String RECOGNITION_COMPLETE = "rec-done";
    /**
     * Its values include VALUE_REC_HINT_SUPERSCRIPT and VALUE_REC_HINT_SUBSCRIPT below, and it is
     * read and written through the untyped RECOGNITION_HINT_KEY.
     */
    static public final String RECOGNITION_HINT = "rec-hint";
    
    /* Volatile metadata, names start with '_' */
    static public final String VOL_BOUNDS = "_bounds";
    /**
     * The leading underscore is what isVolatileAttribute tests, so both of these names count as
     * volatile.
     */
    static public final String VOL_TRAINING_DONE = "_training-done";
    
    
    /**
     * Each key below casts the attribute set to PenTrainingCanvasModel.TrainingCanvasAttributeSet.
     * Using one of them with any other set type raises ClassCastException.
     */
    static public final WmiAttributeKey TRAINING_DATA_KEY = new WmiStringAttributeKey(TRAINING_DATA, null){
        public String getStringValue(WmiAttributeSet attributeSet)
        {
            return ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).getTrainingData();
        }

        public void setStringValue(WmiAttributeSet attributeSet, String value)
        {
            ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).setTrainingData(value);
        }
    };
    
    static public final WmiAttributeKey TRAINING_DATA_DETAILS_KEY = new WmiStringAttributeKey(TRAINING_DATA_DETAILS, null){
        public String getStringValue(WmiAttributeSet attributeSet)
        {
            return ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).getTrainingDetails();
        }

        public void setStringValue(WmiAttributeSet attributeSet, String value)
        {
            ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).setTrainingDetails(value);
        }
    };
    
    /**
     * A boolean key with a default of false, backed by the set's recognition-done flag.
     */
    static public final WmiAttributeKey RECOGNITION_COMPLETE_KEY = new WmiBooleanAttributeKey(RECOGNITION_COMPLETE,false) {
        public boolean getBooleanValue(WmiAttributeSet attributeSet)
        {
            return ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).isRecognitionDone();
        }

        public void setBooleanValue(WmiAttributeSet attributeSet, boolean value)
        {
            ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).setRecognitionDone(value);
        }
    };
    
    /**
     * An untyped key, so the hint travels as a plain Object and no type conversion is applied on
     * get or set.
     */
    static public final WmiAttributeKey RECOGNITION_HINT_KEY = new WmiUntypedAttributeKey(RECOGNITION_HINT, null)
    {
        @Override
        public Object getValue(WmiAttributeSet attributeSet)
        {
            return ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).getHint();
        }
        
        
        @Override
        public void setValue(WmiAttributeSet attributeSet, Object value)
        {
            ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).setHint(value);
        }
    };
    
    /**
     * Keyed by the volatile name VOL_TRAINING_DONE rather than by a training constant, so
     * isVolatileAttribute reports its attribute as volatile.
     */
    static public final WmiAttributeKey TRAINING_COMPLETE_KEY = new WmiBooleanAttributeKey(VOL_TRAINING_DONE, false)
    {
        public boolean getBooleanValue(WmiAttributeSet attributeSet)
        {
            return ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).isTrainingDone();
        }

        @Override
        public void setBooleanValue(WmiAttributeSet attributeSet, boolean value)
        {
            ((PenTrainingCanvasModel.TrainingCanvasAttributeSet) attributeSet).setTrainingDone(value);
        }
    };
    
    
    /**
     * These names are written as attributes during structural box export: depth from the
     * formatter's nesting level, and strokes from a character box's candidate.
     */
    static public final String STRUCTURAL_BOX_DEPTH = "depth";
    static public final String STRUCTURAL_BOX_CHAR_STROKE_COUNT = "strokes";
    static public final String STRUCTURAL_BOX_TEXT_CONTENTS = "contents";
    
    /* Generic attribute values */
    static public final String VALUE_AUTO_SIZE = "auto";
    
    /* Specific attribute(s) values */
    static public final String VALUE_REC_HINT_SUPERSCRIPT = "rec-hint-super";
    static public final String VALUE_REC_HINT_SUBSCRIPT = "rec-hint-sub";
    
    /**
     * Returns an attribute key for a given string name. Names not handled here
     * are looked up in a G2DCanvasAttributeSet.
     * 
     * @param keyName
     *            The name of the key to be returned
     * @return The attribute key
     */
    public static WmiAttributeKey locateKey(Object keyName)
    {
        // The names are compared with ==, so a match needs the same String object, such as these
        // constants or an equal string literal, which Java interns.
        if (keyName == PenAttributeConstants.TRAINING_DATA)
        {
            return PenAttributeConstants.TRAINING_DATA_KEY;
        }
        else if (keyName == PenAttributeConstants.TRAINING_DATA_DETAILS)
        {
            return PenAttributeConstants.TRAINING_DATA_DETAILS_KEY;
        }
        else if (keyName == PenAttributeConstants.RECOGNITION_COMPLETE)
        {
            return PenAttributeConstants.RECOGNITION_COMPLETE_KEY;
        }
        else if (keyName == PenAttributeConstants.RECOGNITION_HINT)
        {
            return PenAttributeConstants.RECOGNITION_HINT_KEY;
        }
        else if (keyName == PenAttributeConstants.VOL_TRAINING_DONE)
        {
            return PenAttributeConstants.TRAINING_COMPLETE_KEY;
        }
        else
        {
            // A new attribute set is built on every call that falls through, just to use its key
            // lookup.
            G2DCanvasAttributeSet g2dSet = new G2DCanvasAttributeSet();
            return g2dSet.locateKey(keyName);
        }
        
    }
    
    // Attributes whose names start with '_' are volatile.
    public static boolean isVolatileAttribute(Object keyName){
        boolean encoded = false;
        // A non-String name is never volatile. For example, "_bounds" returns true, while
        // "rec-done" and an Integer return false.
        if (keyName instanceof String && ((String)keyName).startsWith("_")){
            encoded = true;
        }
        return encoded;
    }
    
    /**
     * The constructor is private, so callers only ever use the static members.
     */
    private PenAttributeConstants()
    {
    }

}
