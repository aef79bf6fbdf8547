package com.tallezo.peninput.recognizer.hmm;

import com.tallezo.util.Logger;

import java.util.Vector;

/**
 * This class has a simple aim, to generate code words for quantized
 * observations. 
 */
public class CodeBook {

    /** The number of vector components in a quantized observation   */
    private static final int MODEL_SIZE = 6;

    /**
     * The number of possible values for quantized components.
     * Currently only works for the 3 level case
     */
    private static final int QUANTIZATION_LEVELS = 3;

    // Constants for command line processing
    private static final int UNKNOWN_OPTION = 0;
    /**
     * After one of these flags appears, every later non-flag argument goes to that option.
     */
    private static final int MODEL_OPTION = 1;
    private static final int FILE_OPTION = 2;

    /**
     * The threshold used for quantizing the observed changes in curvature
     * In general a small curvature change should not be considered a change.
     * In order to allow some play we only consider this a real change in
     * curvature if it is greater than this number
     */
    private static final int DELTA_THRESHOLD = 4;

    /**
     * The threshold used for quantizing the changes in changes in curvature
     */
    private static final int DELTA_DELTA_THRESHOLD = 1;

    /**
     * The default name of the model file
     */
    private static final String DEFAULT_MODEL = "model.txt";

    /**
     * The default name of the output code book file
     */
    private static final String DEFAULT_OUTPUT = "codes.txt";

    /**
     * The Hidden Markov Model to be augmented by this code book
     */
    private Model model;

    /**
     * Constructor
     * @param model -- The HMM we are working on
     * @see Model
     */
    public CodeBook(Model model)
    {
        this.model = model;
    }

    /**
     * Convert the current observed quantized data to a code word. The pen
     * status and speed are used as given. The remaining code word parts are
     * quantized deviation from a straight line of the original ink
     * curvature and a similar quantized value for the curvatures second
     * derivative.
     * @param quantizedComponents -- an array of quantized curvature
     *                               values. These quantized values are
     *                               related to the ink in some known way.
     * @return an integer corresponding to the code word for the current
     *         data
     * @see getNearestNeighbor
     */
    public int getCodeWord(int[] quantizedComponents)
    {
        // Builds a base-3 number with component 0 as the least significant digit. Components 0 and
        // 1 are added without checks, so they must be 0..2 to keep the result in 0..728. For
        // example, {1,2,5,-5,0,3} gives 1+2*3+2*9+0*27+1*81+2*243 = 592.
        int codeWord = 0;

        int scale = 1;
        codeWord += quantizedComponents[0];         // pen status, used as is
        scale *= QUANTIZATION_LEVELS;
        codeWord += quantizedComponents[1] * scale; // pen speed, used as is
        scale *= QUANTIZATION_LEVELS;
        codeWord += scale * quantize(quantizedComponents[2], 
                                     DELTA_THRESHOLD);
        scale *= QUANTIZATION_LEVELS;
        codeWord += scale * quantize(quantizedComponents[3], 
                                     DELTA_THRESHOLD);
        scale *= QUANTIZATION_LEVELS;
        codeWord += scale * quantize(quantizedComponents[4], 
                                     DELTA_DELTA_THRESHOLD);
        scale *= QUANTIZATION_LEVELS;
        codeWord += scale * quantize(quantizedComponents[5], 
                                     DELTA_DELTA_THRESHOLD);

        return codeWord;
    }


    /**
     * Get the nearest neighbors of the given codeWord value.
     * @param codeWord -- The code word for which to find the nearest 
     *                    neighbors
     * @return a Vector of Integers corresponding to the code words for
     *         each neighbor
     * @see getNeighbor
     */
    public Vector getNearestNeighbors(int codeWord)
    {
        // The input array must hold at least MODEL_SIZE components.
        Vector neighbors = new Vector();
        int[] quantizedComponents = new int[MODEL_SIZE];

        // split the code word into its components
        for (int index = 0; index < MODEL_SIZE; index++) {
            // Digits come out least significant first, matching getCodeWord. For example, 592
            // decodes to {1,2,2,0,1,2}.
            quantizedComponents[index] = codeWord % QUANTIZATION_LEVELS;
            codeWord /= 3;
        }

        // generate all the nearest neighbors. There is at most 2 per code
        // word component
        int temp = 0;
        for (int index = 0; index < MODEL_SIZE; index++) {
            temp = quantizedComponents[index];
            // An edge digit (0 or 2) has one neighbour, the middle value 1. A middle digit has two
            // neighbours, 0 and 2. The result therefore holds between 6 and 12 code words, each
            // differing from the input in one digit by one level.
            if (temp == 0 || temp == QUANTIZATION_LEVELS - 1) {
                neighbors.add(new Integer(getNeighbor(quantizedComponents,
                                                      index, 
                                                      1)));
            } else {
                neighbors.add(new Integer(getNeighbor(quantizedComponents,
                                                      index, 
                                                      0)));
                neighbors.add(new Integer(getNeighbor(quantizedComponents,
                                                      index,
                                                      QUANTIZATION_LEVELS -1)));      
            }
        }

        return neighbors;
    }

