package com.tallezo.client.prettyprinter;

import com.tallezo.util.Logger;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * FontManager keeps named font styles organised in groups, caches the fonts
 * derived from those styles for each zoom factor, and caches per-character
 * metrics for fonts under a given transform.
 */
public class FontManager {
	
	public static final String DEFAULT_FONT = "Thames";
	public static final String DEFAULT_FONT_J = StringTools.JAPANESE_CONTENT_FONT_NAME;
	public static final int DEFAULT_FONT_SIZE = 12;
	public static final String[] IRIX_FRIENDLY_FONTS = {"Courier", "Default", "Dialog", "DialogInput", "Helvetica", "Monospaced", "SansSerif", "Serif", "Times"};
	public static final String TTY_OUTPUT_STYLE_NAME = "Text Output";
	public static final String J2D_OUTPUT_STYLE_NAME = "2D Output";
	public static final String J2D_INPUT_STYLE_NAME = "2D Input";
	public static final String J2D_MATH_STYLE_NAME = "2D Math";
	public static final String[] MATH_2D_FONT_STYLES = {J2D_INPUT_STYLE_NAME, J2D_MATH_STYLE_NAME, J2D_OUTPUT_STYLE_NAME};
	
	// static so that the font records are shared by every user of the FontManager
	private static HashMap fontGroups = new HashMap();
	private static HashMap fontMap = new HashMap();
	private static HashMap flushedGroups = new HashMap();
	
	private static String[] availableFontFamilies = null;
	private static HashMap closestFontMappings = FontMappings.getFontMappings();
	
	public static String[] getAvailableFontFamilyNames() {
		  // The list is computed once and cached. If both lookups throw, it stays null and is
		  // retried on the next call.
		  if (availableFontFamilies == null) {
			  GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
			  
			  // If listing the font families throws an NPE, fall back to the names of all fonts
			  try {
				  availableFontFamilies = getFontFamilyNames(env);
			  } catch (NullPointerException exc) {
				  try {
					  availableFontFamilies = getAllFontNames(env);
				  } catch (NullPointerException exc2) {
					 // leave the list unset
				  }
			  }
		
			 if (availableFontFamilies != null) {
				 if (RuntimePlatform.isIrix()) {
					 // On Irix, restrict the available fonts to a known subset
					 ArrayList validFonts = new ArrayList(IRIX_FRIENDLY_FONTS.length);
					 
					 // The result keeps the order of IRIX_FRIENDLY_FONTS, not the platform's
					 // order.
					 ArrayList availableFontsList = new ArrayList(Arrays.asList(availableFontFamilies));
					 for (int i = 0; i < IRIX_FRIENDLY_FONTS.length; i++) {
						 if (availableFontsList.indexOf(IRIX_FRIENDLY_FONTS[i]) > -1) {
							 validFonts.add(IRIX_FRIENDLY_FONTS[i]);
						 }
					 }
					 availableFontFamilies = (String[])validFonts.toArray(new String[validFonts.size()]);
				 } else {

					 // Drop the Symbol font, and under Japanese and Korean systems also the Monospaced font
					 int symbolIndex = -1;
					 int monospaceIndex = -1;
					 if (RuntimeLocale.isJapanese() || RuntimeLocale.isKorean()) {
						 // This search ignores case and returns the matching index or -1. Its
						 // result is only meaningful if the list is sorted in the same
						 // case-insensitive order.
						 monospaceIndex = binarySearch(availableFontFamilies, 0, availableFontFamilies.length, "Monospaced");
					 }
					 // Arrays.binarySearch returns a negative insertion point when the name is
					 // missing, so any miss fails the > -1 test below.
					 symbolIndex = Arrays.binarySearch(availableFontFamilies, "Symbol");
					 
					 if (symbolIndex > -1 || monospaceIndex > -1) {
						 ArrayList tempFontList = new ArrayList(availableFontFamilies.length);
						 
						 for (int i = 0; i < availableFontFamilies.length; i++) {
							 if (!(i == symbolIndex || (monospaceIndex != -1 && i == monospaceIndex))) {
								 tempFontList.add(availableFontFamilies[i]);
							 }
						 }
	
						 availableFontFamilies = (String[])tempFontList.toArray(new String[tempFontList.size()]);
					 }
				 }
			}	  
		  }
		  
		  return availableFontFamilies;
	  }
	  
