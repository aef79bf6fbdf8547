package com.tallezo.mathdoc.model.plot;

/**
 * Parameter type of the package constructors of the plot option descriptors; never instantiated.
 */
class PlotOptionsConstructorTag
{

}
