/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package com.tallezo.peninput;

class ColorUtils$1 {}
