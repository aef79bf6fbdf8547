package com.tallezo.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.imageio.IIOException;
import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.PNGTranscoder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Utility class that provides methods to load resources from the class path.
 * Resources are located via the 
 * <code>Class.getResourceAs<i>X</i></code> methods, where <code><i>X</i></code>
 * is either <code>Stream</code>, <code>URL</code>, etc.
 */
public class ResourceLoader {
	private static final boolean REPORT_RESOURCE_LOAD_FAILUURE = false;
	
	/**
	 * Used only on Windows, and only when java.io.tmpdir looks non-ASCII and this directory is
	 * writable.
	 */
	private static final String ALTERNATE_WINDOWS_TEMP_DIR = "C:\\WINDOWS\\TEMP";
	
	/**
	 * Open a <code>InputStream</code> to a resource.
	 * 
	 * @param resourceName The name of the resource
	 * @return An <code>InputStream</code> from which the resource can
	 *         be read or <code>null</code> if the resource cannot be found
	 */
	public static InputStream getResourceAsStream(String resourceName) {
		return ResourceLoader.class.getResourceAsStream(makeAbsoluteName(resourceName));
	}
	
	/**
	 * Load an image resource.
	 * 
	 * @param resourceName The name of the resource
	 * @return An <code>Image</code> object or <code>null</code>
	 *         if the resource cannot be found
	 */
	public static Image getResourceAsImage(String resourceName) {
		String absName=makeAbsoluteName(resourceName);	
		// url is null for a missing resource; ImageIO.read then throws IllegalArgumentException
		// and the method returns null.
		URL url=ResourceLoader.class.getResource(absName);
		Image image=null;
		boolean error=false;
		// The result of this is that if invalid data is in the file by the ImageIO
		// method, then an attempt is made to read it in with the toolkit, which
		// may or may not work.
		try {
			image=ImageIO.read(url);
		} catch (IIOException e) {			
			error = true;
			image = null;
		} catch (IOException e) {			
			image = null;
		} catch(IllegalArgumentException e) {
			image = null;
		}
		// we got an exception, but that may not mean the image wasn't read in.
		// Try it with the default toolkit.
		if(image==null && error) {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			// Toolkit images load asynchronously, so the result may not be fully decoded when
			// returned.
			image = toolkit.createImage(url);
		}
		
		return image;
	}
	
	/**
	 * Renders a square image of the given size.
	 */
	public static Image getResourceFromSVG(String resourceName, int size) {
		return getResourceFromSVG(resourceName, size, size);
	}
	
	public static Image getResourceFromSVG(String resourceName, int width, int height) {
		// A one-element array lets the anonymous transcoder hand the rendered image back, since it
		// can only capture effectively final locals.
		final BufferedImage[] imageHolder = new BufferedImage[1];
		String absName=makeAbsoluteName(resourceName);
		// The ".svg" extension is appended here, so callers pass the name without it.
		URL svgFileURL=ResourceLoader.class.getResource(absName+".svg");
		if (svgFileURL != null) {
			TranscoderInput svg = new TranscoderInput(svgFileURL.toString());
			PNGTranscoder trans = new PNGTranscoder() {
				// Overriding writeImage captures the rendered image instead of encoding a PNG,
				// which is why transcode can be given a null output.
				public void writeImage(BufferedImage src, TranscoderOutput ign)
					throws TranscoderException 
				{
					imageHolder[0] = src;
				}
			};
			// Size hints are set only when both dimensions are positive; otherwise the SVG's own
			// size is used.
			if (width > 0 && height > 0) {
				trans.addTranscodingHint(PNGTranscoder.KEY_WIDTH, new Float(width));
				trans.addTranscodingHint(PNGTranscoder.KEY_HEIGHT, new Float(height));
			}
			try {
				trans.transcode(svg,null);
			} catch (TranscoderException e) {
				WmiErrorLog.log(e);
			}
		}
		// Null when the SVG resource is missing or transcoding failed.
		return imageHolder[0];
	}
	
	/**
	 * Retrieve a resource as a <code>URL</code>.
	 * 
	 * @param resourceName The name of the resource
	 * @return A <code>URL</code> object or <code>null</code> if the
	 *         resource can't be found.
	 */
	public static URL getResourceAsURL(String resourceName) {
		return ResourceLoader.class.getResource(makeAbsoluteName(resourceName));
	}
	
