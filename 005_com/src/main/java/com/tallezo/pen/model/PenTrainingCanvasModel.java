package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.pen.controller.training.PenTrainingControllerManager;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingController;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.util.Enumeration;

/**
 * A bordered canvas model used for character training
 */
public class PenTrainingCanvasModel extends PenBorderCanvasModel {

    /**
     * Create the canvas.
     *
     * @param document The document we belong to
     */
    public PenTrainingCanvasModel(WmiMathDocumentModel document) {
        super(document);
    }

    @Override
    public WmiModelTag getTag() {
        return PenModelTag.TRAINING_CANVAS;
    }

    @Override
    public void update(String xmlHandler) throws WmiNoUpdateAccessException {

        try {
            // The cast relies on the attribute set having been built by
            // createCompatibleAttributeSet. Any other set type throws ClassCastException.
            PenTrainingCanvasModel.TrainingCanvasAttributeSet atts = (PenTrainingCanvasModel.TrainingCanvasAttributeSet) this.getAttributes();
            String data = atts.getTrainingData();
            String details = atts.getTrainingDetails();
            // Training data of "?" or "" is treated as corrupt and is rebuilt from the character
            // database. Null data is left alone.
            if (data != null && (data.equals("?") || data.length() == 0)) {

                System.out.println("warning: found corrupt character with description: " + details);

                // This expects the active training controller to be a
                // PenCharacterTrainingController.
                PenCharacterTrainingController controller = (PenCharacterTrainingController)PenTrainingControllerManager.getActiveController();
                PenCharacterDatabase characterDB = controller.getCharacterDatabase();
                // The first character whose description equals the stored details wins, and the
                // loop stops there.
                for (int i=0; i<characterDB.getNumCharacters(); i++) {
                    if (characterDB.getCharacterDescription(i).equals(details)) {
                        String xmlName = characterDB.getCharacterXMLName(i);
                        System.out.println("xml name: " + xmlName);
                        // One character is stripped from each end of the XML name before mapping.
                        // A name of length n maps chars 1 to n-2, so a name shorter than 2 throws
                        // StringIndexOutOfBoundsException.
                        String newData = WmiMathEntityNameMapper.getUnicodeCharacterAsString(xmlName.substring(1,xmlName.length()-1));
                        System.out.println("unicode: " + newData + " " + (newData != null ? (int)newData.charAt(0) : 0));
                        if (newData == null || newData.length() == 0) {
                            System.out.println();
                        }
                        if (newData.equals(">") || newData.equals("<")) {
                            System.out.println();
                        }


                        // This goes through the key lookup in
                        // TrainingCanvasAttributeSet.addAttribute. It runs before super.update, so
                        // the update sees the rebuilt value.
                        addAttribute("training-data", newData);
                        break;
                    }
                }


            }
        } catch (WmiNoReadAccessException e) {
            // Access failures are only logged, and super.update still runs.
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }

        super.update(xmlHandler);
    }

