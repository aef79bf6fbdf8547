/*
 * Checks that the first createMathEngine call on a new MapleOEMEngineServer returns exactly what
 * its eFactory field produces. The private field is replaced through reflection with a lambda
 * factory that ignores host, port, auth and args and returns a proxy.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import static org.junit.Assert.assertSame;

import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class MapleOEMEngineServerTest
{
	@Test
	public void firstCreateMathEngineReturnsTheFactorysEngine() throws Exception
	{
		// A proxy whose handler returns null for every method, so no real engine is needed.
		final MathEngine engine = (MathEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { MathEngine.class }, (proxy, method, args) -> null);
		MapleOEMEngineServer server = new MapleOEMEngineServer(new String[0]);
		Field factory = MapleOEMEngineServer.class.getDeclaredField("eFactory");
		factory.setAccessible(true);
		factory.set(server, (MathEngineFactory) (host, port, auth, args) -> engine);
		assertSame(engine, server.createMathEngine());
	}
}
