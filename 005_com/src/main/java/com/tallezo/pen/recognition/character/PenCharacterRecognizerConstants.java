package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.character.training.PenCharacterBatchTrainer;
import com.tallezo.pen.recognition.genetic.PenGeneticIndividual;
import com.tallezo.pen.recognition.genetic.PenGeneticSociety;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class acts as a repository of constants to be used through the recognition process.
 * When doing the recognition and tokenization, we use a great many constants.  They are
 * gathered here in one place so that they can be tunable through the genetic training
 * mechanism.
 *
 */
public class PenCharacterRecognizerConstants
{
    // Missing node index	Penalty score for missing node in base model observation
    public static double SKIP_IN_BASE_PENALTY = 0.16287214509380032;
    // Missing node index	Penalty for missing node in current  observation
    public static double SKIP_IN_OBS_PENALTY = 1;
    // Missing node index	Penalty for extra tokens in the base model
    public static double EXTRA_STROKES_IN_BASE_PENALTY = 0.09272326330192507;
    //Penalty for extra tokens in the current observation
    public static double EXTRA_STROKES_IN_OBS_PENALTY = 0.5495905254850703;
    // Skip counts against in case of orientation near a limit
    public static double NEAR_ORIENTATION_PENALTY = 0.040599255877003804;
    // Skip counts against when orientation is not near a limit
    public static double ORIENTATION_PENALTY = 0.8969419613742535;
    // Skip counts against in case of line-arc type comparison, but with near perfect angle
    public static double LINE_TO_CURVE_NEAR_PENALTY = 0.22952978886288444;
    // Skip counts against in case of line-arc type comparison with not perfect angle
    public static double LINE_TO_CURVE_EXACT_PENALTY = 0.5500000007450581;

    // ***** PenCurvatureData (tokenization) constants *****
    public static double DEFAULT_TOKENIZATION_SMOOTHNESS = 0.8; // on range from 0.1 to 1.0
    /**
     * These fields are public, static and non-final because setUpConstants overwrites them for
     * each individual during training. After evolve returns, they hold the values of the last
     * individual tested, not the fittest one.
     */
    public static double SMALL_SHAPE_RATIO = 2;
    public static double SMALL_SHAPE_THRESHHOLD = 15;
    /**
     * 0.19634954084936207 is pi/16, a quarter of the allowed maximum of pi/4.
     */
    public static double ORIENTATION_TWEAK = 0.19634954084936207; // on range from 0 to pi/4 radians
    public static double AREA_RATIO_THRESHHOLD = 0.5;
    public static double BBOX_WH_RATIO_THRESHHOLD = 0.3;
    public static double SIZE_FOR_DOT = 10;
    public static double ENDPOINT_DISTANCE_RATIO_THRESHHOLD = 3;
    public static double LOOP_AREA_THRESHHOLD_SQ = 100;
    public static double LINE_DEVIATION_THRESHHOLD = 20;
    /**
     * 0.5235987755982988 is pi/6, a third of the allowed maximum of pi/2.
     */
    public static double ANGLE_DEVIATION_THRESHHOLD = 0.5235987755982988; // on range from 0 to pi/2 radians

    /**
     * Each name here must match the name read back in setUpConstants and outputIndividual. Row i
     * of the ranges built in createGeneticSociety belongs to key i, so the order must not change
     * independently.
     */
    private static final String[] GENETIC_KEYS_MATCHING_ONLY = {
        "SKIP_IN_BASE_PENALTY", "SKIP_IN_OBS_PENALTY", "EXTRA_STROKES_IN_BASE_PENALTY",
        "EXTRA_STROKES_IN_OBS_PENALTY", "NEAR_ORIENTATION_PENALTY", "ORIENTATION_PENALTY",
        "LINE_TO_CURVE_NEAR_PENALTY", "LINE_TO_CURVE_EXACT_PENALTY"
    };

    /**
     * The first eight keys repeat the matching-only list in the same order, so both rulesets share
     * those leading rows.
     */
    private static final String[] GENETIC_KEYS_TOKENIZE_AND_MATCH = {
        "SKIP_IN_BASE_PENALTY", "SKIP_IN_OBS_PENALTY", "EXTRA_STROKES_IN_BASE_PENALTY",
        "EXTRA_STROKES_IN_OBS_PENALTY", "NEAR_ORIENTATION_PENALTY", "ORIENTATION_PENALTY",
        "LINE_TO_CURVE_NEAR_PENALTY", "LINE_TO_CURVE_EXACT_PENALTY",

        "DEFAULT_TOKENIZATION_SMOOTHNESS", "SMALL_SHAPE_RATIO", "SMALL_SHAPE_THRESHHOLD",
        "ORIENTATION_TWEAK", "AREA_RATIO_THRESHHOLD", "BBOX_WH_RATIO_THRESHHOLD",
        "SIZE_FOR_DOT", "ENDPOINT_DISTANCE_RATIO_THRESHHOLD", "LOOP_AREA_THRESHHOLD_SQ",
        "LINE_DEVIATION_THRESHHOLD", "ANGLE_DEVIATION_THRESHHOLD"
    };

