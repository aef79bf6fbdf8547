/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.tallezo.pen.view;

class PenStrokeView$2
{
}
