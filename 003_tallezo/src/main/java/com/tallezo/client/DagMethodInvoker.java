/*
 * Calls a public method named in an expression's DAG by reflection and reports the outcome back on
 * the expression. invokeMethod reads class name, method name, descriptor-style signature and
 * argument list from the DAG's first four children. parseSignature and classForDescriptor turn the
 * signature into parameter classes, and convertArgument turns each argument DAG into a Java value.
 * Primitive, String and Character results are rebuilt as DAGs and stored as output text, while
 * failures replace the expression's DAG with an error DAG; each return yields true.
 */
package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class DagMethodInvoker {

    public static boolean invokeMethod(MapleExpression expr) {
        Dag dag = expr.getDag();

        String className = dag.getChild(0).getData();
        String methodName = dag.getChild(1).getData();
        String signature = dag.getChild(2).getData();
        Dag args = dag.getChild(3);

        // The prefix is checked before any class is loaded, so a name such as java.lang.System is
        // refused with an error DAG.
        if (!className.startsWith("com.tallezo.")) {
            // Only classes in the com.tallezo.* packages may be invoked
            expr.setDag(DagUtil.createErrorDag("Access to this class is not allowed."));
            return true;
        }

		try {
			Class classObj = Class.forName(className);
			Class[] argTypes = parseSignature(signature);
			Method method = classObj.getMethod(methodName, argTypes);
			Object[] argObjs = new Object[argTypes.length];
			// The argument count must equal the parsed parameter count: a signature "(II)I" given
			// three arguments is rejected.
			if (args.getLength() != argTypes.length) {
			    expr.setDag(DagUtil.createErrorDag("Number of actual arguments does not match signature."));
			    return true;
			}
			if (argTypes != null) {
				for (int i = 0; i < argTypes.length; i++) {
					argObjs[i] = convertArgument(args.getChild(i), argTypes[i]);
					// convertArgument returns null when the DAG type has no conversion for the
					// parameter class.
					if (argObjs[i] == null) {
					    expr.setDag(DagUtil.createErrorDag("Argument type doesn't match signature."));
					    return true;
					}
				}
			}
			Object obj = method.invoke(classObj, argObjs);
			Dag resultDag = null;
			// Strings and characters become name DAGs, booleans a string DAG of "true" or "false",
			// and the integral types integer DAGs. Any other result, including null from a void
			// method, stores no output.
			if (obj instanceof String) {
				resultDag = DagUtil.createNameDag((String)obj);
			} else if (obj instanceof Boolean) {
				resultDag = DagUtil.createStringDag(obj.toString());
			} else if (obj instanceof Byte) {
				resultDag = DagUtil.createIntDag(((Byte)obj).intValue());
			} else if (obj instanceof Character) {
				resultDag = DagUtil.createNameDag(obj.toString());
			} else if (obj instanceof Short) {
				resultDag = DagUtil.createIntDag(((Short)obj).intValue());
			} else if (obj instanceof Integer) {
				resultDag = DagUtil.createIntDag(((Integer)obj).intValue());
			} else if (obj instanceof Long) {
				resultDag = DagUtil.createIntDag(((Long)obj).longValue());
			} else if (obj instanceof Float) {
				resultDag = DagUtil.createFloatDag(((Float)obj).floatValue());
			} else if (obj instanceof Double) {
				resultDag = DagUtil.createDoubleDag(((Double)obj).doubleValue());
			}
			
			if (resultDag != null) {
			    // The result DAG is serialized by DagBuilder.createDotm and stored as the
			    // expression's output text.
			    expr.setOutputTextFromKernel(DagBuilder.createDotm(resultDag));
			}			
			return true;
		} catch (Exception e) {
		    expr.setDag(DagUtil.createErrorDag("An unexpected error occurred: " + e));
		    return true;
		}
	}
    
	/**
	 * The method signature looks like "(ParamType1ParamType2 ...)ReturnType"
	 * 
	 * Note: Array types are not supported.
	 * 
	 * @return the parameter types as an array of Class objects, or null if the signature is invalid
	 */
	public static Class[] parseSignature(String str) {
		if (str.charAt(0) != '(' || str.length() < 2) {
			return null;
		}
		ArrayList array = new ArrayList();
		Class classObj = null;
		boolean endFound = false;
		int idx = 1;

		// Each pass decodes one descriptor at idx and appends its class. Example:
		// "(ILjava/lang/String;)V" yields int, then String; at ')' the return descriptor is
		// resolved and idx jumps to the end.
		while (true) {
			classObj = null;
			char ch = str.charAt(idx);
			switch (ch) {
			case ')':
				endFound = true;
				idx++;
				String tail = str.substring(idx, str.length());
				classObj = classForDescriptor(tail);
				idx = str.length();
				break;
			case '[':
				// array types are not supported
				return null;
			case 'B':
			case 'C':
			case 'D':
			case 'F':
			case 'I':
			case 'J':
			case 'S':
			case 'Z':
				classObj = classForDescriptor(Character.toString(ch));
				idx++;
				break;
			case 'L':
				int semicolonIdx = str.indexOf(';', idx);
				if (semicolonIdx == -1) {
				    return null; // error
				}
				classObj = classForDescriptor(str.substring(idx, semicolonIdx+1));
				idx = semicolonIdx+1;
				break;
			default:
			    return null; // error
			}

			// The end check runs before the null check and the add, so the return type's class is
			// never stored and an unresolvable one such as V does not fail the parse; "()V" gives
			// an empty array.
			if (idx == str.length()) {
				if (endFound == false) {
				    return null; // error
				}
				Object[] result = array.toArray();
				if (result.length == 0) {
				    return new Class[]{};
				}
				Class[] typedResult = new Class[result.length];
				for (int i = 0; i < result.length; i++) {
					typedResult[i] = (Class) result[i];
				}
				return typedResult;
			}
			if (classObj == null) {
			    return null; // error
			}
			array.add(classObj);
		}
	}

	/**
	 * A class descriptor can be:
	 * [X ... array types (not supported)
	 * L<class name>; ... object, can be class or interface
	 * B ... byte
	 * C ... character
	 * D ... double
	 * F ... float
	 * I ... int
	 * J ... long
	 * S ... short
	 * Z ... boolean
	 * 
	 * @param des the descriptor
	 * 
	 * @return the class corresponding to the descriptor, or null
	 */
	public static Class classForDescriptor(String des) {
	    try {
			if (des == null || des.length() == 0) {
				return Class.forName("void");
			}
			// Only the first character picks the type. For 'L' the first and last characters are
			// dropped and slashes become dots, so "Ljava/lang/String;" loads java.lang.String;
			// unknown letters, 'V' included, and load failures give null.
			switch (des.charAt(0)) {
			case 'B':
				return Byte.TYPE;
			case 'C':
				return Character.TYPE;
			case 'D':
				return Double.TYPE;
			case 'F':
				return Float.TYPE;
			case 'I':
				return Integer.TYPE;
			case 'J':
				return Long.TYPE;
			case 'L':
				String realClass = des.substring(1, des.length() - 1);
				realClass = realClass.replace('/', '.');
				return Class.forName(realClass);
			case 'S':
				return Short.TYPE;
			case 'Z':
				return Boolean.TYPE;
			case '[':
			    // We don't support arrays
			    return null;
			}
	    } catch (Exception e) {
	       return null;
	    }
		return null;
	}

	static Class stringClass = null;

	// Loads a class, reporting a missing class as NoClassDefFoundError
	static Class loadClass(String className) {
	    try {
			return Class.forName(className);
	    } catch(java.lang.ClassNotFoundException cnfe) {
	        throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(cnfe);
	    }
	}

	public static Object convertArgument(Dag dag, Class classObj) {
	    // Converts a Maple argument to a value of the requested parameter type;
	    // returns null if the argument cannot be converted

		String arg = dag.getData();

		// A String parameter receives the DAG's raw data text whatever the DAG type; stringClass
		// caches the String class after the first call.
		if (classObj.equals((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))))) {
			return arg;
		} 
		else if (classObj.equals(Boolean.TYPE)) {
			// DAG types 1 and 2 are read as integers, 0 giving false and any other value true;
			// types 7 and 8 use Boolean.valueOf, so only the text true, in any case, gives true.
			if (dag.getType() == 2 || dag.getType() == 1) {
				int num = DagUtil.parseInt(dag);
				if (num == 0) {
					return Boolean.FALSE;
				}
				return Boolean.TRUE;
			} else if (dag.getType() == 7 || dag.getType() == 8) {
				return Boolean.valueOf(arg);
			}
		} 
		else if (classObj.equals(Byte.TYPE)) {
			if (dag.getType() == 2 || dag.getType() == 1) {
				// The cast keeps the low eight bits: 300 becomes 44.
				return new Byte((byte) DagUtil.parseInt(dag));
			} else if (dag.getType() == 7 || dag.getType() == 8) {
				// Only the first character of the text is parsed, so "42" gives 4, and a non-digit
				// throws NumberFormatException, which invokeMethod reports as an unexpected error.
				// The short, int and long branches do the same.
				return Byte.valueOf(arg.substring(0, 1));
			}
		} 
		else if (classObj.equals(Character.TYPE)) {
			if (dag.getType() == 2 || dag.getType() == 1) {
				return new Character((char) DagUtil.parseInt(dag));
			} else {
				return new Character(arg.charAt(0));
			}
		} 
		else if (classObj.equals(Short.TYPE)) {
			if (dag.getType() == 2 || dag.getType() == 1) {
				return new Short((short) DagUtil.parseInt(dag));
			} else if (dag.getType() == 7 || dag.getType() == 8) {
				return Short.valueOf(arg.substring(0, 1));
			}
		} 
		else if (classObj.equals(Integer.TYPE)) {
			if (dag.getType() == 2 || dag.getType() == 1) {
				return new Integer(DagUtil.parseInt(dag));
			} else if (dag.getType() == 7 || dag.getType() == 8) {
				return Integer.valueOf(arg.substring(0, 1));
			}
		} 
		else if (classObj.equals(Long.TYPE)) {
			if (dag.getType() == 2 || dag.getType() == 1) {
				return new Long(DagUtil.parseLong(dag));
			} else if (dag.getType() == 7 || dag.getType() == 8) {
				return Long.valueOf(arg.substring(0, 1));
			}
		} 
		else if (classObj.equals(Float.TYPE)) {
			// Type 4 is the first child times ten to the power of the second: 15 and -1 give 1.5.
			// Type 3 divides the first child by the second: 1 and 4 give 0.25.
			if (dag.getType() == 4) {
				long hf = DagUtil.parseLong(dag.getChild(0));
				long he = DagUtil.parseLong(dag.getChild(1));
				return new Float((float)(hf * Math.pow(10, he)));
			} else if (dag.getType() == 3) {
				long hn = DagUtil.parseLong(dag.getChild(0));
				long hd = DagUtil.parseLong(dag.getChild(1));
				return new Float((float)hn/hd);
			}
		} else if (classObj.equals(Double.TYPE)) {
			if (dag.getType() == 4) {
				long hf = DagUtil.parseLong(dag.getChild(0));
				long he = DagUtil.parseLong(dag.getChild(1));
				return new Double(hf * Math.pow(10, he));
			} else if (dag.getType() == 3) {
				long hn = DagUtil.parseLong(dag.getChild(0));
				long hd = DagUtil.parseLong(dag.getChild(1));
				return new Double((double)hn/hd);
			}
		} else {
			// Any other class, wrapper types such as Integer included, receives the raw text.
			return arg;
		}
		return null;
	}
}