    /**
     * These four settings are printed and then passed unchanged to the PenGeneticSociety
     * constructor.
     */
    private static final int OVERALL_BEST_COUNT = 5;
    private static final int SURVIVORS_PER_GENERATION = 5;
    private static final double INITIAL_MUTATION_RATE = 0.5;
    private static final double MUTATION_DIMINISH_RATE = 10;

    /**
     * Creates a genetic society using either a matching-only ruleset or a tokenize-and-match ruleset.
     * @param tokenizeAndMatch If true, do a fuller training, if false, only the constants that affect
     * matching-only tests.
     * @return A PenGeneticSociety, set up with the appropriate settings.
     */
    private static PenGeneticSociety createGeneticSociety(boolean tokenizeAndMatch)
    {
        // geneticKeys and ranges are chosen together so that they always have the same length and
        // order.
        String[] geneticKeys = null;
        double[][] ranges = null;
        if (tokenizeAndMatch) {
            geneticKeys = GENETIC_KEYS_TOKENIZE_AND_MATCH;
            // The initial value in each row is the field's current value. A second training run in
            // the same JVM therefore starts from whatever the previous run last assigned, not from
            // the declared defaults.
            ranges = new double[][] {
                // initial value, min and max
                { SKIP_IN_BASE_PENALTY, 0.0, 1.0 },
                { SKIP_IN_OBS_PENALTY, 0.0, 1.0 },
                { EXTRA_STROKES_IN_BASE_PENALTY, 0.0, 1.0 },
                { EXTRA_STROKES_IN_OBS_PENALTY, 0.0, 1.0 },
                { NEAR_ORIENTATION_PENALTY, 0.0, 1.0 },
                { ORIENTATION_PENALTY, 0.0, 1.0 },
                { LINE_TO_CURVE_NEAR_PENALTY, 0.0, 1.0 },
                { LINE_TO_CURVE_EXACT_PENALTY, 0.0, 1.0 },
                
                { DEFAULT_TOKENIZATION_SMOOTHNESS, 0.1, 1.0 },
                { SMALL_SHAPE_RATIO, 1.0, 5.0 },
                { SMALL_SHAPE_THRESHHOLD, 1.0, 50.0 },
                { ORIENTATION_TWEAK, 0.0, Math.PI / 4.0 },
                { AREA_RATIO_THRESHHOLD, 0.0, 1.0 },
                { BBOX_WH_RATIO_THRESHHOLD, 0.0, 0.5 },
                { SIZE_FOR_DOT, 1.0, 50.0 },
                { ENDPOINT_DISTANCE_RATIO_THRESHHOLD, 0.0, 8.0 },
                { LOOP_AREA_THRESHHOLD_SQ, 0.0, 200.0 },
                { LINE_DEVIATION_THRESHHOLD, 0.0, 100.0 },
                { ANGLE_DEVIATION_THRESHHOLD, 0.0, Math.PI / 2.0 }
            };
        } else {
            geneticKeys = GENETIC_KEYS_MATCHING_ONLY;
            ranges = new double[][] {
                // initial value, min and max
                { SKIP_IN_BASE_PENALTY, 0.0, 1.0 },
                { SKIP_IN_OBS_PENALTY, 0.0, 1.0 },
                { EXTRA_STROKES_IN_BASE_PENALTY, 0.0, 1.0 },
                { EXTRA_STROKES_IN_OBS_PENALTY, 0.0, 1.0 },
                { NEAR_ORIENTATION_PENALTY, 0.0, 1.0 },
                { ORIENTATION_PENALTY, 0.0, 1.0 },
                { LINE_TO_CURVE_NEAR_PENALTY, 0.0, 1.0 },
                { LINE_TO_CURVE_EXACT_PENALTY, 0.0, 1.0 }
            };
        }
        System.out.println("Genetic society created as follows.");
        System.out.println("Overall best:             " + OVERALL_BEST_COUNT);
        System.out.println("Survivors per generation: " + SURVIVORS_PER_GENERATION);
        System.out.println("Initial mutation rate:    " + INITIAL_MUTATION_RATE);
        System.out.println("Mutation diminish rate:   " + MUTATION_DIMINISH_RATE);

        return new PenGeneticSociety(
            geneticKeys, ranges, OVERALL_BEST_COUNT,
            SURVIVORS_PER_GENERATION, INITIAL_MUTATION_RATE, MUTATION_DIMINISH_RATE);
    }

