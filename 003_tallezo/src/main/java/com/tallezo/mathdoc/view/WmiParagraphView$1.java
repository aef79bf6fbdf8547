/*
 * An empty package-private class with no members or behavior.
 */
package com.tallezo.mathdoc.view;

class WmiParagraphView$1 {}
