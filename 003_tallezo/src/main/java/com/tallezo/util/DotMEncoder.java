/*
 * Declares an empty public class with no fields or methods.
 */
package com.tallezo.util;

public class DotMEncoder {}
