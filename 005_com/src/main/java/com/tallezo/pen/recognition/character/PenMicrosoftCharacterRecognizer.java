/*
 * Passes pen strokes to a native handwriting engine and wraps the strings it returns as text
 * candidates. The first call to recognize tries once to load the native library and records the
 * outcome in two static flags, and every later call reuses that outcome. When loading succeeded,
 * each stroke in the requested range is flattened into x,y integers and sent to the engine. Each
 * returned string becomes a text box child of one candidate model, and all the children share the
 * bounds of the strokes. When loading failed, recognize returns null.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.exception.PenRecognizerMissingDatabaseException;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenStrokeUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Rectangle;
import java.util.ArrayList;

public class PenMicrosoftCharacterRecognizer extends PenCharacterRecognizer
{

    /**
     * This is set before the load is tried, so a failed attempt is never retried.
     */
    private static boolean wasLibraryLoadAttempted = false;

    /**
     * This becomes true only after System.loadLibrary returns normally, and it guards the native
     * call in recognize.
     */
    private static boolean didLibraryLoad = false;

    public PenMicrosoftCharacterRecognizer()
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.pen.recognition.character.PenCharacterRecognizer#recognize(com.tallezo.pen.model.PenStrokeModel[],
     *      int, int)
     */
    public PenTextCandidateBoxModel recognize( PenStrokeModel[] strokeArray, int startIndex, int endIndex )
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        try
        {
            // Only the first call can throw, so a load failure is logged at most once.
            loadWindowsLibrary();
        }
        catch (PenRecognizerInitializationException e)
        {
            WmiErrorLog.log(e);
        }
        PenTextCandidateBoxModel candidateModel = null;
        // Without the library no model is built, and the method returns null.
        if (didLibraryLoad)
        {
            // Since we were able to load the library, the underlying native
            // methods should be available.
            ArrayList strings;
            // There is one row per stroke in the half-open range, so startIndex 2 and endIndex 5
            // give rows 0 to 2.
            int[][] x = new int[ endIndex - startIndex ][ ];
            for (int i = startIndex; i < endIndex; i++)
            {
                x[ i - startIndex ] = strokeToIntArray(strokeArray[ i ]);
            }
            // Every element of the returned list is later cast to String.
            strings = recognizeWithMicrosoftEngine(x);

            // Let's create a simple top-level candidate box model. The bounding
            // box will be the union of all the strokes used in the call to
            // recognize().
            Rectangle b = strokeArray[ startIndex ].getBounds();
            // The box starts from the first stroke in the range and grows by union with each later
            // stroke.
            for (int i = startIndex + 1; i < endIndex; i++)
            {
                b = b.union(strokeArray[ i ].getBounds());
            }
            // The document comes from the array's first stroke, not from startIndex.
            WmiMathDocumentModel doc = strokeArray[ 0 ].getDocument();
            // Copy the strokes in the requested range for the candidate model.
            PenStrokeModel[] copy = PenStrokeUtil.copyStrokeArray(strokeArray, startIndex, endIndex);
            candidateModel = new PenTextCandidateBoxModel(doc, copy);

            // Each string gets the same bounds and the same fixed likelihood of 0.9, so the
            // engine's order is the only thing that tells the candidates apart.
            for (int i = 0; i < strings.size(); i++)
            {
                // create a model node, with a simple text string model
                PenTextBoxModel textModel = new PenTextBoxModel(doc, (String) strings.get(i), b, -1, -1);
                // add this text model as a child of the candidate model
                // with a fixed likelihood
                candidateModel.addChild(textModel, 0.9f);
            }

        }
        return candidateModel;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.pen.recognition.character.PenCharacterRecognizer#quantize(com.tallezo.pen.model.PenStrokeModel[])
     */
    public PenRecognitionData quantize( PenStrokeModel[] strokeArray ) throws WmiNoReadAccessException
    {
        // No feature data is produced, so callers of quantize get null.
        return null;
    }

    private int[] strokeToIntArray( PenStrokeModel stroke ) throws WmiNoReadAccessException
    {
        // Each packet takes two slots, x then y, truncated to int, so three packets give
        // x0,y0,x1,y1,x2,y2.
        int[] x1 = new int[ 2 * stroke.getPacketCount() ];
        for (int i = 0; i < stroke.getPacketCount(); i++)
        {
            PenStrokePacket p = stroke.getPacket(i);
            x1[ 2 * i ] = (int) p.x;
            x1[ 2 * i + 1 ] = (int) p.y;
        }
        return x1;
    }

    /**
     * This native method links only after loadWindowsLibrary has loaded the library. An unlinked
     * native method throws UnsatisfiedLinkError.
     */
    private native ArrayList recognizeWithMicrosoftEngine( int[][] strokeArray );

    private static void loadWindowsLibrary() throws PenRecognizerInitializationException
    {
        if (!wasLibraryLoadAttempted)
        {
            wasLibraryLoadAttempted = true;
            // The attempt flag is already set, so on other platforms this exception is thrown only
            // on the first call.
            if (!RuntimePlatform.isWindows())
            {
                throw new PenRecognizerInitializationException(
                    "The Microsoft recognizer is not available on non-Windows platforms.");
            }
            try
            {
                System.loadLibrary("maplepen");
                didLibraryLoad = true;
            }
            catch (Throwable t)
            {
                // Any load failure, including UnsatisfiedLinkError, is reported by the library's
                // file name, and didLibraryLoad stays false.
                throw new PenRecognizerMissingDatabaseException("maplepen.dll");
            }
        }
    }
}
