/*
 * Empty package-private class; ValueChangeHandler's package constructor takes it and then
 * delegates to its private constructor.
 */
package com.tallezo.mathdoc.components;

class NumberSpinnerTag
{


}
