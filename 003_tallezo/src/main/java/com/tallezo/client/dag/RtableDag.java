/*
 * Keeps an rtable's flag words, size array, data object and a second children array alongside the
 * ordinary state of a type 38 hybrid dag. Per-dimension values sit in the sizes array, while row
 * and column counts are read from a nested child dag instead. The simplified alternate form is
 * built lazily and cached. Equality compares flags, sizes, children2 and data, and the hash mixes
 * the data's text into the base hash.
 */
package com.tallezo.client.dag;

/**
 * A class for the Rtable data type. This class preserves the internal
 * flags and data, and makes it possible to manipulate and construct Rtable objects
 * from their internal data representation.
 */
public class RtableDag extends HybridDag
{
    /** The flags, stored in the format specified by Maple */

    protected int[] flags;
    /**
     * Entry 0 is followed by one pair per dimension; dimension d occupies indices 1+2d and 2+2d,
     * so dimension 1 uses sizes[3] and sizes[4].
     */
    protected int[] sizes;
    protected RtableData data;
    protected Dag[] children2;

    public RtableDag()
    {
        super(38, null, null);
    }


    public void setFlags(int[] flags)
    {
        this.flags = flags;
    }


    public int[] getFlags()
    {
        return flags;
    }


    /**
     * These accessors index flags directly, so setFlags must have supplied an array long enough
     * for the index read.
     */
    public int getFlag0()
    {
        return flags[0];
    }


    public int getFlag1()
    {
        return flags[1];
    }


    public int getFlag2()
    {
        return flags[2];
    }


    public int getFlag3()
    {
        return flags[3];
    }


    public int getFlag4()
    {
        return flags[4];
    }


    public int getFlag6()
    {
        return flags[6];
    }


    public boolean isFlag4One()
    {
        return getFlag4() == 1;
    }


    public void setSizes(int[] sizes)
    {
        this.sizes = sizes;
    }


    public int[] getSizes()
    {
        return sizes;
    }


    /**
     * Returns the first entry of dimension dim's pair; dim 0 reads sizes[1].
     */
    public int checkIndex(int dim)
    {
        return sizes[1 + 2 * dim];
    }


    /**
     * Returns the second entry of the pair; dim 0 reads sizes[2].
     */
    public int getUpperBound(int dim)
    {
        return sizes[2 + 2 * dim];
    }


    private Dag getIndexDag()
    {
        // The dag whose first two children hold the row and column counts
        return this.getChild(2).getChild(0).getChild(1);
    }


    /**
     * Converts the first child of the nested index dag to an int with DagUtil.toInt;
     * getColumnCount uses its second child.
     */
    public int getRowCount()
    {
        return DagUtil.toInt(getIndexDag().getChild(0));
    }


    public int getColumnCount()
    {
        return DagUtil.toInt(getIndexDag().getChild(1));
    }


    public void setData(RtableData data)
    {
        this.data = data;
    }


    public RtableData getData()
    {
        return data;
    }


    public Dag[] getChildren2()
    {
        return children2;
    }


    /**
     * The copy shares the flags, sizes, children2 and children arrays and the data object with
     * this dag, so changing an element through one is seen by the other.
     */
    public Dag shallowCopy()
    {
        RtableDag dag = new RtableDag();
        dag.flags = getFlags();
        dag.sizes = getSizes();
        dag.children2 = getChildren2();
        dag.setData(data);
        dag.value = value;
        dag.children = children;
        return dag;
    }


    public Dag getAlternate()
    {
        // The simplified form is computed on the first request only and then reused from
        // alternate.
        if (alternate == null) {
            alternate = DagBuilder.simplifyDag(this);
        }

        return alternate;
    }


    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RtableDag)) {
            return false;
        }


        RtableDag other = (RtableDag) obj;

        // Flags and sizes must match in length and in every element.
        if (this.flags.length != other.flags.length) {
            return false;
        }
        for (int i = 0; i < this.flags.length; i++) {
            if (this.flags[i] != other.flags[i]) {
                return false;
            }
        }

        if (this.sizes.length != other.sizes.length) {
            return false;
        }
        for (int i = 0; i < this.sizes.length; i++) {
            if (this.sizes[i] != other.sizes[i]) {
                return false;
            }
        }

        // Entered only when the two arrays are different objects and this side is non-null; if
        // this side is null the check is skipped whatever the other holds.
        if (this.children2 != other.children2 && this.children2 != null) {
            if (this.children2.length != other.children2.length) {
                return false;
            }
            for (int i = 0; i < this.sizes.length; i++) {
                if (!this.children2[i].equals(other.children2[i])) {
                    return false;
                }
            }

        }

        // If both refer to the same data object, or this data is null, the dags count as equal at
        // this point.
        if (this.data != other.data && this.data != null) {
            return this.data.equals(other.data);
        }

        return true;
    }


    /**
     * XORs the base hash with the hash of the data's text when that text is non-null.
     */
    public int computeHash()
    {
        int hash = super.computeHash();
        if (this.data.getText() != null) {
            hash ^= data.getText().hashCode();
        }
        return hash;
    }


    /**
     * Builds a multi-line debugging dump: type, each non-null child, value, length, every flag and
     * size, the data and its name, then a node-kind label.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("*********************\n");
        sb.append("Type: ").append(type).append(" ").append(DagBuilder.TYPE_NAMES[type]).append("\n");
        // length starts at 1, becomes the child count, and is replaced by a non-empty string
        // value's length; 3 children and value "ab" give 2.
        int length = 1;
        int temp = 0;
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i] != null)
                    sb.append(children[i].toString());
            }
            length = children.length;
        }
        if (value instanceof String) {
            sb.append("Data: ").append(this.value).append("\n");
            temp = ((String) value).length();
        }
        if (temp > 0) {
            length = temp;
        }
        sb.append("Length: ").append(length).append("\n");
        for (int i = 0; i < flags.length; i++) {
            sb.append("Flag # ").append(i).append(" is ").append(this.flags[i]).append("\n");
        }
        for (int i = 0; i < sizes.length; i++) {
            sb.append("Sizes # ").append(i).append(" is ").append(sizes[i]).append("\n");
        }
        sb.append(this.data);
        sb.append("\nArray Name is ").append(this.data.getText());
        sb.append("\n(");
        // The first matching case picks the label, so with a non-empty string value the length
        // tests are never reached.
        if ((value instanceof String) && temp > 0) {
            sb.append("Leaf Node with Data)\n");
        } else if (length == 1) {
            sb.append("Leaf Node -- no Children)\n");
        } else if (length > 1) {
            sb.append("Branch Node)\n");
        } else if (children == null && value == null) {// if no children, no value
            sb.append("Leaf Node -- no Children/no Data)\n");
        } else if ((value instanceof String) && temp == 0) {
            sb.append("Leaf Node with no Data)\n");
        }
        sb.append("End of: ").append(type).append(" ").append(DagBuilder.TYPE_NAMES[type]).append("\n");
        sb.append("*********************\n");

        return sb.toString();
    }
}
