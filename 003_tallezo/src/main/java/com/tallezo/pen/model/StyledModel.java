/*
 * A document model that stores a kernel connection through setSession and an index through
 * setIndex. getPort returns that index, which stays -1 until it is set. setResultSink ignores its
 * argument.
 */
package com.tallezo.pen.model;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelLink;
import com.tallezo.client.KernelRegistration;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * Document model that holds a kernel connection and an index.
 */
public class StyledModel extends DocumentModel implements KernelLink {
    private KernelConnection target = null;
    private int index = -1;

    protected int getIndexCount() {
        // Reserves two index slots beyond those of the superclass.
        return super.getIndexCount() + 2;
    }

	public void setSession(KernelConnection kernelConnection) {
		this.target = kernelConnection;
	}

	public void setIndex(int _index) {
		this.index = _index;
	}

	public KernelConnection getSession() {
		return this.target;
	}

    public int getPort() {
        return index;
    }

    public void setResultSink(KernelRegistration session) {
        // no-op
    }

}
