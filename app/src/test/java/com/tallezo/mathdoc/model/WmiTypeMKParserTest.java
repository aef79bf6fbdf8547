/*
 * Checks that the parser keeps brackets and commas inside a quoted value and turns name=value
 * arguments into element attributes.
 */
package com.tallezo.mathdoc.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Encoded atomic names such as #mi("A") are turned into MathML. */
public class WmiTypeMKParserTest {

    @Test
    public void aQuotedValueKeepsItsBracketsAndCommas() {
        assertEquals("<mi>f(x)</mi>", WmiTypeMKParser.parse("#mi(\"f(x)\")"));
        assertEquals("<mi>a,b</mi>", WmiTypeMKParser.parse("#mi(\"a,b\")"));
    }

    @Test
    public void threeAttributesLeaveTheFollowingArgumentsAlone() {
        // The expected text has two spaces after mi, and mo follows as a sibling within mrow.
        assertEquals("<mrow><mi  mathcolor=\"red\" fontweight=\"bold\" mathsize=\"12\">A</mi><mo>+</mo></mrow>",
                WmiTypeMKParser.parse("#mrow(mi(\"A\",mathcolor=\"red\",fontweight=\"bold\",mathsize=\"12\"),mo(\"+\"))"));
    }
}
