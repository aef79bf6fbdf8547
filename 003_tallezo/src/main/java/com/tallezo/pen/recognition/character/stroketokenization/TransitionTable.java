/*
 * Maps a code and a lookup key to a result code through three fixed tables, each row a flat list
 * of key/result pairs. getPrimary uses a code of 0-7 as the row index directly, while getSecondary
 * and getLoop take codes 8-23 and shift them down by 8. All three hand the row to lookup, which
 * scans the pairs and returns -1 for a missing key. The tables are static and never written, so
 * calls need no order.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

// token transition tables - each row is a list of (key, result) pairs
class TransitionTable
{

    // one row for each of the 8 compass directions
    private static final int primaryTransitions[][] = {
            { 8, 15, 9, 8, 15, 15, 16, 17, 17, 17, 23, 16 },
            { 8, 8, 9, 8, 10, 9, 16, 17, 17, 18, 18, 18 },
            { 9, 9, 10, 9, 11, 10, 17, 18, 18, 19, 19, 19 },
            { 10, 10, 11, 10, 12, 11, 18, 19, 19, 20, 20, 20 },
            { 11, 11, 12, 11, 13, 12, 19, 20, 20, 21, 21, 21 },
            { 12, 12, 13, 12, 14, 13, 20, 21, 21, 22, 22, 22 },
            { 13, 13, 14, 13, 15, 14, 21, 22, 22, 23, 23, 23 },
            { 8, 15, 14, 14, 15, 14, 16, 16, 22, 23, 23, 16 }, };

    // one row for each code from 8 to 23
    private static final int secondaryTransitions[][] = {
            { 3, 8, 4, 8, 5, 9 },
            { 4, 9, 5, 9, 6, 10 },
            { 5, 10, 6, 10, 7, 11 },
            { 6, 11, 7, 11, 0, 12 },
            { 7, 12, 0, 12, 1, 13 },
            { 0, 13, 1, 13, 2, 14 },
            { 1, 14, 2, 14, 3, 15 },
            { 2, 15, 3, 15, 4, 8 },
            { 5, 16, 4, 16, 3, 23 },
            { 6, 17, 5, 17, 4, 16 },
            { 7, 18, 6, 18, 5, 17 },
            { 0, 19, 7, 19, 6, 18 },
            { 1, 20, 0, 20, 7, 19 },
            { 2, 21, 1, 21, 0, 20 },
            { 3, 22, 2, 22, 1, 21 },
            { 4, 23, 3, 23, 2, 22 }, };

    // transitions for loops, one row for each code from 8 to 23
    private static final int loopTransitions[][] = { { 10, 9, 11, 9 },
            { 11, 10, 12, 10 },
            { 12, 11, 13, 11 },
            { 13, 12, 14, 12 },
            { 14, 13, 15, 13 },
            { 15, 14, 8, 14 },
            { 8, 15, 9, 15 },
            { 9, 8, 10, 8 },

            { 22, 23, 21, 23 },
            { 23, 16, 22, 16 },
            { 16, 17, 23, 17 },
            { 17, 18, 16, 18 },
            { 18, 19, 17, 19 },
            { 19, 20, 18, 20 },
            { 20, 21, 19, 21 },
            { 21, 22, 20, 22 },

    };


    // returns the value paired with goal, or -1 if there is none
    private static int lookup(int[] dataSet, int goal)
    {
        // Steps by two so i always lands on a key; a row must have even length or the last key
        // would read past the end.
        for (int i = 0; i < dataSet.length; i += 2)
        {
            if (dataSet[i] == goal)
            {
                // The first matching key wins. Example: getSecondary(10, 6) reads row 2
                // {5,10,6,10,7,11}, skips key 5, matches 6 and returns 10.
                return dataSet[i + 1];
            }
        }
        // Callers must treat -1 as no transition, e.g. getPrimary(1, 3), since row 1 has no key 3.
        return -1;
    }


    public static int getPrimary(int code, int lookup)
    {
        // code must be 0-7; any other value throws ArrayIndexOutOfBoundsException.
        int data[] = primaryTransitions[code];
        return lookup(data, lookup);
    }


    public static int getSecondary(int code, int lookup)
    {
        // Code 8 maps to row 0 and 23 to row 15; codes below 8 or above 23 throw.
        int data[] = secondaryTransitions[code - 8];
        return lookup(data, lookup);
    }


    public static int getLoop(int code, int lookup)
    {
        // Same 8-23 range and offset as getSecondary.
        int data[] = loopTransitions[code - 8];
        return lookup(data, lookup);
    }
}
