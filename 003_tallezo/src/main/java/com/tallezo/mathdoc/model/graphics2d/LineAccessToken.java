package com.tallezo.mathdoc.model.graphics2d;

/**
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
class LineAccessToken
{
    // Empty marker type.
}
