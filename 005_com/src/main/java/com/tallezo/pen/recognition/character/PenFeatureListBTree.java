package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeShape;
import com.tallezo.pen.recognition.database.PenBTree;
import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.awt.Rectangle;
import java.util.HashMap;

/**
 * <p>
 * This class is an implementation of a B-tree that classifies pen strokes
 * based on their stroke shapes, stroke counts and quadrants.
 * </p>
 * 
 */
public class PenFeatureListBTree extends PenBTree
{
    public final static String FILE_EXTENSION = "featurebtree";

    /**
     * These three maps exist only while lookup() runs and are null otherwise. processMatch and
     * createSearchResult therefore depend on being reached from lookup.
     */
    private HashMap baselineMap = null;

    private HashMap lowerCaseHeightMap = null;

    private HashMap penaltyMap = null;

    public PenFeatureListBTree()
    {
        this(null);
    }

    public PenFeatureListBTree( PenRecognitionData[] data )
    {
        super(data);
        setSearchQueueSize(512);
        setSkipInBasePenalty(PenCharacterRecognizerConstants.SKIP_IN_BASE_PENALTY);
        setSkipInObsPenalty(PenCharacterRecognizerConstants.SKIP_IN_OBS_PENALTY);
    }

    /*
     * Number of distinct token addresses; the last one is used for tokens that
     * are not stroke shapes.
     */
    protected int getNumberOfTokens()
    {
        // Addresses 0 to 25 come from canonical order ids; 26 is reserved for tokens that are not
        // shapes.
        return 27;
    }

    /**
     * <p>
     * Maps tokens to addresses. Each token is an object of type
     * PenStrokeShape, or it is simply an Object (we ignore any other
     * attributes that belong in the PenStrokeFeatureList). If the object
     * received is of type PenStrokeShape, we return its canonical order id.
     * Otherwise, we return a value that represents unknown.
     * </p>
     * 
     * <p>
     * Each token encountered is folded into a set of unique keys within a range
     * (inclusive): [ 0, getNumberOfTokens() )
     * </p>
     */
    protected int getIndexForToken( Object token )
    {
        // Address 26 covers any token that is not a PenStrokeShape, including null.
        int returnValue = 26;
        if (token instanceof PenStrokeShape)
        {
            // The canonical order id has to fall in [0, 26) to stay inside the tree's address
            // range.
            returnValue = ((PenStrokeShape) token).getCanonicalOrderId();
        }
        return returnValue;
    }

    // Convert the 2D object into a 1D array. How we do this depends on the type
    // of object.
    protected Object[] tokenize( PenRecognitionData data )
    {
        // Assumption is that the data is a PenStrokeFeatureList object. We
        // actually
        // pretend that the data is an array, and not an object nested in another
        // object. It's really just that the array is encapsulated in a nice
        // class.
        return ((PenStrokeFeatureList) data).toArray();
    }

    protected double match( Object query, Object observation )
    {
        // Two shapes are compared by their own distance. A shape against a non-shape costs the
        // full 1.0, and two non-shapes match for free.
        if (query instanceof PenStrokeShape && observation instanceof PenStrokeShape)
        {
            return ((PenStrokeShape) query).distance((PenStrokeShape) observation);
        }
        else if (query instanceof PenStrokeShape || observation instanceof PenStrokeShape)
        {
            return 1.0D;
        }
        else
        {
            return 0.0D;
        }
    }

    /**
     * Determine any finer-grained distance between the two objects that are
     * stored at the same vertex in the BTree. Extra strokes in either object
     * are penalized per stroke, and each of the nine quadrants that is
     * occupied in only one of the objects adds a further penalty of 0.1.
     */
    protected double processMatch( PenRecognitionData query, int[] path, PenRecognitionData observation )
    {
        // Query and observation are expected to be PenStrokeFeatureList
        // objects
        // (or a subclass of PenStrokeFeatureList).
        PenStrokeFeatureList qObj = (PenStrokeFeatureList) observation;
        PenStrokeFeatureList oObj = (PenStrokeFeatureList) query;

        float returnValue = 0.0f;
        Rectangle[] guidelines = new Rectangle[ 2 ];
        if (guidelines[ 0 ] != null)
        {
            baselineMap.put(observation, guidelines[ 0 ]);
        }
        if (guidelines[ 1 ] != null)
        {
            lowerCaseHeightMap.put(observation, guidelines[ 1 ]);
        }

        // qObj holds the observation, so a positive count means the observation has more strokes
        // than the query. Subtracting the negative case keeps the penalty positive; for example,
        // two strokes fewer add 2 * EXTRA_STROKES_IN_OBS_PENALTY.
        int extraStrokes = qObj.getStrokeCount() - oObj.getStrokeCount();
        if (extraStrokes > 0)
        {
            returnValue += PenCharacterRecognizerConstants.EXTRA_STROKES_IN_BASE_PENALTY * extraStrokes;
        }
        else if (extraStrokes < 0)
        {
            returnValue -= PenCharacterRecognizerConstants.EXTRA_STROKES_IN_OBS_PENALTY * extraStrokes;
        }
        // The map stores only the stroke penalty, before quadrant differences are added.
        penaltyMap.put(observation, new Float(returnValue));

        // XOR leaves one bit for each quadrant occupied in only one object, and only the low nine
        // bits are counted. For example, 0b101 and 0b011 differ in two quadrants and add 0.2.
        int differentQuadrants = qObj.getQuadrants() ^ oObj.getQuadrants();
        for (int i = 0; i < 9; i++)
        {
            if (((differentQuadrants >> i) & 0x1) != 0)
            {
                returnValue += 0.1;
            }
        }

        return returnValue;
    }

    protected SearchResult createSearchResult( PenRecognitionData db, double distance, int[] path )
    {
        SearchResult result = super.createSearchResult(db, distance, path);
        WmiAttributeSet attributes = result.getAttributes();
        // An attribute is added only when a Rectangle was stored for this result.
        Object guideline = baselineMap.get(db);
        if (guideline instanceof Rectangle)
        {
            attributes.addAttribute("baseline", guideline);
        }
        guideline = lowerCaseHeightMap.get(db);
        if (guideline instanceof Rectangle)
        {
            attributes.addAttribute("lower-case-height", guideline);
        }
        return result;
    }

    public SearchResult[] lookup( PenRecognitionData query )
    {
        // Fresh maps for every lookup keep entries from carrying over between queries. Because the
        // fields are shared, lookups on the same instance must not overlap.
        baselineMap = new HashMap();
        lowerCaseHeightMap = new HashMap();
        penaltyMap = new HashMap();
        SearchResult[] result = super.lookup(query);
        baselineMap = null;
        lowerCaseHeightMap = null;
        penaltyMap = null;
        return result;
    }

    public String getSerializedFileExtension()
    {
        return FILE_EXTENSION;
    }
}
