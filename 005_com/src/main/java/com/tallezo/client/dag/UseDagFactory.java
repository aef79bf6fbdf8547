package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

/**
 * Custom parser for the <CODE>use</CODE> statement in Maple.
 */
public class UseDagFactory extends AbstractDagFactory {

    /**
     * Parse the <CODE>use</CODE> construct, coming in from the external process
     *
     * @param igs the stream from the external process
     * @return the parsed construct under a <CODE>USE</CODE> node
     * @throws IOException if there is an IO error
     */
    @Override
    public Dag readDotm(InputStream igs) throws IOException {
        // The node number is taken before the children are read. The node is registered under it
        // only after they are built.
        int myNum = DagBuilder.dagCountPlus();
        int len = DagBuilder.parseShortInteger(igs);

        // The stream length counts one more than the children, so len 3 yields two children.
        Dag[] modsAndExpr = new Dag[len - 1];
        for (int i = 0; i < modsAndExpr.length; i++) {
            modsAndExpr[i] = DagBuilder.create(igs);
        }

        Dag res = Dag.createDag(53, modsAndExpr, null, true);
        DagBuilder.putDag(res, myNum);
        return res;
    }

    /**
     * Output this <CODE>use</CODE> statement to server as MapleDotM
     *
     * @param target the handle to which the MapleDotM will be appended
     * @param dag    the <CODE>USE</CODE> dag to be serialized
     */
    @Override
    public void writeDotm(StringBuffer target, Dag dag) {
        writeDotm(target, dag, 53, true);
    }
}
