package com.tallezo.peninput.recognizer.hmm;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionType;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.character.Symbol;
import com.tallezo.util.Logger;
import com.tallezo.util.ResourceLoader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 <h3>Overview</h3>
 <p>
    Represents a collection of Hidden Markov Models.  A model collection is trained from
    a large set training data and is capable of recognizing symbols based on this data.
 </p>
 */
public class Model  {

    /**
     * Option codes for main's argument parser; a bare "-m" or "-b" sets the option, and the next
     * plain argument becomes that file name.
     */
    private static final int UNKNOWN_OPTION = 0;
    private static final int MODEL_OPTION = 1;
    private static final int CODES_OPTION = 2;

    private static final int TRAIN_MODE = 1;
    private static final int TEST_MODE = 2;

    /**
     * Tally weights for updateTally: the matched code word gets 3 and each of its nearest
     * neighbours gets 1.
     */
    private static final int EXACT_MATCH_SCORE = 3;
    private static final int NEAR_MATCH_SCORE = 1;

    private static final int COLUMN_WIDTH = 8;
    private static final int NUMBER_RANKINGS = 5;

    /**
     * The threshold is on the summed natural-log score over all segments, so it is always zero or
     * negative.
     */
    private static final float SCORE_THRESHHOLD = -200.0f;

    // These fields store the model information
    private RecognitionType typeHint;
    private Observation observation;
    /**
     * Each value is {start state, segment length 1, segment length 2, ...}, and a model's states
     * are the next sum-of-lengths entries of modelStates.
     */
    private HashMap<String, int[]> modelNames = new HashMap<String, int[]>();
    /**
     * One tally array per model state, indexed by code word; each array has codeBook.maxCodeWord()
     * entries.
     */
    private Vector<int[]> modelStates = new Vector<int[]>();
    /**
     * Indexed [code word][absolute model state]; each value is a natural log, so it is at most
     * zero.
     */
    private float emissionScore[][] = null;
    private int confusionMatrix[][] = null;

    /**
     * Row per symbol: column 0 counts trials, and column r counts trials where the correct symbol
     * ranked r or better.
     */
    private int rankingMatrix[][] = null;

    // This is the code book of observation states
    private CodeBook codeBook = new CodeBook(this);

    /**
     Creates a new collection and loads data from a (default) file.
     */
    public Model() {
        // loadModel must run first, because updateEmissionScores sizes its table from maxState().
        // With all tallies zero, every emission score is ln(0.001 / 1), about -6.91.
        loadModel("hmm_model.dat");
        observation = new Observation();
        updateEmissionScores();
    }

    /**
     Creates a new collection and loads data from the default model resource.
     @param modelName the model resource name; the default resource is loaded regardless.
     */
    public Model(String modelName) {
        loadModel("hmm_model.dat");
        observation = new Observation();
        updateEmissionScores();
    }

    /**
     Creates a model from the default model and codebook resources.
     @param modelName the model resource name; the default resource is loaded regardless.
     @param codeBookName the codebook resource name; the default resource is loaded regardless.
     */
    public Model(String modelName, String codeBookName) {
        loadModel("hmm_model.dat");
        // loadCodeBook ends by calling updateEmissionScores, so no separate call is needed here.
        loadCodeBook("hmm_code.dat");
        observation = new Observation();
    }

    /**
     Returns a reference to the resident code book.
     @return the current CodeBook used by this Model.
     */
    public CodeBook getCodeBook() {
        return codeBook;
    }

    /**
     Returns the starting state (position in map) for a symbol.

     @param modelName the model name for which the start state is required.
     @return the start state (position in map) for the model.
     */
    public int getStartState(String modelName) {
        int startState = -1;
        Object entry = modelNames.get(modelName);
        if (entry != null) {
            startState = ((int[]) entry)[0];
        }
        return startState;
    }

    /**
     Returns the lengths of each segmented HMM.

     @param modelName the model name for which the model lengths are required.
     @return the number of code book states for each segment, in order
     */
    public int[] getModelLength(String modelName) {
        int modelLength[] = null;
        Object entry = modelNames.get(modelName);
        if (entry != null) {
            int entryArray[] = (int[]) entry;
            // The result leaves out the start state at index 0.
            modelLength = new int[entryArray.length - 1];
            System.arraycopy(entryArray, 1, modelLength, 0, modelLength.length);
        }
        return modelLength;
    }

