/*
 * Asks the kernel for the index bounds of one rtable and writes them into an RTableDimensions
 * object. getCommand builds the RTABLE_QUERY 'dims' request from the dimensions' version, and
 * update reads the returned Dag and fills fresh lower and upper bound arrays, one entry per
 * dimension. The bound arrays are replaced only when the result is a type 29 Dag, so any other
 * outcome leaves them as they were.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.KernelListener;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;

class DimensionsQuery extends BlockingEvaluation {

    private RTableDimensions owner2;

    protected DimensionsQuery(RTableDimensions owner2, KernelListener obj, int contextID){

        super(contextID, obj);

        this.owner2 = owner2;
    }

    protected String getCommand() {
        // Example: version 17 gives RTABLE_QUERY(17,'dims');.
        return new StringBuffer().append("RTABLE_QUERY(").append(owner2.getVersion()).append(",'dims');").toString();
    }

    protected void update() {

        Object toRet = getResult();

        if (toRet instanceof Dag) {
            Dag res = (Dag) toRet;
            // a result of type 29 has one child per dimension
            if (res.getType() == 29) {

                int dims = res.getLength();
                // Fresh arrays replace any earlier bounds, so a repeated query does not mix old
                // and new values.
                RTableDimensions.setLowerBounds(owner2, new int[dims]);
                RTableDimensions.setUpperBounds(owner2, new int[dims]);

                if (dims > 0) {
                    for (int i=0; i<dims; i++) {
                        Dag tmp = res.getChild(i);
                        // type 35 is a lower..upper range
                        if (tmp.getType() == 35) {
                            RTableDimensions.lowerBoundsOf(owner2)[i] =  parseDagInt(tmp.getChild(0));
                            RTableDimensions.upperBoundsOf(owner2)[i] =  parseDagInt(tmp.getChild(1));
                        } else {
                            // single index, not a range
                            RTableDimensions.lowerBoundsOf(owner2)[i] = RTableDimensions.upperBoundsOf(owner2)[i] = parseDagInt(tmp);
                        }
                    }
                }

            }

        }
    }

    // type 2 is a non-negative integer, type 1 a negated one
    private int parseDagInt(Dag tmp) {
        int toRet = 0;

        if (tmp.getType() == 2) {
            toRet = Integer.parseInt(tmp.getData());
        } else if (tmp.getType() == 1) {
            // For a type 1 node with data 3 this parses "-3", giving -3; any other node type falls
            // through and yields 0.
            toRet = Integer.parseInt(new StringBuffer().append("-").append(tmp.getData()).toString());
        }

        return toRet;
    }

}
