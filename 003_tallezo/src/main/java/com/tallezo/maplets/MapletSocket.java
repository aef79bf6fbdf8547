/*
 * A kernel connection that hands the name it got at construction back as its extra data, reports a
 * fixed protocol version string and declines status support.
 */
package com.tallezo.maplets;

import com.tallezo.client.KernelConnection2;
import com.tallezo.client.StartupLatch;

public class MapletSocket extends KernelConnection2
{
    private String name;
    
	public MapletSocket( int i, StartupLatch latch, String name)
	{
	    super(i, latch);

	    this.name = name;
    }

	public String getExtraData()
	{
	    return name;
	}

    public String getProtocolVersion()
    {
	    return "1111000110";
    }

    public boolean supportsStatus()
    {
	    return false;
    }
}
