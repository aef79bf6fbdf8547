package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.StrokeToken;
import com.tallezo.pen.recognition.database.DatabaseBTree;
import com.tallezo.pen.recognition.database.PersistableMatrix;

import java.awt.Rectangle;
import java.util.HashMap;

/**
 * Feature b-tree.
 */
public class FeatureBTree extends DatabaseBTree {
    /**
     * These maps are non-null only while search() runs. getTransitionCost and createEntry read
     * them, so they must only be reached from inside search.
     */
    private HashMap baselineRects = null;
    private HashMap lowerCaseHeightRects = null;
    private HashMap widths = null;

    /**
     * Creates a feature b-tree.
     */
    public FeatureBTree() {
        this(null);
    }

    /**
     * Creates a feature b-tree from an array of sample data
     */
    public FeatureBTree(PersistableMatrix[] samples) {
        super(samples);
        // TODO: what db size should this be?
        setCapacity(512);

        // Penalty for considering a segment that's missing.
        setBasePenalty(RecognitionConstants.skipInBasePenalty);
        setObservedPenalty(RecognitionConstants.skipInObsPenalty);
    }

    /**
     * Inherited method to return legal segment count
     * The backoff is for 1,2,3,4,5,6,7,8,9,0,a,b,c,i,n,w,x,y,z,+-,=,[sqrt],[alfa],[beta],[pi],n/a
     */

    protected int getSymbolCount() {
        // Symbol indices run from 0 to 26. Index 26 is the n/a slot that getSymbolIndex uses for
        // features that are not stroke tokens.
        return 27;
    }

    /**
     * Inherited method to return symbol index, given feature object
     */
    protected int getSymbolIndex(Object object) {
        int symbolIndex = 26; /* n/a */
        if (object instanceof StrokeToken) {
            symbolIndex = ((StrokeToken) object).getTokenIndex();
        }
        return symbolIndex;
    }

    /**
     * Inherited method to return list of feature objects, given sample
     */
    protected Object[] getFeatures(PersistableMatrix sample) {
        // TODO: this should probably return a FeatureList, not an array of objects
        return ((FeatureList) sample).toArray();
    }

    /**
     * Distance between two feature objects, returns 1 if either is n/a
     */
    protected double getDistance(Object object1, Object object2) {
        double distance = 0.0;
        // Two non-tokens are at distance 0. A token against a non-token is at distance 1.
        if ((object1 instanceof StrokeToken) && (object2 instanceof StrokeToken)) {
            distance = ((StrokeToken) object1).distanceTo((StrokeToken) object2);
        } else if ((object1 instanceof StrokeToken) || (object2 instanceof StrokeToken)) {
            distance = 1.0;
        }
        return distance;
    }

    /**
     * Distance between two samples in feature space (big-oh order)
     */
    protected double getTransitionCost(PersistableMatrix sample1, int[] obsJ, PersistableMatrix sample2) {
        // The arguments are taken crosswise, so strokeDiff is positive when sample2 has more
        // strokes than sample1.
        FeatureList data1 = (FeatureList) sample2;
        FeatureList data2 = (FeatureList) sample1;
        Rectangle[] rects = new Rectangle[2];

        float dist = 0.0f;
        // For now, the distance is just the number of additional or fewer strokes...
        // plus features are non-commutative
        if (rects[0] != null) {
            this.baselineRects.put(sample2, rects[0]);
        }
        if (rects[1] != null) {
            this.lowerCaseHeightRects.put(sample2, rects[1]);
        }
        int strokeDiff = data1.getStrokeCount() - data2.getStrokeCount();
        // For example, 3 strokes against 1 adds 2 * 0.0927 ≈ 0.185, while 1 against 2 adds 1 *
        // 0.5496. Extra strokes on sample1's side cost more.
        if (strokeDiff > 0) {
            dist += (strokeDiff * RecognitionConstants.extraStrokesInBasePenalty);
        } else if (strokeDiff < 0) {
            dist -= (strokeDiff * RecognitionConstants.extraStrokesInObsPenalty);
        }
        // Records only the stroke-count part, before the order bits are added.
        this.widths.put(sample2, new Float(dist));

        // Each of the low 9 bits where the orders differ adds 0.1; bits above 8 are ignored. For
        // example, 0b101 ^ 0b011 = 0b110, which adds 0.2.
        int diffOrder = data1.getOrder() ^ data2.getOrder();
        for (int i = 0; i < 9; i++) {
            if (((diffOrder >> i) & 1) != 0) {
                dist += 0.1;
            }
        }
        return dist;
    }

    /**
     * Creates a b-tree entry for a database sample at a node center.
     */
    protected BTreeEntry createEntry(PersistableMatrix sample, double distance, int[] obsJ) {
        // The baseline and lower-case-height rectangles are attached only if one was recorded for
        // this sample during the current search.
        BTreeEntry bte = super.createEntry(sample, distance, obsJ);
        AttributeSet3 attrs = bte.getAttributes();

        Object obj = this.baselineRects.get(sample);
        if (obj instanceof Rectangle) {
            Rectangle bounds = (Rectangle) obj;
            attrs.setValue("baseline", bounds);
        }

        obj = this.lowerCaseHeightRects.get(sample);
        if (obj instanceof Rectangle) {
            Rectangle bounds = (Rectangle) obj;
            attrs.setValue("lower-case-height", bounds);
        }

        return bte;
    }

    /**
     * Clears the global search variables and passes onto the superclass.
     */
    public BTreeEntry[] search(PersistableMatrix sample) {
        // Fresh maps for each search, dropped afterwards, so rectangles from an earlier search
        // never reach a later one's entries.
        this.baselineRects = new HashMap();
        this.lowerCaseHeightRects = new HashMap();
        this.widths = new HashMap();
        BTreeEntry[] entries = super.search(sample);
        this.baselineRects = null;
        this.lowerCaseHeightRects = null;
        this.widths = null;

        return entries;
    }

    /**
     * Extension for feature b-tree file
     */
    public String getExtension() {
        return "featurebtree";
    }
}
