// Stand-in for the unavailable tmtemplate framework: text-field helpers (read-only look, cut/copy/paste menu).
package tmtemplate.tmUtils;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import tmtemplate.Controller;

public class TmTextEdit {

	public static void setEnabled(JTextField f, boolean enabled) {
		f.setEditable(enabled);
		f.setFocusable(enabled);
		f.setBackground(UIManager.getColor(enabled ? "TextField.background" : "TextField.inactiveBackground"));
	}

	public static void addKontextmenu(Controller c, JTextArea area) {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem cut = new JMenuItem(c.s("ausschneiden"));
		cut.addActionListener(e -> area.cut());
		JMenuItem copy = new JMenuItem(c.s("kopieren"));
		copy.addActionListener(e -> area.copy());
		JMenuItem paste = new JMenuItem(c.s("einfuegen"));
		paste.addActionListener(e -> area.paste());
		menu.add(cut);
		menu.add(copy);
		menu.add(paste);
		area.setComponentPopupMenu(menu);
	}
}
