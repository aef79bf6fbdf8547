package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Maintains a list of stroke tokens, and a list of positions within
 * the token list that correspond to different features in the
 * stroke. For example, the value "3" indicates that token 3 is the
 * baseline for this stroke.
 */
public class FeatureList implements PersistableMatrix, Cloneable, Serializable {
    /*
     * If more features are added, they must also be added to the
     * FEATURE constants below. 
     */
    private static final String[] featureNames = {"baseline", "radical-top-left", "lower-case-height"};
    /**
     * The positions array has one slot per feature name. The FEATURE_ constants below are indexes
     * into featureNames.
     */
    private static final int featureCount = featureNames.length;
    /**
     * A single shared marker. Because every EndStrokeMarker is equal, token lists compare stroke
     * breaks by type.
     */
    private static final EndStrokeMarker END_STROKE = new EndStrokeMarker();

    private LinkedList tokens = null;
    private float length = 0;
    private int[] positions = null;        // Token index of each feature
    private Rectangle bounds = null;
    /**
     * After quantize, baseline and lowerCaseHeight only ever hold 0, 0.5 or 1.
     */
    private float baseline = 1.0F;	       // Quantized baseline location (ranges from 0 to 1, 1 = largest y)
    private float lowerCaseHeight = 0.5F;  // Quantized lower-case height (ranges from 0 to 1, 1 = largest y)
    private int strokeCount = 0;
    private int order = 0;                 // The absolute order this stroke was drawn in the given document

    public FeatureList() {
        tokens = new LinkedList();
    }

