package com.tallezo.mathdoc.model;

/**
 * This is an empty interface for section models, so that code outside the worksheet packages
 * can recognize a section by type.
 */
public interface WmiSectionModelInterface {
}
