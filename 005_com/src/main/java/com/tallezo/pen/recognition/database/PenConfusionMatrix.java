package com.tallezo.pen.recognition.database;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is a comparison matrix, for comparisons between two distinct
 * entities (features and observations).
 * 
 */
public class PenConfusionMatrix implements PenRecognitionData, Serializable {

    public static final String FILE_EXTENSION = "confusionmatrix"; //$NON-NLS-1$

    /**
     * Changing this breaks loading matrices already written by PenRecognitionDataStore, because
     * the serialized form is checked against it.
     */
    private static final long serialVersionUID = -6132072993736072109L;
    /**
     * The confidence bonus awarded to operations that are seen in the same
     * class (during training only).
     */
    private static final float SAME_CLASS_CONFUSION = 0.3f;
    /**
     * The confidence bonus awarded when the two operations belong to different
     * classes (during training only).
     */
    private static final float DIFFERENT_CLASS_CONFUSION = 0.1f;
    /**
     * The confusion map that stores all comparison results.
     */
    private Map<Object, ConfusionMatrixRow> confusionMap = new HashMap<Object, ConfusionMatrixRow>();
    /**
     * The locally maintained classifier that is maintained alongside the
     * confusion map, so that lookups do not need to traverse the matrix.
     */
    private Map<Object, Map<String, ClassificationMapEntry>> featureToClassMap = new HashMap<Object, Map<String, ClassificationMapEntry>>();
    /**
     * The set of all encountered features.
     */
    private Set<Object> featureSet = new HashSet<Object>();
    /**
     * The set of all encountered observations.
     */
    private Set<Object> observationSet = new HashSet<Object>();
    /**
     * The current number of entries in the matrix.
     */
    private int entries = 0;
    /**
     * The number of training iterations that have been performed.
     */
    private int trainingSteps = 0;


    /**
     * Constructs a new confusion matrix instance.
     */
    protected PenConfusionMatrix() {
    }


    /**
     * Adds a confusion matrix entry.
     * 
     * @param feature
     *                    The feature of the entry.
     * @param observation
     *                    The observation of the entry.
     * @param confidence
     *                    The confidence.
     * @param count
     *                    The number of times the entry has been seen.
     * @param class1
     *                    The class type to associate with the feature.
     * @param class2
     *                    The class type to associate with the observation.
     * @param isTraining
     *                    If training is under way, this is set to true.
     */
    private void addConfusionResult(Object feature, Object observation,
        float confidence, int count, String class1, String class2,
        boolean isTraining) {
        // A null on either side records nothing: no row, cell, count, class or training step
        // changes.
        if (feature == null || observation == null)
            return;

        // The entry may differ depending on the ordering of the operands,
        // as a result, we store similar entries twice, in symmetrical
        // rows.
        boolean matched = false;
        // A pair of equal objects is a diagonal cell. It lives in one row only and is never
        // mirrored.
        if (feature.equals(observation)) {
            matched = true;
        }
        // Get the confusion row (or create one if necessary).
        // This row represents all the direct comparisons for the feature.
        ConfusionMatrixRow oneConf = confusionMap
            .get(feature);
        // Rows are created on first use. Every key of confusionMap, whether feature or
        // observation, owns one.
        if (oneConf == null) {
            oneConf = new ConfusionMatrixRow();
            confusionMap.put(feature, oneConf);
        }
        // If this is a double comparison, get the observation row (or
        // create it if necessary). The observation row represents
        // the symmetrical array - the direct comparisons for the
        // observation, but using feature (1st) and observation (2nd) in
        // reversed positions.
        // First row: Observation comparisons
        // Second row: direct comparisons
        // The confidence values are the same for both orderings.
        ConfusionMatrixRow twoConf = null;
        // twoConf stays null for a diagonal pair. Every later use of it is guarded by the same
        // flag.
        if (matched == false) {
            twoConf = confusionMap.get(observation);
            if (twoConf == null) {
                twoConf = new ConfusionMatrixRow();
                confusionMap.put(observation, twoConf);
            }
        }

        // Get the confusion entry (or create it if necessary).
        // There is one entry for each entry in the confusion matrix
        // so symmetrical entries share the same entry object.
        ConfusionMatrixEntry confusion = oneConf
            .get(observation);
        // A new cell is put in both rows as one shared object, so updating it through either row
        // updates both. Row counts and the entries total grow only here, on the first sight of a
        // pair, and a mirrored pair counts as one entry.
        if (confusion == null) {
            confusion = new ConfusionMatrixEntry(feature, observation);
            oneConf.put(observation, confusion);
            oneConf.count += count;
            if (matched == false) {
                twoConf.put(feature, confusion);
                twoConf.count += count;
            }
            entries++;
        }

        // For training, don't add the count here, since it is not
        // a true count. We are just facilitating the capture
        // of the training data using the confusion matrix.
        if (!isTraining) {
            // Outside training every call adds its count and confidence to the cell.
            confusion.count += count;
            confusion.confidence += confidence;
        }

        // For matrix training (not adaptive learning).
        if (isTraining) {
            // In training every call adds its count, including the call that created the cell.
            confusion.count += count;

            // A negative confidence means no score was given, so a fixed class bonus is added
            // instead, and class1 must then be non-null. Three training calls for a same-class
            // pair give 3 × 0.3 = 0.9.
            if (confidence < 0) {
                // Positive increment to initialize entry.
                // Distinct classes are easier, but differences in
                // class may still be relevant for the confusion matrix.
                confusion.confidence += (class1.equals(class2) == true) ? SAME_CLASS_CONFUSION
                    : DIFFERENT_CLASS_CONFUSION;
            } else {
                // Add the confidence to the existing score.
                confusion.confidence += confidence;
            }
        }

        // Make sure we add the class label.
        if (feature instanceof String) {
            // An empty feature label only prints a stack trace. It is still recorded as a class.
            if (((String) feature).length() == 0) {
                Thread.dumpStack();
            }
            // A String feature is itself the class label of the observation, and class1 and class2
            // are ignored. Each call adds 1 to that class's confidence and count to its count.
            addClassification(observation, (String) feature, 1, count);
        } else {
            // Otherwise each side is labelled with its own class, and null classes are skipped.
            if (class1 != null) {
                addClassification(feature, class1, 1, count);
            }
            // For a diagonal pair both sides are the same object, so labelling it once avoids a
            // double count.
            if (!matched && class2 != null) {
                addClassification(observation, class2, 1, count);
            }
        }

        // This total grows on every accepted call, whether training or not.
        trainingSteps += count;
        // These sets keep the role each object was seen in, because confusionMap alone does not
        // tell features from observations.
        featureSet.add(feature);
        observationSet.add(observation);
    }


