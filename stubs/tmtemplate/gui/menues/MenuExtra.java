// Stand-in for the unavailable tmtemplate framework: "Extras > Screenshot", saves a picture of the main window as PNG.
package tmtemplate.gui.menues;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import tmtemplate.Controller;

public class MenuExtra {

	public static JMenuItem getMenuScreenshot(Controller c) {
		JMenuItem item = new JMenuItem(c.s("screenshot"));
		item.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setSelectedFile(new File("screenshot.png"));
			if (chooser.showSaveDialog(c.getGui()) == JFileChooser.APPROVE_OPTION) {
				try {
					screenshot(c.getGui(), chooser.getSelectedFile());
				} catch (IOException ex) {
					c.showFehler(ex);
				}
			}
		});
		return item;
	}

	/** Paints the window into an image and writes it as a PNG file. */
	private static void screenshot(JFrame frame, File ziel) throws IOException {
		BufferedImage bild = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		frame.paint(bild.getGraphics());
		ImageIO.write(bild, "png", ziel);
	}
}
