/*
 * Generates, by reflection over GL2, the source of a class that implements GL2 by forwarding each
 * method to a wrapped delegate. main chooses the output stream. Then setup, preamble, body and
 * finish must run in that order: setup fills the shared import and method sets that preamble and
 * body print, and body raises and lowers the static indent counter so nested lines get tabs.
 */
package com.tallezo.util.gl2ps;

import com.jogamp.opengl.GL2;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.WmiConsoleLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is a command line class that can be used to generate the boiler plate code
 * for the DelegateGL.java class.
 *
 */
public class WmiGLUtility {
	/**
	 * Set by main to the chosen file or System.out before any print helper runs.
	 */
	private static PrintStream printStream;
	/**
	 * Types named in GL2 method signatures, which preamble prints as import lines.
	 */
	private static Set<Class<?>> classImports = new HashSet<Class<?>>();
	/**
	 * Holds one method per distinct name, return type and parameter list, as checked by same.
	 */
	private static Set<Method> classMethods = new HashSet<Method>();
	private static int indent = 0;

    /**
     * This tool will generate java code for the DelegateGL class.
     */
	public static void main( String []args ) {
		String filename = null;
		// Output goes to the first argument, else to a fixed path under the directory in an
		// environment variable, else to standard out.
		if( args.length > 0 ) {
			filename = args[ 0 ];
		} else // No filename argument, check $MAPLE_ROOT
		{
			String root = System.getenv( "MAPLE_ROOT" );
			if( root != null ) {
				filename = root + "/internal/java/com/tallezo/util/gl2ps/DelegateGL.java";
			}
		}
		
		if( filename == null ) {
			WmiConsoleLog.error( "No output file specified, and $MAPLE_ROOT is not defined. Output sent to standard out" );
			printStream = System.out;
		} else { // attempt to send output to a file
			File file = null;
			boolean failed = false;
			try {
				file = new File( filename );
				// An existing writable file is overwritten. An unwritable or uncreatable file
				// raises FileNotFoundException, and the finally block then switches output to
				// standard out.
				if( file.exists() ) {
					if( !file.canWrite() ) {
						throw new FileNotFoundException( String.format( "Cannot write to %s. Check file permissions", file ) );
					} else {
						WmiConsoleLog.info("%s will be overwritten", file);
					}
				} else if( !file.createNewFile() ) {
						throw new FileNotFoundException( String.format( "Could not create file %s", file) );
				} else {
						WmiConsoleLog.info("Created new file %s", file);
				}
				
				if( file != null ) {
					printStream = new PrintStream( file );
				}
			} catch( FileNotFoundException ex ) {
				WmiErrorLog.log( ex );
				failed = true;
			} catch( IOException ex ) {
				WmiErrorLog.log( ex );
				failed = true;
			} finally {
				if( failed ) {
					WmiConsoleLog.debug("Sending output to standard out");
					printStream = System.out;
				}
			}
		}
		setup();
		preamble();
		body();
		finish();
	}

	private static void addImports( final Set<Class<?>> set ) {
		for( final Class<?> clazz : set ) {
			addImport( clazz );
		}
	}

	private static void addImport( Class<?> clazz ) {
		// Arrays count as their component type; e.g. int[] gives int, which, like java.lang types,
		// needs no import and is skipped.
		if( clazz.isArray() ) {
			clazz = clazz.getComponentType();
		}
		if( !clazz.getName().startsWith( "java.lang." ) && !clazz.isPrimitive() ) {
			classImports.add( clazz );
		}
	}

	private static void setup() {
		final Class<?> clazz = GL2.class;

		Set<Class<?>> classes = new HashSet<Class<?>>();
		final Set<Class<?>> modClasses = new HashSet<Class<?>>();

		// Get all the methods in this class.
		// If they have any return types or params that are classes we will want to import them
		modClasses.add( clazz );

		for( final Class<?> c : modClasses ) {
			// getMethods includes methods inherited from GL2's superinterfaces, so one signature
			// can appear as separate Method objects with different declaring interfaces. The same
			// check keeps one of them, which a HashSet of Method alone would not do, since Method
			// equality includes the declaring class.
			for( final Method m : c.getMethods() ) {
				// Return, parameter and exception types are collected so that every simple name
				// printed by body has an import.
				classes.add( m.getReturnType() );
				classes.addAll( Arrays.asList( m.getParameterTypes() ) );
				classes.addAll( Arrays.asList( m.getExceptionTypes() ) );

				boolean add = true;
				for( final Method method : classMethods ) {
					if( same( method, m ) ) {
						add = false;
						break;
					}
				}

				if( add ) {
					classMethods.add( m );
				}
			}
		}
		addImports( classes );
	}

	/**
	 * Returns whether two methods have the same name, return type,
	 * and parameter types
	 */
	private static boolean same( final Method left, final Method right ){
		// Exception types are ignored; methods match only when name, return type and each
		// parameter type, in order, are equal.
		boolean same = false;
		if( left.getName().equals( right.getName() ) ) {
			if( left.getReturnType().equals( right.getReturnType() ) ) {
				final Class<?>[] leftParams = left.getParameterTypes();
				final Class<?>[] rightParams = right.getParameterTypes();
				if( leftParams.length == rightParams.length ) {
					same = true;
					for( int i=0; i < leftParams.length; i++ ) {
						if( !leftParams[i].equals( rightParams[i] ) ) {
							same = false;
							break;
						}
					}
				}
			}
		}
		return same;
	}