	/**
	 * Retrieve a resource as a <code>StreamSource</code>.
	 * 
	 * @param resourceName The name of the resource
	 * @return A <code>StreamSource</code> object or <code>null</code>
	 *         if the resource cannot be found 
	 */
	public static StreamSource getResourceAsStreamSource(String resourceName) {
		InputStream stream = ResourceLoader.class.getResourceAsStream(makeAbsoluteName(resourceName));
		StreamSource source = null;
		if (stream != null) {
			// The caller owns the wrapped stream and must close it.
			source = new StreamSource(stream);
		}
		return source;
	}
	
	/**
	 * Retrieve an XML document as a DOM object.  Unlike its cousin
	 * <code>getResourceAsDOM</code>, this method will throw an 
	 * exception if the document cannot be retrieved or parsed.
	 * 
	 * @param resourceName The name of the resource
	 * @return A DOM object for the document
	 * 
	 * @throws Exception if the resource cannot be found or parsed
	 */
	public static Document getResourceAsDOMValidated(String resourceName) throws Exception {
		Document document = null;
		// makeAbsoluteName is applied again inside getResourceAsStream; this is harmless because a
		// name that already starts with "/" is left as is.
		InputStream inStream = ResourceLoader.getResourceAsStream(makeAbsoluteName(resourceName));
		if (inStream != null) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
			InputSource xmlSource = new InputSource(inStream);
			factory.setIgnoringComments(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(xmlSource);
		} else {
			throw new FileNotFoundException("Could not open " + resourceName);
		}
		return document;
	}
	
	/**
	 * Get the resource as a DOM object.  This method invokes <code>getResourceAsDOMValidated</code>
	 * and catches any exceptions, returning <code>null</code> instead.
	 * 
	 * @param resourceName The name of the resource
	 * @return DOM object or <code>null</code> if the resource cannot be retrieved
	 */
	public static Document getResourceAsDOM(String resourceName) {
		Document document = null;
		try {
			document = getResourceAsDOMValidated(resourceName);
		} catch (Exception e) {
			// if the resource isn't resolvable, return null
			document = null;
		}
		
		return document;
	}
	
	
	/**
	 * Open a <code>Font</code> resource.
	 * 
	 * @param resourceName The name of the resource
	 * @return A <code>Font</code> object
	 *
	 * @throws IOException if the resource cannot be read
	 * @throws FontFormatException If the resource does not represent a true type font
	 * @throws IllegalArgumentException
	 */
	@Deprecated
	public static Font getResourceAsFont(String resourceName) throws IOException, FontFormatException, IllegalArgumentException {
		return getResourceAsFont(resourceName, null);
	}
	
