package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.character.stroketokenization.PenCurvatureData;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenStrokeUtil;
import com.tallezo.util.GeometryUtil;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * <p>
 * A version of PenCharacterRecognizer that tokenizes the pen strokes into
 * curvature data.
 * </p>
 * 
 */
class PenCurvatureBasedCharacterRecognizer extends PenCharacterRecognizer
{
    public static final String RECOGNIZER_ID = "curve-recognizer";
    
    // Number of samples taken over the total packet count of all strokes
    private static final int CURVATURE_SAMPLING = 15;

    /**
     * Creates the recognizer using the given confusion matrix as its database.
     */
    public PenCurvatureBasedCharacterRecognizer( PenConfusionMatrix db )
    {
        super();
        setDatabase(db);
    }

    /**
     * This is a function that 'quantizes' the type of the pen stroke (i.e. it
     * converts it into an object that this recognizer knows how to use), and
     * then calls the generic method that actually performs the classification.
     * 
     * @see com.tallezo.pen.recognition.character.PenCharacterRecognizer#recognize(com.tallezo.pen.model.PenStrokeModel[],
     *      int, int)
     */
    public PenTextCandidateBoxModel recognize( PenStrokeModel[] strokes, int startIndex, int endIndex )
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // strokes[0] supplies the document, so the array must not be empty.
        return recognize(calculateCurvature(strokes), strokes[ 0 ].getDocument(), strokes, startIndex, endIndex);
    }

    /**
     * This function returns the feature vector that this recognizer will use
     * for classification.
     * 
     * @see com.tallezo.pen.recognition.character.PenCharacterRecognizer#quantize(com.tallezo.pen.model.PenStrokeModel[])
     */
    public PenRecognitionData quantize( PenStrokeModel[] strokes ) throws WmiNoReadAccessException
    {
        return calculateCurvature(strokes);
    }

    /**
     * Returns the bounding box stored in the curvature data.
     */
    protected Rectangle getBounds( PenRecognitionData query )
    {
        return ((PenCurvatureData) query).getBounds();
    }

    public boolean isTrainable()
    {
        return true;
    }

    public void addClassification( PenStrokeModel[] strokes, Object returnValue ) throws WmiNoReadAccessException
    {
        addResult(calculateCurvature(strokes), (String) returnValue);
    }

    public void setDatabase( PenRecognitionData data )
    {
        if (data instanceof PenConfusionMatrix)
        {
            confusionMatrix = (PenConfusionMatrix) data;
            PenRecognitionData[] obsArray = (PenRecognitionData[]) confusionMatrix
                .getObservationArray(new PenRecognitionData[ 0 ]);
            // The tree is rebuilt from the matrix's observations. Data that is not a
            // PenConfusionMatrix is ignored, leaving the previous matrix and tree in place.
            btree = new PenCurvatureBTree(obsArray);
        }
    }

    /**
     * Builds the curvature feature from the whole stroke set: first the bounding box, then one
     * slope per sampling step within each stroke, with a stroke boundary after each stroke.
     */
    public static PenCurvatureData calculateCurvature( PenStrokeModel[] ps ) throws WmiNoReadAccessException
    {
        PenCurvatureData data = new PenCurvatureData();
        Rectangle2D boundingBox = PenStrokeUtil.getBounds(ps);
        // The int casts truncate each bound toward zero, so fractional coordinates and sizes lose
        // their fractional part.
        data.setBounds(new Rectangle((int) boundingBox.getX(), (int) boundingBox.getY(), (int) boundingBox.getWidth(),
            (int) boundingBox.getHeight()));
        int totalPackets = 0;
        for (int i = 0; i < ps.length; i++)
        {
            totalPackets += ps[ i ].getPacketCount();
        }
        // About CURVATURE_SAMPLING samples are spread over all strokes together, never stepping by
        // fewer than 2 packets. For example, 100 packets give an interval of 6, and 20 packets
        // give 2.
        int samplingInterval = Math.max(totalPackets / CURVATURE_SAMPLING, 2);
        
        for (int i = 0; i < ps.length; i++)
        {
            PenStrokePacket[] packets = PenStrokeUtil.createPacketArray(ps[ i ]);
            // Each slope joins packet j to packet j + interval. A stroke with no more packets than
            // the interval adds no angles but still records a stroke boundary.
            for (int j = 0; j < packets.length - samplingInterval; j += samplingInterval)
            {
                data.addAngleElement((float) GeometryUtil.slope(packets[ j ].x, packets[ j ].y,
                    packets[ j + samplingInterval ].x, packets[ j + samplingInterval ].y));
            }
            data.endStroke();
        }
        data.normalize();
        return data;
    }

}