    /**
     Returns the tally data (array) for a given model state.  The tally
     data maps code words to frequency counts.
     @param state the state from which data is requested.
     @return the state data in the form of a frequency count for code words.
     */
    public int[] getStateData(int state) {
        int stateData[] = null;
        if ((state >= 0) && (state < modelStates.size())) {
            // This returns the stored array itself, so writes through it change the model's
            // tallies.
            stateData = modelStates.get(state);
        }
        return stateData;
    }

    /**
     Returns the number of state maps referenced but the model.
     @return the number of state maps.
     */
    public int maxState() {
        return modelStates.size();
    }

    /**
     Loads model information from a specified file.
     @param fileName the input file name.
     */
    public void loadModel(String fileName) {
        // This file stores information about each character model.  Each line of the input
        // file takes the form:
        //
        //    <model name>: [<comma separated list of segment lengths>]
        //
        // NOTE: the true number of model states for a symbol is the sum of all numbers in the
        // segment list
        try {
            BufferedReader reader = null;
            InputStream inputStream = ResourceLoader.getResourceAsStream(fileName);
            if (inputStream != null) {
                reader = new BufferedReader(new InputStreamReader(inputStream));
            } else {
                // When no resource is found, the path comes from the system property, not from
                // fileName.
                reader = new BufferedReader(new FileReader(System.getProperty("hmm.model.file")));
            }
            while (true) {
                String modelInput = reader.readLine();
                if (modelInput == null) {
                    break;
                }
                modelInput = modelInput.trim();
                if ((modelInput.length() > 0) && (modelInput.charAt(0) != '#')) {
                    // The name is everything before the first ':'. A line without ':' or '['
                    // throws, and the catch below ends loading for the remaining lines.
                    String modelName = modelInput.substring(0, modelInput.indexOf(':'));
                    // States are appended, so each model gets a contiguous block that starts where
                    // the previous one ended.
                    int startState = modelStates.size();

                    String dimensionString = modelInput.substring(modelInput.indexOf('[') + 1, modelInput.indexOf(']'));
                    Vector<Integer> dimension = new Vector<Integer>();
                    int totalSegments = 0;
                    int commaPos;
                    // For "[3,4,2]" the loop collects 3 and 4, and the final 2 is parsed after it,
                    // giving totalSegments = 9.
                    while ((commaPos = dimensionString.indexOf(',')) >= 0) {
                        int segmentLength = Integer.parseInt(dimensionString.substring(0, commaPos));
                        dimension.add(new Integer(segmentLength));
                        totalSegments += segmentLength;
                        dimensionString = dimensionString.substring(commaPos + 1);
                    }
                    int lastSegment = Integer.parseInt(dimensionString);
                    totalSegments += lastSegment;

                    // The first entryList element is the start position in the map.  The rest of the
                    // elements are the segment lengths, in order.
                    int entryList[] = new int[2 + dimension.size()];
                    // The entry array has two more elements than the collected lengths: one for
                    // the start state and one for the final length.
                    entryList[0] = startState;
                    for (int i = 0; i < dimension.size(); i++) {
                        entryList[i + 1] = dimension.get(i).intValue();
                    }
                    entryList[1 + dimension.size()] = lastSegment;

                    // A repeated name replaces the earlier entry, but the earlier states stay in
                    // modelStates.
                    modelNames.put(modelName, entryList);

                    // Create the code states, which map to elements in the code book.
                    for (int i = 0; i < totalSegments; i++) {
                        // The array width comes from the code book size at load time.
                        int modelState[] = new int[codeBook.maxCodeWord()];
                        Arrays.fill(modelState, 0);
                        modelStates.add(modelState);
                    }
                }
            }
        } catch (Throwable t) {
            Logger.error("Error loading HMM data");
            t.printStackTrace();
        }
        // This is logged even after a load error.
        Logger.error("HMM data loaded");
    }

