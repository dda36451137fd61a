// Stand-in for the unavailable tmtemplate framework: standard set-up of the main window and its quick menu entries.
package tmtemplate.gui;

import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import tmtemplate.Controller;

public class TmMainFrame {

	public static void setIcon(Image image, JFrame frame) {
		frame.setIconImage(image);
	}

	public static void initStandard(Controller c) {
		JFrame frame = c.getGui();
		frame.setTitle(c.s(c.getAppName()) + " " + c.getVersion());
		frame.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
	}

	public static JMenuItem createQuickMenuItem(Controller c, String text, String iconPath, KeyStroke key,
			ActionListener l) {
		JMenuItem item = new JMenuItem(text, new ImageIcon(TmMainFrame.class.getResource(iconPath)));
		item.setAccelerator(key);
		item.addActionListener(l);
		return item;
	}
}
