package com.tallezo.pen.recognition.database;

import java.util.HashMap;

/**
 *
 * the cells of one row, keyed by column, with a running total of the counts
 * added when its cells were created.
 */

class RowMap extends HashMap {

    public int total = 0;

    private RowMap() {
        super();
    }

    RowMap(RowMapAccess access) {
        this();
    }
}
