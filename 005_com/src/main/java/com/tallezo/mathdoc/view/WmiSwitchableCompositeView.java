package com.tallezo.mathdoc.view;

/**
 * A composite view whose children are not laid out in the document directly but shown inside a
 * component of their own, such as an embedded math container. The views found by walking the
 * document are reached through its root physical view.
 */
public interface WmiSwitchableCompositeView extends WmiCompositeView
{
    /**
     * @return the row view at the root of the views that this view shows
     */
    public WmiRowView getRootPhysicalView();
}