	/**
	 * Open a <code>Font</code> resource.
	 * 
	 * @param resourceName The name of the resource
	 * @param defaultFontName The name of a font to use if resource is invalid
	 * @return A <code>Font</code> object
	 *
	 * @throws IOException if the resource cannot be read
	 * @throws FontFormatException If the resource does not represent a true type font
	 * @throws IllegalArgumentException
	 */
	public synchronized static Font getResourceAsFont(String resourceName, String defaultFontName) throws IOException, 
        FontFormatException, IllegalArgumentException {
		// This method is synchronized because it changes the JVM-wide java.io.tmpdir property; two
		// concurrent calls could otherwise save and restore each other's temporary value.
		Font font = null;
		InputStream fontStream = ResourceLoader.getResourceAsStream(resourceName);
		// On Windows, if the temporary directory contains non-ASCII characters,
		// loading the font may fail. Those temporary directories are created by java,
		// so switch to an alternate temporary directory while the font is loaded.
		String savedTmpDir=null;
		if(RuntimePlatform.isWindows()) {
			String tmpDir=System.getProperty("java.io.tmpdir");
			if(couldContainNonAsciiText(tmpDir)) {
				// See if our alternate directory is writable...
				File bogusTmp = new File(ALTERNATE_WINDOWS_TEMP_DIR);
				if(bogusTmp.canWrite()) {
					savedTmpDir=tmpDir;
					System.setProperty("java.io.tmpdir",ALTERNATE_WINDOWS_TEMP_DIR);
				}				
			}
		}
		try {
			// A font created this way has a point size of 1; the size overloads below call
			// deriveFont to set the real size.
			if (fontStream != null) {
				font = Font.createFont(Font.TRUETYPE_FONT, fontStream);
				fontStream.close();
			} else if (defaultFontName == null) {
				throw new FileNotFoundException("Could not open " + resourceName);
			}
		} catch (FontFormatException e) {
			// An invalid resource falls back to the default font when one is given.
			if (defaultFontName == null) {
				throw e;
			}
		} finally {		
			// Restore the temp directory if necessary.
			if(savedTmpDir!=null) {
				System.setProperty("java.io.tmpdir",savedTmpDir);
			}
		}		
		if(font==null && defaultFontName!=null) {
			// we need to load a default font.
			if(isFontInstalled(defaultFontName)) {
				// Size 1 matches the size of a font created from a stream.
				font=new Font(defaultFontName,Font.PLAIN,1);
			}
		}
		return font;	
	}
	
	
	private static String[] _installedFonts=null;
	private static Object _installedFontsListLock=new Object();
	public static boolean isFontInstalled(String name) {
		boolean isInstalled=false;
		// The family list is fetched once and cached, so fonts installed later in the session are
		// not seen.
		if(_installedFonts==null) {
			synchronized (_installedFontsListLock) {
				if(_installedFonts==null) {					
					GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
					_installedFonts = ge.getAvailableFontFamilyNames();	
				}				
			}
		}
		if(name!=null && name.length()>0 && _installedFonts!=null && _installedFonts.length>0) {
			for(String curFont:_installedFonts) {
				// Exact, case-sensitive match on the family name; a null or empty name is never
				// installed.
				if(name.equals(curFont)) {
					isInstalled=true;
					break; // break out of the loop
				}	
			}
		}

		return isInstalled;
	}

	private static boolean couldContainNonAsciiText(String s) {
		char c;
		boolean aboveLatin1=false;
		// Any character above 'z' (0x7a) counts, so '{' or '~' also trigger the switch, as do all
		// non-ASCII characters.
		for(int did=0; did<s.length(); did++) {
			c=s.charAt(did);
			if(c>0x7a) {
				aboveLatin1=true;
				break;
			}
		}
		return aboveLatin1;
	}
	
	public static Font getResourceAsFont(String resourceName, float size) throws IOException, FontFormatException, IllegalArgumentException {
		return getResourceAsFont(resourceName, null).deriveFont(size);
	}
	
	public static Font getResourceAsFont(String resourceName, int style, float size) throws IOException, FontFormatException, IllegalArgumentException {
		return getResourceAsFont(resourceName, null).deriveFont(style, size);
	}

	
	
