package com.tallezo.maplets.syntax;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Scans class files, directories and jar/zip archives for concrete SyntaxExportable classes and
 * writes their DCML description.
 */
public class ElementSyntaxExporter 
{
    FileClassLoader mainLoader;
    File[] searchPath;
    private Hashtable knownElements;

    // Where the visited paths are reported; null for nowhere
    private PrintStream infoStream = null;

    public ElementSyntaxExporter(String[] path)
    {
	knownElements = new Hashtable();

	// First convert all the strings into File object
	this.searchPath = new File[path.length];
	for (int i=0; i < path.length; i++) 
	    this.searchPath[i] = new File(path[i]);

        // Classes found by the scan are loaded through mainLoader, which is built over the same
        // search path.
        mainLoader = new FileClassLoader(this.searchPath);
    }


    public Hashtable getKnownElements()
    {
        return knownElements;
    }



    public String toDCMLString()
    {
        StringWriter sw = new StringWriter(); 
        try {
            DCMLBuilder converter = new DCMLBuilder(getKnownElements());
            converter.createDocument();    
            converter.printDocument(sw);
            return sw.toString();
        } 
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
	

    /**
     * The loader's path comes before the JVM class path; either may be missing. For example, "a"
     * and "b" give "a:b" on Unix, and two nulls give "".
     */
    protected String getClassPath() throws IOException
    {
	String path = mainLoader.getClassPath();
        String tmp = System.getProperty("java.class.path");

	if (tmp == null && path == null)
	    return "";
	else if (tmp != null && path == null)
	    return tmp;
	else if (tmp == null && path != null)
	    return path;
	else 
	    return (path + File.pathSeparator + tmp);
    }


    private void findElements() throws IOException
    {
	for (int i=0; i < searchPath.length; i++) {
	    findElements(searchPath[i]);
	}
    }

    // Recursively finds all the classes in a directory

    private void findElements(File n) throws IOException
    {
	// the intial files are one of the following:
	// - a class      
	// - a directory  
	// - a jar/zip    
        //   we add others to the list as we find them.

	if (infoStream != null) {
	    infoStream.println(n.getPath());
	}
	
	if (n.isDirectory()) {
	    try {
		// listFiles returns null when the directory cannot be read; such a directory is skipped
		// silently.
		File[] files = n.listFiles();
		if (files != null) {
		    for (int i=0; i < files.length; i++) {
			findElements(files[i]);
		    }
		}
	    }
	    catch (SecurityException ex) {
		// We have been denied access to a bit of the directory
		// structure but everything else should be fine so we
		// only print and stack trace rather than actually aborting
		ex.printStackTrace();
	    }
	}
	else if (n.isFile()) {
	    // file could be a class, jar or zip
	    processFile(n);
	}
    }



    /**
     * The class is first defined by a throwaway loader to check its name and interface, then
     * loaded by mainLoader for the abstract test. Only concrete classes are recorded.
     */
    private void processClassFile(File f)
    {
	try {
	    BinaryClassProcessor loader = new BinaryClassProcessor(f);
	    if (loader.isElement()) {
		String name = loader.getClassName();
		Class cls = mainLoader.loadClass(name);
                if (! Modifier.isAbstract(cls.getModifiers())) {
		    // Some classes may be loaded by two or mre class loaders rather 
		    // than only the one we use. We only want to capture one
		    // example so put a note in if we have already seen this one.
		    if (! knownElements.containsKey(name))
			knownElements.put(name, name);
                }
	    }
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
    }


    /**
     * Uses the first declared constructor with no parameters. Returns null when there is none or
     * linking fails.
     */
    protected Object newInstance(Class cls) throws Exception
    {
	try {
	    Constructor[] allConstructors = cls.getDeclaredConstructors();
	    for (int i=0; i < allConstructors.length; i++) {
		Constructor ctor = allConstructors[i];
		Class[] pType  = ctor.getParameterTypes();
		if (pType.length == 0) {
		    return (ctor.newInstance(null));
		}
	    }
	}
	catch (LinkageError ex) {
	    ex.printStackTrace();
	}
	return null;
    }


    private  void processZipFile(File f)
    {
	// We have a .jar or .zip file so we process it. Fortunately
	// this code is the same as the .class file processing because
	// a jar is just another directory with a special indexed file.

  	ZipFile zip = null;
	Enumeration entries = null;

	try {
	    zip = new ZipFile(f);
	    entries = zip.entries();
	} 
	catch (Exception ex) {
	    ex.printStackTrace();
	    return;
	}

	while (entries.hasMoreElements()) {
	    try {
		ZipEntry entry = (ZipEntry) entries.nextElement();
	
		if (entry.getName().endsWith(".class")) {
		    // A fresh ZipFile is opened for every class entry.
		    BinaryClassProcessor loader = new BinaryClassProcessor(new ZipFile(f),entry);
		    if (loader.isElement()) {
			String name = loader.getClassName();
			Class cls = mainLoader.loadClass(name);
                        if (! Modifier.isAbstract(cls.getModifiers())) {
			    // Some classes may be loaded by two or mre class loaders rather 
			    // than only the one we use. We only want to capture one
			    // example so put a note in if we have already seen this one.
			    if (! knownElements.containsKey(name))
				knownElements.put(name, name);
                        }
		    }
		}
	    }
	    catch (Exception ex) {
		ex.printStackTrace();
		// catching this exception is appropriate because we should
		// still be able to process the remainder of the zip file
	    }
	}
    }


    protected void processJarFile(File f)
    {
	processZipFile(f);
    }


    /**
     * Only .class, .zip and .jar files are examined; everything else is ignored.
     */
    private void processFile(File f)
    {
	// Dispatch on the file extension
	String file = f.getName();
	if (file.endsWith(".class")) {
	    processClassFile(f);
	}
	else if (file.endsWith(".zip")) {
	    processZipFile(f);
	}
	else if (file.endsWith(".jar")) {
	    // we can process zip and jar in the same way
	    processZipFile(f);
	}  	
    }


    private void printKnownElements()
    {
	// All this funkyness is to strip off the package name
	Enumeration e = knownElements.elements();
	System.out.print("ELEMENTS FOUND: ");
	while (e.hasMoreElements()) {
	    String elem = e.nextElement().toString();
	    // Keeps the text after the last dot, so "com.foo.Bar" prints "Bar". A name without a dot
	    // prints whole.
	    elem = elem.substring(elem.lastIndexOf(".")+1);
	    System.out.print(elem + " ");
	}
	System.out.println();
    }


    public static void main(String[] args)
    {
	String outFile = null, logExtra = null, logConf = null;
	int k = 0, m = 0;

	// Loop through the leading "--" switches. At the end of this loop
	// the variable 'k' contains the index that the caller-provided
	// classpath starts at.
	for (k=0; k < args.length; k++) {
	    String s = args[k];
	    if (! s.startsWith("--"))
		break;
	    if (s.equals("--output")) {
		// Make sure we haven't run out of arguments
		if (k == args.length-1) {
		    printUsage();
		    System.exit(1);
		}
		// The switch's value is consumed here, so k is left on the value and the loop step moves
		// past it.
		k++;
		outFile = args[k];
	    }
	    else if (s.equals("--log-config")) {
		// Make sure we haven't run out of arguments
		if (k == args.length-1) {
		    printUsage();
		    System.exit(1);
		}
		// skip the switch's value
		k++;
	    }
	    else if (s.equals("--logging")) {
		// Make sure we haven't run out of arguments
		if (k == args.length-1) {
		    printUsage();
		    System.exit(1);
		}
		// skip the switch's value
		k++;
	    }
	    else if (s.equals("--help")) {
		// Help exits with status 1, as for a usage error.
		printUsage();
		System.exit(1);
	    }
	}
	    

	// Every argument from the first one not starting with "--" is a search path, including any
	// later ones that look like switches.
	String[] paths = new String[args.length-k];
	for (m=0; m < args.length-k; m++) {
	    paths[m] = args[m + k];
	    System.out.println(paths[m]);
	}
	
	try {
	    ElementSyntaxExporter exporter = new ElementSyntaxExporter(paths);
	    exporter.findElements();
            PrintWriter out = null;
            
            if (outFile == null) out = new PrintWriter(System.out);
	    else 
                out = new PrintWriter(new FileOutputStream(outFile));

	    // The document is built before the element summary is printed to standard output. The
	    // output stream is closed before exiting.
	    String s = exporter.toDCMLString();
	    exporter.printKnownElements();
            out.println(s);
            out.close();
	    System.exit(0);
	}
	catch (IOException ex) {
	    System.err.println(ex.getMessage());
	}
    }


    private static void printUsage()
    {
	System.err.println("Usage: java com.tallezo.maplets.syntax.ElementSyntaxExporter [--output name] [--log-config name] [--logging on|off] [--help] files ...");
	System.err.println();
	System.err.println("Options:");
	System.err.println("  --output name      name of the output file");
	System.err.println("  --log-config name  name of the log config file");
	System.err.println("  --logging          turn logging on (off by default); \n                     this options is ignored if --log-config is present");
	System.err.println("  --help             this help screen");
	System.err.println();
    }
}