	private static void finish() {
		println("}"); //end class
	}

	private static void body() {
		in();
		println();
		printIndented( "protected GL2 delegate;" );
		println(); println();
		printIndented( "public DelegateGL( GL2 gl2 ) {" ); in(); println();
		printIndented( "this.delegate = gl2;" ); println();
		out(); printIndented( "}" ); println(); println();

		final List<Method> methodList = new ArrayList<Method>( classMethods );
		// Sorts by name only, so overloads keep the order they had in the set.
		Collections.sort( methodList, new Comparator<Method>() {
			@Override
			public int compare( Method o1, Method o2 ) {
				return o1.getName().compareTo( o2.getName() );
			}
		});

		for( final Method method : methodList ) {

			final Class<?> returnType = method.getReturnType();
			final Class<?>[] exceptions = method.getExceptionTypes();
			final Class<?>[] params = method.getParameterTypes();
			final Annotation[] annotations = method.getAnnotations();
			// Annotations are printed with toString, above the @Override added to every method.
			if( annotations.length > 0 ) {
				for( final Annotation a : annotations ) {
					printIndented( a.toString() ); println();
				}
			}
			printIndented( "@Override%n" );
			// Parameters become arg0, arg1 and so on, with simple type names; e.g.
			// glLineWidth(float) yields "public void glLineWidth( float arg0 ) {" and the body
			// "delegate.glLineWidth( arg0 );", while a method with no parameters gets "()".
			printIndented( "public %s %s(", returnType.getSimpleName(), method.getName() );
			//params
			final int paramLength = params.length;
			for( int i=0; i < paramLength; i++ ) {
				final Class<?> param = params[ i ];

				if( i == 0 ) { print( " " ); }
				print( "%s arg%d", param.getSimpleName(), i );

				//comma separate all but the last arg
				if( paramLength > 1 && i < paramLength - 1 ) {
					print( ", " );
				} else if( i == paramLength - 1 ) {
					print( " " );
				}
			}
			print( ")" );

			//exceptions
			if( exceptions != null && exceptions.length > 0 ) {
				print( "throws " );

				final int exceptionLength = exceptions.length;
				for( int i=0; i < exceptionLength; i++ ) {
					final Class<?> exceptionClass = exceptions[ i ];
					print( exceptionClass.getSimpleName() );

					//comma separate all but last arg
					if( exceptionLength > 1 && i < exceptionLength - 1 ) {
						print( ", " );
					}
				}
			}
			println( " {" );
			in();
			indent();
			// Non-void methods return the delegate's result; Void.TYPE is the class object for
			// void.
			if( !returnType.equals( Void.TYPE ) ){
				print( "return ");
			}
			print( "delegate.%s(", method.getName() );

			//params
			for( int i=0; i < paramLength; i++ ) {
				if( i == 0 ) { print( " " ); }
				print( "arg%d", i );

				//comma separate all but the last arg
				if( paramLength > 1 && i < paramLength - 1 ) {
					print( ", " );
				} else if( i == paramLength - 1 ) {
					print( " " );
				}
			}
			println( ");" );

			// Indent drops before the closing brace so it lines up with the signature.
			out();
			indent();
			println( "}" );
			println();
		}
		// Brings indent back to zero for finish.
		out();
	}

	private static void preamble() {
		println( "package com.tallezo.util.gl2ps;" );
		println();

		final List<Class<?>> classList = new ArrayList<Class<?>>( classImports );
		// Imports are sorted by fully qualified name, so repeated runs give the same output.
		Collections.sort( classList, new Comparator<Class<?>>() {
			@Override
			public int compare( Class<?> o1, Class<?> o2 ){
				return o1.getName().compareTo( o2.getName() );
			}
		});

		for( final Class<?> clazz : classList ) {
			println( "import %s;", clazz.getName() );
		}
		println();

		printIndented( "/**%n");
		printIndented( " * This class is auto-generated by running WmiGLUtility. It shouldn't need to be hand edited.%n" );
		printIndented( " */%n" );
		println( "public class DelegateGL implements GL2 {" );
	}

	/**
	 * print and printIndented write the template without a newline; the println variants add a
	 * line separator.
	 */
	private static void print( final String template, final Object... args ) {
		printStream.format( template, args );
	}

	private static void printIndented( final String template, final Object... args ) {
		indent();
		printStream.format( template, args );
	}

	private static void println( final String template, final Object... args ) {
		printStream.format( template + "%n", args );
	}

	private static void println() {
		printStream.println();
	}

	/**
	 * Writes one tab for each indent level.
	 */
	private static void indent() {
		for( int i=0; i < indent; i++ ) {
			printStream.print( "\t" );
		}
	}

	private static void in() {
		indent++;
	}

	private static void out() {
		indent--;
	}
}
