/*
 * Holds tuning values for character recognition as public static doubles that are not final. Any
 * code may change them at run time, and later reads see the new value. Classes that pass a value
 * in a constructor, as FeatureBTree does with the skip penalties, keep the value current when they
 * were built. Classes that read a field on each call, as its transition cost does with the
 * extra-stroke penalties, follow changes at once.
 */
package com.tallezo.pen.recognition.character;

/**
 * This class contains constants used by the character recognition models. 
 */
public class RecognitionConstants {
    public static double skipInBasePenalty = 0.16287214509380032; // Skipping global mins/maxes of base symbols.
    public static double skipInObsPenalty = 1.0;	// extra global mins/maxes in observed symbols (backoff)
    /**
     * In FeatureBTree, when the second sample has more strokes than the first, the base penalty is
     * charged per stroke; otherwise the observed penalty is. A difference of 2 costs about 0.185,
     * and a difference of -1 costs about 0.550.
     */
    public static double extraStrokesInBasePenalty = 0.09272326330192507;
    public static double extraStrokesInObsPenalty = 0.5495905254850703;
    public static double nearOrientationPenalty = 0.040599255877003804;
    public static double orientationPenalty = 0.8969419613742535;
    public static double lineToCurveNearPenalty = 0.22952978886288444;
    public static double lineToCurveExactPenalty = 0.5500000007450581;
    /**
     * FeatureRecognizer uses this for both recognition and training, so changing it alters new
     * tokens but not samples already stored.
     */
    public static double defaultTokenizationSmoothness = 0.8;
    public static double smallShapeRatio = 2.0;
    public static double smallShapeThreshold = 15.0;
    public static double orientationTweak = 0.19634954084936207;
    public static double areaRatioThreshold = 0.5;
    public static double bboxWhRatioThreshold = 0.3;
    public static double sizeForDot = 10.0;
    public static double endpointDistanceRatioThreshold = 3.0;
    public static double loopAreaThresholdSq = 100.0;
    public static double lineDeviationThreshold = 20.0;
    public static double angleDeviationThreshold = 0.5235987755982988;
    /**
     * Names of the penalty constants and of all constants.
     */
    private final static String[] penaltyNames = { "SKIP_IN_BASE_PENALTY", "SKIP_IN_OBS_PENALTY",
            "EXTRA_STROKES_IN_BASE_PENALTY", "EXTRA_STROKES_IN_OBS_PENALTY", "NEAR_ORIENTATION_PENALTY",
            "ORIENTATION_PENALTY", "LINE_TO_CURVE_NEAR_PENALTY", "LINE_TO_CURVE_EXACT_PENALTY" };
    /**
     * Lists 19 upper-case names in the same order as the 19 fields above; its first eight match
     * penaltyNames.
     */
    private final static String[] constantNames = { "SKIP_IN_BASE_PENALTY", "SKIP_IN_OBS_PENALTY",
            "EXTRA_STROKES_IN_BASE_PENALTY", "EXTRA_STROKES_IN_OBS_PENALTY", "NEAR_ORIENTATION_PENALTY",
            "ORIENTATION_PENALTY", "LINE_TO_CURVE_NEAR_PENALTY", "LINE_TO_CURVE_EXACT_PENALTY",
            "DEFAULT_TOKENIZATION_SMOOTHNESS", "SMALL_SHAPE_RATIO", "SMALL_SHAPE_THRESHHOLD", "ORIENTATION_TWEAK",
            "AREA_RATIO_THRESHHOLD", "BBOX_WH_RATIO_THRESHHOLD", "SIZE_FOR_DOT", "ENDPOINT_DISTANCE_RATIO_THRESHHOLD",
            "LOOP_AREA_THRESHHOLD_SQ", "LINE_DEVIATION_THRESHHOLD", "ANGLE_DEVIATION_THRESHHOLD" };

    /**
     * A private constructor prevents instances; all members are static.
     */
    private RecognitionConstants() {

    }
}