	// case-insensitive binary search; returns -1 if the key is not found
	private static int binarySearch(String[] stringArray, int from, int to, String key) {
		int index = -1;
		if (from < to) {
			// This is the midpoint of the half-open range [from, to). A match returns this
			// midpoint, and an empty range returns -1.
			index = ((to - from)/2) + from;
			if (stringArray[index].compareToIgnoreCase(key) > 0) {
				index = binarySearch(stringArray, from, index, key);
			} else if (stringArray[index].compareToIgnoreCase(key) < 0) {
				index = binarySearch(stringArray, index+1, to, key);
			}
		}
		return index;
	}
	  
 	  public static String mapFontFamily(String fontFamily) {
 		  String fontFamilyResult = fontFamily;
 		  
 		  // A null font family is passed through unchanged
 		  if (fontFamily != null && !FontManager.fontFamilyAvailable(fontFamily)) {
 			  // find a suitable replacement  
 			  fontFamilyResult = FontManager.closestFontFamily(fontFamily);
 		  }
 		  
 		  return fontFamilyResult;
 	  }
 	  
 	private static String closestFontFamily(String fontFamily) {
 		  String closestFontFamily = fontFamily;
  
 		  // Keys are exact family names, so only a requested name matching a key in FontMappings
 		  // gets alternatives.
 		  String[] closestFonts = (String[])closestFontMappings.get(fontFamily); 
 		  boolean foundClosestFamily = false;
 		  if (closestFonts != null) {
 			  // take the first available font in the mapping's preference order
 			  for (int i = 0; !foundClosestFamily && i < closestFonts.length; i++) {
 				  String currentFont = closestFonts[i];
 				  if (fontFamilyAvailable(currentFont)) {
 					  foundClosestFamily = true;
 					  closestFontFamily = currentFont;
 				  } 
 			  }
 		  } 
 		  
 		  // If no replacement was found, the original font family is returned
 		  return closestFontFamily;
 	  }
 	  
 	  private static boolean fontFamilyAvailable(String fontFamily) {
 		  String[] availableFonts = getAvailableFontFamilyNames();
 		  
 		  // Search through the list of available fonts and see if the font family matches
 		  boolean fontFamilyExists = false;
 		  
 		  if (availableFonts != null) {
	 		  for (int i = 0; !fontFamilyExists && i < availableFonts.length; i++) {
	 			  String currFont = availableFonts[i];
	 			  if (currFont != null) {
	 				  // This is an exact, case-sensitive match, unlike the case-insensitive search
	 				  // used when filtering the list. A null list means no family is reported as
	 				  // available.
	 				  fontFamilyExists = currFont.equals(fontFamily);
	 			  }
	 		  }
 		  }
 		  
 		  return fontFamilyExists;
 	  }
 	  
 	  private static String[] getFontFamilyNames(GraphicsEnvironment env) {
 		  return env.getAvailableFontFamilyNames();
 	  }
 	  
 	  /**
 	   * These are the names of individual fonts rather than families, so one family can appear
 	   * several times.
 	   */
 	  private static String[] getAllFontNames(GraphicsEnvironment env) {
 		  Font[] fontList = env.getAllFonts();
 		  String[] fontNames = new String[fontList.length];
 		  for (int i = 0; i < fontList.length; i++) {
 			  fontNames[i] = fontList[i].getName();
 		  }
 		  return fontNames;
 	  }
    
   /**
    * Gets--and caches the Font for the given style.
    *
    * @param group Object, the object that owns the style.
    * @param name String, the name of the style.
    * @param zoom double, the factor used to determine the size of the font to
    *        create.
    *
    * @return Font, the font for the size specified.
    */
   public static Font getFont(Object group, String name, double zoom) {
      FontRecord fontRecord = getRecord(group, name);
      return fontRecord.getFontForZoom(zoom);
   }
   
