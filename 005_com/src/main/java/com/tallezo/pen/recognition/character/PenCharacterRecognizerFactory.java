package com.tallezo.pen.recognition.character;

import com.tallezo.pen.controller.training.PenTrainingImportXMLConfusionMatrix;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.database.PenRecognitionDataStore;
import com.tallezo.util.ResourceLoader;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a utility class that returns the appropriate PenCharacterRecognizer.
 * It is useful as an abstraction, and as the point from which training data
 * can be loaded.
 *
 *
 */
public class PenCharacterRecognizerFactory
{
    /**
     * This is the name of the database that will be used if it is not specified.
     */
    public final static String DEFAULT_DATABASE = "/com/tallezo/pen/recognition/character/resources/CharacterRecognitionData.compositedata";
    /**
     * This cache holds one math recognizer per database name and is shared by all callers. A null
     * result is also stored, but since get returns null either way, that database is loaded again
     * on every later call.
     */
    private static Map<String, PenCharacterRecognizer> databaseToRecognizerMap = new HashMap<String, PenCharacterRecognizer>(5);

    /**
     * This method returns a PenCharacterRecognizer which is appropriate for text and numbers.
     * @return A PenCharacterRecognizer implementation.
     */
    public static PenCharacterRecognizer getTextCharacterRecognizer()
    {
        // A new instance is created on every call, unlike math recognizers, which are cached by
        // database name.
        return new PenMicrosoftCharacterRecognizer();
    }

    /**
     * This method returns a PenCharacterRecognizer which is appropriate for math symbols.
     * This will use the default database.
     * @return A PenCharacterRecognizer implementation.
     * @throws PenRecognizerInitializationException if there are errors reading the database used for this recognizer.
     */
    public static PenCharacterRecognizer getMathCharacterRecognizer() throws PenRecognizerInitializationException
    {
        return getMathCharacterRecognizer(DEFAULT_DATABASE);
    }

    /**
     * This method returns a PenCharacterRecognizer which is appropriate for math symbols,
     * from the given database.
     * @param databaseName The location of a file containing the math recognition data.  Can be one of
     * three types: .confusionmatrix, .xml, or .compositedata files.
     * @return A PenCharacterRecognizer implementation.
     * @throws PenRecognizerInitializationException If there was a bad file or other problems reading from
     * the database.
     */
    public static PenCharacterRecognizer getMathCharacterRecognizer(String databaseName) throws PenRecognizerInitializationException
    {
        PenCharacterRecognizer recognizer = databaseToRecognizerMap.get(databaseName);
        // A null name skips loading and returns null.
        if (recognizer == null && databaseName != null) {
            PenRecognitionData data = loadDatabase(databaseName);
            // Data that is neither a confusion matrix nor composite data leaves the recognizer
            // null.
            if (data instanceof PenConfusionMatrix){
                recognizer = createMathCharacterRecognizer((PenConfusionMatrix) data);
            } else if (data instanceof PenCompositeRecognizerData){
                PenCompositeRecognizerData compData = (PenCompositeRecognizerData)data;
                PenCharacterRecognizer[] internalRecognizers = new PenCharacterRecognizer[compData.data.length];
                for (int i = 0; i < internalRecognizers.length; ++i) {
                    // Every entry of the composite data must be a PenConfusionMatrix, or the cast
                    // throws ClassCastException.
                    internalRecognizers[i] = createMathCharacterRecognizer((PenConfusionMatrix)compData.data[i]);
                }
                recognizer = new PenCompositeCharacterRecognizer( internalRecognizers );
            }
            databaseToRecognizerMap.put(databaseName, recognizer);
        }
        return recognizer;
    }

    /**
     * This returns a PenCharacterRecognizer implementation with pure confusion matrices.  This is
     * useful for training new databases.
     *
     * @return A PenCharacterRecognizer based on pure confusion matrices, with no loaded data.
     */
    public static PenCharacterRecognizer getMathCharacterRecognizerForTraining()
    {
        PenCharacterConfusionMatrix featureMatrix = new PenCharacterConfusionMatrix(
            "feature-recognizer");
        PenCharacterConfusionMatrix curveMatrix = new PenCharacterConfusionMatrix(
            "curve-recognizer");
        // The feature recognizer comes first and the curve recognizer second. The composite pairs
        // data with recognizers by index, so this order must match any composite data used with
        // it.
        PenCharacterRecognizer[] recognizers = new PenCharacterRecognizer[]{
            createMathCharacterRecognizer(featureMatrix),
            createMathCharacterRecognizer(curveMatrix)
        };
        return new PenCompositeCharacterRecognizer(recognizers);
    }

    /**
     * The single method that can take a PenConfusionMatrix implementation and
     * construct a math recognizer for it.  In order for this to work, we have to
     * look at the identifier of the given matrix, and look it up in this method.
     * Then we create the appropriate recognizer and return it.
     */
    static PenCharacterRecognizer createMathCharacterRecognizer(PenConfusionMatrix matrix)
    {
        PenCharacterRecognizer recognizer = null;
        // A matrix that is not a PenCharacterConfusionMatrix is treated as feature data. An
        // unrecognized identifier returns null.
        String identifier = ((matrix instanceof PenCharacterConfusionMatrix) ? 
                             ((PenCharacterConfusionMatrix) matrix).getIdentifier() : "feature-recognizer");
        if ("feature-recognizer".equals(identifier)) {
            recognizer = new PenFeatureBasedCharacterRecognizer(matrix);
        } else if ("curve-recognizer".equals(identifier)) {
            recognizer = new PenCurvatureBasedCharacterRecognizer(matrix);
        }
        return recognizer;
    }

    /**
     * Loads a PenRecognitionData instance from a supported type of database.
     * @param databaseName The name of the file that contains the data.  This can be one
     * of three types: .confusionmatrix, .xml, or .compositedata files.
     * @return A PenRecognitionData instance loaded from the database.  The type should
     * depend on the type of database, in most cases, this will be a PenConfusionMatrix.
     * @throws PenRecognizerInitializationException If the file is not found or if it
     * is impossible to parse it.
     */
    private static PenRecognitionData loadDatabase(String databaseName) throws PenRecognizerInitializationException
    {
        PenRecognitionData data = null;
        InputStream dbStream = null;

        dbStream = ResourceLoader.getResourceAsStream(databaseName);
        // Extensions are matched as case-sensitive suffixes without the dot, so a name such as
        // "dataxml" also counts as XML.
        if (databaseName.endsWith("confusionmatrix") || databaseName.endsWith("compositedata")) {
            data = PenRecognitionDataStore.loadFromSerializedResource(dbStream);
        } else if (databaseName.endsWith("xml")) {
            data = PenTrainingImportXMLConfusionMatrix.loadFromXMLResource(dbStream);
        } else {
            throw new PenRecognizerInitializationException(
                "unknown database extension: " + databaseName);
        }
        return data;
    }

    /**
     * Uninstantiable constructor.
     */
    private PenCharacterRecognizerFactory()
    {
    }
}