    /**
     Loads code book information, mapping code words to model state positions.
     @param fileName the name of the codebook input file.
     */
    public void loadCodeBook(String fileName) {
        int lineNumber = 0;
        try {
            BufferedReader reader = null;

            InputStream inputStream = ResourceLoader.getResourceAsStream(fileName);
            if (inputStream != null) {
                reader = new BufferedReader(new InputStreamReader(inputStream));
            } else {
                reader = new BufferedReader(new FileReader(System.getProperty("hmm.code.file")));
            }

            while (true) {
                String codeInput = reader.readLine();
                if (codeInput == null) {
                    break;
                }
                codeInput = codeInput.trim();
                int modelState = 0;
                // Each line is one code word and holds one value per model state. When a line runs
                // out of spaces, its last number fills all remaining states.
                for (modelState = 0; modelState < maxState(); modelState++) {
                    int data;
                    int spacePos;
                    if ((spacePos = codeInput.indexOf(' ')) >= 0) {
                        data = Integer.parseInt(codeInput.substring(0, spacePos));
                        codeInput = codeInput.substring(spacePos).trim();
                    } else {
                        // codeInput is left unchanged here, so later states parse the same final
                        // value again.
                        data = Integer.parseInt(codeInput);
                    }
                    // lineNumber is the code word index. A line past maxCodeWord, or an empty
                    // line, throws and ends reading.
                    getStateData(modelState)[lineNumber] = data;
                }
                lineNumber++;
            }
        } catch (Throwable t) {
            // Rows read before the failure are kept and still go into the emission update below.
            Logger.error("Error loading codebook");
            t.printStackTrace();
        }

        // now update the conditional probabilities
        updateEmissionScores();

    }

    /**
     Saves information about the code book.
     @param fileName the name of the codebook output file information is saved to.
     */
    public void saveCodeBook(String fileName) {
        try {
            // This writes the layout loadCodeBook reads: one line per code word, one right-aligned
            // 5-wide value per state, with CRLF endings. Errors are ignored.
            int columnWidth = 5;
            FileWriter fileWriter = new FileWriter(fileName);

            // output the states for each code word
            int maxCodeWord = codeBook.maxCodeWord();
            int maxState = maxState();
            for (int i = 0; i < maxCodeWord; i++) {
                for (int j = 0; j < maxState; j++) {
                    String value = Integer.toString(getStateData(j)[i]);
                    while (value.length() < columnWidth) {
                        value = " " + value;
                    }
                    fileWriter.write(value);
                }
                fileWriter.write("\r\n");
            }
            fileWriter.flush();
        } catch (Throwable t) {
        }
    }

    /**
     Increases the frequency count for a (model state, code word) pair.  When the model is
     trained using this data, it will be more likely to map the code word and its nearest
     neighbors to that state.
     @param modelState the Model state to update.
     @param codeWord the code word index for the tally entry.
     */
    public void updateTally(int modelState, int codeWord) {
        int stateData[] = getStateData(modelState);
        if (stateData != null) {
            // A null stateData means an out-of-range state, and that tally is skipped.
            stateData[codeWord] += EXACT_MATCH_SCORE;

            Vector<Integer> nearestNeighbors = codeBook.getNearestNeighbors(codeWord);
            for (int i = 0; i < nearestNeighbors.size(); i++) {
                Integer neighbor = nearestNeighbors.get(i);
                stateData[neighbor.intValue()] += NEAR_MATCH_SCORE;
            }
        }
    }

    /**
     Updates log-likelihoods for all tallies currently in the model.
     */
    public void updateEmissionScores() {
        int maxCodeWord = codeBook.maxCodeWord();
        emissionScore = new float[maxCodeWord][];
        for (int i = 0; i < maxCodeWord; i++) {
            emissionScore[i] = new float[maxState()];
        }

        for (int codeWord = 0; codeWord < maxCodeWord; codeWord++) {
            // Starting at 1 keeps the divisor above zero when every tally for this code word is 0.
            int sum = 1;
            int m, k;
            for (m = 0; m < maxState(); m++) {
                sum += getStateData(m)[codeWord];
            }

            for (k = 0; k < maxState(); k++) {
                int stateData[] = getStateData(k);
                // The 0.001 keeps log away from log(0). Example: with tallies 3 and 1, sum = 5, so
                // the scores are ln(3.001/5) ≈ -0.51 and ln(0.001/5) ≈ -8.52.
                emissionScore[codeWord][k] = (float) Math.log((0.001f +
                        (float) (stateData[codeWord]))
                        / (float) sum);
            }
        }

        // Clear the data
        for (int i = 0; i < maxState(); i++) {
            // Tallies are zeroed once scores are built. A second call without new tallies makes
            // every score ln(0.001), and saveCodeBook then writes only tallies gathered since this
            // call.
            Arrays.fill(getStateData(i), 0);
        }
    }

