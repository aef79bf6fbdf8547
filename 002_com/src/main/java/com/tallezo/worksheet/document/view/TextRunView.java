package com.tallezo.worksheet.document.view;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.util.HashSet;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;
import javax.swing.text.View;

public class TextRunView extends LabelView implements ClearableView, DisplayPropertyListener {
	/**
	 * -1 until the first getFont call. The first recorded size does not fire preferenceChanged.
	 */
	int fontSize = -1;
	// set of kanji characters that do not start lines
	// hiragana, punctuation, and spaces
	private static char[] KANJI_NO_STARTS = {
		(char)0xff64,  // 半角読点
		(char)0xff61,  // 半角句点
		(char)0xff63,  // 半角鉤括弧閉
		(char)0xff71,  // 半角ア
		(char)0xff72,  // 半角イ
		(char)0xff73,  // 半角ウ
		(char)0xff74,  // 半角エ
		(char)0xff75,  // 半角オ
		(char)0xff82,  // 半角ツ
		(char)0xff94,  // 半角ヤ
		(char)0xff95,  // 半角ユ
		(char)0xff96,  // 半角ヨ
		(char)0xff9C,  // 半角ワ
		(char)0xff76,  // 半角カ
		(char)0xff79,  // 半角ケ
		(char)0xff70,  // 半角長音
		(char)0xff9e,  // 半角濁点
		(char)0xff9f,  // 半角半濁点
		(char)0xff1b,  // 全角セミコロン
		(char)0xff1a,  // 全角コロン
		(char)0xff0e,  // 全角ピリオド
		(char)0x3001,  // 読点
		(char)0x3002,  // 句点
		(char)0xFF0C,  // 全角コンマ
		(char)0xFF1F,  // 全角クエスチョンマーク
		(char)0xFF01,  // 全角エクスクラメーションポイント (!)
		(char)0xFF09,  // 全角かっこ閉じ )
		(char)0xFF3D,  // 全角角括弧閉じ
		(char)0x300D,  // 全角かぎ閉じ
		(char)0xFF5D,  // Fullwidth right curly bracket
		(char)0x3042,  // あ
		(char)0x3044,  // い
		(char)0x3046,  // う
		(char)0x3048,  // え
		(char)0x304A,  // お
		(char)0x3064,  // つ
		(char)0x3084,  // や
		(char)0x3086,  // ゆ
		(char)0x3088,  // よ
		(char)0x308f,  // わ
		// ASCII punctuation
		',',
		'.',
		':',
		';',
		'?',
		'!',
		')',
		']',
		'}'
	};

	// set of punctuation characters that do not end lines
	private static char[] KANJI_NO_ENDS = {
		(char)0xFF08,  // （
		(char)0xFF3B,  // ［
		(char)0x300C,  // 「
		(char)0x3012,  // 〒
		(char)0xff04,  // ＄
		(char)0xff20,  // ＠
		(char)0xFFE5,  // ￥
		(char)0xFF03,  // ＃
		(char)0x2018,  // ‘
		(char)0x201C,  // “
		(char)0x3014,  // 〔
		(char)0x3008,  // 〈
		(char)0x300A,  // 《
		(char)0x300E,  // 『
		(char)0x3010,  // 【
		(char)0xFFE0,  // 全角セント記号
		(char)0xFFE1,  // 全角ポンド記号
		(char)0x00A7,  // セクション記号
		// ASCII punctuation
		'(',
		'[',
		'{',
		(char)0x00A2,  // Cent sign
		'\\',
		'$',
		'@',
		'#'
	};

	// the font we use for kanji line breaking
	final static String KANJI_FONT = "MS Mincho";
	/**
	 * Lookup sets for findKanjiBreakPoint, filled once from the arrays below.
	 */
	private static HashSet startKanjiSet = new HashSet();
	private static HashSet endKanjiSet = new HashSet();

	static {
		// populate the cache of kanji characters that cannot start lines
		for (int i = 0; i < KANJI_NO_STARTS.length; i++) {
			startKanjiSet.add(new Character(KANJI_NO_STARTS[i]));
		}
		// populate the cache of kanji characters that cannot end lines
		for (int i = 0; i < KANJI_NO_ENDS.length; i++) {
			endKanjiSet.add(new Character(KANJI_NO_ENDS[i]));
		}
	}
	
