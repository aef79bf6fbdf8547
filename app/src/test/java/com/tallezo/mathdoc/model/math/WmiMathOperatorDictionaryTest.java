package com.tallezo.mathdoc.model.math;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Palette keys are told apart as operators or identifiers by the operator dictionary. */
public class WmiMathOperatorDictionaryTest {

    @Test
    public void plainSymbolKeysAreOperators() {
        assertTrue(WmiMathOperatorDictionary.isNameForOperator("+"));
        assertTrue(WmiMathOperatorDictionary.isNameForOperator("="));
        assertFalse(WmiMathOperatorDictionary.isNameForOperator("alpha"));
    }
}
