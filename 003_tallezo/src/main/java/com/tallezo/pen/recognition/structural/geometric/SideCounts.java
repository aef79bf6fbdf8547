package com.tallezo.pen.recognition.structural.geometric;

/**
 * Simple wrapper struct for counts for each side
 */
class SideCounts
{

    /**
     * There are five slots, indexed as listed in ContactCounter.countSides, and all start at zero.
     */
    public int[] counts = { 0, 0, 0, 0, 0 };

    private SideCounts()
    {
    }

    /**
     * The tag argument is not read, so null is accepted.
     */
    SideCounts(SideCountsTag tag)
    {
        this();
    }

}

/* end of file */
