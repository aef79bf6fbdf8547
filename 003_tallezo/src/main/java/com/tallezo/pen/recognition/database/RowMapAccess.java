package com.tallezo.pen.recognition.database;

/**
 *
 * provides package level access to RowMap, for the ConfusionMatrix,
 * but private to the rest of the world.
 */
class RowMapAccess {
    RowMapAccess() {
        //defeat access
    }
}