    @Override
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // This supplies the subclass that update and the attribute keys cast to.
        return new PenTrainingCanvasModel.TrainingCanvasAttributeSet();
    }

    /**
     * Attribute set for the training canvas. Training values live in plain fields, and the keys
     * read and write them through getValue and setValue.
     */
    public static class TrainingCanvasAttributeSet extends G2DCanvasAttributeSet {

        private Object hint;
        private boolean recognitionDone;
        private String trainingData;
        private String trainingDetails;
        private boolean trainingDone;

        /**
         * The set of all attribute keys allowed on the training canvas.
         */
        public static final WmiAttributeKey[] ALL_KEYS = new WmiAttributeKey[]{
                G2DCanvasAttributeKeys.BOUNDS_X_KEY,
                G2DCanvasAttributeKeys.BOUNDS_Y_KEY,
                G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY,
                G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY,

                G2DCanvasAttributeKeys.CANVAS_BACKGROUND_COLOR_KEY,

                G2DCanvasAttributeKeys.CANVAS_GRID_COLOR_KEY,
                G2DCanvasAttributeKeys.CANVAS_SHOW_HORIZONTAL_GRID_KEY,
                G2DCanvasAttributeKeys.CANVAS_SHOW_VERTICAL_GRID_KEY,
                G2DCanvasAttributeKeys.CANVAS_GRID_HORIZONTAL_SPACING_KEY,
                G2DCanvasAttributeKeys.CANVAS_GRID_VERTICAL_SPACING_KEY,

                G2DCanvasAttributeKeys.CANVAS_OPACITY_KEY,

                PenAttributeConstants.TRAINING_DATA_KEY,
                PenAttributeConstants.TRAINING_DATA_DETAILS_KEY,
                PenAttributeConstants.RECOGNITION_COMPLETE_KEY,
                PenAttributeConstants.RECOGNITION_HINT_KEY
        };

        /**
         * Update a set of attributes given in another attribute set.
         *
         * @param otherSet
         *            A source of attributes or attribute values
         */
        @Override
        public void addAttributes(WmiAttributeSet otherSet) {

            super.addAttributes(otherSet);

            // Only training data and details are copied directly, null values included, and only
            // from another training set. Hint and the done flags are not copied here.
            if (otherSet instanceof PenTrainingCanvasModel.TrainingCanvasAttributeSet) {
                PenTrainingCanvasModel.TrainingCanvasAttributeSet trainingCanvasSet = (PenTrainingCanvasModel.TrainingCanvasAttributeSet) otherSet;

                // copy over the training canvas specific data
                setTrainingData(trainingCanvasSet.getTrainingData());
                setTrainingDetails(trainingCanvasSet.getTrainingDetails());
            }
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public int getAttributeCount() {
            // ALL_KEYS fixes both this count and the enumeration order. Adding a key there changes
            // both.
            return ALL_KEYS.length;
        }


        /**
         * Return the keys of all attributes in this set.
         *
         * @return A collection of attribute keys
         */
        @Override
        public Enumeration getAttributeNames() {
             return new PenTrainingCanvasModel.TrainingCanvasAttributeSet.KeyEnumeration();
        }

        /**
         * @return An enumeration of the attribute keys for this attribute set.
         */
        public static Enumeration getKeyEnumeration() {
            return new PenTrainingCanvasModel.TrainingCanvasAttributeSet.KeyEnumeration();
        }


        /**
         * Walks ALL_KEYS from the start on each new instance. Reading past the end throws
         * ArrayIndexOutOfBoundsException.
         */
        private static class KeyEnumeration implements Enumeration {

            int i = 0;

            @Override
            public boolean hasMoreElements() {
                return i < ALL_KEYS.length;
            }

            @Override
            public Object nextElement() {
                return ALL_KEYS[i++];
            }
        }


        /**
         * Update a source of attributes with data in this set. For example, a model can use this to add attributes to its own set.
         *
         * @param attName
         *            The name of the attribute to add. Only certain attributes permitted here.
         * @param attValue
         *            The value to add for this attribute. Only certain data types allowed, and in some cases only certain values
         *            are allowed
         */
        @Override
        public void addAttribute(Object attName, Object attValue) {
            // Unknown names are ignored. Which value types are accepted is decided by each key's
            // setValue.
            WmiAttributeKey key = PenAttributeConstants.locateKey(attName);
            if (key != null) {
                key.setValue(this, attValue);
            }
        }

        /**
         * Get the value of an attribute associated with this set.
         *
         * @param attName
         *            The name of an attribute
         * @return The value for that attribute
         */
        @Override
        public Object getAttribute(Object attName) {
            Object result = null;
            // Unknown names give null.
            WmiAttributeKey key = PenAttributeConstants.locateKey(attName);
            if (key != null) {
                result = key.getValue(this);
            }
            return result;
        }

        public Object getHint() {
            return hint;
        }

        public void setHint(Object hint) {
            this.hint = hint;
        }

        public boolean isRecognitionDone() {
            return recognitionDone;
        }

        public void setRecognitionDone(boolean recognitionDone) {
            this.recognitionDone = recognitionDone;
        }

        public String getTrainingData() {
            return trainingData;
        }

        public void setTrainingData(String trainingData) {
            this.trainingData = trainingData;
        }

        public String getTrainingDetails() {
            return trainingDetails;
        }

        public void setTrainingDetails(String trainingDetails) {
            this.trainingDetails = trainingDetails;
        }

        public boolean isTrainingDone() {
            return trainingDone;
        }

        public void setTrainingDone(boolean trainingDone) {
            this.trainingDone = trainingDone;
        }
    };
}