    /**
     Creates a space efficient confusion matrix.  A confusion matrix is n x n matrix where
     (i, j) gives the number of times symbols[i] was confused with symbols[j].
     */
    public void createConfusionMatrix() {
        int symbolCount = modelNames.size();
        confusionMatrix = new int[symbolCount][];
        for (int i = 0; i < symbolCount; i++) {
            confusionMatrix[i] = new int[symbolCount];
            Arrays.fill(confusionMatrix[i], 0);
        }
    }

    /**
     Creates a space efficient ranking matrix.
     */
    public void createRankingMatrix() {
        int symbolCount = modelNames.size();
        rankingMatrix = new int[symbolCount][];
        for (int i = 0; i < symbolCount; i++) {
            // Six columns hold the trial count and ranks 1 through NUMBER_RANKINGS (5).
            rankingMatrix[i] = new int[6];
            Arrays.fill(rankingMatrix[i], 0);
        }
    }

    /**
     Calculates the probability that a symbol is best described by a given set of
     states, using the Viterbi algorithm.

     @param startState the first state associated with the symbol being processed.
     @param segmentLength the length of the symbol segment being processed.
     @param codeWord the list of indices which maps observations to code book entries.
     @param bestSequence the likelihood sequence.
     */
    public float viterbiHmmScore(int startState, int segmentLength, int codeWord[][], int bestSequence[]) {
        int k = 0;
        int j = 0;
        // f[j] holds the running log score for ending in segment state j, where j is relative to
        // startState.
        float f[] = new float[segmentLength];
        float probability[] = new float[segmentLength];
        int sequence[][] = new int[codeWord.length][];
        int i, m, k0;
        Arrays.fill(f, 0.0f);
        // Each observation may stay in the current state or move forward by exactly one.
        for (i = 0; i < codeWord.length; i++) {
            sequence[i] = new int[segmentLength];
            Arrays.fill(sequence[i], -1);

            // The size of the viterbi grid cell array depends on the sequence number.
            int gridSize = (i < segmentLength) ? (1 + i) : segmentLength;  // based on sequence number

            k0 = codeBook.getCodeWord(codeWord[i]);


            for (m = 0; m < segmentLength; m++) {
                // States are contiguous, so segment state m maps to absolute state startState + m.
                probability[m] = emissionScore[k0][startState + m];
            }


            // State 0 has no predecessor, so it can only stay.
            f[0] = f[0] + probability[0];
            sequence[i][0] = 0;
            // By observation i, no state beyond i can have been entered.
            int maxRow = (i < segmentLength) ? (i) : segmentLength;
            for (j = 1; j < maxRow; j++) {
                // possibility1 enters state j from j-1, and possibility2 stays in j.
                float possibility1 = probability[j] + f[j - 1];
                float possibility2 = probability[j] + f[j];
                if (possibility1 > possibility2) {
                    f[j] = possibility1;
                    sequence[i][j] = j - 1;
                } else {
                    f[j] = possibility2;
                    sequence[i][j] = j;
                }
            }
            if (maxRow < segmentLength) {
                // For i >= 1 the loop ends with j == maxRow, so state maxRow is entered only from
                // maxRow - 1.
                f[maxRow] = probability[j] + f[j - 1];
                sequence[i][maxRow] = maxRow - 1;
            }
        }

        // The backtrace forces the path to end in the last state. It follows the predecessor
        // stored for each step and halts on an unset (-1) entry.
        if (bestSequence != null) {
            k = segmentLength - 1;
            // bestSequence needs at least codeWord.length entries.
            bestSequence[codeWord.length - 1] = k;
            i = codeWord.length - 2;
            while (i >= 0) {
                if ((k < 0) || (k >= segmentLength)) {
                    Logger.error("path corrupted");
                    break;
                }
                bestSequence[i] = sequence[i + 1][k];
                k = bestSequence[i];
                i--;
            }
        }
        return (f[segmentLength - 1]);
    }