    /**
     * Adds a confusion entry for a single shape to facilitate capturing
     * training data.
     * 
     * @param type
     *                The training data.
     * @param object
     *                The reference object that represents the training data.<br>
     *                Note that the probability is derived from having the
     *                feature command associated with this matrix.
     */
    public void addConfusionResult(String type, Object object) {
        // The -1 confidence selects the class bonus. Both classes are the type, so it is always
        // the same-class bonus of 0.3, and the type also becomes the object's class label.
        addConfusionResult(type, object, -1, 1, type, type, true);
    }


    /**
     * Adds a generic confusion entry consisting of two entities.
     * 
     * @param feature
     *                    The feature of the entry.
     * @param observation
     *                    The observation of the entry.
     * @param confidence
     *                    The confidence.
     * @param count
     *                    The number of times the entry has been seen.
     */
    public void addConfusionResult(Object feature, Object observation,
        float confidence, int count) {
        // Zero or negative counts are dropped, so no cell or class is created without occurrences.
        if (count > 0) {
            addConfusionResult(feature, observation, confidence, count, null,
                null, false);
        }
    }


    /**
     * Adds an entry to the linear classification map.
     * 
     * @param object
     *                       The object of the confusion matrix.
     * @param classification
     *                       The classification associated with the object.
     * @param confidence
     *                       The confidence (if any)
     * @param count
     *                       The count to add to this entry.
     */
    private void addClassification(Object object, String classification,
        float confidence, int count) {
        // Find the class map entry.
        Map<String, ClassificationMapEntry> classMap = featureToClassMap
            .get(object);
        // An object's class map is created on its first classification.
        if (classMap == null) {
            classMap = new HashMap<String, ClassificationMapEntry>();
            featureToClassMap.put(object, classMap);
        }

        // Determine whether or not an appropriate entry already
        // exists, and add a new one if not.
        ClassificationMapEntry entry = classMap
            .get(classification);
        if (entry == null) {
            entry = new ClassificationMapEntry();
            entry.classification = classification;
            classMap.put(classification, entry);
        }
        // Confidence and count add up across calls. The same class seen twice with confidence 1
        // and count 1 holds 2 and 2.
        entry.confidence += confidence;
        entry.count += count;

    }


