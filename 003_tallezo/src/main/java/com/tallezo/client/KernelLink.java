package com.tallezo.client;

/**
 *
 * The interface describing a Maple Kernel link
 */

public interface KernelLink
{

    /**
     * Set the <code>KernelConnection</code> associated with the
     * <code>KernelLink</code>
     *
     * @param conn the new <code>KernelConnection</code>
     */
    public abstract void setSession(KernelConnection conn);


    /**
     * Returns the <code>KernelConnection</code> associated with the
     * <code>KernelLink</code>
     *
     * @return KernelConnection
     */
    public abstract KernelConnection getSession();

    /**
     * @return the port the kernel is running on
     */
    public abstract int getPort();



    /**
     * @param out The output sink
     */
    public abstract void setResultSink(KernelRegistration out);

}
