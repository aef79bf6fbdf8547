/*
 * Declares an empty class with no fields, methods or tests.
 */
package com.tallezo.client.jpp;

public class LayoutFormatterTest {

}
