package com.tallezo.mathdoc.model.plot;

/**
 * Parameter type of the package constructors of the tick descriptors; never instantiated.
 */
class PlotTickConstructorTag
{

}
