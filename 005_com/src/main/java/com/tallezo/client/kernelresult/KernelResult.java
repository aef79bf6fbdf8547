package com.tallezo.client.kernelresult;

/**
 * Holds the type and reply of a kernel result.
 */
public class KernelResult {
    private int theType;
    String theReply;

    /**
     * Sets the type of this KernelResult
     * @param type the type to set
     */
    public void setType(int type) {
        theType = type;
    }

    /**
     * Returns the type of this KernelResult
     * @return the type of this KernelResult
     */
    public int getType() {
        return theType;
    }

    /**
     * Sets the reply for this KernelResult
     * @param newReply the reply to set
     */
    public synchronized void setReply(char[] newReply) {
        String reply = String.valueOf(newReply);

        // Chomp the last character off.
        theReply = reply.substring(0, reply.length() - 1);
    }

    /**
     * Returns the reply for this KernelResult
     *
     * @return the reply for this <code>KernelResult</code> object.
     */
    public synchronized String getReply() {
        return theReply;
    }
}
