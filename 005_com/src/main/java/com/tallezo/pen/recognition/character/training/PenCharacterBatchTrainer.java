/*
 * Drives offline training and testing of the character recognizer. It reads the sample documents
 * named in a "files" resource bundle, feeds each sample canvas to a
 * PenCharacterTrainingController, and can write the resulting recognition data to a serialized
 * file. setTrainingInputFilePath must run first, because training and testing both walk the
 * fileNameArray and docArray it fills. During a test, trainDocument skips every sparsity-th sample
 * and testDocument visits exactly those, so held-out samples are never trained on. Both fields are
 * reset to 0 afterwards, so a later plain training pass uses every sample.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.file.PenFileOpen;
import com.tallezo.pen.controller.training.PenTrainingCommand;
import com.tallezo.pen.controller.training.PenTrainingControllerManager;
import com.tallezo.pen.controller.training.PenTrainingOpenConfusionMatrix;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.io.xml.PenXMLImportParser;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.database.PenRecognitionDataStore;
import com.tallezo.util.ResourceLoader;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

public class PenCharacterBatchTrainer
{

    /**
     * Every fifth sample is held out for testing when no sparsity is given.
     */
    public static final int DEFAULT_TEST_SPARSITY = 5;

    private static final String DEFAULT_TRAINING_PATH = "com/tallezo/pen/trainingdata/character/penmath/";
    private static final String TRAINING_FILES_RESOURCE = "files";
    private static final String TRAINING_FILES_KEY = "character.training.files";

    /**
     * Progress lines are printed at most once per 15 seconds while a document is processed.
     */
    private static final int UPDATE_DELAY = 15 * 1000;

    // Training set samples of these characters are ignored when they are indexed,
    // so that they won't appear in the symbol pallette
    private static final String[] EXCLUDED_NAMES_FOR_SYMBOL_PALETTE = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
                                                                       "\u03DC", // greek capital digamma
                                                                       "\u03DD", // greek small digamma
                                                                       "sqrt", "sum", "prod", "int", "alpha", "beta", "gamma", "pi"};

    /**
     * Registered as the active training controller in the constructor, and holds the recognition
     * data and the recognition counts.
     */
    private PenCharacterTrainingController trainer;

    private String[] fileNameArray;
    /**
     * Parallel to fileNameArray. An entry is null when its file could not be read.
     */
    private WmiMathDocumentModel[] docArray = null;

    /**
     * Zero means every sample is trained on. A positive value n holds out indexes where j % n
     * equals startIndex.
     */
    private int sparsity = 0;
    private int startIndex = 0;

    /**
     * When set, testCharacterRecognizer loads this file instead of training first.
     */
    private String testInputDatabase;
    private String testOutputDatabase;

    /**
     * Set after training or loading, so a repeated test with an input database does not reload the
     * file.
     */
    private boolean databaseLoaded = false;

    private Set<String> excludedNames = null;

    public PenCharacterBatchTrainer()
    {
        // Create our controller and set it to be the active handler instance
        this.trainer = new PenCharacterTrainingController();
        // Registering the controller globally lets other code reach the same controller during
        // training.
        trainer.setVerboseRecognition(false);
        PenTrainingControllerManager.setActiveController(this.trainer);

        this.excludedNames = new HashSet<String>();
        for (int i = 0; i < EXCLUDED_NAMES_FOR_SYMBOL_PALETTE.length; i++)
        {
            excludedNames.add(EXCLUDED_NAMES_FOR_SYMBOL_PALETTE[i]);
        }

    }

    public void setTrainingInputFilePath(String inputPath)
    {
        // Get the names of the files in this path that should be used for training and testing
        ResourceBundle rb = ResourceBundle.getBundle(inputPath + TRAINING_FILES_RESOURCE);
        // The bundle value is a single space-separated list of file names without extension; two
        // spaces in a row give an empty name.
        String filesString = rb.getString(TRAINING_FILES_KEY);
        this.fileNameArray = filesString.split(" ");

        this.docArray = new WmiMathDocumentModel[this.fileNameArray.length];
        for (int i = 0; i < this.fileNameArray.length; i++)
        {
            // readFile returns null on a read failure, and that null is stored here as is.
            this.docArray[i] = readFile(inputPath, this.fileNameArray[i]);
        }
    }

    /**
     * Uses the current sparsity and startIndex, so when called from a test it skips the held-out
     * samples.
     */
    public void trainCharacterRecognizer()
    {
        for (int i = 0; i < this.fileNameArray.length; i++)
        {
            System.out.println("Training from file: " + this.fileNameArray[i] + " (" + (i+1) + "/" + this.fileNameArray.length + ")");
            trainDocument(this.docArray[i]);
        }

        // Marks the recognition data as present so a later test does not load an input database
        // over it.
        this.databaseLoaded = true;
    }

    public void testCharacterRecognizer()
    {
        this.testCharacterRecognizer(DEFAULT_TEST_SPARSITY);
    }

    /**
     * sparsity must be positive; zero makes the division in testDocument throw
     * ArithmeticException.
     */
    public void testCharacterRecognizer(int sparsity)
    {
        this.sparsity = sparsity;
        this.startIndex = 0;

        // With no input database, training happens here with the held-out samples skipped.
        if (this.testInputDatabase == null)
        {
            // Start out with a fresh database to train with, leaving out
            // the sparse set that is tested on afterwards
            trainCharacterRecognizer();

            if (this.testOutputDatabase != null)
            {
                // The cast assumes the controller's recognition data is a PenConfusionMatrix,
                // which writeToSerializedFile then serializes.
                PenConfusionMatrix recognitionBuffer = (PenConfusionMatrix)getDatabase();
                PenRecognitionDataStore.writeToSerializedFile(this.testOutputDatabase, recognitionBuffer);
                System.out.println("Writing training database to file: " + this.testOutputDatabase);
            }
        }
        else if (!this.databaseLoaded)
        {
            // Loads the saved confusion matrix and hands it to the controller, so only the test
            // samples are recognized.
            System.out.println("Reading training database from file: " + this.testInputDatabase);
            File file = new File(this.testInputDatabase);
            try
            {
                PenConfusionMatrix recognitionBuffer = PenTrainingOpenConfusionMatrix.loadFromNativeFile(file);
                trainer.setRecognitionData(recognitionBuffer);
            }
            catch (PenRecognizerInitializationException exception)
            {
                exception.printStackTrace();
                // A failed load stops the run, because there would be nothing to test against.
                throw new RuntimeException("recognizer initialization exception");
            }
            System.out.println("   ... done.");
            this.databaseLoaded = true;
        }

        // Each document contributes its held-out samples; the controller tallies the outcomes,
        // which outputTally and getStatisticsDescription report.
        for (int i = 0; i < this.docArray.length; i++)
        {
            System.out.println("Testing file: " + this.fileNameArray[i] + " (" + (i+1) + "/" + this.fileNameArray.length + ")");
            testDocument(this.docArray[i]);
        }

        trainer.outputTally();
        System.out.println(getStatisticsDescription());

        // Restoring zero makes any later trainCharacterRecognizer call train on every sample.
        this.sparsity = 0;
        this.startIndex = 0;
    }

    public void setTestInputFilename(String testInputDatabase)
    {
        this.testInputDatabase = testInputDatabase;
    }

    public void setTestOutputFilename(String testOutputDatabase)
    {
        this.testOutputDatabase = testOutputDatabase;
    }

    public void resetTest()
    {
        trainer.resetRecognitionCount();
    }

    public PenRecognitionData getDatabase()
    {
        return trainer.getRecognitionData();
    }

    /**
     * Builds a line such as "Total: 9 Correct: 7 (77%) Best: 6 (66%)" from the controller's
     * counts.
     */
    public String getStatisticsDescription()
    {
        int totalCount     = trainer.getTotalRecognitionCount();
        int correctCount   = trainer.getCorrectRecognitionCount();
        int bestMatchCount = trainer.getCorrectAsBestRecognitionCount();
        StringBuffer buf = new StringBuffer();
        buf.append("Total: ");
        buf.append(totalCount);
        buf.append(" Correct: ");
        buf.append(correctCount);
        buf.append(" (");
        buf.append(percent(correctCount, totalCount));
        buf.append("%) Best: ");
        buf.append(bestMatchCount);
        buf.append(" (");
        buf.append(percent(bestMatchCount, totalCount));
        buf.append("%)");
        return buf.toString();
    }

    public int getTotalRecognitionCount()
    {
        return (trainer.getTotalRecognitionCount());
    }

    public int getCorrectRecognitionCount()
    {
        return (trainer.getCorrectRecognitionCount());
    }

    public int getCorrectAsBestRecognitionCount()
    {
        return (trainer.getCorrectAsBestRecognitionCount());
    }

    private int percent(int num, int denom)
    {
        // The cast truncates: 7 of 9 is 77.7 and becomes 77. With denom 0, a zero num gives NaN,
        // which casts to 0, and a positive num gives Infinity, which casts to Integer.MAX_VALUE.
        return (int)(((float)num / (float)denom) * 100.0f);
    }

    private WmiMathDocumentModel readFile(String path, String filename)
    {

        System.out.print("Reading file: " + filename);
        PenDocumentModel model = new PenDocumentModel();

        try
        {
            // Read the document
            InputStream fileStream = ResourceLoader.getResourceAsStream(path + filename + ".mpn");
            InputStreamReader reader = new InputStreamReader(fileStream);
            // The model is write-locked while the parser fills it, and unlocked in finally.
            WmiModelLock.writeLock(model, true);
            
            // The sample count is printed only when the parser reports success; the model is
            // returned either way.
            if (PenFileOpen.readFromReader(reader, model, new PenXMLImportParser()))
            {
                System.out.print(" (" + model.getChildCount() + " samples)");
            }
        }
        catch (WmiNoReadAccessException readError)
        {
            WmiErrorLog.log(readError);
            // A null return leaves a null entry in docArray for this file.
            model = null;
        }
        catch (WmiNoWriteAccessException writeError)
        {
            WmiErrorLog.log(writeError);
            model = null;
        }
        finally
        {
            WmiModelLock.writeUnlock(model);
        }

        System.out.println();
        return model;
    }

    private void trainDocument(WmiMathDocumentModel doc)
    {
        System.out.println("    training ...");

        try
        {
            WmiModelLock.writeLock(doc, true);
            long startTime = System.currentTimeMillis();

            int numChildren = doc.getChildCount();
            // With sparsity 5 and startIndex 0, samples 1 to 4, 6 to 9 and so on are trained,
            // while 0, 5 and 10 are held out for testDocument.
            for (int j = 0; j < numChildren; j++)
            {
                // Only training on an interleaved subset of the samples
                if ((this.sparsity == 0) || ((j % this.sparsity) != this.startIndex))
                {
                    WmiModel canvas = doc.getChild(j);
                    WmiAttributeSet attSet = canvas.getAttributesForRead();
                    // The "training-data" attribute holds the character name the sample stands
                    // for, and excludedNames is checked against it.
                    String trainingString = (String)attSet.getAttribute("training-data");
                    if ((this.excludedNames != null) && this.excludedNames.contains(trainingString))
                    {
                        System.out.print("*** IGNORING: " + trainingString + " (");
                        // Prints each UTF-16 code unit in hex, so characters such as the digamma
                        // signs can be identified in the log.
                        for (int k = 0; k < trainingString.length(); k++)
                        {
                            System.out.print("0x");
                            System.out.print(Integer.toHexString(trainingString.charAt(k)));
                            if (k < (trainingString.length() - 1))
                            {
                                System.out.print(" ");
                            }
                        }
                        System.out.println(")");
                    }
                    else
                    {
                        PenTrainingCommand.trainModel(canvas, trainer);
                    }
                }
                long currentTime = System.currentTimeMillis();

                // Progress uses the loop index, so skipped and excluded samples still count toward
                // the percentage.
                if (currentTime - startTime >= UPDATE_DELAY)
                {
                    System.out.println("     - " + percent(j, numChildren) + "% (" + j + "/" + numChildren + ")");
                    startTime = currentTime;
                }                    
            }
        }
        catch (WmiNoReadAccessException readError)
        {
            WmiErrorLog.log(readError);
        }
        finally
        {
            WmiModelLock.writeUnlock(doc);
        }

        System.out.println("    ... done");
    }

    private void testDocument(WmiMathDocumentModel doc)
    {
        System.out.println("    testing ...");
        try
        {
            WmiModelLock.writeLock(doc, true);
            long startTime = System.currentTimeMillis();

            int numChildren = doc.getChildCount();
            // Integer division, used only for the progress line.
            int numTests = numChildren / this.sparsity;
            int numCompleted = 0;
            // Visits startIndex, startIndex + sparsity, and so on. With 12 samples and sparsity 5
            // that is 0, 5 and 10, the same indexes trainDocument skipped.
            for (int j = this.startIndex; j < numChildren; j += this.sparsity)
            {
                PenCanvasModel canvas = (PenCanvasModel)doc.getChild(j);
                // The stroke collection to recognize is the first child of composite layer 2 of
                // the canvas; the casts throw ClassCastException for other model types.
                PenStrokeCollectionModel realSpace = (PenStrokeCollectionModel)canvas.getCompositeLayer(2).getChild(0);

                // Canvases with no strokes are skipped and not counted as completed.
                if (realSpace.getChildCount() > 0)
                {
                    try
                    {
                        trainer.sendRecognitionRequest(realSpace);
                        numCompleted++;
                    }
                    catch (Exception ex)
                    {
                        // Each failure is logged with the sample's training attributes and the
                        // loop continues, so one bad sample does not end the test.
                        System.err.println("Exception caught during recogition: " + ex + " at index " + j);
                        WmiAttributeSet attSet = canvas.getAttributesForRead();
                        Object trainingString = attSet.getAttribute("training-data");
                        System.err.println("Training data: " + trainingString);
                        Object details = attSet.getAttribute("training-details");
                        System.err.println("Training data details: " + details);
                        ex.printStackTrace();
                    }
                }

                long currentTime = System.currentTimeMillis();
                if (currentTime - startTime >= UPDATE_DELAY)
                {
                    System.out.println("     - " + percent(j, numChildren) + "% (" + numCompleted + "/" + numTests + ")");
                    startTime = currentTime;
                }
            }
        }
        catch (WmiNoReadAccessException readError)
        {
            WmiErrorLog.log(readError);
        }
        finally
        {
            WmiModelLock.writeUnlock(doc);
        }

        System.out.println("    ... done");
    }


    /************** BATCH MODE **************/

    private static void printUsage()
    {
        System.out.println("Usage: PenCharacterBatchTrainer [-o <output-file>] [-p <input-path>]");
        System.out.println("       PenCharacterBatchTrainer -test [-i <input-file>] [-o <output-file>] [-s <sparsity>]");
    }

    /**
     * "-test" is recognized only as the first argument. Each of -i, -o, -s and -p takes the next
     * argument as its value. A flag given last with no value, and any unknown argument, are
     * ignored.
     */
    public static void train(String[] args)
    {
        boolean test = false;
        String inputFile = null;
        String outputFile = null;
        String inputPath = DEFAULT_TRAINING_PATH; 
        int sparsity = DEFAULT_TEST_SPARSITY;

        if ((args != null) && (args.length > 0))
        {
            int startIndex = 0;
            if (args[startIndex].equals("-test"))
            {
                System.out.println("test");
                test = true;
                startIndex++;
            }

            try
            {
                for (int i = startIndex; i < args.length; i++)
                {
                    if ((args[i].equals("-i")) && (i < (args.length - 1)))
                    {
                        i++;
                        inputFile = args[i];
                    }
                    else if ((args[i].equals("-o")) && (i < (args.length - 1)))
                    {
                        i++;
                        outputFile = args[i];
                    }
                    else if ((args[i].equals("-s")) && (i < (args.length - 1)))
                    {
                        i++;
                        // A non-numeric value throws NumberFormatException, which the catch below
                        // does not handle.
                        sparsity = Integer.parseInt(args[i]);
                    }
                    else if ((args[i].equals("-p")) && (i < (args.length - 1)))
                    {
                        i++;
                        inputPath = args[i];
                    }
                }
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                printUsage();
                System.exit(1);
            }

        }

        PenCharacterBatchTrainer me = new PenCharacterBatchTrainer();

        if (test)
        {
            // With an input database, the training documents are still read for their test samples.
            if (inputFile != null)
            {
                // The input database must be set before testing starts; the training documents are
                // still read, because they supply the test samples.
                me.setTestInputFilename(inputFile);
                me.setTrainingInputFilePath(inputPath);
            }
            else
            {
                me.setTrainingInputFilePath(inputPath);
            }
            // A null output file means the trained database is not written.
            me.setTestOutputFilename(outputFile);
            me.testCharacterRecognizer(sparsity);
        }
        else
        {
            // Load and train the recognizer, and then write out the database
            me.setTrainingInputFilePath(inputPath);
            me.trainCharacterRecognizer();
            PenRecognitionData database = me.getDatabase();
            if (outputFile == null)
            {
                // The default name takes its extension from the database itself, for example
                // "RecognitionData." followed by getSerializedFileExtension().
                outputFile = "RecognitionData." + database.getSerializedFileExtension();
            }
            PenRecognitionDataStore.writeToSerializedFile(outputFile, database);
            System.out.println("Database written to: " + outputFile);
        }

        // Ends the JVM even when train is called from other code.
        System.exit(0);

    }
}
