// Stand-in for the unavailable tmtemplate framework: start window (logo and version) shown while the program loads.
package tmtemplate.startfenster;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class StartFenster {
	private JWindow window;

	public StartFenster(String version, ImagePanel logo) {
		window = new JWindow();
		window.getContentPane().add(logo, BorderLayout.CENTER);
		window.getContentPane().add(new JLabel(version, SwingConstants.RIGHT), BorderLayout.SOUTH);
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
	}

	public void hideStartFenster() {
		window.dispose();
	}
}