    /**
     * Constructs a TextRunView from an Element.
     */
    public TextRunView(Element elem) {
        super(elem);

        // generate the font once so the font size is
        // recorded before the view is laid out.
        getFont();
        WorksheetDocument model=(WorksheetDocument)getDocument();
        if (model!=null) {
            WorksheetPane wPane=model.getWorksheetPane();
            if (wPane!=null) {
                String val=wPane.getProperty("Show Input");
                if (val!=null) {
                    // Input is hidden only when "Show Input" is "false" and the element has
                    // executable "true". If the property is absent, the run stays visible.
                    hideInput=val.equals("false") && getAttributes().containsAttribute("executable", "true");
                }
                //Register for Property-Changes on the Display for the Show-Input-property
                wPane.addDisplayPropertyListener(this);
            }
        }
    }
	
    /**
     * Fetches the font that the glyphs
     * should be rendered into, scaled by the render zoom factor
     * and reduced for superscripts and subscripts.
     *
     * @return the font used to render the glyphs
     */
	 public Font getFont() {
        Font f = null;
        WorksheetDocument model=(WorksheetDocument)getDocument();
        AttributeSet a;
        WorksheetPane wPane=model.getWorksheetPane();
        if (wPane!=null) {
            int depth = wPane.getRenderZoomFactor();
            a = getAttributes();
            int size = (StyleConstants.getFontSize(a));
  
            boolean sup, sub;
            sup = StyleConstants.isSuperscript(a);
            sub = StyleConstants.isSubscript(a);
            double shrink = 0.8;
            if (sup || sub) {
              // Super- and subscripts shrink before zooming: 12 becomes 9, then at zoom 150
              // becomes 13.
              size = (int) (size * shrink);
            }

            size = (int) (0.01 * depth * size); 
            if (depth != 100 || sup || sub) { // just use the correct size font to render with
				MutableAttributeSet mattrs = new SimpleAttributeSet(a);
				StyleConstants.setFontSize(mattrs, size);
				a = mattrs;
            }
             
            // Only a change after the first recorded size asks the parent to relayout.
            if (size != fontSize) {              
              if (fontSize > 0) {
                preferenceChanged(getParent(), true, true);
              }
              fontSize = size;
            }
            
            f = model.getFont(a);
        } else {
            a = getAttributes();
            f = model.getFont(a);
        }
        return f;
    }

    
	/**
	 * Return true if 'this' is a kanji view
	 */
	protected boolean isKanji() {
		boolean rv = false;
		
		WorksheetDocument model=(WorksheetDocument)getDocument();		
		model.getWorksheetPane();
		String s = (String)getAttributes().getAttribute("style");
		if (s != null) {
			AttributeSet attrs = model.getFontStyle(s);
			String family;
			if (attrs != null) {
				family = StyleConstants.getFontFamily(attrs);
				rv = family.equals(KANJI_FONT);
			}
		}
		return rv;
	}

	public void clear() {
		ViewManager.clearView(this);
	}
	
	public void dispose() {
		ViewManager.disposeView(this);
	}
	
	/**
	 * Checks for linebreak = any in the text run's attributes and adjusts the
	 * break point if the linebreak=any attribute is set.
	 * 
	 * An attempt is made to respect japanese kinsoku as much as possible
	 * 
	 * @param axis
	 * @param p0
	 * @param pos
	 * @param len
	 * @return the fragment to use, or this view if it is not broken
	 */
	public View breakView(int axis, int p0, float pos, float len) {
		boolean japanese = isKanji();
		
		// if this is a kanji run
		// or the view has linebreak equals any, then
		// find the break point
		
		String lineBreak = (String)getAttributes().getAttribute("linebreak");
		
		// Plain runs without linebreak="any" use the default word-based breaking.
		if (!japanese && (lineBreak == null || !lineBreak.equals("any"))) {
			return super.breakView(axis, p0, pos, len);
		}
		
		if (axis == View.X_AXIS) {
			checkPainter();
			int p1 = p0;

            // Get the current font
            Font f = getFont();
			
            Component c;
            Toolkit tk;
            Component cont = getContainer();
            if (cont != null) {
            	c = cont;
            	tk = c.getToolkit();            	
            } else {
            	// The container could be null; use the default toolkit
            	tk = Toolkit.getDefaultToolkit();
            }    	
            FontMetrics metrics = tk.getFontMetrics(f);
                        
			TabExpander tabExpander = getTabExpander();
			
            // p1 is the first offset that does not fit between pos and pos + len.
            p1 = p0 + Utilities.getTabbedTextOffset(getText(p0, getEndOffset()),
                                      metrics,
                                      (int) pos, (int) (pos + len),
                                      tabExpander, p0, false);

            // The whole run fits, so no fragment is created.
            if ((p0 == getStartOffset()) && (p1 == getEndOffset())) {
                return this;
            }
			
            if (japanese) {
            	try {
            		int docLen = ((WorksheetDocument)getDocument()).getLength();
            		int len2 = p1 - p0;
            		// One character past p1 is included when the document has more. The break
            		// search then starts by checking whether that next character may begin a line.
            		if (docLen > p1) {
            			// there are more characters beyond this view
            			len2++;
            		}
            		String text = getDocument().getText(p0, len2);
            		
            		// search backwards for a break point
            		int break2 = findKanjiBreakPoint(text, len2);
            		// A result of 0 means no acceptable point was found, and the width-based p1 is
            		// kept. Exceptions also keep it.
            		if (break2 > 0) {
            			p1 = p0 + break2;
            		}
            		
            	} catch (Exception e) {
            	}
            
            }
			TextRunView fragment = (TextRunView) createFragment(p0, p1);
			fragment.getTabbedSpan(pos, fragment.getTabExpander());

			return fragment;

		}
		return this;		
	}

