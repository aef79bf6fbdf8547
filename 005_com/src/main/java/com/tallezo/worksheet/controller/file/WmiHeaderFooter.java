package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.worksheet.model.WmiHeaderFooterAttributeSet;
import com.tallezo.worksheet.model.WmiImageAttributeSet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.GlyphVector;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Vector;

/**
 * A class that parses and draws a label for a page header and/or
 * footer.
 *
 * 
 */
public class WmiHeaderFooter
{
    // The document's view and model to be used for determining
    // font information for the text.
    protected WmiMathDocumentView docView = null;
    /**
     * Null when there is no view or its model is not a WmiMathDocumentModel. Text is then drawn in
     * black with the font already on g2d.
     */
    protected WmiMathDocumentModel document = null;

    // The sections represent the the parsing of the content
    // from the header and/or footer attribute set.
    protected Vector leftSection = null;
    /**
     * Each section is null when its content is null or ends up empty. Otherwise it holds Strings
     * and WmiImageAttributeSets in drawing order.
     */
    protected Vector centerSection = null;
    protected Vector rightSection = null;
    
    // the individual placeholders
    protected String[] placeholders = {
        "&[Date]",
        "&[Page]",
        "&[Pages]",
        "&[File]"
    };
    
    // Header and Footer attribute set
    protected WmiHeaderFooterAttributeSet set;

    // Print specific attributes
    protected int numberOfPages;
    /**
     * Inserted verbatim for &[File]. Because &[File] is the last placeholder, the file name is
     * never scanned for other placeholders.
     */
    protected String file;
    
    /**
     * Construct a header/footer wrapping the provided set of attributes.
     * 
     * @param view a WmiMathDocumentView or null if text styles are not needed
     * @param set a WmiHeaderFooterAttributeSet the values for this header / footer
     * @param numberOfPages an int representing the number of pages for this doc, 
     *                      used for page number substitution
     * @param file a String representing the name of this doc, 
     *             used for replacement of the file marker
     */
    public WmiHeaderFooter(WmiMathDocumentView view, WmiHeaderFooterAttributeSet set, int numberOfPages, String file)
    {
        // Without a view, text is drawn through glyph vectors instead of WmiTextLayout.
        if (view != null) {
            docView = view;
            document = view.getModel() instanceof WmiMathDocumentModel ? 
                         (WmiMathDocumentModel) view.getModel() : 
                         null;
        }
        this.set = set;
        this.numberOfPages = numberOfPages;
        this.file = file;
    }

    /**
     * Construct a header/footer wrapping the provided set of attributes.  
     * 
     * @param set a WmiHeaderFooterAttributeSet the values for this header / footer
     * @param numberOfPages an int representing the number of pages for this doc, 
     *                      used for page number substitution
     * @param file a String representing the name of this doc, 
     *             used for replacement of the file marker
     */
    public WmiHeaderFooter(WmiHeaderFooterAttributeSet set, int numberOfPages, String file)
    {
        this(null, set, numberOfPages, file);
    }
    
