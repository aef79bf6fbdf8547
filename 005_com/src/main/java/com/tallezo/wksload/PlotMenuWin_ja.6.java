package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese-labelled plot menus: transform modes, probe information, animation and
 * export. Each entry is tied to a command proxy looked up by a fixed command name, and an entry
 * whose proxy or item can't be obtained is left out.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {
  /**
   * Adds the transform-mode items in a fixed order. Any builder that returns null is skipped, so
   * the menu can end up shorter, but the remaining items keep their relative order.
   */
  private void buildMenu2385(JMenu menu) {
    menu.setText("操作(M)");
    // Swing underlines the first occurrence of the mnemonic character in the text. Here the only
    // Latin letter in the label is the "(M)", so the label suffix and this character must be
    // changed together, or the key will work without a visible underline.
    menu.setMnemonic('M');

    JMenuItem  probeItem = null;
    probeItem = buildItem17784(menu);
    if (probeItem != null) menu.add(probeItem);
    JMenuItem  rotateItem = null;
    rotateItem = buildItem17785(menu);
    if (rotateItem != null) menu.add(rotateItem);
    JMenuItem  translateItem = null;
    translateItem = buildItem17786(menu);
    if (translateItem != null) menu.add(translateItem);
    JMenuItem  zoomInItem = null;
    zoomInItem = buildItem17787(menu);
    if (zoomInItem != null) menu.add(zoomInItem);
    JMenuItem  zoomOutItem = null;
    zoomOutItem = buildItem17788(menu);
    if (zoomOutItem != null) menu.add(zoomOutItem);
    JMenuItem  clickDragItem = null;
    clickDragItem = buildItem17789(menu);
    if (clickDragItem != null) menu.add(clickDragItem);

  }

  /**
   * Returns null when no proxy is registered under the command name or the proxy yields no item.
   * The item is not added to the menu here; the caller adds it after this returns.
   */
  private JMenuItem buildItem17784(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("座標のプローブ(P)");
      if (mi != null) {
        // The same proxy object receives the item's action events and also supplies the menu
        // listeners below, so one command instance backs the whole entry.
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("座標のプローブ");
        mi.setMnemonic('P');
        // This runs before the item is in the menu. The menu passed in has to be the one the
        // caller will add the item to, or the listeners end up on a different menu.
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17785(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("回転(R)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("プロットの回転");
        mi.setMnemonic('R');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17786(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("移動(A)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("移動");
        mi.setMnemonic('A');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * There is no mnemonic because the label carries no "(X)" suffix. Adding a mnemonic would also
   * need a matching letter in the text.
   */
  private JMenuItem buildItem17787(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("拡大");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("拡大");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17788(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("縮小");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("縮小");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17789(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("クリック・ドラッグ(C)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("クリック・ドラッグ用コードの実行");
        mi.setMnemonic('C');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * None of the probe items set a mnemonic; only the menu title has one.
   */
  private void buildMenu2386(JMenu menu) {
    menu.setText("プローブ情報(P)");
    menu.setMnemonic('P');

    // Each entry appears only if its proxy exists, so this menu can end up empty while still
    // showing its title.
    JMenuItem  noneItem = null;
    noneItem = buildItem17790(menu);
    if (noneItem != null) menu.add(noneItem);
    JMenuItem  cursorItem = null;
    cursorItem = buildItem17791(menu);
    if (cursorItem != null) menu.add(cursorItem);
    JMenuItem  nearLineItem = null;
    nearLineItem = buildItem17792(menu);
    if (nearLineItem != null) menu.add(nearLineItem);
    JMenuItem  nearDatumItem = null;
    nearDatumItem = buildItem17793(menu);
    if (nearDatumItem != null) menu.add(nearDatumItem);

  }

  private JMenuItem buildItem17790(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("なし");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        // Unlike the other items, this tooltip does not repeat the label.
        mi.setToolTipText("選択ツール");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17791(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("カーソル位置");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("プロット座標のカーソル位置");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17792(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("線上の最近点");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("線上の最近点");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17793(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("最も近いデータ");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("プロット構造内で定義された最近点");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * This menu title has no "(X)" suffix and no mnemonic, unlike the other menus built here.
   */
  private void buildMenu2387(JMenu menu) {
    menu.setText("アニメーション");

    JMenuItem  playItem = null;
    playItem = buildItem17794(menu);
    if (playItem != null) menu.add(playItem);
    JMenuItem  stopItem = null;
    stopItem = buildItem17795(menu);
    if (stopItem != null) menu.add(stopItem);
    // Separators are added whether or not the neighbouring items were created. The groups are
    // play/stop, next frame, direction, repeat mode and speed.
    menu.addSeparator();

    JMenuItem  nextFrameItem = null;
    nextFrameItem = buildItem17796(menu);
    if (nextFrameItem != null) menu.add(nextFrameItem);
    menu.addSeparator();

    JMenuItem  forwardItem = null;
    forwardItem = buildItem17797(menu);
    if (forwardItem != null) menu.add(forwardItem);
    JMenuItem  backwardItem = null;
    backwardItem = buildItem17798(menu);
    if (backwardItem != null) menu.add(backwardItem);
    JMenuItem  oscillateItem = null;
    oscillateItem = buildItem17799(menu);
    if (oscillateItem != null) menu.add(oscillateItem);
    menu.addSeparator();

    JMenuItem  singleItem = null;
    singleItem = buildItem17800(menu);
    if (singleItem != null) menu.add(singleItem);
    JMenuItem  continuousItem = null;
    continuousItem = buildItem17801(menu);
    if (continuousItem != null) menu.add(continuousItem);
    menu.addSeparator();

    JMenuItem  fasterItem = null;
    fasterItem = buildItem17802(menu);
    if (fasterItem != null) menu.add(fasterItem);
    JMenuItem  slowerItem = null;
    slowerItem = buildItem17803(menu);
    if (slowerItem != null) menu.add(slowerItem);

  }

  private JMenuItem buildItem17794(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("再生(L)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを再生");
        mi.setMnemonic('L');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17795(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("停止(T)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを停止/一時停止");
        mi.setMnemonic('T');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17796(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("次のフレーム");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("次のフレーム");
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17797(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("順方向(F)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを順方向に再生");
        mi.setMnemonic('F');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17798(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("逆方向(B)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを逆方向に再生");
        mi.setMnemonic('B');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17799(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("往復(O)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションを往復して再生");
        mi.setMnemonic('O');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17800(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("1 回(S)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("1 回再生");
        mi.setMnemonic('S');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17801(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("繰り返し(C)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("繰り返し再生");
        mi.setMnemonic('C');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17802(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
    if (cmdProxy != null) {
      // The mnemonic has to be the letter in the suffix, not one in "FPS". With 'F', the underline
      // would land on the F of "FPS" instead of the "(I)".
      mi = cmdProxy.createMenuItem("FPS の増加(I)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションの加速");
        mi.setMnemonic('I');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17803(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
    if (cmdProxy != null) {
      // Same rule as the item above: 'D' appears only in the "(D)" suffix, so the underline lands
      // there.
      mi = cmdProxy.createMenuItem("FPS の減少(D)");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        mi.setToolTipText("アニメーションの減速");
        mi.setMnemonic('D');
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * Lists Plot2D.Export commands (BMP to WMF) followed by Plot3D.Export commands (X3D to DXF) in a
   * single menu. Each entry appears only if its own proxy exists, so the visible set depends on
   * which proxies resolve.
   */
  private void buildMenu2388(JMenu menu) {
    menu.setText("出力(E)");
    // 'E' appears only in the "(E)" suffix, so the underline falls there.
    menu.setMnemonic('E');

    JMenuItem  bmpItem = null;
    bmpItem = buildItem17804(menu);
    if (bmpItem != null) menu.add(bmpItem);
    JMenuItem  pngItem = null;
    pngItem = buildItem17805(menu);
    if (pngItem != null) menu.add(pngItem);
    JMenuItem  gifItem = null;
    gifItem = buildItem17806(menu);
    if (gifItem != null) menu.add(gifItem);
    JMenuItem  jpegItem = null;
    jpegItem = buildItem17807(menu);
    if (jpegItem != null) menu.add(jpegItem);
    JMenuItem  epsItem = null;
    epsItem = buildItem17808(menu);
    if (epsItem != null) menu.add(epsItem);
    JMenuItem  pdfItem = null;
    pdfItem = buildItem17809(menu);
    if (pdfItem != null) menu.add(pdfItem);
    JMenuItem  wmfItem = null;
    wmfItem = buildItem17810(menu);
    if (wmfItem != null) menu.add(wmfItem);
    JMenuItem  x3dItem = null;
    x3dItem = buildItem17811(menu);
    if (x3dItem != null) menu.add(x3dItem);
    JMenuItem  x3dgItem = null;
    x3dgItem = buildItem17812(menu);
    if (x3dgItem != null) menu.add(x3dgItem);
    JMenuItem  colladaItem = null;
    colladaItem = buildItem17813(menu);
    if (colladaItem != null) menu.add(colladaItem);
    JMenuItem  povItem = null;
    povItem = buildItem17814(menu);
    if (povItem != null) menu.add(povItem);
    JMenuItem  dxfItem = null;
    dxfItem = buildItem17815(menu);
    if (dxfItem != null) menu.add(dxfItem);

  }

  /**
   * Export items use the format name as the label and set no tooltip or mnemonic. Otherwise they
   * follow the same null-returning pattern as the other builders.
   */
  private JMenuItem buildItem17804(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("BMP");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17805(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("PNG");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17806(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("GIF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17807(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("JPEG");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17808(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("EPS");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17809(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("PDF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17810(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("WMF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  /**
   * The name prefix switches to Plot3D here; only the command name string selects which proxy
   * backs the entry.
   */
  private JMenuItem buildItem17811(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("X3D");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17812(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("X3DG");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17813(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("COLLADA");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17814(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("POV");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }

  private JMenuItem buildItem17815(JMenu menu) {
    JMenuItem mi = null;
    WmiCommand cmdProxy =
      WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
    if (cmdProxy != null) {
      mi = cmdProxy.createMenuItem("DXF");
      if (mi != null) {
        mi.addActionListener(cmdProxy);
        cmdProxy.addMenuListeners(menu, mi);
      }
    }
    return mi;
  }


}