    /**
     * Statically train these values. For matching-only training, the test found in
     * com/tallezo/pen/recognition/character/tests/resources/test.cd is used.
     * @param generations The number of generations to train.
     * @param tokenizeAndMatch If true, do a fuller training, if false, only the constants that affect
     * matching-only tests.
     */
    public static void evolve(int generations, boolean tokenizeAndMatch)
    {
        PenGeneticSociety society = createGeneticSociety(tokenizeAndMatch);
        PenCharacterBatchTrainer trainer = new PenCharacterBatchTrainer();
        Map stats = new HashMap();

        // Only matching-only training is pinned to this test file. Tokenize-and-match training
        // uses whatever input the trainer has by default.
        if (!tokenizeAndMatch) {
            trainer.setTestInputFilename("com/tallezo/pen/recognition/character/tests/resources/test.cd");
        }

        // If generations is zero or negative, no individual is tested and the fields keep their
        // current values.
        for (int g = 0; g < generations; ++g) {
            Iterator citer = society.getIndividualIterator();
            int itemNumber = 1;
            while (citer.hasNext()) {
                PenGeneticIndividual individual = (PenGeneticIndividual) citer.next();
                // The constants must be installed before the test runs, because the recognizer
                // reads these static fields during testCharacterRecognizer.
                setUpConstants(individual, tokenizeAndMatch);

                trainer.testCharacterRecognizer();
                // The score is twice the total minus both correct counts. For example, 100 samples
                // with 80 correct and 60 correct-as-best give 200 - 80 - 60 = 60. The score
                // reaches 0 only when both counts equal the total.
                float score = (float) (trainer.getTotalRecognitionCount() * 2) - trainer.getCorrectRecognitionCount() - trainer.getCorrectAsBestRecognitionCount();
                String description = trainer.getStatisticsDescription();
                // The description is keyed by the individual object so that it can be printed
                // again for the fittest one. The map is never cleared, so it grows across
                // generations.
                stats.put(individual, description);
                // Reset only after the counts and description have been read, so that the next
                // individual starts from zero without losing this individual's results.
                trainer.resetTest();
                individual.setFitness(score);

                System.out.println();
                System.out.println("( Generation " + (g+1) + " Individual " + itemNumber + " ) ============================");
                System.out.println(description);
                outputIndividual(individual, tokenizeAndMatch);

                ++itemNumber;
            }

            // Select the fittest only after every individual in this generation has had its
            // fitness set.
            PenGeneticIndividual fittest = society.getFittestIndividual();

            System.out.println();
            System.out.println("*** ( Generation " + (g+1) + " FITTEST ) ============================");
            System.out.println((String) stats.get(fittest));
            outputIndividual(fittest, tokenizeAndMatch);
            
            
            // Evolve only after reporting, so that the printout describes the generation that was
            // just scored.
            society.evolve();
        }
    }

    /**
     * Sets up the constants of this class to use values from the given individual.
     * @param individual The PenGeneticIndividual containing values for the constants.
     * @param tokenizeAndMatch If true, do a fuller training, if false, only the constants that affect
     * matching-only tests.
     */
    private static void setUpConstants(PenGeneticIndividual individual, boolean tokenizeAndMatch)
    {
        // The eight matching penalties are always replaced. The tokenization constants below keep
        // their current values unless tokenizeAndMatch is true.
        SKIP_IN_BASE_PENALTY = individual.getAttribute("SKIP_IN_BASE_PENALTY");
        SKIP_IN_OBS_PENALTY = individual.getAttribute("SKIP_IN_OBS_PENALTY");
        EXTRA_STROKES_IN_BASE_PENALTY = individual.getAttribute("EXTRA_STROKES_IN_BASE_PENALTY");
        EXTRA_STROKES_IN_OBS_PENALTY = individual.getAttribute("EXTRA_STROKES_IN_OBS_PENALTY");
        NEAR_ORIENTATION_PENALTY = individual.getAttribute("NEAR_ORIENTATION_PENALTY");
        ORIENTATION_PENALTY = individual.getAttribute("ORIENTATION_PENALTY");
        LINE_TO_CURVE_NEAR_PENALTY = individual.getAttribute("LINE_TO_CURVE_NEAR_PENALTY");
        LINE_TO_CURVE_EXACT_PENALTY = individual.getAttribute("LINE_TO_CURVE_EXACT_PENALTY");

        if (tokenizeAndMatch) {
            DEFAULT_TOKENIZATION_SMOOTHNESS = individual.getAttribute("DEFAULT_TOKENIZATION_SMOOTHNESS");
            SMALL_SHAPE_RATIO = individual.getAttribute("SMALL_SHAPE_RATIO");
            SMALL_SHAPE_THRESHHOLD = individual.getAttribute("SMALL_SHAPE_THRESHHOLD");
            ORIENTATION_TWEAK = individual.getAttribute("ORIENTATION_TWEAK");
            AREA_RATIO_THRESHHOLD = individual.getAttribute("AREA_RATIO_THRESHHOLD");
            BBOX_WH_RATIO_THRESHHOLD = individual.getAttribute("BBOX_WH_RATIO_THRESHHOLD");
            SIZE_FOR_DOT = individual.getAttribute("SIZE_FOR_DOT");
            ENDPOINT_DISTANCE_RATIO_THRESHHOLD = individual.getAttribute("ENDPOINT_DISTANCE_RATIO_THRESHHOLD");
            LOOP_AREA_THRESHHOLD_SQ = individual.getAttribute("LOOP_AREA_THRESHHOLD_SQ");
            LINE_DEVIATION_THRESHHOLD = individual.getAttribute("LINE_DEVIATION_THRESHHOLD");
            ANGLE_DEVIATION_THRESHHOLD = individual.getAttribute("ANGLE_DEVIATION_THRESHHOLD");
        }
    }

