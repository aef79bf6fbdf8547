/*
 * Declares an empty package-private class with no fields, methods or state.
 */
package com.tallezo.worksheet.controller.drawing;

class WmiDrawingAlignCommand$1 {}