	/**
	 * Returns an index i, from 1 to p1 - 1, at which the next line starts, or 0 if none is
	 * allowed. For "abc, d" with p1 = 6, 'd' follows a space, so the result is 5.
	 */
	public static int findKanjiBreakPoint(String text, int p1) {
		char ch;
		Character check;

		
		// go backward from p1 until we find a break
		while (--p1 > 0) {
			ch = text.charAt(p1);
			// The whitespace itself starts the next line.
			if (ch == ' ' || ch == '\n' || ch == '\r') {
				// found a space or newline to break at
				break;
			}
			// An ASCII character not in the no-start set may start a line when it follows
			// whitespace, or follows a non-ASCII character that is not in the no-end set.
			if (ch < 0x7F) {
				if (startKanjiSet.contains(new Character(ch))) {
					// this character may not start a line
					continue;
				}
				// check the character before this ascii character
				char prev = text.charAt(p1 - 1);
				if (prev == ' ' || prev == '\n' || prev == '\r') {
					break;
				}
				
				if (prev > 0x7F) {
					// previous char is kanji
					// check to see if it is on the list of kanji
					// that do not end lines
					check = new Character(prev);
					if (endKanjiSet.contains(check)) {
						// previous kanji is on the list of
						// do not break after this character
						continue;
					} else {
						// break at this point
						break;
					}
				}
				
			}
			check = new Character(ch);
			if (startKanjiSet.contains(check)) {
				// this character may not start a line
				continue;
			} 
			// the char before
			check = new Character(text.charAt(p1 - 1));
			if (endKanjiSet.contains(check)) {
				// the previous char doesnt allow a line
				// to end. split yet
				continue;
			} else {
				// we found a spot to split the view
				break;
			}
		}
		return p1;
	}
	
	/**
	 * Hidden input runs take no space on either axis.
	 */
	public float getPreferredSpan(int axis) {
		if (isVisible()) {
			return super.getPreferredSpan(axis);
		}
		
		return 0;
	}

	private boolean hideInput=false;
	public boolean isVisible(){        
		return super.isVisible() && !hideInput;
	}
    
	public void paint(Graphics gc, Shape shape) {
		// On Mac the translation is recorded and restored if painting left it moved. Other
		// platforms paint without this check.
		if (RuntimePlatform.isMac()) {
			Graphics2D g2d = (Graphics2D)gc;			
			AffineTransform mark = g2d.getTransform();
			double markX = mark.getTranslateX();
			double markY = mark.getTranslateY();
            if (isVisible()) {
                super.paint(gc, shape);
            }
            AffineTransform current = g2d.getTransform();		 
            if (markX  != current.getTranslateX() || markY != current.getTranslateY()) {
				// restore the transform if painting moved the translation
				g2d.setTransform(mark);
			}
		} else {
			if (isVisible()) {
				super.paint(gc, shape);
			}
		}
	}

    public void propertyChange(String property, String value){
        if (property.equals("Show Input")){
            // value must be non-null. preferenceChanged relayouts the run to add or remove its
            // space.
            hideInput=value.equals("false") && getAttributes().containsAttribute("executable", "true");
            preferenceChanged(this, true, true);
        }
    }
}