    /**
     * This is a helper method for getNearestNeighbors. It generates
     * a single nearest neighbor given an already quantized observation
     * @param quantizedComponents -- the components of the already quantized
     *                               observation
     * @see getNearestNeighbor
     */
    public int getNeighbor(int[] quantizedComponents,
                           int modifiedIndex,
                           int newValue)
    { 
        // This borrows the caller's array, changes one digit, and puts it back before returning.
        // Starting from index 5 reproduces getCodeWord's digit order. For example, {1,2,2,0,1,2}
        // with index 3 set to 1 gives 592+27 = 619.
        int codeWord = 0;

        // temporarily change the particular component that we are modifying
        int temp =  quantizedComponents[modifiedIndex];
        quantizedComponents[modifiedIndex] = newValue;

        int index = MODEL_SIZE - 1;
        // build the modified code word from the trailing digit backwards
        while (index >= 0) {
            codeWord = (codeWord * QUANTIZATION_LEVELS) + 
                       quantizedComponents[index];
            index--;
        }
        // restore the original value
        quantizedComponents[modifiedIndex] = temp;
        return codeWord;
    }

    /**
     * @return the max possible code word value
     */
    public int maxCodeWord()
    {
        // This returns 3^6 = 729, the number of distinct code words. Valid words run from 0 to
        // 728.
        return (int) Math.pow(QUANTIZATION_LEVELS,
                              MODEL_SIZE);
    }

    /**
     * Test whether a value is greater than a given threshold.
     * @param value -- the value to be tested
     * @param threshold -- the threshold for the test
     * @returns 0 if value is less than -threshold
     *          1 if value is between -threshold and +threshold
     *          2 if value is greater than threshold
     */
    protected int quantize(int value, int threshold)
    {
        // Values equal to plus or minus the threshold fall in the middle band. With threshold 4,
        // -5 gives 0, -4 and 4 give 1, and 5 gives 2.
        if (value < -threshold) {
            return 0;
        } else if (value > threshold) {
            return QUANTIZATION_LEVELS - 1;
        }
        return 1;        
    }

    /**
     * The main method for the Code book creator
     * @param args -- a array of command line parameters:
     *                -m <model file> -f <output file>
     */
    public static void main(String[] args)
    {
        // Both "-mname" and "-m name" forms are accepted. When a name is given more than once, the
        // last one wins.
        String modelFile = DEFAULT_MODEL;
        String dataFile = DEFAULT_OUTPUT;
        int currentState = UNKNOWN_OPTION;

        try {
            // first things first we must pick up the model file name
            for (int index = 0; index < args.length; index++) {
                if (args[index].startsWith("-m")) {
                    if (args[index].length() > 2) {
                        // the model was given inline with the -m
                        modelFile = args[index].substring(2);
                    } else {
                        // otherwise the model is given in the next argument
                        currentState = MODEL_OPTION;
                    }
                } else if (args[index].startsWith("-f")) {
                    if (args[index].length() > 2) {
                        // the data file was given inline with the -f
                        dataFile = args[index].substring(2);
                    } else {
                        // otherwise the data file is given in the next argument
                        currentState = FILE_OPTION;
                    }
                } else if (currentState != UNKNOWN_OPTION) {
                    switch (currentState) {
                    case MODEL_OPTION:
                        modelFile = args[index];
                        break;
                    case FILE_OPTION:
                        dataFile = args[index];
                        break;
                    }
                }
            }

            // read in our HMM
            Model hmm = new Model(modelFile);
            // The code book belongs to the loaded model, not to an instance created here.
            CodeBook codeBook = hmm.getCodeBook();

            // read the training data
            TrainingData data = new TrainingData();
            Observation observer = new Observation();
            Vector rawData = new Vector();
            String character = "";
            while (null != (character = data.extractNextCharacter(rawData))) {

                // The key joins the character and the number of entries in rawData. For example,
                // "x" with 2 entries gives "x_2".
                String key = character + "_" + rawData.size();

                // find the start state of the character sequence
                int start = hmm.getStartState(key);
                // A negative start state means the model has no states for this key.
                if (start < 0) {
                    // this training character is not used by our HMM so
                    // ignore it
                    continue;
                }

                // extract the size of each model in the HMM
                int[] modelSize = hmm.getModelLength(key);
                // A mismatch ends the whole training loop, not just this character. The tallies
                // gathered so far are still saved.
                if (modelSize.length != rawData.size()) {
                    // the training data does not match the model
                    break;
                }

                // now step through the training data , updating the 
                // tallies in the model
                for (int index = 0; index < rawData.size(); index++) {
                    int[][] observationData = observer.getObservationSequence(
                        rawData,
                        index);
                    if (observationData == null) {
                        // we ignore degenerate ink
                        continue;
                    }

                    // Observations are split evenly over the model states. For example, 10
                    // observations over 3 states gives 3 per state, and index 9 is folded into the
                    // last state by the check below.
                    int dataLength = observationData.length / modelSize[index];
                    if (dataLength == 0) {
                        // fewer observations than model states
                        dataLength++;
                    }
                    int modelIndex = 0;
                    int temp;
                    for (int dataIndex = 0; 
                         dataIndex < observationData.length; 
                         dataIndex++) {
                        modelIndex = dataIndex / dataLength;
                        if (modelIndex >= modelSize[index]) {
                            modelIndex = modelSize[index] - 1;
                        }
                        temp = codeBook.getCodeWord(observationData[dataIndex]);
                        // The states for a key are addressed as consecutive numbers starting at
                        // start.
                        hmm.updateTally(start + modelIndex, temp);
                    }
                }                
            }
            // once all the data has been seen we can store the model
            // values.
            hmm.saveCodeBook(dataFile);

        } catch(Throwable t) {
            // Any failure, including a bad input file, skips saveCodeBook, so no code book is
            // written.
            Logger.error("error processing file");
            t.printStackTrace();
        }

    }
}
