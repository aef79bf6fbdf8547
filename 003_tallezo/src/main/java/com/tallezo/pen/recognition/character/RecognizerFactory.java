/*
 * Builds character recognizers from stored recognition data and caches them by resource name in a
 * static map shared by every caller. load reads a resource chosen by its suffix. A single
 * confusion matrix becomes one recognizer. Composite data becomes one recognizer per contained
 * matrix, wrapped together in a CompositeRecognizer. create picks the recognizer class from the
 * database's name, with unnamed matrices handled as feature data.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.pen.controller.training.PenTrainingImportXMLConfusionMatrix;
import com.tallezo.pen.exception.PenGeneralException;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.ConfusionMatrixIO;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.util.ResourceLoader;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class RecognizerFactory {

    /**
     * Cache of recognizers by database name, shared among all callers.
     */
    private static Map cache = new HashMap(5);

    /**
     * Loads the default database.
     */
    public static CharacterRecognizer loadDefault() throws PenGeneralException {
        return load ("/com/tallezo/pen/recognition/character/resources/CharacterRecognitionData.compositedata");
    }

    /**
     * Loads the database of recognition character strokes.
     *
     * @return the recognizer for the database.
     */
    public static CharacterRecognizer load(String databaseName) throws PenGeneralException {

        // first, try the cache
        CharacterRecognizer recognizer = (CharacterRecognizer)cache.get (databaseName);

        // A null name skips loading and returns null.
        if ((recognizer == null) && (databaseName != null)) {

            PersistableMatrix dataModel = readDatabase (databaseName);
            CharacterRecognizer[] recognizers;
            if (dataModel instanceof ConfusionMatrix) {
                recognizer = create((ConfusionMatrix)dataModel);
            } else if (dataModel instanceof CompositeData) {
            	CompositeData dbs = (CompositeData)dataModel;
            	recognizers = new CharacterRecognizer[dbs.databases.length];
            	for (int i = 0; i < recognizers.length; i++) {
            		// Each contained database is cast to ConfusionMatrix, so any other type throws
            		// ClassCastException here.
            		recognizers[i] = create((ConfusionMatrix)dbs.databases[i]);
            	}
            	recognizer = new CompositeRecognizer(recognizers);
            }

            // A null result is stored as well, but get then returns null, so the next call reads
            // the resource again.
            cache.put (databaseName, recognizer);
        }

        return recognizer;
    }

    /**
     * Creates a composite recognizer.
     */
    public static CharacterRecognizer createCombined() {
        
        // These recognizers are built on new databases each call and are not cached.
        NamedRecognizerDatabase featureDatabase = new NamedRecognizerDatabase ("feature-recognizer");
        NamedRecognizerDatabase curveDatabase = new NamedRecognizerDatabase ("curve-recognizer");

        CharacterRecognizer[] recognizers = new CharacterRecognizer[] {
            create(featureDatabase), create(curveDatabase)
        };
        return new CompositeRecognizer (recognizers);
    }

    /**
     * Creates a recognizer for the database.
     */
    static CharacterRecognizer create(ConfusionMatrix database) {
        CharacterRecognizer recognizer = null;

        String name = null;
        if (database instanceof NamedRecognizerDatabase) {
            name = ((NamedRecognizerDatabase)database).getName();
        } else {
            // An unnamed matrix is treated as feature data.
            name = "feature-recognizer";
        }

        if ("feature-recognizer".equals (name)) {
            recognizer = new FeatureRecognizer (database);
        } else if ("curve-recognizer".equals (name)) {
            recognizer = new CurveRecognizer (database);
        }

        // Any other name yields null.
        return recognizer;
    }

    /**
     * Loads the character database and confusion matrix.
     */
    private static PersistableMatrix readDatabase(String databaseName) throws PenGeneralException {
        PersistableMatrix database = null;
        InputStream stream = ResourceLoader.openResourceStream(databaseName);

        // Only the suffix picks the reader; composite and single-matrix files share one reader,
        // and load then branches on the class of the object returned.
        if (databaseName.endsWith("confusionmatrix") || databaseName.endsWith("compositedata")) {
            database = ConfusionMatrixIO.readMatrix(stream);
        } else if (databaseName.endsWith("xml")) {
            database = PenTrainingImportXMLConfusionMatrix.readXmlMatrixStream(stream);
        } else {
            throw new PenGeneralException("unknown database extension: " + databaseName);
        }

        return database;
    }

    private RecognizerFactory() {
    }
}
