/*
 * Array view whose points can be set, added and removed and whose closed flag can be changed, with
 * snapshot giving a read-only view of its current points.
 */
package com.tallezo.mathdoc.model.graphics;

public interface WritableArray extends ArrayView{
    void setPoint(int index, double x, double y);

    void setPoint(int index, float x, float y);

    void addPoint(float x, float y);

    void removeRange(int structure, int index, int length);

    void setClosed(boolean closed);

    ArrayView snapshot();
}
