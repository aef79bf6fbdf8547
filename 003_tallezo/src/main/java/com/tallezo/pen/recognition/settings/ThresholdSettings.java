/*
 * Holds fixed ratio and count settings, which initDefaults assigns once from the static
 * initializer and getters expose; secondRatio and stepSize are assigned but have no getter.
 */
package com.tallezo.pen.recognition.settings;

public class ThresholdSettings
{

    static double ratio;

    static double secondRatio;

    static int minCount;

    static int maxCount;

    static int stepSize;

    static int defaultCount;


    static
    {
        initDefaults();
    }

    public static double getRatio()
    {
        return ratio;
    }

    public static int getMinCount()
    {
        return minCount;
    }

    public static int getMaxCount()
    {
        return maxCount;
    }

    public static int getDefaultCount()
    {
        return defaultCount;
    }


    static void initDefaults()
    {
        ratio = 0.5;
        secondRatio = 0.5;
        // Counts span 3 to 4, and the default sits at the maximum.
        minCount = 3;
        maxCount = 4;
        stepSize = 1;
        defaultCount = 4;
    }
}