    /**
     Trains the HMM based on information contained in a character.

     @param symbolName the model name, which represents the model name typically associated with the symbol.
     @param segmentDataList the segmentation data for the symbol.
     @param observation the observation used to extract code word sequences from the segment data.
     @return the accumulated Viterbi score.
     */
    public float train(String symbolName, Vector segmentDataList, Observation observation) {
        float score = 0.0f;  // used by the training algorithm

        // First step is to retrieve the segment data that defines the HMM structure
        int startState = getStartState(symbolName);
        if (startState >= 0) {
            int modelLength[] = getModelLength(symbolName);

            // We may have multiple segments
            for (int i = 0; i < segmentDataList.size(); i++) {
                // Segment i uses the i-th length of the model, so segmentDataList must not have
                // more entries than the model has segments.
                int codeWord[][] = observation.getObservationSequence(segmentDataList, i);
                int bestPath[] = new int[codeWord.length];

                score += viterbiHmmScore(startState, modelLength[i], codeWord, bestPath);
                for (int j = 0; j < codeWord.length; j++) {
                    int k0 = codeBook.getCodeWord(codeWord[j]);
                    // bestPath holds segment-relative states, so startState turns them into
                    // absolute states for tallying.
                    updateTally(bestPath[j] + startState, k0);
                }
                // This moves to the first state of the next segment's block.
                startState += modelLength[i];

            }
        }
        return (score);
    }

    /**
     Trains the HMM based on information contained in a character.

     @param strokes the strokes data which comprise the symbol.
     @param symbolName the model name, which represents the model name typically associated with the symbol.
     @param segmentDataList unused.
     @return the accumulated Viterbi score.
     */
    public float train(InkStrokes strokes, String symbolName, int segmentDataList) {
        float score = 0.0f;  // used by the training algorithm

        // First step is to retrieve the segment data that defines the HMM structure
        int startState = getStartState(symbolName);
        if (startState >= 0) {
            int modelLength[] = getModelLength(symbolName);

            // We may have multiple segments
            for (int i = 0; i < strokes.size(); i++) {
                // One stroke per segment. This uses the model's own observation field.
                int codeWord[][] = observation.getObservationSequence(strokes.elementAt(i), strokes);
                int bestPath[] = new int[codeWord.length];

                score += viterbiHmmScore(startState, modelLength[i], codeWord, bestPath);
                for (int j = 0; j < codeWord.length; j++) {
                    int k0 = codeBook.getCodeWord(codeWord[j]);
                    updateTally(bestPath[j] + startState, k0);
                }
                startState += modelLength[i];

            }
        }
        return (score);
    }

    /**
     Tests the HMM for a given symbol. This function will also update the
     results into the confusion matrix and ranking matrix
     @param symbolName the symbol to test
     @param observationData the observation data to test with
     @param observation the observation
     @return true if the symbol is the symbol with the highest confidence
     */
    public boolean test(String symbolName, Vector observationData, Observation observation) {
        int correctSymbolIndex = -1;
        int bestSymbolIndex = 0;
        boolean symbolFound = false;
        int rank = 1;
        int k = 0;
        int i = 0;
        float correctScore = 0;
        float[] symbolProbScores = new float[modelNames.size()];
        // HashMap iteration order sets symbol index k for the matrices. The dump methods use the
        // same order, so modelNames must not change between test and dump.
        for (Iterator it = modelNames.keySet().iterator(); it.hasNext();) {

            String symbol = (String) it.next();

            int  startState = getStartState(symbol);
            int modelLength[] = getModelLength(symbol);

            // A model counts only when its segment count equals the number of observed segments.
            boolean validModel = (modelLength.length == observationData.size());
            float score = 0.0f;
            if (validModel) {
                for (int j = 0; j < observationData.size(); j++) {
                    int codeWord[][] = observation.getObservationSequence(observationData, j);
                    score += viterbiHmmScore(startState, modelLength[j], codeWord, null);
                    startState += modelLength[j];
                }
                if (symbol.equals(symbolName)) {
                    correctSymbolIndex = k;
                    correctScore = score;
                }
                Logger.error(symbol + ": " + score + " ");
            }
            // Models that are not considered keep a score of 0.0f.
            symbolProbScores[k++] = score;
        }


        float bestScore = 0.0f;
        for (i = 0; i < symbolProbScores.length; i++) {
            // Only negative scores count, which leaves out the 0.0f of unconsidered models.
            if (symbolProbScores[i] < 0) {
                if (symbolProbScores[i] > correctScore) {
                    // rank is 1 plus the number of symbols scoring strictly higher than the
                    // correct one.
                    rank++;
                }
                if (!symbolFound) {
                    bestScore = symbolProbScores[i];
                    bestSymbolIndex = i;
                    symbolFound = true;
                } else {
                    if (symbolProbScores[i] > bestScore) {
                        bestScore = symbolProbScores[i];
                        bestSymbolIndex = i;
                    }
                }
            }
        }
        Logger.error("correct symbol: " + symbolName);

        // symbolName must be a considered model, otherwise correctSymbolIndex stays -1 and this
        // throws. Both matrices must already be created.
        confusionMatrix[correctSymbolIndex][bestSymbolIndex]++;
        // The counts are cumulative. Rank 2 adds to columns 2 through 5, and a rank above 5 adds
        // to none.
        while (rank <= NUMBER_RANKINGS) {
            rankingMatrix[correctSymbolIndex][rank++]++;
        }
        rankingMatrix[correctSymbolIndex][0]++;


        return (bestSymbolIndex == correctSymbolIndex);
    }

