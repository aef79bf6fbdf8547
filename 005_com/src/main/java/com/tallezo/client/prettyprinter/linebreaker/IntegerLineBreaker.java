package com.tallezo.client.prettyprinter.linebreaker;

/**
 * Breaks integers the same way a StringLineBreaker breaks strings.
 *
 */
public class IntegerLineBreaker extends StringLineBreaker {

}
