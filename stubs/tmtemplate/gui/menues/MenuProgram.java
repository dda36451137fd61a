// Stand-in for the unavailable tmtemplate framework: the program menu (name and version of the program).
package tmtemplate.gui.menues;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;

public class MenuProgram {

	public static JMenu getMenu(Controller c, JTabbedPane tabs) {
		String name = c.s(c.getAppName()) + " " + c.getVersion();
		JMenu menu = new JMenu(c.s(c.getAppName()));
		JMenuItem info = new JMenuItem(name);
		info.addActionListener(e -> JOptionPane.showMessageDialog(c.getGui(), name));
		menu.add(info);
		return menu;
	}
}