    /**
     * Removes a generic confusion result, representing a single pairwise
     * comparison.
     * 
     * @param feature
     *                    The feature.
     * @param observation
     *                    The observation.
     */
    public void removeConfusionResult(String feature, Object observation) {
        // Null arguments change nothing.
        if (feature == null || observation == null)
            return;

        // For a pair of equal objects both lookups return the same row.
        ConfusionMatrixRow one = confusionMap
            .get(feature);
        ConfusionMatrixRow two = confusionMap
            .get(observation);
        // If either row is missing no cell is touched, but the class label is still decremented
        // below.
        if (one != null && two != null) {
            decrementEntryAndRemoveIfNecessary(
                one.get(observation), one, two);
        }

        // Make sure we remove the class label.
        decrementClassificationAndRemoveIfNecessary(observation, feature);
    }


    /**
     * Decrements the number of ocurrences and removes confusion matrix entries
     * from the database if necessary.
     * 
     * @param entry
     *                 The entry with the current number of ocurrences.
     * @param row1
     *                 The first confusion matrix row.
     * @param row2
     *                 The second confusion matrix row.
     */
    private void decrementEntryAndRemoveIfNecessary(
        ConfusionMatrixEntry entry, ConfusionMatrixRow row1,
        ConfusionMatrixRow row2) {
        if (entry == null)
            return;

        // The count drops before the row check, so a cell is decremented even when its rows cannot
        // be cleaned up.
        entry.count--;

        if (row1 == null || row2 == null)
            return;

        // Maintain the counts (and keep rows consistent between
        // representations, so that they can share entries).
        // The feature row is keyed by the observation and vice versa.
        if (entry.count == 0) {
            // A cell is removed only when its count is exactly zero. A row holding only this cell
            // is dropped whole, along with its object's feature set membership; otherwise only the
            // cell goes. Rows are keyed by the other object, so row1 loses feature2 and row2 loses
            // feature1.
            if (row1.size() == 1) {
                confusionMap.remove(entry.feature1);
                featureSet.remove(entry.feature1);
            } else {
                row1.remove(entry.feature2);
            }
            // Same rule for the observation side, which drops its membership in the observation
            // set.
            if (row2.size() == 1) {
                confusionMap.remove(entry.feature2);
                observationSet.remove(entry.feature2);
            } else {
                row2.remove(entry.feature1);
            }
        }
    }


    /**
     * Decrement the number of observations for a classification mapped to a
     * particular object. If the total number of ocurrences hits zero, the class
     * map entry is removed. If the last class map entry has been removed, the
     * object is removed from the matrix as well.
     * 
     * @param object
     *                       The object.
     * @param classification
     *                       The class the object belongs to.
     */
    private void decrementClassificationAndRemoveIfNecessary(Object object,
        Object classification) {
        // Only the count is decremented. Accumulated confidence stays until the entry itself is
        // removed.
        Map classMap = (Map) featureToClassMap.get(object);
        if (classMap != null) {
            ClassificationMapEntry entry = (ClassificationMapEntry) classMap
                .get(classification);
            if (entry != null) {
                entry.count--;

                // This entry was reduced...remove it if it no longer is needed.
                if (entry.count == 0) {
                    // When an object's last class goes, its whole map goes, so lookup then returns
                    // null for it.
                    if (classMap.size() == 1) {
                        featureToClassMap.remove(object);
                    } else {
                        classMap.remove(classification);
                    }
                }
            }
        }
    }


    /**
     * Looks up the classification for a given object. Because of the way we
     * store the objects, classification is symmetric.
     * 
     * @param object
     *                   The object whose classification is being looked up.
     * @return The lookup array.
     */
    public ClassificationMapEntry[] lookup(Object object) {
        // Unknown objects yield null, not an empty array.
        ClassificationMapEntry[] array = null;
        Map classMap = (Map) featureToClassMap.get(object);

        if (classMap != null) {
            Collection classes = classMap.values();
            // The array is a copy in HashMap order. Changing it does not change the map.
            array = (ClassificationMapEntry[]) classes
                .toArray(new ClassificationMapEntry[classes.size()]);
        }
        return array;
    }