    /**
     Recognize the characters, return a list of Symbol's with confidence
     */
    public ProbabilityList recognize(InkStrokes inkStrokes) {
        float[] symbolProbScores = new float[modelNames.size()];
        int k = 0;
        String symbol;
        Symbol si;
        int j;
        float score;
        ProbabilityList l = new ProbabilityList();
        for (Iterator it = modelNames.keySet().iterator(); it.hasNext();) {
            symbol = (String) it.next();

            int  startState = getStartState(symbol);
            int modelLength[] = getModelLength(symbol);

            boolean validModel = (modelLength.length == inkStrokes.size());
            score = 0.0f;
            if (validModel) {
                for (j = 0; j < inkStrokes.size(); j++) {
                    Stroke st = inkStrokes.elementAt(j);
                    int codeWord[][] = observation.getObservationSequence(st, inkStrokes);
                    score += viterbiHmmScore(startState, modelLength[j], codeWord, null);
                    startState += modelLength[j];
                }
                // Only models whose segment count matches the stroke count, and whose score beats
                // the threshold, are returned.
                if (score > SCORE_THRESHHOLD) {
                    si = new Symbol(symbol);
                    si.setLogConfidence(score);
                    l.add(si);
                }
            }
            symbolProbScores[k++] = score;
        }
        return l;
    }

    /**
     Pad a string with spaces to make string size width
     @param s string to pad
     @param width desired width
     @return the padded string
     */


    public java.lang.String pad(java.lang.String s, int width) {
        java.lang.String newS = s;
        // The string is padded on the left. A string already at or over width is returned
        // unchanged.
        while (newS.length() < width) {
            newS = " " + newS;
        }
        return newS;
    }


    /**
     Dump the confusion matrix to the output
     */
    public void dumpConfusionMatrix() {
        int symbolCount = modelNames.size();

        String[] symbolNames = new String[symbolCount];
        int i, j;
        i = j = 0;
        // Names are collected in the same keySet order used to index the matrices.
        for (Iterator it = modelNames.keySet().iterator(); it.hasNext();) {
            symbolNames[i++] = (String) it.next();
        }

        Logger.error(pad(" ", COLUMN_WIDTH));

        for (i = 0; i < symbolCount; i++) {
            Logger.error(pad(symbolNames[i], COLUMN_WIDTH));
        }
        Logger.error("");

        for (i = 0; i < symbolCount; i++) {
            Logger.error(pad(symbolNames[i], COLUMN_WIDTH));
            for (j = 0; j < symbolCount; j++) {
                Logger.error(pad(Integer.toString(confusionMatrix[i][j]), COLUMN_WIDTH));
            }
            Logger.error("");
        }
    }

