/*
 * Runs the kernel communication tests inherited from KernelCommunicationTest with a listener that
 * hands ADML events to a MapletListener. createTestListener supplies that listener. On each ADML
 * event it installs a new test factory on MapletListener and then delegates to it. The factory
 * builds a MapletContext from the ADML text, a ClientMapletConnection and a MapleObjectFactory,
 * and it supplies no interrupt listener.
 */
package com.tallezo.maplets;

import com.tallezo.client.KernelCommunicationTest;
import com.tallezo.client.KernelEvent;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MathObjectFactory;

/**
 * This class runs the tests of <code>KernelCommunicationTest</code>
 * with a listener that launches maplets for ADML events.
 */
public class MapletLauncherTest extends KernelCommunicationTest {

    public MapletLauncherTest() {
        super();
    }

    public static void main(String[] args) {
        MapletLauncherTest kcl = new MapletLauncherTest();
        kcl.runTests(args);
    }

	public TestListener createTestListener(int debugLevel) {
		return new MapletTestListener(debugLevel);
	}

	
	class TestMapletFactory extends MapletFactory {
		
		public MathObjectFactory createMathObjectFactory() {	
			return new MapleObjectFactory();
		}

		public 
		MapletContext createMaplet(String adml) {	
			// The ADML text is passed as the value that follows the "-adml" flag.
			return new MapletContext("-adml", adml);
		}

		public
		MapletKernelConnection createKernelConnection(int debugLevel, int options) {
			return new ClientMapletConnection(debugLevel, options);
		}

		public
		KernelInterruptListener getInterruptListener() {
			// With null here, MapletLauncher.launchMaplet skips adding the maplet to an interrupt
			// listener.
			return null;
		}
	}
	
    public class MapletTestListener extends TestListener {

	/**
	 * Built with this test listener as its argument, once for each test listener.
	 */
	private MapletListener mapletListener = new MapletListener(this);

        public MapletTestListener(int debugLevel) {
            super(debugLevel);
        }

        public boolean processAdml(KernelEvent evt) {
        	boolean result = false;
            try{
            	// The factory is set on MapletListener's static state before every delegation,
            	// replacing whatever was set there before.
            	MapletListener.setMapletFactory(new TestMapletFactory());
            	result = mapletListener.processAdml(evt);
	    }
            catch(NoClassDefFoundError e){
                    System.err.println("MapletListener class not found.");
	    }
	    System.out.println("end process ADML");
	    return result;
        }
    }
}
