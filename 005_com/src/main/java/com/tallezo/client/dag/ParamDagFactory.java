package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

public class ParamDagFactory extends AbstractDagFactory {
   // A parameter dag is a "compile" time construct, so these
   // methods are just for converting the parameter dag into
   // what a user would understand, a print-only object.

   public ParamDagFactory(){}

   public Dag readDotm(InputStream in) throws IOException {
      // The id is reserved before the payload is read, and the dag is registered under it so later
      // back references resolve to it.
      int id = DagBuilder.dagCountPlus();
      // the dotm value is stored biased by 2
      int value = DagBuilder.parseShortInteger(in);
      // The file value minus 2 is stored, so 3 reads as parameter 1 and 1 reads as -1.
      Dag child = Dag.createDag (2,
                                 null, Integer.toString (value - 2), false);
      Dag dag = Dag.createDag(32,
                              new Dag [] { child },
                              null,
                              true);
      DagBuilder.putDag(dag, id);
      return dag;
   }
   
   
   
   public void writeDotm(StringBuffer buf, Dag dag) {
      int backref;
      if ((backref = isABackref(dag, dag.getType())) > 0)
         writeBackref(buf, backref);
      else {
         buf.append((char)(MapleNumbers.dotMOutputTable
                      [32] + 33 - 1));
         // This is the inverse of readDotm, so parameter 1 is written as 3. Non-numeric child data
         // throws NumberFormatException.
         int value = 
               Integer.parseInt(dag.getChild(0).getData()) + 2;
         DagBuilder.writeShortInteger(buf, value);
      }
   }
   
   
   public int getPrecedence(){
    return 1;
   }

   /**
    * A result is cached with setNormalized only when one is found. If the lookup throws, null is
    * returned and the next call tries again.
    */
   public Dag normalize (Dag dag) {
      Dag normalizedDag = null;
      int id = 0;
      String nameString="";
      
      if(dag != null &&  dag.getType() == 32) {
       //is the param dag already normalized?
         if(!dag.isNormalized()) {
        	id = Integer.parseInt(dag.getChild(0).getData());
        	// The parameter's own dag is used. An assign or type 11 dag yields its first child.
        	// With nothing found, a type 10 dag is built from the name args and the original id
        	// child.
        	if (id > 0) { // it is an actual parameter name
        		try {
        			normalizedDag = ProcDagFactory.getParameter(id); 
        			if (DagUtil.isAssignDag(normalizedDag)) {
        				// if there is an ASSIGN dag, return the first dag, ie. a name, etc. 
        				normalizedDag = normalizedDag.getChild(0);
        			}
        			if (normalizedDag != null && normalizedDag.getType() == 11) {
        				//Is this an inline assign?  The child of the assign will be the assignee.
                		//If this is the case, return the assignee instead
                		normalizedDag = normalizedDag.getChild(0);        			
        			}
        			if (normalizedDag == null) {
                		Dag[] children = { Dag.createDag(8, null, "args", false), dag.getChild(0)};
                		normalizedDag = Dag.createDag(10, children, null, false);
                	}
                	
                } catch (ArrayIndexOutOfBoundsException e) {
                	//The parameter could not be found, so the dag is left unnormalized
               	}
        	}else{
        		// Each negative id maps to a fixed name. Any other value, including 0 and ids
        		// below -10, becomes nargs.
        		if (id == -5) {
        			nameString = "_nparams";
        		} else if (id == -4)  {
        			nameString = "_params";
        		} else if (id == -3)  {
        			nameString = "_nresults";
        		} else if (id == -7)  {
        			nameString = "_nrest";
        		} else if (id == -6)  {
        			nameString = "_rest";
        		} else if (id == -9)  {
        			nameString = "_noptions";
        		} else if (id == -8)  {
        			nameString = "_options";
        		} else if (id == -2) {        		
        			nameString = "procname";
        		} else if (id == -1)  {
        			nameString = "args";
        		} else if (id == -10)  {
        			nameString = "thisproc";
        		} else {
        			nameString = "nargs";
        		}
        		normalizedDag = Dag.createDag(8, null, nameString, true);
        	}
        	if (normalizedDag != null) {
        		// A type 30 parameter with children is replaced by its first child.
        		if (normalizedDag.getType() == 30 && normalizedDag.getLength() > 0) {
        			//In this case, we have a typed parameter.  Return the child of the type
        			normalizedDag = normalizedDag.getChild(0);
        		}
        		dag.setNormalized(normalizedDag);
        	}
        } else {
             normalizedDag = dag.getNormalized();
         }
      }
      return normalizedDag;

   }