   /**
    * Indicate that the document has changed and the renderer should be updated.
    *
    * @param group Object, identifying the style.
    */
   public static void styleUpdateNotification(Object group) {
      flushGroup(group);
   }
   
   /**
    * Gets the style specified by the name given.
    *
    * @param group Object, the object that owns the style.
    * @param name String, the name the style to update.
    *
    * @return AttributeSet, the style; an IllegalArgumentException is thrown if
    *         the group or the style is not defined.
    */
   public static AttributeSet getStyle(Object group, String name) {
      FontRecord fontRecord = getRecord(group, name);
      return fontRecord.getStyle();
   }
   
   /**
    * Throws IllegalArgumentException rather than returning null when either the group or the style
    * is unknown.
    */
   private static FontRecord getRecord(Object group, String name) {
      FontRecord record = null;
      
      if (fontGroups.containsKey(group)) {
         HashMap subMap = (HashMap) fontGroups.get(group);
         if (subMap.containsKey(name)) {
            record = (FontRecord) subMap.get(name);
         } else {
            throw new IllegalArgumentException("Error, style " + name + " not defined for " + group);
         }
      } else {
         throw new IllegalArgumentException("Error, font group " + group + " not defined.");
      }
      
      return record;
   }
   
   /**
    * Tells whether the identified group is already contained--and defined
    * by the FontManager.
    *
    * @param group Object, the group identifier.
    *
    * @return boolean, true if the group was already defined and not flushed,
    * false otherwise.
    */
   public static boolean containsGroup(Object group) {
	   // A flushed group still holds its styles, and getFont and getStyle keep working on it. Only
	   // this check reports it as absent until addGroup is called again.
	   Logger.warn("FontManager", "containsGroup: " + group);
      boolean contains = true;
      
      if (!fontGroups.containsKey(group)) {
         contains = false;
      } else if (flushedGroups.containsKey(group)) {
            contains = false;
      }
      
      return contains;
   }
   
   /**
    * Tells whether the specified style has already been added to the FontManager.
    *
    * @param group Object, the group in which the style should be searched for.
    * @param style String, the name of the style.
    *
    * @return boolean, true if the style exists, false otherwise.
    */
   public static boolean containsStyle(Object group, String style) {
      boolean contains = false;
      
      if (fontGroups.containsKey(group)) {
         contains = ((HashMap) fontGroups.get(group)).containsKey(style);
      }
      
      return contains;
   }
   
   /**
    * Adds a new style to the FontManager. Styles represent a single font, but
    * can represent the font in many sizes.  Styles have names so that they can
    * be identified, e.g. a style called &quot;title&quot; that represents a
    * font for a title in the document.
    * <p>
    * Styles are stored based on the font attributes passed in.
    *
    * @param group Object, the identifier of the group that the style belongs to.
    * @param styleName String, the name of the style being added.
    * @param styleAttributes AttributeSet, the AttributeSet that stores the font
    *        information associated with the style name.
    */
   public static void addStyle(Object group, String styleName, AttributeSet styleAttributes) {
      if (fontGroups.containsKey(group)) {
         HashMap subMap = (HashMap) fontGroups.get(group);
         // A style with an existing name is replaced, and the fonts cached for it at every zoom
         // are dropped with the old record.
         subMap.put(styleName, new FontRecord(styleAttributes));
      } else {
         throw new IllegalArgumentException("Error, font group " + group + " not defined.");
      }
   }
   
   /**
    * Call this method to indicate that the given group of styles has changed
    * since the last time the FontManager was notified.  The group is marked as
    * flushed until it is added again.
    *
    * @param group Object, the group id. 
    */
   public static void flushGroup(Object group) {
	   Logger.warn("FontManager", "flushGroup: " + group);
      // Marking an already flushed group again is harmless
      flushedGroups.put(group, flushedGroups);
   }
   