    /**
     * Draw the label for the header or footer. Draws left, center,
     * and right content as necessary.
     * 
     * @param g2d a Graphics2D context
     * @param x The left coordinate of the text area
     * @param y The position of the baseline of the text
     * @param textWidth the width of the text area
     * @param pageIndex the index of the page on which the label is being drawn
     */
    public void draw(Graphics2D g2d, int x, int y, double textWidth, int pageIndex)
    {
        // Numbering doesn't actually start on the first page
        if (pageIndex + 1 < set.getFirstNumberedPage()) {
            // pageIndex is 0-based and the first numbered page is 1-based. For example, with the
            // first numbered page set to 2, nothing at all is drawn for pageIndex 0, not just the
            // number.
            return;
        }
        
        // Save graphics state that we change
        Color oldColor = g2d.getColor();
        // Color and font are restored at the end, so the caller's later drawing is unaffected.
        Font oldFont = g2d.getFont();

        if (document != null) {
            // If the lock is not obtained, the current font and color are kept.
            if (WmiModelLock.readLock(document, false)) {
                try {
                    // Falls back to the "Page Number" style when "Header and Footer" is not
                    // defined. If neither exists, the current font and color stay.
                    WmiFontAttributeSet footerStyle = document.getFontStyle("Header and Footer");
                    if (footerStyle == null) {
                        footerStyle = document.getFontStyle("Page Number");
                    }
                    if (footerStyle != null) {
                        Font footerFont = WmiFontResolver.getFont(footerStyle, 100, true);
                        g2d.setColor(new Color(footerStyle.getForeground()));
                        if (footerFont != null) {
                            g2d.setFont(footerFont);
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    // don't care, just don't set font.
                } finally {
                    WmiModelLock.readUnlock(document);
                }
            }
        } else {
            // The color is forced to black only when there is no document.
            g2d.setColor(Color.black);
        }
        
        // Determine the actual text to be used for this page
        parse(pageIndex);
        
        // Draw the sections of the header and/or footer
        drawLeft(g2d, x, y);
        drawCenter(g2d, x, y, textWidth);
        drawRight(g2d, x, y, textWidth);
                
        // Reset old graphics state
        g2d.setFont(oldFont);
        g2d.setColor(oldColor);
        
    }
    
    /**
     * Draw the content for the left portion of the label.
     * 
     * @param g2d a Graphics2D context
     * @param x The left coordinate of the text area
     * @param y The position of the baseline of the text
     */
    protected void drawLeft(Graphics2D g2d, int x, int y)
    {
        if (leftSection == null) {
            return;
        }

        drawSection(g2d, x, y, leftSection);
    }

    /**
     * Draw the content for the center portion of the label.
     * 
     * @param g2d a Graphics2D context
     * @param x The left coordinate of the text area
     * @param y The position of the baseline of the text
     * @param textWidth the width of the text area
     */
    protected void drawCenter(Graphics2D g2d, int x, int y, double textWidth)
    {
        if (centerSection == null) {
            return;
        }

        // Centered at x + (textWidth - sectionWidth) / 2. For example, x=50, textWidth=400 and a
        // section 100 wide give 200.
        drawSection(g2d, (int) Math.rint(x + (textWidth / 2.0) - (getSectionWidth(g2d, centerSection) / 2.0)), y, centerSection);
    }
    
    /**
     * Draw the content for the right portion of the label.
     * 
     * @param g2d a Graphics2D context
     * @param x The left coordinate of the text area
     * @param y The position of the baseline of the text
     * @param textWidth the width of the text area
     */
    protected void drawRight(Graphics2D g2d, int x, int y, double textWidth)
    {
        if (rightSection == null) {
            return;
        }

        // Right-aligned. For example, x=50, textWidth=400 and a section 100 wide give 350. A
        // section wider than textWidth starts left of x.
        drawSection(g2d, (int) Math.rint(x + textWidth - getSectionWidth(g2d, rightSection)), y, rightSection);
    }
    
    /**
     * Draw the contents of the provided Vector for the label.
     * 
     * @param g2d a Graphics2D context
     * @param x The left coordinate of the text area
     * @param y The position of the baseline of the text
     * @param section a Vector of Strings and images to draw
     */
    protected void drawSection(Graphics2D g2d, int x, int y, Vector section)
    {
        int width;
        int height;
        // drawX advances by each piece's width so the pieces abut.
        int drawX = x;
        
        for (Object obj : section) {
            if (obj instanceof String) {
                String text = (String) obj;
                
                width = getTextWidth(g2d, text);
                Font font = g2d.getFont();
                if (docView != null) {
                    WmiTextLayout.createTextLayout(text, font, docView).draw(g2d, new WmiRenderContext(docView), drawX, y);
                } else {
                    GlyphVector gv = font.createGlyphVector(g2d.getFontRenderContext(), text);
                    g2d.drawGlyphVector(gv, drawX, y);
                }
                drawX += width;
            } else if (obj instanceof WmiImageAttributeSet) {
                WmiImageAttributeSet attrs = (WmiImageAttributeSet) obj;
                width = ((Integer) attrs.getAttribute("width")).intValue();
                height = ((Integer) attrs.getAttribute("height")).intValue();
                byte[] image = (byte[]) attrs.getAttribute("image");
                if (image != null) {
                    try {
                        BufferedImage bimage = WmiImageIO.createBufferedImage(image);
                        // Images sit with their bottom edge on the text baseline, scaled to the
                        // stored width and height.
                        g2d.drawImage(bimage, drawX, y - height, width, height, null);
                        drawX += width;
                    } catch (IOException e) {
                        // Ignore - just can't draw image.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    /**
     * Get the width of the Strings in the Vector combined to see how
     * much horizontal space they will occupy when joined together.
     * 
     * @param g2d a Graphics2D context
     * @param section a Vector of Strings and images that need to fit into the label
     * @return the total width of the Strings in the Vector
     */
    protected int getSectionWidth(Graphics2D g2d, Vector section)
    {
        int width = 0;
        
        for (Object obj : section) {
            if (obj instanceof String) {
                width += getTextWidth(g2d, (String)obj);
            } else if (obj instanceof WmiImageAttributeSet) {
                width += ((Integer) ((WmiImageAttributeSet) obj).getAttribute("width")).intValue();
            }
        }
        return width;
    }
    
    /**
     * Calculate the width of the provided String given the graphics environment.
     * 
     * @param g a Graphics context
     * @param s a String in the graphics environment
     * @return the width of the String
     */
    protected int getTextWidth(Graphics g, String s)
    {
        // Rounded to the nearest whole pixel.
        return (int) Math.rint(g.getFontMetrics().getStringBounds(s, g).getWidth());
    }
    
    /**
     * Parse the label to determine and replace any placeholders
     * with their respective values for this page.  The parsing breaks
     * the label into pieces where there are images
     */
    protected void parse(int pageIndex)
    {
        // Parse the strings again for each page drawn.
        leftSection = null;
        centerSection = null;
        rightSection = null;
        if (leftSection == null)  {
            // Sections are parsed on every draw, so page placeholders show the number of the
            // page being drawn.
            leftSection = parseContent(set.getLeftContent(), pageIndex, "left-image");
        }
        
        if (centerSection == null) {
            centerSection = parseContent(set.getCenterContent(), pageIndex, "center-image");
        }

        if (rightSection == null) {
            rightSection = parseContent(set.getRightContent(), pageIndex, "right-image");
        }
    }
    
    protected Vector parseContent(String content, int pageIndex, String imageAttribute) 
    {
        int index;
        Vector result = null;

        if (content == null) {
            return result;
        }

        // Only the first &[Picture] becomes an image. Any later one stays as literal text in the
        // right part.
        index = content.indexOf("&[Picture]");
        
        if (index == -1) {
            // Text placeholders are replaced in list order. A value substituted earlier is scanned
            // by the placeholders that follow it.
            content = parseTextPlaceholders(content, pageIndex);
            if (content.length() > 0) {
                result = new Vector();
                result.add(content);
            }
        } else {
            int end = index + "&[Picture]".length();
            String left = content.substring(0, index);
            String right = content.substring(end, content.length());

            left = parseTextPlaceholders(left, pageIndex);
            right = parseTextPlaceholders(right, pageIndex);
            // Each section draws its own image slot, named by imageAttribute.
            WmiImageAttributeSet attrs = getImageAttributes(imageAttribute);
                        
            result = new Vector();
            if (left.length() > 0) {
                result.add(left);
            }
            result.add(attrs);
            if (right.length() > 0) {
                result.add(right);
            }
        }
        
        return result;
    }
    
    private WmiImageAttributeSet getImageAttributes(String imageAttribute) 
    {
        WmiImageAttributeSet attrs = new WmiImageAttributeSet();
        byte[] image = null;
        int widthPercentage = 100;
        int heightPercentage = 100;

        // Any other attribute name yields an empty attribute set.
        if (imageAttribute.equals("left-image")) {
            image = set.getLeftImage();
            widthPercentage = set.getLeftImageScaleWidth();
            heightPercentage = set.getLeftImageScaleHeight();
        } else if (imageAttribute.equals("center-image")) {
            image = set.getCenterImage();
            widthPercentage = set.getCenterImageScaleWidth();
            heightPercentage = set.getCenterImageScaleHeight();
        } else if (imageAttribute.equals("right-image")) {
            image = set.getRightImage();
            widthPercentage = set.getRightImageScaleWidth();
            heightPercentage = set.getRightImageScaleHeight();
        }
        
        if (image != null) {
            attrs = 
                calculateImageAttributes(
                    image,
                    widthPercentage,
                    heightPercentage
                );
        }

        return attrs;
    }
    
    private WmiImageAttributeSet calculateImageAttributes(byte[] imageBytes, 
                                                          int widthPercentage,
                                                          int heightPercentage)
    {
        WmiImageAttributeSet attrs = new WmiImageAttributeSet();
        
        try {
            BufferedImage image = WmiImageIO.createBufferedImage(imageBytes);

            // The scales are percentages. For example, a 200-pixel-wide image at 50 becomes 100
            // pixels wide.
            int width = (int) Math.rint(image.getWidth() * widthPercentage / 100.0);
            int height = (int) Math.rint(image.getHeight() * heightPercentage / 100.0);
            
            attrs.addAttribute("image", imageBytes);
            attrs.addAttribute("width", width);
            attrs.addAttribute("height", height);
            
        } catch (IOException e) {
            // didn't work, just no image
            e.printStackTrace();
        }
        
        return attrs;
    }
    
    /**
     * Parse the provided label and replace any placeholders 
     * found in the label with a determined value.
     * 
     * @param label a String to be substituted
     * @param pageIndex the index of the page on which the label is drawn
     * @return the substituted label
     */
    protected String parseTextPlaceholders(String label, int pageIndex)
    {
        String result = label;
        
        for (int i = 0; i < placeholders.length; i++) {
            result = parsePlaceholders(placeholders[i], result, pageIndex);    
        }
        
        return result;
    }
    
    /**
     * Parse the label to determine and replace any placeholders 
     * with a date, the page, the page count or the file name.
     * 
     * @param placeholder the placeholder to replace
     * @param label a String to be substituted
     * @param pageIndex the index of the page on which the label is drawn
     * @return the substituted label
     */
    protected String parsePlaceholders(String placeholder, String label, int pageIndex)
    {
        String result = label;
        
        if (label != null && label.indexOf(placeholder) != -1) {
            if (placeholder.equals("&[Date]")) {
                // Get the date to be used as a substitution
                result = label.replace(placeholder, set.getDateInstance());
            } else if (placeholder.equals("&[Page]")) {
                // Get the substitution for page
                result = parsePagePlaceholders(placeholder, label, pageIndex);
            } else if (placeholder.equals("&[Pages]")) {
                // Get the substitution for the number of pages
                result = label.replace(placeholder, new Integer(numberOfPages).toString());
            } else if (placeholder.equals("&[File]")) {
                // Get the substitution for the file name
                result = label.replace(placeholder, file);
            }
        }
        
        return result;
    }
    
    /**
     * Parse the label to determine and replace any placeholders 
     * with a page substitution.
     * 
     * @param placeholder the placeholder to replace
     * @param label a String to be substituted
     * @param pageIndex the index of the page on which the label is drawn
     * @return the substituted label, or an empty String if the page is not numbered
     */
    protected String parsePagePlaceholders(String placeholder, String label, int pageIndex)
    {
        String pageNo = null;
        // Stays empty when the page comes before the first numbered page, so the whole label is
        // dropped, not only the placeholder.
        String result = "";
        int pageNumber = pageIndex + 1;        
        int firstNumberedPage = set.getFirstNumberedPage();
        int firstNumber = set.getFirstNumber();
        
        // Get the page to be used as a substitution
        if (pageNumber >= firstNumberedPage) {
            // Counts up from firstNumber. For example, firstNumberedPage 2, firstNumber 1 and
            // pageIndex 2 give page 3, shown as "2".
            pageNo = new Integer(firstNumber + (pageNumber  - firstNumberedPage)).toString();
        }
        
        if (pageNo != null && label != null) {
            result = label.replace(placeholder, pageNo);
        }
        
        return result;
    }
}
