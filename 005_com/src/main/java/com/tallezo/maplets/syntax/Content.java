/*
 * Supplies type names that DCMLBuilder expands into the matching element classes.
 */
package com.tallezo.maplets.syntax;

public interface Content
{
    String[] getContentList();
}