   /**
    * Call this method to add an object to this <code>FontManager</code>.
    *
    * @param group Object, the object that is entered into this <code>FontManager</code>.
    */
   public static void addGroup(Object group) {
	  // An existing group keeps its styles, so re-adding a flushed group reuses its records.
	  if (!fontGroups.containsKey(group)) {
		 fontGroups.put(group, new HashMap());
	  }
	  
      if (fontGroups.containsKey(group) && group instanceof FontMapper) {   
   	      AttributeSet style;
   	      for (int i = 0; i < MATH_2D_FONT_STYLES.length; i++) {
   	    	 String styleName = MATH_2D_FONT_STYLES[i];
   	    	 style = ((FontMapper)group).getFontStyle(styleName);
   	    	 if (style != null) {
   	    		// This replaces any record already stored under the same name, discarding its
   	    		// cached zoomed fonts.
   	    		addStyle(group, styleName, style);
   	    	 }
   	      }
      }
	  
	  // clear the flushed mark, just in case
	  flushedGroups.remove(group);
   }
   
   /**
    * Removes all of the font styles from within a specified group and finally
    * removes the group as well.
    *
    * @param group Object, the group key to remove.
    */
   public static void removeGroup(Object group) {
      // this group isn't valid anymore so clear out the caches
	  fontGroups.remove(group);
	  // Metrics cached in fontMap are keyed by Font, not by group, and are left in place.
	  flushedGroups.remove(group);
   }
   
   /**
    * Metrics are kept per font, with one entry per distinct transform. Entries are found by a
    * linear search on the transform matrix, so each new transform adds an entry that is kept for
    * the life of the cache.
    */
   public static FontMetrics getFontMetrics(AffineTransform transform, Font font) {
      FontMetrics fontMetrics = null;
      ArrayList fontMetricsList = (ArrayList) fontMap.get(font);
      if (fontMetricsList == null) {
         fontMetricsList = new ArrayList();
         fontMap.put(font, fontMetricsList);
      }
      int nFontMetrics = fontMetricsList.size();
      for (int i = 0; i < nFontMetrics; i++) {
         FontMetrics currentFontMetrics = (FontMetrics) fontMetricsList.get(i);
         if (currentFontMetrics.frc.getTransform().equals(transform)) {
            fontMetrics = currentFontMetrics;
            break;
         }
      }
      if (fontMetrics == null) {
         fontMetrics = new FontMetrics(transform, font);
         fontMetricsList.add(fontMetrics);
      }
      return fontMetrics;
   }
   
   /**
    * An easy way to tell whether the given string is a style which is associated with
    * the 2 dimensional math font styles.
    * 
    * @param fontStyle, a String representing the usage of the font for which to check.
    * @return boolean, <code>true</code> if the given string is a recognized 2 dimensional font style,
    * 		   <code>false</code> otherwise.
    */
   public static boolean is2DFontStyle(String fontStyle) {
   	  boolean is2DFontStyle = false;
   	  if (fontStyle != null) {
   		  // This is an exact, case-sensitive comparison against the three 2D style names.
   		  for (int i = 0; !is2DFontStyle && i < MATH_2D_FONT_STYLES.length; i++) {
   			  is2DFontStyle = fontStyle.equals(MATH_2D_FONT_STYLES[i]);
   		  }
   	  }
   	  
   	  return is2DFontStyle;
   }
   
   private static class FontRecord {
      private Font baseFont;
      private HashMap fontMap = new HashMap();
      private AttributeSet style;
      
      private FontRecord(AttributeSet style) {
         this.style = style;
         String fontFamily = DEFAULT_FONT;
         if (RuntimeLocale.isJapanese()) {
        	 fontFamily = DEFAULT_FONT_J;
         }
         int fontSize = DEFAULT_FONT_SIZE;
         int fontStyle = Font.PLAIN;
         try {
            // StyleConstants supplies its own defaults when an attribute is absent, so the
            // defaults above survive only if reading the style throws, for example on a null
            // style.
            fontFamily = StyleConstants.getFontFamily(style);
            fontSize = StyleConstants.getFontSize(style);
            if (StyleConstants.isBold(style)) {
               fontStyle |= Font.BOLD;
            }
            if (StyleConstants.isItalic(style)) {
               fontStyle |= Font.ITALIC;
            }
         } catch (Exception exception) {
            // keep whatever values were read so far
         }
         baseFont = new Font(fontFamily, fontStyle, fontSize);
      }
      