	/**
	 * Load the classes in a given package.  The jar files and directories of
	 * the class path are searched.  If no classes can be found, this method
	 * returns null.
	 */
	public static Class<?>[] getClasses(String packageName){
		Class[] classes = null;
		LinkedList classList = new LinkedList();
		// Package.getPackage returns null for a package none of whose classes has been loaded yet,
		// and in that case this method returns null.
		if (packageName != null && Package.getPackage(packageName) != null){
			String classPath = System.getProperty("java.class.path");
			StringTokenizer tokenizer = new StringTokenizer(classPath,
															System.getProperty("path.separator"));
			String jarPackagePath = packageName.replace('.', '/');
			String token;
			while (tokenizer.hasMoreTokens()){
				token = tokenizer.nextToken();
				// Class path entries not ending in ".jar" are treated as directories.
				if (token.endsWith(".jar")){
					try {
						JarFile jar = new JarFile(new File(token));
						try {
							JarEntry entry;
							for (Enumeration enumeration = jar.entries(); enumeration.hasMoreElements(); ){
								entry = (JarEntry)enumeration.nextElement();
								// This is a plain prefix test, so entries in subpackages, or in
								// packages whose names merely start with the same text, also
								// match.
								if (entry.getName().startsWith(jarPackagePath)){
									if (entry.getName().endsWith(".class")){
										try {
											// Strips ".class" (6 characters) and converts the
											// path, e.g. "com/a/B.class" becomes "com.a.B".
											// Class.forName initialises each class it loads.
											classList.add(Class.forName(entry.getName().replace('/', '.').substring(0, entry.getName().length() - 6)));
										}
										catch (Throwable t){
											// Supress!
										}
									}
								}
							}
						} finally {
							jar.close();
						}
					}
					catch (Exception e){
						WmiErrorLog.log(e);
					}
				}
				else{
					try {
						String pathDelimiter = System.getProperty("file.separator");
						String packagePath = packageName.replace('.', pathDelimiter.charAt(0));
						String fullPath = token + pathDelimiter + packagePath;
						File classDirectory = new File(fullPath);
						if (classDirectory.exists() && classDirectory.isDirectory()){
							// Only the package directory itself is listed; subdirectories are not
							// searched.
							File classFiles[] = classDirectory.listFiles();

							int classExtensionIndex;
							String className;
							int i = 0;
							while (i < classFiles.length){
								className = classFiles[i].getName();
								classExtensionIndex = className.indexOf(".class");
								if (classExtensionIndex > 0){
									// Nested classes are included, e.g. "A$B.class" becomes
									// "pkg.A$B".
									className = className.substring(0, classExtensionIndex);
									className = packageName + '.' + className;
									try{
										classList.add(Class.forName(className));
									}
									catch (Throwable t){
										// Supress!
									}
								}

								i++;
							}
						}
					}
					catch (Exception e){
						// ignore.  we are looking in the classpath, so if we cannot find
						// it , that is really ok!
					}
				}
			}

			// An empty result is returned as null, not as an empty array.
			if (classList.size() > 0){
				classes = new Class[classList.size()];
				for (int i=0; i<classList.size(); i++){
					classes[i] = (Class)classList.get(i);
				}
			}
		}
		return classes;
	}
	
	/**
	 * Gets the classes from a package which are a direct subclass of the requesting class or
	 * directly implement the requested interface.
	 * @param packageName the package to search
	 * @param requestingClass the superclass or interface to match
	 * @return the matching classes, or <code>null</code> if no classes are found
	 */
	public static Class<?>[] getClasses(String packageName, Class<?> requestingClass){
		// Returns null when getClasses found nothing or requestingClass is null; returns an empty
		// array when classes exist but none match.
		Class[] classes = null;
		Class[] allClasses = getClasses(packageName);
		if (allClasses != null && allClasses.length > 0 && requestingClass != null){
			LinkedList classesList = new LinkedList();
			for (int i=0; i<allClasses.length; i++){
				try {
					// Only the direct superclass and the directly declared interfaces are
					// compared; classes that inherit the type further up the hierarchy are not
					// matched.
					if (allClasses[i].getSuperclass() != null && allClasses[i].getSuperclass().equals(requestingClass)){
						classesList.add(allClasses[i]);
					}
					else{
						Class[] interfaces = allClasses[i].getInterfaces();
						if (interfaces != null){
							for (int j=0; j<interfaces.length; j++){
								if (interfaces[j].equals(requestingClass)){
									classesList.add(allClasses[i]);
									break;
								}
							}
						}
						
					}
				}
				catch (Exception e){
					// supress.
					continue;
				}
			}
			
			classes = new Class[classesList.size()];
			for (int i=0; i<classesList.size(); i++){
				classes[i] = (Class)classesList.get(i);
			}
		}
		else if (allClasses != null && allClasses.length == 0){
			// there are no classes.
			classes = new Class[0];
		}
		return classes;
	}

	/**
	 * Converts the relative name (<code>resourceName</code>) into an absolute name
	 * that can be used by Class#getResourceAsStream.
	 * 
	 * @param resourceName The name of the resource
	 * @return A name that can be used by <code>Class.getResourceAsStream()</code>
	 */
	private static String makeAbsoluteName(String resourceName) {
		// The leading "/" makes Class.getResource resolve from the class path root instead of this
		// class's package, e.g. "img/a.png" becomes "/img/a.png".
		return (resourceName.startsWith("/")) ? resourceName : "/" + resourceName;
	}

}
