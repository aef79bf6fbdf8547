package com.tallezo.client.prettyprinter.linebreaker;

/**
 * Breaks floats the same way a StringLineBreaker breaks strings.
 *
 */
public class FloatLineBreaker extends StringLineBreaker {

}