      public Font getFontForZoom(double zoom) {
         Font font = null;
         
         // The cache key is the zoom times 100, truncated. Zooms within the same hundredth, such
         // as 1.001 and 1.009, both map to key 100 and share whichever font was derived first. A
         // zoom of 1.5 with a 12 pt base gives key 150 and a size of 18.0.
         Integer key = new Integer((int) (zoom * 100.0));
         font = (Font) fontMap.get(key);
         
         if (font == null) {
            font = baseFont.deriveFont((float) (baseFont.getSize()*zoom));
            fontMap.put(key, font);
         }
         
         return font;
      }
      
      public AttributeSet getStyle() {
         return style;
      }
   }
   
   public static class FontMetrics {
      protected Font font;
      protected CharacterMetrics[] baseCharMetrics;
      protected HashMap extendedCharMetrics = new HashMap();
      protected FontRenderContext frc;
      
      /**
       * These are indices into the array returned by getMetrics.
       */
      public static final int METRICS_ASCENT = 0;
      public static final int METRICS_DESCENT = 1;
      public static final int METRICS_ADVANCE = 2;
      public static final int METRICS_LEADING = 3;
      
      /**
       * Shared by every FontMetrics instance and only ever grown. After prepBuffer only the first
       * length entries belong to the current string, so nothing between prepBuffer and the loop
       * that reads the buffer may call prepBuffer again.
       */
      private static char[] characterBuffer = new char[10];
      
      protected FontMetrics(AffineTransform transform, Font font) {
         super();
         
         this.font = font;
         // Antialiasing and fractional metrics are both off, so every cached measurement assumes
         // those settings.
         frc = new FontRenderContext(transform, false, false);
         baseCharMetrics = new CharacterMetrics[256];
      }
      
      protected CharacterMetrics getCharacterMetrics(char character) {
         CharacterMetrics metrics = null;
         
         // Characters from space to 0xFF are cached in the array, indexed by the char itself.
         // Control characters below space and everything above 0xFF go to the map instead.
         if ((character >= ' ') && (character <= 0xFF)) {
            metrics = baseCharMetrics[character];
            if (metrics == null) {
               metrics = new CharacterMetrics(character);
               baseCharMetrics[character] = metrics;
            }
         } else {
            Character key = new Character(character);
            metrics = (CharacterMetrics) extendedCharMetrics.get(key);
            if (metrics == null) {
               // This calls the Character overload, which has no range check. That is why control
               // characters below space are cached here too, even though cache(char) would ignore
               // them.
               cache(key);
               metrics = (CharacterMetrics) extendedCharMetrics.get(key);
            }
         }
         
         return metrics;
      }
      
      private int prepBuffer(String str) {
         int length = str.length();
      
         if (characterBuffer.length < length) {
            characterBuffer = new char[length];
         }
         
         char[] buffer = str.toCharArray();
         System.arraycopy(buffer, 0, characterBuffer, 0, length);
         
         return length;
      }
      
      /**
       * The result is indexed by the METRICS_ constants. Ascent, descent and leading take the
       * maximum over the characters, while advance is summed: advances of 5 and 7 give 12. An
       * empty string yields all zeros.
       */
      public float[] getMetrics(String str) {
         float[] metrics = new float[4];
         
         int length = prepBuffer(str);
         
         for (int i = 0; i < length; i++) {
            CharacterMetrics characterMetrics = this.getCharacterMetrics(characterBuffer[i]);
            if (characterMetrics != null) {
               metrics[METRICS_ASCENT] = Math.max(metrics[METRICS_ASCENT], characterMetrics.ascent);
               metrics[METRICS_DESCENT] = Math.max(metrics[METRICS_DESCENT], characterMetrics.descent);
               metrics[METRICS_ADVANCE] = metrics[METRICS_ADVANCE] + characterMetrics.advance;
               metrics[METRICS_LEADING] = Math.max(metrics[METRICS_LEADING], characterMetrics.leading);
            }
         }
         
         return metrics;
      }
      
