/*
 * Answers a kernel request to call a Java method by reflection. processJava reads class name,
 * method name, a JVM-style signature and an argument Dag from the event's first four children, and
 * refuses classes outside com.tallezo. getClassObjects turns the signature into parameter classes
 * via getClassObject, getObjectFromDag converts each argument, and the method's primitive or
 * String result is turned back into a Dag. Every failure is sent back to the kernel as an error
 * Dag on the event, and processJava returns true on every path.
 */
package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class JavaCallbackListener {

	public static final String ERROR_CLASS_ACCESS = "Access to this class is not allowed.";
	public static final String ERROR_NUM_ARGS = "Number of actual arguments does not match signature.";
	public static final String ERROR_ARG_TYPE = "Argument type doesn't match signature.";
	public static final String ERROR_UNEXPECTED = "An unexpected error occurred: ";
	
	public static boolean processJava(KernelEvent event) {
		
		Dag requestDag = event.getDag();
		
		String className = requestDag.getChild(0).getData();
		String methodName = requestDag.getChild(1).getData();
		String signature = requestDag.getChild(2).getData();
		Dag argsDag = requestDag.getChild(3);

		// Only classes whose name starts with "com.tallezo." may be called.
		if (! className.startsWith("com.tallezo.")) { // only methods from TalleZo packages can be called
			event.setResponseAsDag(DagUtil.createErrorDag(ERROR_CLASS_ACCESS));			
			return true;
		}
		
		Object[] args;
		Class[] classObjects;
		try {
			// Class.forName loads and initialises the class before any argument is checked;
			// getMethod finds only public methods, and any lookup failure goes to the catch below.
			Class cls = Class.forName(className);
			classObjects = getClassObjects(signature);
			Method method = cls.getMethod(methodName, classObjects);

			
			args = new Object[classObjects.length];				
			// E.g. signature "(II)I" yields two classes, so argsDag.getLength() must be 2.
			if(argsDag.getLength() != classObjects.length) { // check the number of arguments
				event.setResponseAsDag(DagUtil.createErrorDag(ERROR_NUM_ARGS));			
				return true;
			}
			// Convert the Dag for each argument to the object
			if(classObjects != null) {
				for(int i = 0; i < classObjects.length; i++){
					args[i] = getObjectFromDag(argsDag.getChild(i), classObjects[i]);
					// A null conversion means this Dag's type is not handled for that parameter
					// class.
					if(args[i] == null) {
						event.setResponseAsDag(DagUtil.createErrorDag(ERROR_ARG_TYPE));			
						return true;
					}					
				}
			}
									
			// Call the method
			Object result = method.invoke(cls, args);
						
			// convert the result into a DAG and return it
			Dag resultDag = null;
			// Invoke passed the Class object as receiver, which Java ignores for static methods.
			// Boolean becomes a name Dag, Character a one-character string Dag, and Byte, Short,
			// Integer and Long an int Dag.
			if (result instanceof String)
				resultDag = DagUtil.createStringDag((String) result);
			else 
			if (result instanceof Boolean)
				resultDag = DagUtil.createNameDag(((Boolean)result).toString());
			else 
			if (result instanceof Byte)
				resultDag = DagUtil.createIntDag(((Byte) result).intValue());
			else 
			if (result instanceof Character)
				resultDag = DagUtil.createStringDag(((Character) result).toString());
			else 
			if (result instanceof Short)
				resultDag = DagUtil.createIntDag(((Short) result).intValue());
			else 
			if (result instanceof Integer)
				resultDag = DagUtil.createIntDag(((Integer) result).intValue());
			else 
			if (result instanceof Long)
				resultDag = DagUtil.createIntDag(((Long) result).longValue());
			else 
			if (result instanceof Float)
				resultDag = DagUtil.createFloatDag(((Float) result).floatValue());
			else 
			if (result instanceof Double)
				resultDag = DagUtil.createDoubleDag(((Double) result).doubleValue());
				
			// A null result, as from a void method, or any other result type sets no response.
			if(resultDag != null)
				event.setResponseAsDotM(DagBuilder.createDotm(resultDag));
			
			return true;
			
		}
		catch(Exception e) { // just send a text message back 
			// Exceptions thrown by the called method itself arrive here wrapped in
			// InvocationTargetException.
			event.setResponseAsDag(DagUtil.createErrorDag(ERROR_UNEXPECTED + e));			
			return true;
		}
	}
	
	/**
	 * Parses a descriptor such as "(ILjava/lang/String;)Z" into [int, String]; the return type
	 * after ')' is resolved but not returned, and "()V" gives an empty array. Arrays, unknown
	 * letters, an 'L' name without ';', a missing ')' or a parameter class that fails to load give
	 * null.
	 */
	public  static Class[] getClassObjects(String signature) {
		
		if (signature.charAt(0) != '(' || signature.length() < 2) return null;
		
		ArrayList argsList = new ArrayList();
		boolean stop = false;
			
		int pos = 1; 
		while(true) {
			Class classObject = null;
			char ch = signature.charAt(pos);
			switch(ch) {
			case ')':  // end
				stop = true;
				// Only the parameters collected before ')' are returned; this class is not added
				// to the list.
				classObject = getClassObject(signature.substring(pos + 1, signature.length())); // must be return type
				pos = signature.length();
				break;	
			case 'B':  // Byte
			case 'C':  // Char
			case 'D':  // Double
			case 'F':  // Float
			case 'I':  // Integer
			case 'J':  // Long
			case 'S':  // Short
			case 'Z':  // Boolean
				classObject = getClassObject(Character.toString(ch));
				pos++;
				break;
			case '[':
				return null;			
			case 'L':
				int end = signature.indexOf(';', pos);
				if(end == -1) return null; // we require ';' at the end of the object names.
				classObject = getClassObject(signature.substring(pos, end + 1));
				pos = end + 1;
				break;
			default:
				return null;
			}
			if(pos == signature.length()) { // meaning we are done
				if(!stop) return null; 
				Object[] array = argsList.toArray();
				if(array.length == 0)
					return new Class[0];
				Class[] classObjects = new Class[array.length];
				for(int i = 0; i < array.length; i++){
					classObjects[i] = (Class) array[i];
				}
				return classObjects;
			} else {
				if(classObject==null)
					return null;
				argsList.add(classObject);
			}
		}
	}

	/**
	 * Only the first character picks the case: a primitive letter maps to its TYPE, and
	 * "Ljava/lang/String;" loses 'L' and ';' and has '/' turned into '.' to load java.lang.String.
	 * Any exception, such as a class not found, returns null.
	 */
	public static Class getClassObject(String objectName) {
		
		try {
			if(objectName == null || objectName.length() == 0)
				return Class.forName("void");
			switch(objectName.charAt(0)) {
			case 'B':  // Byte
				return Byte.TYPE;
			case 'C':  // Char
				return Character.TYPE;			
			case 'D':  // Double
				return Double.TYPE;			
			case 'F':  // Float
				return Float.TYPE;			
			case 'I':  // Integer
				return Integer.TYPE;			
			case 'J':  // Long
				return Long.TYPE;			
			case 'L': 
				return Class.forName(objectName.substring(1, objectName.length() - 1).replace('/', '.'));
			case 'S':  // Short
				return Short.TYPE;			
			case 'Z':  // Boolean
				return Boolean.TYPE;			
			case '[':
				return null;			
			default:
				return null;
			}
		}
		catch(Exception e){
			return null;
		}
	}
	
	/**
	 * Returns null when the Dag's type code is not handled for the target class. Codes 1 and 2 are
	 * read as integers through DagUtil, codes 7 and 8 as the Dag's text.
	 */
	public static Object getObjectFromDag(Dag dag, Class classObject) {
		
		String data = dag.getData();
		if(classObject.equals(String.class)) {
			return data;
		} else if(classObject.equals(Boolean.TYPE)) {
			// Zero gives false and any other integer true; Boolean.valueOf is true only for "true"
			// in any case.
			if(dag.getType() == 2 || dag.getType() == 1) {
				if(DagUtil.parseInt(dag) == 0)
					return Boolean.FALSE;
				else
					return Boolean.TRUE;				
			}
			else if (dag.getType() == 7 || dag.getType() == 8)
				return Boolean.valueOf(data);
		} else if(classObject.equals(Byte.TYPE)) {
			// The int is narrowed, so 300 becomes 44; from text only the first character is
			// parsed, e.g. "42" gives 4.
			if(dag.getType() == 2 || dag.getType() == 1) {
				return new Byte((byte) DagUtil.parseInt(dag));			
			}
			else if (dag.getType() == 7 || dag.getType() == 8)
				return Byte.valueOf(data.substring(0, 1));							
		} else if(classObject.equals(Character.TYPE)) {
			// An integer becomes the char with that code, e.g. 65 gives 'A'; any other type uses
			// the first character of the text.
			if(dag.getType() == 2 || dag.getType() == 1) {
				return new Character((char) DagUtil.parseInt(dag));
			}
			else
				return new Character(data.charAt(0));
			
		} else if(classObject.equals(Short.TYPE)) {
			if(dag.getType() == 2 || dag.getType() == 1) {
				return new Short((short) DagUtil.parseInt(dag));
			}
			else if (dag.getType() == 7 || dag.getType() == 8)
				return Short.valueOf(data.substring(0, 1));										
		} else if(classObject.equals(Integer.TYPE)) {
			if(dag.getType() == 2 || dag.getType() == 1) {
				return new Integer(DagUtil.parseInt(dag));
			}
			else if (dag.getType() == 7 || dag.getType() == 8)
				return Integer.valueOf(data.substring(0, 1));						
		} else if(classObject.equals(Long.TYPE)) {
			if(dag.getType() == 2 || dag.getType() == 1) {
				return new Long(DagUtil.parseLong(dag));
			}
			else if (dag.getType() == 7 || dag.getType() == 8)
				return Long.valueOf(data.substring(0, 1));										
		} else if(classObject.equals(Float.TYPE)) {	
			// Type 4 holds a decimal part and a power of ten: children 125 and -2 give 125 × 10^-2
			// = 1.25. Type 3 is a ratio: children 1 and 4 give 0.25.
			if(dag.getType() == 4) {
				long decPart = DagUtil.parseLong(dag.getChild(0));  // decimal part 
				long expPart = DagUtil.parseLong(dag.getChild(1));  // exponent part 
				return new Float((float) (decPart * Math.pow(10, expPart)));
			}
			else if(dag.getType() == 3) {
				long numeratorPart = DagUtil.parseLong(dag.getChild(0));  // numerator 
				long denomenatorPart = DagUtil.parseLong(dag.getChild(1));  // denomenator 
				// The cast applies to the numerator before dividing, so 1/4 gives 0.25 rather than
				// integer 0.
				return new Float((float) numeratorPart / denomenatorPart);
			}
		} else if(classObject.equals(Double.TYPE)) {	
			if(dag.getType() == 4) {
				long decPart = DagUtil.parseLong(dag.getChild(0));  // decimal part 
				long expPart = DagUtil.parseLong(dag.getChild(1));  // exponent part 
				return new Double(decPart * Math.pow(10, expPart));
			}
			else if(dag.getType() == 3) {
				long numeratorPart = DagUtil.parseLong(dag.getChild(0));  // numerator 
				long denomenatorPart = DagUtil.parseLong(dag.getChild(1));  // denomenator 
				return new Double((double) numeratorPart / denomenatorPart);
			}
		} else { // just default to a String 
			return data;			
		}	
		// Reached when a primitive parameter meets a Dag type its branch does not handle, so
		// processJava reports ERROR_ARG_TYPE.
		return null;
	}
}
