package com.tallezo.mathdoc.model.plot;

/**
 * Tag type for the package-private constructors of the property instances.
 */
class AccessTag
{
}