    /**
     * Clears all confusion matrix data from this matrix.
     */
    public void clear() {
        // Every structure and counter is reset together, so none refers to data the others no
        // longer hold.
        confusionMap.clear();
        featureToClassMap.clear();
        featureSet.clear();
        observationSet.clear();
        entries = 0;
        trainingSteps = 0;
    }


    /**
     * Returns the total number of objects that have been encountered by this
     * confusion matrix.
     * 
     * @return The count (of objects represented by the rows).
     */
    public int getFeatureCount() {
        return featureSet.size();
    }


    /**
     * Returns the total number of objects that have been encountered by this
     * confusion matrix, as observations (in the columns).
     * 
     * @return The count (of objects represented by the columns).
     */
    public int getObservationCount() {
        return observationSet.size();
    }


    /**
     * Returns the total number of confusion entries in this matrix.
     * 
     * @return The count (of objects represented by the cells).
     */
    public int getEntriesCount() {
        return this.entries;
    }


    /**
     * Returns the number of training steps that have been applied to this
     * confusion matrix.
     * 
     * @return The number of training steps.
     */
    public int getTrainingSteps() {
        return this.trainingSteps;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Output follows HashMap order and lists each mirrored cell twice, once under each of its
        // rows.
        StringBuffer buff = new StringBuffer();
        for (Iterator iter = confusionMap.keySet().iterator(); iter.hasNext();) {
            Object current = iter.next();
            ConfusionMatrixRow row = confusionMap
                .get(current);
            Iterator rowIter = row.keySet().iterator();
            buff.append("==============================================\n"); //$NON-NLS-1$
            buff.append("row="); //$NON-NLS-1$
            buff.append(current);
            buff.append("\n"); //$NON-NLS-1$
            while (rowIter.hasNext()) {
                Object entry = rowIter.next();

                buff.append('[');
                buff.append(entry);
                buff.append("] : ["); //$NON-NLS-1$
                buff.append(row.get(entry));
                buff.append("]\n"); //$NON-NLS-1$
            }
        }

        return buff.toString();
    }


    /**
     * Returns an array of objects, corresponding to the rows represented by the
     * confusion matrix. Here, features (or rows) represent the objects that
     * actually underwent a comparison to a group of related objects. Each
     * feature has a set of observations, or objects that the feature has been
     * compared against, during training.
     * <p>
     * Note that this function preserves the current ordering of the matrix,
     * which is also preserved by <i>getObservationArray()</i>.
     * 
     * @param o
     *              A generic type. It is passed to the system function toArray().
     * @return The array of objects that corresponds to the rows, or features,
     *         represented by the confusion matrix.
     */
    public Object[] getFeatureArray(Object[] o) {
        // As with Collection.toArray, o is filled and returned if large enough, otherwise a new
        // array of its runtime type is made. Order is HashSet iteration order, stable only while
        // the set is unchanged.
        return (Object[]) featureSet.toArray(o);
    }


    /**
     * Returns an array of objects, corresponding to the columns represented by
     * the confusion matrix. Here, observations (or columns) represent the
     * groups of objects that a given feature is compared to (during a training
     * session).
     * <p>
     * Note that this function preserves the current ordering of the matrix,
     * which is also preserved by <i>getFeatureArray()</i>.
     * 
     * @param o
     *              A generic type. It is passed to the system function toArray().
     * @return The array of objects that corresponds to the columns, or
     *         observations, represented by the confusion matrix.
     */
    public Object[] getObservationArray(Object[] o) {
        return (Object[]) observationSet.toArray(o);
    }


    /**
     * Returns an array of objects, representing the rows, or features, describe
     * by the confusion matrix.
     * 
     * @return The array of objects that corresponds to the rows, or features,
     *         represented by the confusion matrix.
     */
    public Object[] getFeatureArray() {
        // A zero-length array always yields a new, exactly sized array.
        return getFeatureArray(new Object[0]);
    }


    /**
     * Returns an array of objects, representing the columns, or observations,
     * described by the confusion matrix.
     * 
     * @return The array of objects that corresponds to the columns, or
     *         observations, represented by the confusion matrix.
     */
    public Object[] getObservationArray() {
        return getObservationArray(new Object[0]);
    }