	public void linePrint(StringBuffer o, Dag dag, WmiLPrintOptions options) {
		//The lprint form of a parameter should be the lprint form of the parameter substituted, or empty if the parameter could not be found.
		int id = Integer.parseInt(dag.getChild(0).getData());
		// Non-positive ids print nothing here, and a lookup that throws also leaves the buffer
		// unchanged.
		if (id > 0) { // it is an actual parameter name
			try {
				Dag param = ProcDagFactory.getParameter(id);  
				if (param != null && param.getType() == 11) {
					//Is this an inline assign?  The child of the assign will be the assignee.
					//If this is the case, return the assignee instead
					param = param.getChild(0);
				}
				DagBuilder.linePrint(o, param, options);
			} catch (ArrayIndexOutOfBoundsException e) {
			}
			
		}
	}



   public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
       LayoutBox box = null;
      int id = Integer.parseInt(dag.getChild(0).getData());
      String label = "";
      if (id > 0) { // it is an actual parameter name
         try { 	//need to now substitute
        	 Dag normalizedDag = ProcDagFactory.getParameter(id);
        	 if (normalizedDag != null && normalizedDag.getType() == 11) {
        		 //Is this an inline assign?  The child of the assign will be the assignee.
        		 //If this is the case, return the assignee instead
        		 label = normalizedDag.getChild(0).getData();
        	 } else if (normalizedDag != null) {
        		 label = normalizedDag.getData();
        	 }
         } catch (ArrayIndexOutOfBoundsException e) {}
              
      } else {
         if (id == -2) 
         {        		  label = "procname";}
         else if (id == -1) { label = "args";}
         else { label = "nargs";}
      }
      box = NotationLayoutBox.createCustomBox(formatter, label);
      
      return box;
   }
   
   
   static Dag createParamDag(int dagType) {
         int id = DagBuilder.dagCountPlus();
         Dag param = null;
         Dag[] args = null;

         // These are the ids normalize turns into _nresults, _params, _nparams, _rest, _nrest,
         // _options and _noptions.
         if (dagType ==  76) {
           args = new Dag[] { Dag.createDag(1, null, Integer.toString(-3), false)};
         }else if (dagType ==  78) {
             args = new Dag[] { Dag.createDag(1, null, Integer.toString(-4), false)};
         }else if (dagType ==  79) {
             args = new Dag[] { Dag.createDag(1, null, Integer.toString(-5), false)};
         }else if (dagType ==  80) {
             args = new Dag[] { Dag.createDag(1, null, Integer.toString(-6), false)};
         }else if (dagType ==  81) {
             args = new Dag[] { Dag.createDag(1, null, Integer.toString(-7), false)};
         }else if (dagType ==  82) {
             args = new Dag[] { Dag.createDag(1, null, Integer.toString(-8), false)};
         }else if (dagType ==  83) {
             args = new Dag[] { Dag.createDag(1, null, Integer.toString(-9), false)};
         }
           // are there any arguments?
         if (args != null) {
              param = Dag.createDag(32, args, null, true);

         }

         // An id is consumed on every call, including calls for other types that leave param null.
         DagBuilder.putDag( param, id );

         return param;
   }


}