    /**
     * For debugging, this dumps out the values of everything in the given PenGeneticIndividual
     * @param individual The individual to dump.
     * @param tokenizeAndMatch If true, do a fuller training, if false, only the constants that affect
     * matching-only tests.
     */
    private static void outputIndividual(PenGeneticIndividual individual, boolean tokenizeAndMatch){
        // Guards against a null individual, for example when no fittest individual is available.
        if (individual != null) {
            outputAttribute(individual, "SKIP_IN_BASE_PENALTY");
            outputAttribute(individual, "SKIP_IN_OBS_PENALTY");
            outputAttribute(individual, "EXTRA_STROKES_IN_BASE_PENALTY");
            outputAttribute(individual, "EXTRA_STROKES_IN_OBS_PENALTY");
            outputAttribute(individual, "NEAR_ORIENTATION_PENALTY");
            outputAttribute(individual, "ORIENTATION_PENALTY");
            outputAttribute(individual, "LINE_TO_CURVE_NEAR_PENALTY");
            outputAttribute(individual, "LINE_TO_CURVE_EXACT_PENALTY");

            if (tokenizeAndMatch) {
                outputAttribute(individual, "DEFAULT_TOKENIZATION_SMOOTHNESS");
                outputAttribute(individual, "SMALL_SHAPE_RATIO");
                outputAttribute(individual, "SMALL_SHAPE_THRESHHOLD");
                outputAttribute(individual, "ORIENTATION_TWEAK");
                outputAttribute(individual, "AREA_RATIO_THRESHHOLD");
                outputAttribute(individual, "BBOX_WH_RATIO_THRESHHOLD");
                outputAttribute(individual, "SIZE_FOR_DOT");
                outputAttribute(individual, "ENDPOINT_DISTANCE_RATIO_THRESHHOLD");
                outputAttribute(individual, "LOOP_AREA_THRESHHOLD_SQ");
                outputAttribute(individual, "LINE_DEVIATION_THRESHHOLD");
                outputAttribute(individual, "ANGLE_DEVIATION_THRESHHOLD");
            }
            System.out.println();
        }
    }

    /**
     * For debugging, this dumps out the value of a named attribute in the given PenGeneticIndividual
     * @param individual The individual to dump.
     * @param attributeName the name of the attribute to dump.
     */
    private static void outputAttribute(PenGeneticIndividual individual, String attributeName){
        // This prints one line per attribute, such as "    [SIZE_FOR_DOT=10.0]".
        System.out.println("    [" + attributeName + "=" + individual.getAttribute(attributeName) + "]");
    }

    /**
     * Dummy constructor, to make sure that this class does not get instantiated.
     */
    private PenCharacterRecognizerConstants()
    {
    }

    /**
     * Call this with command-line arguments.  This will train this class statically,
     * using genetic evolution.
     *
     * @param args if the first arg is "-t", tokenization constants are trained too and the
     * second arg is the number of generations; otherwise the first arg is the number of generations.
     */
    public static void trainGenetic(String args[])
    {
        int generations = 5;
        boolean tokenizeAndMatch = false;
        if (args != null && args.length > 0) {
            // "-t" is recognized only when there are at least two arguments. For example,
            // ["-t","20"] gives 20 tokenize-and-match generations, while ["-t"] alone gives 5
            // matching-only generations because "-t" fails to parse.
            if (args.length > 1){
                tokenizeAndMatch = args[0].equals("-t");
            }

            try {
                generations = Integer.parseInt(args[tokenizeAndMatch ? 1 : 0]);
            } catch (Exception ex) {
                generations = 5;
            }
        }

        System.out.println("Evolving for " +generations+" generations.");
        if (tokenizeAndMatch){
            System.out.println("TOKENIZATION CONSTANT TRAINING ENABLED.");
        }
        evolve(generations, tokenizeAndMatch);
    }
}
