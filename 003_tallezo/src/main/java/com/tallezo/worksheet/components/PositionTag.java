package com.tallezo.worksheet.components;

/**
 * A row and column that can be moved with setPosition, plus a payload fixed at construction.
 */
public class PositionTag {
    private int row = 0;
    private int column = 0;
    private Object payload = null;

    /**
     * x is stored as the row and y as the column.
     */
    public PositionTag(int x, int y, Object dat) {
        this.row = x;
        this.column = y;
        this.payload = dat;
    }

    public void setPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public Object getPayload() {
        return this.payload;
    }

    public int getRow() {
        return this.row;
    }

    public int getColumn() {
        return this.column;
    }
}
