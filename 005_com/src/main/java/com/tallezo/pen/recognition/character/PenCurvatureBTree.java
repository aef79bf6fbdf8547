package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.character.stroketokenization.PenCurvatureData;
import com.tallezo.pen.recognition.database.PenBTree;
import com.tallezo.pen.recognition.database.PenRecognitionData;

/**
 * <p>
 * This class is an implementation of a B-tree that classifies pen strokes
 * based on their curvature.
 * </p>
 * 
 */
public class PenCurvatureBTree extends PenBTree
{
    public final static String FILE_EXTENSION = "curvaturebtree";

    public PenCurvatureBTree()
    {
        this(null);
    }

    public PenCurvatureBTree( PenRecognitionData[] data )
    {
        super(data);
        // Skipping a token costs the same 0.05 on either side, so the alignment penalty is
        // symmetric between stored base and observation.
        setSkipInBasePenalty(0.05D);
        setSkipInObsPenalty(0.05D);
    }

    // Convert the 2D object into a 1D array. How we do this depends on the type
    // of object.
    protected Object[] tokenize( PenRecognitionData data )
    {
        // Assumption is that the data is a PenCurvatureData object. We actually
        // pretend that the data is an array, and not an object nested in another
        // object. It's really just that the array is encapsulated in a nice
        // class.
        return ((PenCurvatureData) data).getAngleArray();
    }

    /*
     * Convert the token, which is an array index, and produces an integral
     * address. This address must be within the range (inclusive) [ 0,
     * getNumberOfTokens() ).
     */
    protected int getIndexForToken( Object token )
    {
        // Each token must be an Integer; its value is used directly as the address, so it has to
        // lie in [0, 9) or the tree has no slot for it.
        return ((Integer) token).intValue();
    }

    /*
     * There are exactly nine tokens over the entire data set.
     */
    protected int getNumberOfTokens()
    {
        // Must agree with the range of values getIndexForToken can return.
        return 9;
    }

    /**
     * <p>
     * Match two tokens of the variety produced by tokenize(). Returns a
     * nonnegative real number representing the distance between the tokens.
     * Shorter distances correspond to tokens that have better matches. The
     * minimum value that can be returned is 0, implying that the tokens are
     * completely identical.
     * </p>
     * 
     */
    protected double match( Object query, Object observation )
    {
        int score = PenCurvatureData.compareAngleElements(query, observation);
        if (score > 0)
        {
            // A difference of one is forgiven: 1 scores 0.0, 2 scores 0.1, 3 scores 0.4. A
            // negative result is not reduced but still squares to a positive distance.
            score--;
        }
        return score * score * 0.1D;
    }

    /**
     * Determine any finer-grained distance between the two objects that are
     * stored at the same vertex in the BTree. The penalty is 0.1 times the
     * difference in the number of angle elements of the two objects.
     */
    protected double processMatch( PenRecognitionData query, int[] path, PenRecognitionData observation )
    {
        // Query and observation are expected to be PenCurvatureData objects
        // (or a subclass of PenCurvatureData).
        PenCurvatureData qObj = (PenCurvatureData) query;
        PenCurvatureData oObj = (PenCurvatureData) observation;

        double dxBase = 0.1D;

        // For example, 5 and 8 angle elements give 0.3; swapping query and observation gives the
        // same value.
        return dxBase * Math.abs(qObj.getAngleCount() - oObj.getAngleCount());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.pen.recognition.database.PenRecognitionData#getSerializedFileExtension()
     */
    public String getSerializedFileExtension()
    {
        return FILE_EXTENSION;
    }
}
