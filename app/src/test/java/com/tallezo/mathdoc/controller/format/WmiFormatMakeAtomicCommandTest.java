/*
 * Checks that replacing "atomic" with nothing in a comma-separated list also removes one comma,
 * giving "a,b" rather than "a,,b".
 */
package com.tallezo.mathdoc.controller.format;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Clearing "atomic" from a model's Typesetting:-msemantics list.
 */
public class WmiFormatMakeAtomicCommandTest {

    @Test
    public void removingAtomicKeepsTheOtherEntriesSeparate() {
        assertEquals("a,b", WmiFormatMakeAtomicCommand.replace("a,atomic,b", "atomic", ""));
    }
}