    /**
     * Returns an iterator that traverses the list of ConfusionMatrixEntry
     * entities that form a row of observations for the specified feature.
     * 
     * @param feature
     *                    The feature. This should be one of the feature objects.
     * @return An iterator over the list of ConfusionMatrixEntry objects that
     *         represent observations on this feature, or <i>null</i> if the
     *         feature was not found in the rows of the confusion matrix.
     */
    public Iterator<ConfusionMatrixEntry> getConfusionEntryIterator(
        Object feature) {
        Iterator<ConfusionMatrixEntry> entries = null;
        ConfusionMatrixRow row = confusionMap.get(feature);
        if (row != null) {
            // The iterator is a live view of the row, which also holds mirrored cells whose
            // feature1 is the other object. Changing the matrix during iteration makes the HashMap
            // iterator throw ConcurrentModificationException.
            entries = row.values().iterator();
        }
        return entries;
    }


    /**
     * Converts the confusion matrix to an array of values.
     * <p>
     * The 1st index of the array is the row index. The 2nd index is the column
     * index. The count of rows is equal to the feature count. The count of
     * columns is equal to the observation count.
     * 
     * @return The matrix of ConfusionMatrixEntry values that correspond to the
     *         rows (features) and columns (observations) of the matrix.
     */
    public Object[][] toArray() {
        // Both arrays are taken once, so row and column indices stay consistent across the whole
        // result.
        Object[] features = getFeatureArray();
        Object[] observations = getObservationArray();

        int n = features.length;
        int m = observations.length;
        // For 2 features and 3 observations the result is 2 × 3, and its runtime type is
        // ConfusionMatrixEntry[][].
        ConfusionMatrixEntry[][] results = new ConfusionMatrixEntry[n][m];
        for (int i = 0; i < n; i++) {
            ConfusionMatrixRow row = confusionMap
                .get(features[i]);
            for (int j = 0; j < m; j++) {
                ConfusionMatrixEntry entry = row
                    .get(observations[j]);
                // A pair never compared leaves null in this cell.
                results[i][j] = entry;
            }
        }
        return results;
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.database.PenRecognitionData#getSerializedFileExtension()
     */
    public String getSerializedFileExtension() {
        return FILE_EXTENSION;
    }

    /**
     * The matrix row object is a mapping from observations to entries. This is
     * used for fast access when comparing features (in a matrix, compare each
     * feature in the row to a set of observations in the columns).
     */
    private static class ConfusionMatrixRow extends HashMap<Object, ConfusionMatrixEntry> {

        /**
         * Part of the stored matrix format, so changing it breaks loading saved files.
         */
        private static final long serialVersionUID = -7451556119490072006L;
        /** The number of incidents in the row. */
        public int count = 0;

    }

    /**
     * An entry in the Confusion Matrix.
     * <p>
     * The confidence value is an accumulated measure of confidence that
     * feature one could be observation two.
     * <p>
     * The count is a nominal measure of frequency of occurrence.
     */
    public static class ConfusionMatrixEntry implements Serializable {

        private static final long serialVersionUID = -40599580865245298L;

        /**
         * The first object used in the comparison. Changing the order of the
         * comparison results in a similar entry, but with the given and
         * candidate objects reversed.
         */
        public Object feature1 = null;
        /**
         * The second object used in the comparison. Again, the order of the
         * comparison objects is important.
         */
        public Object feature2 = null;
        /**
         * The number of times these two objects have been compared.
         */
        public int count = 0;
        /** The simple measure of appearance similarity. */
        public float confidence = 0;


        /**
         * Constructor function.
         * 
         * @param feature1
         *                     The row object (feature).
         * @param feature2
         *                     The column object (observation).
         */
        public ConfusionMatrixEntry(Object feature1, Object feature2) {
            // feature1 is the row key the cell was created under and feature2 its column key;
            // removal relies on this order.
            this.feature1 = feature1;
            this.feature2 = feature2;
        }

    }

    /**
     * The linear classification map accompanies the confusion matrix.
     * It is very similar to the matrix, but performs classification at a linear
     * level (much faster than traversing the entire matrix).
     */
    public static class ClassificationMapEntry implements Serializable {

        private static final long serialVersionUID = -1191572068393681338L;

        /**
         * classification denoted by this entry
         */
        public String classification = null;
        /** additive confidence for this class */
        public float confidence = 0.0f;
        /** the number of entries in this classification */
        public int count = 0;

    }

}
