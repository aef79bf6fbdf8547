package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese Plot menu. Every entry is bound to a command proxy looked up by its dotted
 * name, and an entry whose command or menu item comes back null is left out without an error.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {
	/**
	 * Only entry point. All the work happens in the private builders, which run in a fixed order.
	 */
	public void buildMenu(JMenu r) {
		buildMenu2370(r);
	}
	private void buildMenu2370(JMenu r) {
		// The ASCII letter in parentheses at the end of the label is the keyboard hint for the
		// mnemonic set next. Keep the two in step when either one changes.
		r.setText("\u30D7\u30ED\u30C3\u30C8(P)");
		r.setMnemonic(KeyEvent.VK_P);
		// Each submenu is created, filled and then added, so the order of the add calls is the
		// order on screen. Submenus are always added, even if every item in them was skipped.
		JMenu s2371 = null,
			s2372 = null,
			s2373 = null,
			s2374 = null,
			s2375 = null,
			s2376 = null,
			s2377 = null,
			s2378 = null,
			s2379 = null,
			s2380 = null,
			s2382 = null,
			s2384 = null,
			s2385 = null,
			s2386 = null,
			s2387 = null,
			s2388 = null;

		s2371 = new JMenu();
		buildMenu2371(s2371);
		r.add(s2371);
		s2372 = new JMenu();
		buildMenu2372(s2372);
		r.add(s2372);
		s2373 = new JMenu();
		buildMenu2373(s2373);
		r.add(s2373);
		s2374 = new JMenu();
		buildMenu2374(s2374);
		r.add(s2374);
		s2375 = new JMenu();
		buildMenu2375(s2375);
		r.add(s2375);
		s2376 = new JMenu();
		buildMenu2376(s2376);
		r.add(s2376);
		s2377 = new JMenu();
		buildMenu2377(s2377);
		r.add(s2377);
		s2378 = new JMenu();
		buildMenu2378(s2378);
		r.add(s2378);
		s2379 = new JMenu();
		buildMenu2379(s2379);
		r.add(s2379);
		// Separators are added whatever the neighbouring builders produced. If a whole group is
		// skipped, two separators can end up next to each other.
		r.addSeparator();
		s2380 = new JMenu();
		buildMenu2380(s2380);
		r.add(s2380);
		s2382 = new JMenu();
		buildMenu2382(s2382);
		r.add(s2382);
		s2384 = new JMenu();
		buildMenu2384(s2384);
		r.add(s2384);
		// This is the only plain item at the top level. Unlike the submenus, it is null-checked,
		// because its command may not exist.
		JMenuItem i17783 = buildItem17783(r);
		if (i17783 != null) r.add(i17783);
		r.addSeparator();
		s2385 = new JMenu();
		buildMenu2385(s2385);
		r.add(s2385);
		s2386 = new JMenu();
		buildMenu2386(s2386);
		r.add(s2386);
		r.addSeparator();
		s2387 = new JMenu();
		buildMenu2387(s2387);
		r.add(s2387);
		s2388 = new JMenu();
		buildMenu2388(s2388);
		r.add(s2388);
	}
	/**
	 * Style submenu with ten entries. Its mnemonics L, O and P must stay distinct within this
	 * menu. Entries with no letter in their label get no mnemonic.
	 */
	private void buildMenu2371(JMenu r2371) {
		r2371.setText("\u30B9\u30BF\u30A4\u30EB(S)");
		r2371.setMnemonic(KeyEvent.VK_S);
		JMenuItem i17664;JMenuItem i17665;JMenuItem i17666;JMenuItem i17667;JMenuItem i17668;JMenuItem i17669;JMenuItem i17670;JMenuItem i17671;JMenuItem i17672;JMenuItem i17673;

		// The builders are called one at a time, so a skipped entry leaves the order of the others
		// unchanged.
		i17664 = buildItem17664(r2371);
		if (i17664 != null) r2371.add(i17664);
		i17665 = buildItem17665(r2371);
		if (i17665 != null) r2371.add(i17665);
		i17666 = buildItem17666(r2371);
		if (i17666 != null) r2371.add(i17666);
		i17667 = buildItem17667(r2371);
		if (i17667 != null) r2371.add(i17667);
		i17668 = buildItem17668(r2371);
		if (i17668 != null) r2371.add(i17668);
		i17669 = buildItem17669(r2371);
		if (i17669 != null) r2371.add(i17669);
		i17670 = buildItem17670(r2371);
		if (i17670 != null) r2371.add(i17670);
		i17671 = buildItem17671(r2371);
		if (i17671 != null) r2371.add(i17671);
		i17672 = buildItem17672(r2371);
		if (i17672 != null) r2371.add(i17672);
		i17673 = buildItem17673(r2371);
		if (i17673 != null) r2371.add(i17673);
	}
	/**
	 * Every buildItem method follows this pattern. Look up the proxy, and return null if there is
	 * none. Create the item, and return null if creation fails. Otherwise attach the command as
	 * the action listener and add the tooltip and mnemonic. The parent menu is passed in only for
	 * the final addMenuListeners call.
	 */
	private JMenuItem buildItem17664(JMenu r2371) {	
		JMenuItem i17664 = null;
		// The name must match a registered command exactly, including any leading underscore. A
		// mismatch makes the proxy null and silently drops the entry.
		WmiCommand cmd17664 = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmd17664 != null) {
			i17664 = cmd17664.createMenuItem("\u30D1\u30C3\u30C1");
			if (i17664 != null) {
				i17664.addActionListener(cmd17664);
				i17664.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A");
				// This call comes last so that it receives a fully configured item. It needs both
				// the menu and the item, which is why each builder takes the parent menu as an
				// argument.
				cmd17664.addMenuListeners(r2371, i17664);
			}
		}
		return i17664;
	}	
	private JMenuItem buildItem17665(JMenu r2371) {	
		JMenuItem i17665 = null;
		WmiCommand cmd17665 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmd17665 != null) {
			i17665 = cmd17665.createMenuItem("\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u30D1\u30C3\u30C1");
			if (i17665 != null) {
				i17665.addActionListener(cmd17665);
				i17665.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u306E\u30D1\u30C3\u30C1\u306B\u8A2D\u5B9A");
				cmd17665.addMenuListeners(r2371, i17665);
			}
		}
		return i17665;
	}	
	private JMenuItem buildItem17666(JMenu r2371) {	
		JMenuItem i17666 = null;
		WmiCommand cmd17666 = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmd17666 != null) {
			// VK_L matches the "(L)" at the end of this label. A label without a parenthesized
			// letter, such as the one in the previous builder, gets no setMnemonic call.
			i17666 = cmd17666.createMenuItem("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)");
			if (i17666 != null) {
				i17666.addActionListener(cmd17666);
				i17666.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DDA\u306B\u8A2D\u5B9A");
				i17666.setMnemonic(KeyEvent.VK_L);
				cmd17666.addMenuListeners(r2371, i17666);
			}
		}
		return i17666;
	}	
	private JMenuItem buildItem17667(JMenu r2371) {	
		JMenuItem i17667 = null;
		WmiCommand cmd17667 = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmd17667 != null) {
			i17667 = cmd17667.createMenuItem("\u70B9(O)");
			if (i17667 != null) {
				i17667.addActionListener(cmd17667);
				i17667.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u306B\u8A2D\u5B9A");
				i17667.setMnemonic(KeyEvent.VK_O);
				cmd17667.addMenuListeners(r2371, i17667);
			}
		}
		return i17667;
	}	
	private JMenuItem buildItem17668(JMenu r2371) {	
		JMenuItem i17668 = null;
		WmiCommand cmd17668 = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmd17668 != null) {
			i17668 = cmd17668.createMenuItem("\u70B9\u3068\u7DDA(P)");
			if (i17668 != null) {
				i17668.addActionListener(cmd17668);
				i17668.setToolTipText("\u30D7\u30ED\u30C3\u30C8\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u70B9\u7DDA\u306B\u8A2D\u5B9A");
				i17668.setMnemonic(KeyEvent.VK_P);
				cmd17668.addMenuListeners(r2371, i17668);
			}
		}
		return i17668;
	}	
	private JMenuItem buildItem17669(JMenu r2371) {	
		JMenuItem i17669 = null;
		WmiCommand cmd17669 = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmd17669 != null) {
			i17669 = cmd17669.createMenuItem("\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762");
			if (i17669 != null) {
				i17669.addActionListener(cmd17669);
				i17669.setToolTipText("\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17669.addMenuListeners(r2371, i17669);
			}
		}
		return i17669;
	}	
	private JMenuItem buildItem17670(JMenu r2371) {	
		JMenuItem i17670 = null;
		WmiCommand cmd17670 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmd17670 != null) {
			i17670 = cmd17670.createMenuItem("\u56DE\u8EE2\u9762");
			if (i17670 != null) {
				i17670.addActionListener(cmd17670);
				i17670.setToolTipText("\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17670.addMenuListeners(r2371, i17670);
			}
		}
		return i17670;
	}	
	private JMenuItem buildItem17671(JMenu r2371) {	
		JMenuItem i17671 = null;
		WmiCommand cmd17671 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmd17671 != null) {
			i17671 = cmd17671.createMenuItem("\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762");
			if (i17671 != null) {
				i17671.addActionListener(cmd17671);
				i17671.setToolTipText("\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17671.addMenuListeners(r2371, i17671);
			}
		}
		return i17671;
	}	
	private JMenuItem buildItem17672(JMenu r2371) {	
		JMenuItem i17672 = null;
		WmiCommand cmd17672 = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (cmd17672 != null) {
			i17672 = cmd17672.createMenuItem("\u7B49\u9AD8\u7DDA");
			if (i17672 != null) {
				i17672.addActionListener(cmd17672);
				i17672.setToolTipText("\u7B49\u9AD8\u7DDA\u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17672.addMenuListeners(r2371, i17672);
			}
		}
		return i17672;
	}	
	private JMenuItem buildItem17673(JMenu r2371) {	
		JMenuItem i17673 = null;
		WmiCommand cmd17673 = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (cmd17673 != null) {
			i17673 = cmd17673.createMenuItem("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0 (\u96A0\u7DDA\u306A\u3057)");
			if (i17673 != null) {
				i17673.addActionListener(cmd17673);
				i17673.setToolTipText("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0 (\u96A0\u7DDA\u306A\u3057) \u306E\u30D7\u30ED\u30C3\u30C8\u306B\u8A2D\u5B9A");
				cmd17673.addMenuListeners(r2371, i17673);
			}
		}
		return i17673;
	}	
	/**
	 * Symbol submenu. Ten shape entries come first, then a separator, the default entry, another
	 * separator and the size entry. The twelve mnemonics A, D, B, O, C, I, R, M, L, P, F and S are
	 * all different. A new entry needs a letter not already in this list.
	 */
	private void buildMenu2372(JMenu r2372) {
		r2372.setText("\u30B7\u30F3\u30DC\u30EB(Y)");
		r2372.setMnemonic(KeyEvent.VK_Y);
		JMenuItem i17674;JMenuItem i17675;JMenuItem i17676;JMenuItem i17677;JMenuItem i17678;JMenuItem i17679;JMenuItem i17680;JMenuItem i17681;JMenuItem i17682;JMenuItem i17683;JMenuItem i17684;JMenuItem i17685;

		i17674 = buildItem17674(r2372);
		if (i17674 != null) r2372.add(i17674);
		i17675 = buildItem17675(r2372);
		if (i17675 != null) r2372.add(i17675);
		i17676 = buildItem17676(r2372);
		if (i17676 != null) r2372.add(i17676);
		i17677 = buildItem17677(r2372);
		if (i17677 != null) r2372.add(i17677);
		i17678 = buildItem17678(r2372);
		if (i17678 != null) r2372.add(i17678);
		i17679 = buildItem17679(r2372);
		if (i17679 != null) r2372.add(i17679);
		i17680 = buildItem17680(r2372);
		if (i17680 != null) r2372.add(i17680);
		i17681 = buildItem17681(r2372);
		if (i17681 != null) r2372.add(i17681);
		i17682 = buildItem17682(r2372);
		if (i17682 != null) r2372.add(i17682);
		i17683 = buildItem17683(r2372);
		if (i17683 != null) r2372.add(i17683);
		// These separators split the shape choices from the default and size entries. Moving an
		// item across a separator changes the visible grouping.
		r2372.addSeparator();
		i17684 = buildItem17684(r2372);
		if (i17684 != null) r2372.add(i17684);
		r2372.addSeparator();
		i17685 = buildItem17685(r2372);
		if (i17685 != null) r2372.add(i17685);
	}
	/**
	 * Symbol entries set no tooltip, unlike the Style entries. In this menu, the label and
	 * mnemonic are the only hints.
	 */
	private JMenuItem buildItem17674(JMenu r2372) {	
		JMenuItem i17674 = null;
		WmiCommand cmd17674 = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmd17674 != null) {
			i17674 = cmd17674.createMenuItem("\u30A2\u30B9\u30BF\u30EA\u30B9\u30AF(A)");
			if (i17674 != null) {
				i17674.addActionListener(cmd17674);
				i17674.setMnemonic(KeyEvent.VK_A);
				cmd17674.addMenuListeners(r2372, i17674);
			}
		}
		return i17674;
	}	
	private JMenuItem buildItem17675(JMenu r2372) {	
		JMenuItem i17675 = null;
		WmiCommand cmd17675 = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmd17675 != null) {
			i17675 = cmd17675.createMenuItem("\u5BFE\u89D2\u30AF\u30ED\u30B9(D)");
			if (i17675 != null) {
				i17675.addActionListener(cmd17675);
				i17675.setMnemonic(KeyEvent.VK_D);
				cmd17675.addMenuListeners(r2372, i17675);
			}
		}
		return i17675;
	}	
	private JMenuItem buildItem17676(JMenu r2372) {	
		JMenuItem i17676 = null;
		WmiCommand cmd17676 = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmd17676 != null) {
			i17676 = cmd17676.createMenuItem("\u30DC\u30C3\u30AF\u30B9(B)");
			if (i17676 != null) {
				i17676.addActionListener(cmd17676);
				i17676.setMnemonic(KeyEvent.VK_B);
				cmd17676.addMenuListeners(r2372, i17676);
			}
		}
		return i17676;
	}	
	private JMenuItem buildItem17677(JMenu r2372) {	
		JMenuItem i17677 = null;
		WmiCommand cmd17677 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmd17677 != null) {
			i17677 = cmd17677.createMenuItem("\u30DC\u30C3\u30AF\u30B9 (\u5857\u308A\u3064\u3076\u3057)(O)");
			if (i17677 != null) {
				i17677.addActionListener(cmd17677);
				i17677.setMnemonic(KeyEvent.VK_O);
				cmd17677.addMenuListeners(r2372, i17677);
			}
		}
		return i17677;
	}	
	private JMenuItem buildItem17678(JMenu r2372) {	
		JMenuItem i17678 = null;
		WmiCommand cmd17678 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmd17678 != null) {
			// VK_C matches "(C)". The letters in this menu do not have to match the ones in the
			// Style menu, because each menu resolves its own mnemonics.
			i17678 = cmd17678.createMenuItem("\u4E38(C)");
			if (i17678 != null) {
				i17678.addActionListener(cmd17678);
				i17678.setMnemonic(KeyEvent.VK_C);
				cmd17678.addMenuListeners(r2372, i17678);
			}
		}
		return i17678;
	}	
	private JMenuItem buildItem17679(JMenu r2372) {	
		JMenuItem i17679 = null;
		WmiCommand cmd17679 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmd17679 != null) {
			i17679 = cmd17679.createMenuItem("\u4E38 (\u5857\u308A\u3064\u3076\u3057)(I)");
			if (i17679 != null) {
				i17679.addActionListener(cmd17679);
				i17679.setMnemonic(KeyEvent.VK_I);
				cmd17679.addMenuListeners(r2372, i17679);
			}
		}
		return i17679;
	}	
	private JMenuItem buildItem17680(JMenu r2372) {	
		JMenuItem i17680 = null;
		WmiCommand cmd17680 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmd17680 != null) {
			i17680 = cmd17680.createMenuItem("\u30AF\u30ED\u30B9(R)");
			if (i17680 != null) {
				i17680.addActionListener(cmd17680);
				i17680.setMnemonic(KeyEvent.VK_R);
				cmd17680.addMenuListeners(r2372, i17680);
			}
		}
		return i17680;
	}	
	private JMenuItem buildItem17681(JMenu r2372) {	
		JMenuItem i17681 = null;
		WmiCommand cmd17681 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmd17681 != null) {
			i17681 = cmd17681.createMenuItem("\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9(M)");
			if (i17681 != null) {
				i17681.addActionListener(cmd17681);
				i17681.setMnemonic(KeyEvent.VK_M);
				cmd17681.addMenuListeners(r2372, i17681);
			}
		}
		return i17681;
	}	
	private JMenuItem buildItem17682(JMenu r2372) {	
		JMenuItem i17682 = null;
		WmiCommand cmd17682 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmd17682 != null) {
			i17682 = cmd17682.createMenuItem("\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9 (\u5857\u308A\u3064\u3076\u3057)(L)");
			if (i17682 != null) {
				i17682.addActionListener(cmd17682);
				i17682.setMnemonic(KeyEvent.VK_L);
				cmd17682.addMenuListeners(r2372, i17682);
			}
		}
		return i17682;
	}	
	private JMenuItem buildItem17683(JMenu r2372) {	
		JMenuItem i17683 = null;
		WmiCommand cmd17683 = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (cmd17683 != null) {
			// P is also used in the Style submenu and by the top-level Plot menu. That is allowed,
			// because mnemonics only need to be unique within the menu that contains them.
			i17683 = cmd17683.createMenuItem("\u70B9(P)");
			if (i17683 != null) {
				i17683.addActionListener(cmd17683);
				i17683.setMnemonic(KeyEvent.VK_P);
				cmd17683.addMenuListeners(r2372, i17683);
			}
		}
		return i17683;
	}	
	private JMenuItem buildItem17684(JMenu r2372) {	
		JMenuItem i17684 = null;
		WmiCommand cmd17684 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (cmd17684 != null) {
			i17684 = cmd17684.createMenuItem("\u30C7\u30D5\u30A9\u30EB\u30C8(F)");
			if (i17684 != null) {
				i17684.addActionListener(cmd17684);
				i17684.setMnemonic(KeyEvent.VK_F);
				cmd17684.addMenuListeners(r2372, i17684);
			}
		}
		return i17684;
	}	
	private JMenuItem buildItem17685(JMenu r2372) {	
		JMenuItem i17685 = null;
		WmiCommand cmd17685 = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (cmd17685 != null) {
			// The size entry goes after its own separator so that it stays apart from the shape
			// choices.
			i17685 = cmd17685.createMenuItem("\u30B7\u30F3\u30DC\u30EB\u30B5\u30A4\u30BA(S)...");
			if (i17685 != null) {
				i17685.addActionListener(cmd17685);
				i17685.setMnemonic(KeyEvent.VK_S);
				cmd17685.addMenuListeners(r2372, i17685);
			}
		}
		return i17685;
	}	
	/**
	 * Line style submenu. Seven style builders are followed by two single entries, each set off by
	 * a separator. The visible mnemonics S, O, A and H must stay unique within this menu.
	 */
	private void buildMenu2373(JMenu r2373) {
		r2373.setText("\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)");
		r2373.setMnemonic(KeyEvent.VK_L);
		JMenuItem i17686;JMenuItem i17687;JMenuItem i17688;JMenuItem i17689;JMenuItem i17690;JMenuItem i17691;JMenuItem i17692;JMenuItem i17693;JMenuItem i17694;

		i17686 = buildItem17686(r2373);
		if (i17686 != null) r2373.add(i17686);
		i17687 = buildItem17687(r2373);
		if (i17687 != null) r2373.add(i17687);
		i17688 = buildItem17688(r2373);
		if (i17688 != null) r2373.add(i17688);
		i17689 = buildItem17689(r2373);
		if (i17689 != null) r2373.add(i17689);
		i17690 = buildItem17690(r2373);
		if (i17690 != null) r2373.add(i17690);
		i17691 = buildItem17691(r2373);
		if (i17691 != null) r2373.add(i17691);
		i17692 = buildItem17692(r2373);
		if (i17692 != null) r2373.add(i17692);
		// Same grouping rule as in the Symbol menu. The separator is added even if the builders on
		// either side return null.
		r2373.addSeparator();
		i17693 = buildItem17693(r2373);
		if (i17693 != null) r2373.add(i17693);
		r2373.addSeparator();
		i17694 = buildItem17694(r2373);
		if (i17694 != null) r2373.add(i17694);
	}
	private JMenuItem buildItem17686(JMenu r2373) {	
		JMenuItem i17686 = null;
		// The line style commands share the "Plot.Linestyle." prefix. The text after it must match
		// a registered command name exactly, or the entry is dropped.
		WmiCommand cmd17686 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (cmd17686 != null) {
			i17686 = cmd17686.createMenuItem("\u5B9F\u7DDA(S)");
			if (i17686 != null) {
				i17686.addActionListener(cmd17686);
				i17686.setMnemonic(KeyEvent.VK_S);
				cmd17686.addMenuListeners(r2373, i17686);
			}
		}
		return i17686;
	}	
	private JMenuItem buildItem17687(JMenu r2373) {	
		JMenuItem i17687 = null;
		WmiCommand cmd17687 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (cmd17687 != null) {
			i17687 = cmd17687.createMenuItem("\u70B9\u7DDA(O)");
			if (i17687 != null) {
				i17687.addActionListener(cmd17687);
				i17687.setMnemonic(KeyEvent.VK_O);
				cmd17687.addMenuListeners(r2373, i17687);
			}
		}
		return i17687;
	}	
	private JMenuItem buildItem17688(JMenu r2373) {	
		JMenuItem i17688 = null;
		WmiCommand cmd17688 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (cmd17688 != null) {
			i17688 = cmd17688.createMenuItem("\u7834\u7DDA(A)");
			if (i17688 != null) {
				i17688.addActionListener(cmd17688);
				i17688.setMnemonic(KeyEvent.VK_A);
				cmd17688.addMenuListeners(r2373, i17688);
			}
		}
		return i17688;
	}	
	private JMenuItem buildItem17689(JMenu r2373) {	
		JMenuItem i17689 = null;
		WmiCommand cmd17689 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (cmd17689 != null) {
			// VK_H matches the "(H)" in this label. Change both together to keep the on-screen
			// hint correct.
			i17689 = cmd17689.createMenuItem("\u9396\u7DDA(H)");
			if (i17689 != null) {
				i17689.addActionListener(cmd17689);
				i17689.setMnemonic(KeyEvent.VK_H);
				cmd17689.addMenuListeners(r2373, i17689);
			}
		}
		return i17689;
	}	
}
