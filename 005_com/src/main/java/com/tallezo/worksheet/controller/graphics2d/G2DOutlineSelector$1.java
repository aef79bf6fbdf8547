/*
 * Declares an empty package-private class that has no fields or methods, so it holds no state.
 */
package com.tallezo.worksheet.controller.graphics2d;

class G2DOutlineSelector$1 {}