      public float getAscent(String str) {
         float ascent = 0.0f;
         
         int length = prepBuffer(str);
         for (int i = 0; i < length; i++) {
            ascent = Math.max(ascent, getAscent(characterBuffer[i]));
         }
         
         return ascent;
      }
      
      public float getAscent(char character) {
         CharacterMetrics characterMetrics = this.getCharacterMetrics(character);
         return (characterMetrics == null ? 0.0f : characterMetrics.ascent);
      }
      
      public float getDescent(String str) {
         float descent = 0.0f;
         
         int length = prepBuffer(str);
         for (int i = 0; i < length; i++) {
            descent = Math.max(descent, getDescent(characterBuffer[i]));
         }
         
         return descent;
      }
      
      public float getDescent(char character) {
         CharacterMetrics characterMetrics = this.getCharacterMetrics(character);
         return (characterMetrics == null ? 0.0f : characterMetrics.descent);
      }
      
      public float getAdvance(String str) {
         float advance = 0.0f;
         
         int length = prepBuffer(str);
         for (int i = 0; i < length; i++) {
            advance += getAdvance(characterBuffer[i]);
         }
         
         return advance;
      }
      
      public float getAdvance(char character) {
         CharacterMetrics characterMetrics = this.getCharacterMetrics(character);
         return (characterMetrics == null ? 0.0f : characterMetrics.advance);
      }
      
      public float getLeading(String str) {
         float leading = 0.0f;
         
         int length = prepBuffer(str);
         for (int i = 0; i < length; i++) {
            leading = Math.max(leading, getLeading(characterBuffer[i]));
         }
         
         return leading;
      }
      
      public float getLeading(char character) {
         CharacterMetrics characterMetrics = this.getCharacterMetrics(character);
         return (characterMetrics == null ? 0.0f : characterMetrics.leading);
      }
      
      protected void cache(char character) {
         // Characters at or below 0xFF are skipped here because they belong in the array cache.
         if (character > 0xFF) {
            cache(new Character(character));
         } 
      }

      protected void cache(Character character) {
         if (!extendedCharMetrics.containsKey(character)) {
            extendedCharMetrics.put(character, new CharacterMetrics(character));
         }
      }
      
      private class CharacterMetrics {
         protected float leading;
         protected float ascent;
         protected float descent;
         protected float advance;
         
         protected CharacterMetrics(char character) {
             // Each character is measured alone, so kerning and ligatures between neighbouring
             // characters are not reflected in string totals.
             TextLayout glyph = new TextLayout(String.valueOf(character), font, frc);
             leading = glyph.getLeading();
             ascent = glyph.getAscent();
             descent = glyph.getDescent();
             advance = glyph.getAdvance();
         }
      }
   }
   
   /**
    * Each entry lists replacements in order of preference for a family that is not installed.
    */
   private static class FontMappings {
	   private static final String[] ARIAL_ALT = {"Helvetica"};
	   private static final String[] TNR_ALT = {"Times", "Lucida Bright"};
	   private static final String[] MS_MINCHO_ALT = {StringTools.MS_MINCHO_ENGLISH};
	   private static final String[] MS_GOTHIC_ALT = {StringTools.MS_GOTHIC_ENGLISH};
	   private static final String[] MS_PMINCHO_ALT = {StringTools.MS_PMINCHO_ENGLISH};
	   private static final String[] MS_PGOTHIC_ALT = {StringTools.MS_PGOTHIC_ENGLISH};
		   
	   private static HashMap getFontMappings() {
		   HashMap mappings = new HashMap();
		   mappings.put("Times New Roman", TNR_ALT);
		   mappings.put("Arial", ARIAL_ALT);
		   mappings.put(StringTools.MS_MINCHO_JAPANESE, MS_MINCHO_ALT);
		   mappings.put(StringTools.MS_GOTHIC_JAPANESE, MS_GOTHIC_ALT);
		   mappings.put(StringTools.MS_PMINCHO_JAPANESE, MS_PMINCHO_ALT);
		   mappings.put(StringTools.MS_PGOTHIC_JAPANESE, MS_PGOTHIC_ALT);
		   return mappings;
	   }
   }
}
