package com.tallezo.mathdoc.dialog;

/**
 * Lays out the components of a <code>SpringLayout</code> container in a grid whose columns are as
 * wide as their widest cell and whose rows are as tall as their tallest cell
 * (see {@link SpringGrid#makeCompactGrid}).
 */
public class WmiSpringUtilities extends SpringGrid
{
}