    /**
     Dump the ranking matrix to the output
     */
    public void dumpRankingMatrix() {
        int symbolCount = modelNames.size();

        String[] symbolNames = new String[symbolCount];
        int i, j;
        i = j = 0;
        for (Iterator it = modelNames.keySet().iterator(); it.hasNext();) {
            symbolNames[i++] = (String) it.next();
        }

        Logger.error(pad(" ", COLUMN_WIDTH));
        int rank = 1;
        while (rank <= NUMBER_RANKINGS) {
            Logger.error(pad(Integer.toString(rank++), COLUMN_WIDTH));
        }
        Logger.error("");

        for (j = 0; j < symbolCount; j++) {
            // Rows with no trials print only a blank line.
            int total = rankingMatrix[j][0];
            if (total != 0) {
                Logger.error(pad(symbolNames[j], COLUMN_WIDTH));
                for (int k = 1; k <= NUMBER_RANKINGS; k++) {
                    // This is the rounded percent of trials. For example, 7 of 9 gives 100 * 7 / 9
                    // + 0.5 = 78.27, shown as 78.
                    Logger.error(pad(Integer.toString((int) (100.0f * (float)rankingMatrix[j][k] / (float)total + 0.5f)), COLUMN_WIDTH));
                }
            }
            Logger.error("");
        }
    }


    /**
     The standalone program to train or test the HMM models.

     Usage:
     java com.tallezo.peninput.recognizer.hmm.Model [files]
     -m<file>    use specified input file for model
     -b<file>    use specified input file for code book
     -test       run in test mode
     */
    public static void main(String[] args) {
        // The report goes through the logger, onto standard output.
        Logger.activate(null);
        String modelFileName = System.getProperty("hmm.model.file");
        String codeBookFileName = System.getProperty("hmm.code.file");

        int option = UNKNOWN_OPTION;
        int mode = TRAIN_MODE;

        float totalScore = 0;

        for (int i = 0; i < args.length; i++) {
            // Accepts both "-mfile" and "-m file". After a bare "-m", every later plain argument
            // replaces the model file name.
            if (args[i].startsWith("-m")) {
                if (args[i].length() > 2) {
                    modelFileName = args[i].substring(2);
                } else {
                    option = MODEL_OPTION;
                }
            } else if (args[i].startsWith("-b")) {
                if (args[i].length() > 2) {
                    codeBookFileName = args[i].substring(2);
                } else {
                    option = CODES_OPTION;
                }
            } else if (args[i].equals("-test")) {
                mode = TEST_MODE;
            } else if (option != UNKNOWN_OPTION) {
                switch (option) {
                    case MODEL_OPTION:
                        modelFileName = args[i];
                        break;
                    case CODES_OPTION:
                        codeBookFileName = args[i];
                        break;
                }
            }
        }

        try {

            // The constructor loads the default model resource, whatever modelFileName holds.
            Model model = new Model(modelFileName);
            model.loadCodeBook(codeBookFileName);

            TrainingData observations = new TrainingData();
            Observation observation = new Observation();
            Vector segmentDataList = new Vector();
            String symbolName;

            int correctCount = 0;
            int testCount = 0;

            // This step creates the confusion matrix in case we use test mode
            model.createConfusionMatrix();
            model.createRankingMatrix();

            // Now process each symbol, learning the code book
            while ((symbolName = observations.extractNextCharacter(segmentDataList)) != null) {

                // The suffix is the segment count, so lookups only match models named like
                // "name_2" for two segments.
                symbolName = symbolName + "_" + segmentDataList.size();

                // Is the current character present in the current models
                if (model.getStartState(symbolName) >= 0) {
                    if (mode == TRAIN_MODE) {
                        float score = model.train(symbolName, segmentDataList, observation);
                        totalScore += score;
                    } else {
                        boolean correct = model.test(symbolName, segmentDataList, observation);
                        if (correct) {
                            correctCount++;
                        }
                        testCount++;
                    }
                }
            }

            // Save the results
            if (mode == TRAIN_MODE) {
                // This saves the tallies gathered in this run, since loading the code book zeroed
                // the earlier ones.
                model.saveCodeBook(codeBookFileName);
            } else {
                Logger.error(correctCount + " passes out of " +
                        testCount + " trials");
                Logger.error("");
                model.dumpConfusionMatrix();
                Logger.error("");
                model.dumpRankingMatrix();
            }

        } catch (Throwable t) {
            Logger.error("error processing file");
            t.printStackTrace();
        }

        if (mode == TRAIN_MODE) {
            Logger.error("total score = " + totalScore);
        }
    }
}
