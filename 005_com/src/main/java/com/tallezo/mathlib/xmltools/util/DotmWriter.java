package com.tallezo.mathlib.xmltools.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Writes a dag in dotm form from a stream of start and end calls. Functions and dags are opened
 * and closed in nesting order; strings and back references are added to the dag that is open.
 * Each function, dag and string gets the next number when it is started (see getDagCount), and
 * writeBACKREF adds the completed entry of that number again. toString gives the dotm of the
 * outermost entry, written by the client's dag writer.
 */
public class DotmWriter {

    /** A function or dag that is open. */
    private static class Entry {
        final int type;
        final String functionName;
        final int id;
        final List<Dag> children = new ArrayList<Dag>();

        Entry(int type, String functionName, int id) {
            this.type = type;
            this.functionName = functionName;
            this.id = id;
        }
    }

    private final ArrayList<Entry> fOpen = new ArrayList<Entry>();
    private final HashMap<Integer, Dag> fNumbered = new HashMap<Integer, Dag>();
    private final List<Dag> fTop = new ArrayList<Dag>();
    private int fDagCount;

    public DotmWriter() {
        reset();
    }

    /**
     * Drops everything written so far; numbering starts again at 1.
     */
    public void reset() {
        fOpen.clear();
        fNumbered.clear();
        fTop.clear();
        fDagCount = 0;
    }

    /**
     * @return how many functions, dags and strings were started since the last reset
     */
    public int getDagCount() {
        return fDagCount;
    }

    public void startFUNCTION(String name) {
        fOpen.add(new Entry(18, name, ++fDagCount));
    }

    public void endFUNCTION() {
        Entry entry = close(18);
        // the name comes first, then the argument sequence (empty if none was written)
        Dag args = entry.children.isEmpty() ? DagUtil.createExpSeqDag(new Dag[0]) : entry.children.get(0);
        Dag function = Dag.createDag(18, new Dag[] { DagUtil.createNameDag(entry.functionName), args }, null, false);
        add(function, entry.id);
    }

    public void startDag(int type) {
        fOpen.add(new Entry(type, null, ++fDagCount));
    }

    /**
     * @param length the number of entries the dag will hold
     */
    public void startDag(int type, int length) {
        startDag(type);
    }

    /**
     * @param knownLength whether the dag was started with its length
     */
    public void endDag(int type, boolean knownLength) {
        Entry entry = close(type);
        add(Dag.createDag(type, entry.children.toArray(new Dag[entry.children.size()]), null, false), entry.id);
    }

    public void writeSTRING(String s) {
        add(DagUtil.createStringDag(s), ++fDagCount);
    }

    /**
     * Adds the completed entry of the given number once more.
     */
    public void writeBACKREF(Integer id) {
        Dag dag = fNumbered.get(id);
        if (dag == null) {
            throw new IllegalStateException("No completed dotm entry " + id);
        }
        add(dag, 0);
    }

    /**
     * @return the dotm form of what was written, or "" if nothing was completed
     */
    public String toString() {
        if (fTop.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Dag dag : fTop) {
            DagBuilder.createDotm(dag, sb, true);
        }
        return sb.toString();
    }

    private Entry close(int type) {
        if (fOpen.isEmpty()) {
            throw new IllegalStateException("No open dotm entry to end");
        }
        Entry entry = fOpen.remove(fOpen.size() - 1);
        if (entry.type != type) {
            throw new IllegalStateException("Open dotm entry has type " + entry.type + ", not " + type);
        }
        return entry;
    }

    private void add(Dag dag, int id) {
        if (id > 0) {
            fNumbered.put(Integer.valueOf(id), dag);
        }
        if (fOpen.isEmpty()) {
            fTop.add(dag);
        } else {
            fOpen.get(fOpen.size() - 1).children.add(dag);
        }
    }
}
