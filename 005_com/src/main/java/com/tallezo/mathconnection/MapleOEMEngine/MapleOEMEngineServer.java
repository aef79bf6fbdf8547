package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineFactory;
import com.tallezo.mathconnection.MathEngineServer;

/**
 * An implementation of MathEngineServer.
 * 
 */
public class MapleOEMEngineServer extends MathEngineServer
{
        /**
         * Indicate if the Engine created is running locally
         * (True) or not (False).
         */
        private boolean localCreated= false;

        /**
         * The factory to create engines.
         */
        private MathEngineFactory eFactory= null;

        /**
         * The name of the server.
         */
        private static String serverName= "MapleOEMEngineServer";

        /**
         * The version of the server.
         */
        private static String serverVersion= "1.0";

        protected String[] engineArgs= null;

        protected String host= null;

        protected int port= 0;

        /**
         * Constructor.
         */
        public MapleOEMEngineServer(String[] args)
        { super();
          // localCreated starts false, so the first createMathEngine call is the one that sets it.
          engineArgs= args;
          localCreated= false;
          eFactory= new MapleLocalOEMEngineFactory();
          assert(eFactory!=null);
          // The constructor asserts validity, so eFactory must be assigned before this check.
          assert(isValid());
        }

        /**
         * Returns the name of the mathengine.
         *
         * @return the name of the mathengine.
         */
        public String getName()
        { return(serverName);
        }

        /**
         * Returns the version of the mathengine.
         *
         * @return the version of the mathengine.
         */
        public String getVersion()
        { return(serverVersion);
        }

        /**
         * Creates a mathengine.
         */
        public MathEngine createMathEngine()
         { assert(eFactory!=null);
                   MathEngine engine= null;
                   // The lock makes the check and set of localCreated atomic across threads. Once
                   // set it stays true for the life of this server.
                   synchronized(this)
                        { if (!localCreated)
                                { localCreated= true;
                                  try { engine= eFactory.create(host, port, null, engineArgs); }
                                  catch (InstantiationException e) { engine= null; }
                                }
                          else
                                engine= null;
                   }
                   return engine;
         }

        /**
         * This method allows to know the validity of this object.
         * 
         * @return True if the object is valid, False otherwise.
         */
        public boolean isValid()
        { if (!super.isValid()) return(false);
          // Valid only if the parent is valid and the factory, name and version are all set.
          if ((eFactory==null)||(serverName==null)||(serverVersion==null))
           return(false);
          return(true);
        }

        /**
         * Returns an internal string representation of the object.
         *
         * @return an internal string representation of the object.
         */
        public String toString()
        { return("MapleOEMEngineServer(name="+serverName+" version="+serverVersion+")");
        }

  /**
   * Returns the one-line toString form; indent is not used.
   */
  public String dump(String indent)
  { return(toString());
  }

}
