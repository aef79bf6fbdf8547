/*
 * Stateless token type taken by TieBreakingComparator's package-private constructor.
 */
package com.tallezo.pen.recognition.structural.geometric;

class TieBreakingComparatorAccess
{

    TieBreakingComparatorAccess()
    {
    }
}
