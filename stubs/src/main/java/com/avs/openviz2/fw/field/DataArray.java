// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a data array holding its values as one native Java array.
package com.avs.openviz2.fw.field;

import com.avs.openviz2.fw.Array;
import com.avs.openviz2.fw.NullMask;

public class DataArray implements IDataArray {
    private final Array values;
    private final DataTagEnum tag;
    private final Object nullValue;
    private NullMask nullMask;

    public DataArray(Object nativeArray, Object nullValue, DataTagEnum tag) {
        this.values = new Array(nativeArray);
        this.nullValue = nullValue;
        this.tag = tag == null ? DataTagEnum.NONE : tag;
    }

    public DataArray(Object nativeArray) {
        this(nativeArray, null, DataTagEnum.NONE);
    }

    public Array getValues() {
        return values;
    }

    public int getNumValues() {
        return values.getNumValues();
    }

    public Object getNullValue() {
        return nullValue;
    }

    public NullMask getNullMask() {
        return nullMask;
    }

    public void setNullMask(NullMask mask) {
        nullMask = mask;
    }

    public DataTagEnum getTag() {
        return tag;
    }
}
