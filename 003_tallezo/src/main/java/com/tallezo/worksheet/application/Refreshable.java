package com.tallezo.worksheet.application;

/**
 * Single-method contract; what a refresh covers is left to each implementer.
 */
public interface Refreshable {
    /**
     * Perform a refresh.
     */
    public void refresh();
}
