/*
 * Declares an empty public class in the line-breaker package.
 */
package com.tallezo.client.prettyprinter.linebreaker;

public class LineBreakUtils {

}
