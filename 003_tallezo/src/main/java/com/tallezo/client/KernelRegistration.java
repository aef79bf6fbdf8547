package com.tallezo.client;

/**
 * The KernelRegistration class associates a kernel connection with the
 * server object that uses it.
 */
public class KernelRegistration 
{
	/**
	 * KernelConnection of this registration
	 */
	private KernelConnection kernel;

	/**
	 * Server object of this registration
	 */
	private KernelLink owner;

	/**
	 * ID of the kernel that this Listener is interested in
	 */
	private int serverNumber;

    private int connectionId;

	/** 
	 * Construct a server registration object.
	 */
	public KernelRegistration(int cid, int serverId, KernelConnection c, KernelLink o) {
		// cid is stored as connectionId and serverId as serverNumber; only the server number can
		// be read through this class.
		connectionId = cid;
		serverNumber = serverId;
		kernel = c;
		owner = o;
	}

	/**
	 * @return The ID of the kernel that this listener is registering.
	 */
	public int getServerNumber(){
		return serverNumber;
	}
}
