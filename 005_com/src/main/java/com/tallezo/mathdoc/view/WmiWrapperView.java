package com.tallezo.mathdoc.view;

/**
 * A view that wraps the views of a tagged part of a document and may draw a decoration around
 * them to show the tag.
 */
public interface WmiWrapperView extends WmiCompositeView
{
    /**
     * @return true if the decoration showing the tag is drawn
     */
    public boolean isDecoratorVisible();
}