    public void addToken(StrokeToken token) {
        Rectangle tbounds = token.getBounds();

        // Bounds grow to the union of all token bounds. setBounds can replace them afterwards.
        if (bounds == null) {
            bounds = tbounds;
        }
        else {
            bounds = bounds.union(tbounds);
        }

        tokens.addLast(token);
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    /**
     * <p>The order of a feature list is based on the order that the strokes that represent the list
     * were drawn within a document.</p>
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return this.order;
    }

    /**
     * The marker is stored in the token list, so getTokenCount includes one entry per ended
     * stroke.
     */
    public void endStroke() {
        this.tokens.addLast(END_STROKE);
        this.strokeCount++;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public int getTokenCount() {
        return tokens.size();
    }

    public int getStrokeCount() {
        return strokeCount;
    }

    public Iterator tokenIterator() {
        return tokens.iterator();
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setBaseline(float b) {
        this.baseline = quantize(b);
    }

    public float getBaseline() {
        return baseline;
    }


    public void setLowerCaseHeight(float h) {
        this.lowerCaseHeight = quantize(h);
    }

    public float getLowerCaseHeight() {
        return lowerCaseHeight;
    }


    /**
     * Values up to 0.25 give 0, up to 0.75 give 0.5, and anything else gives 1. For example, 0.6
     * gives 0.5 and 0.8 gives 1. A negative input fails the first test and gives 0.5.
     */
    private float quantize(float p) {
        float q = 0;
        if (0.0F <= p && p <= 0.25F) {
            q = 0.0F;
        }
        else if (p <= 0.75) {
            q = 0.5F;
        }
        else {
            q = 1.0F;
        }
        return q;
    }

    /**
     * Return the names of the features associated with this index
     * in the feature list, each followed by "/", or null if the index
     * is not associated with any feature.
     */
    public String describeFeature(int index) {
        String result = null;

        // Returns null until some feature has been assigned.
        if (positions == null || index < 0) {
            return result;
        }

        for (int i = 0; i < featureCount; i++) {
            if (positions[i] == index) {
                if (result == null) {
                    result = featureNames[i];
                }
                else {
                    // Several features on one token give, for example,
                    // "baseline/lower-case-height/".
                    result += featureNames[i];
                }
                result += "/";
            }
        }

        return result;
    }

    /**
     * Assign the given feature to the stroke token at the
     * given index in this feature list.
     */
    public void assignFeature(int index, String feature) {
        // Out-of-range indexes throw. An index that holds an end-stroke marker is ignored.
        Object obj = tokens.get(index);

        if (obj instanceof StrokeToken) {
            StrokeToken token = (StrokeToken) obj;
            String[] features = splitNames(feature);

            if (features != null) {
                for (int i = 0; i < features.length; i++) {
                    assignFeatureValue(index, features[i], token);
                }
            }
            else {
                // With a null feature nothing matches, but the positions array is still allocated.
                assignFeatureValue(index, null, token);
            }
        }
    }

    private void assignFeatureValue(int index, String feature, StrokeToken token) {
        // Positions start at -1, meaning the feature is not assigned.
        if (positions == null) {
            positions = new int[featureCount];
            Arrays.fill(positions, -1);
        }

        for (int i = 0; i < featureCount; i++) {
            if (featureNames[i].equals(feature)) {
                positions[i] = index;

                Rectangle tbounds = null;

                switch (i) {
                    case FEATURE_BASELINE:
                        tbounds = token.getBounds();

                        if (bounds != null && tbounds != null) {
                            // This is the token bottom relative to the list top, divided by the
                            // height. For example, bounds y=10, h=40 and token y=30, h=10 give
                            // 0.75, which quantizes to 0.5.
                            setBaseline((float)(tbounds.y+tbounds.height - bounds.y) / bounds.height);
                        }

                        break;

                    case FEATURE_LOWER_CASE_HEIGHT:
                        tbounds = token.getBounds();

                        if (bounds != null && tbounds != null) {
                            // This is the token top relative to the list top. For example, token
                            // y=20 in bounds y=10, h=40 gives 0.25, which quantizes to 0.
                            setLowerCaseHeight((float)(tbounds.y - bounds.y)/ bounds.height);
                        }

                        break;
                }

                // Only the first matching name is applied per call.
                break;
            }
        }
    }

    private static String[] splitNames(String feature) {
        String[] result = null;

        if (feature != null) {
            if (feature.indexOf("/") < 0) {
                result = new String[1];
                result[0] = feature;
            }
            else {
                // split drops trailing empty strings, so "baseline/" yields just "baseline".
                result = feature.split("/");
            }
        }

        return result;
    }

    public Object[] toArray() {
        return tokens.toArray();
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("b=");
        buf.append(baseline);
        buf.append("(");
        if (positions != null) {
            buf.append(positions[FEATURE_BASELINE]);
        }
        buf.append(")");

        buf.append("l=");
        buf.append(lowerCaseHeight);
        buf.append("(");
        if (positions != null) {
            buf.append(positions[FEATURE_LOWER_CASE_HEIGHT]);
        }
        buf.append(")");

        Iterator i = tokenIterator();

        while (i.hasNext()) {
            Object next = i.next();

            if (END_STROKE.equals(next)) {
                buf.append("[END STROKE]");
            }
            else {
                StrokeToken token = (StrokeToken)next;

                buf.append("[");
                buf.append(token.toString());
                buf.append("]");
            }
        }

        return buf.toString();
    }

    // Interface PersistableMatrix methods

    public String getExtension() {
        return "featurelist";
    }

    // Cloneable methods

    public Object clone() throws CloneNotSupportedException {
        // super.clone is shallow, so the clone shares the token list and bounds. Only positions is
        // copied.
        FeatureList clone = (FeatureList) super.clone();

        if (positions != null) {
            clone.positions = new int[positions.length];
            System.arraycopy(positions, 0, clone.positions, 0, positions.length);
        }

        return clone;
    }

    // Object methods

    public int hashCode() {
        // The hash is derived from the token count, order, baseline and lower-case height, all of
        // which equals compares.
        int h = getTokenCount();
        h = 31 * h + order;
        h = 31 * h + Float.floatToIntBits(baseline);
        h = 31 * h + Float.floatToIntBits(lowerCaseHeight);
        return h;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FeatureList == false) {
            return false;
        }

        FeatureList list = (FeatureList) obj;

        if (getTokenCount() != list.getTokenCount()) {
            return false;
        }

        // If the order is different, fail
        if (getOrder() != list.getOrder())
            return false;

        if (getBaseline() != list.getBaseline()) {
            return false;
        }

        if (getLowerCaseHeight() != list.getLowerCaseHeight()) {
            return false;
        }

        Iterator i = this.tokenIterator();
        Iterator j = list.tokenIterator();

        // The token counts are already known to be equal, so both iterators run out together.
        while (i.hasNext()) {
            if (j.hasNext() == false) {
                return false;
            }

            if (i.next().equals(j.next()) == false) {
                return false;
            }
        }

        return true;
    }


    private static final int FEATURE_BASELINE = 0;
    /**
     * Index 1, "radical-top-left", has no constant and only records its position.
     */
    private static final int FEATURE_LOWER_CASE_HEIGHT = 2;
}
