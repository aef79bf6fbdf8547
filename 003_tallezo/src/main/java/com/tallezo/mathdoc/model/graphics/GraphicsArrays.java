/*
 * Factory for array views: createView wraps given columns as a view of one structure,
 * createMutable starts an empty growable array, and asMutable gets a writable copy of a view
 * through its toWritable.
 */
package com.tallezo.mathdoc.model.graphics;

public final class GraphicsArrays{
    public static ArrayView createView(float[][] a, boolean isClosed){
        return new FloatStructureArray(){
            /**
             * Each element in 'data' is a column, so the X coordinates are contiguous.
             */
            protected float[][] data;
            protected boolean closed;
            {
                // The caller's array is kept by reference, so later changes to it show through
                // this view.
                this.data = a;
                this.closed = isClosed;
            }

            protected float[][] getRawData(int structure){
                if(structure != 0) throw new IndexOutOfBoundsException("structure: " + structure);
                return data;
            }

            public int getStructureCount(){
                return 1;
            }

            public int getPointCount(int structure){
                // The point count is the length of row 0, so a needs at least one row.
                return data[0].length;
            }

            public boolean isClosed(int structure){
                if(structure != 0) throw new IndexOutOfBoundsException("structure: " + structure);
                return closed;
            }

            public boolean isClosed(){
                return closed;
            }

            public WritableArray toWritable(){
                // The columns are copied first, so edits to the writable array leave this view
                // unchanged.
                return new FloatStructureArray.GrowableFloatArray(FloatStructureArray.copyColumns(data, data[0].length), closed);
            }
        };
    }

    public static WritableArray asMutable(ArrayView view){
        // Views that are not AbstractArrayView subclasses throw IllegalArgumentException;
        // subclasses that keep the default toWritable throw UnsupportedOperationException.
        if(!(view instanceof AbstractArrayView)) throw new IllegalArgumentException("array is not GfxAbstractArray -- not implemented");
        return ((AbstractArrayView) view).toWritable();
    }

    public static WritableArray createMutable(){
        return new FloatStructureArray.GrowableFloatArray();
    }
}
