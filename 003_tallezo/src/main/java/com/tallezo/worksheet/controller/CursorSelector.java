package com.tallezo.worksheet.controller;

/**
 * Receives the current cursor position.
 */
public interface CursorSelector {

    public void selectCursor(int cursor);
}
