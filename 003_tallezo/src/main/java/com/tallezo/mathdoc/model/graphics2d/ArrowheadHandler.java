package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Tagging/builder interface for rendering arrowhead, taking an arrowhead parameter.
 */
public interface ArrowheadHandler 
{
    /**
     * ArrowheadRegistry.render calls this with the ref it issued for this handler.
     */
    public PositionedObject render( ArrowheadRef ref, DocumentModel model );
    public ArrowheadStyle getStyle();
}
