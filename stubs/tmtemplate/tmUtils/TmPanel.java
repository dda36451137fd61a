// Stand-in for the unavailable tmtemplate framework: puts one panel as the only content into a container.
package tmtemplate.tmUtils;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class TmPanel {

	public static void putPanel(JPanel container, JPanel content) {
		container.removeAll();
		container.setLayout(new BorderLayout());
		container.add(content, BorderLayout.CENTER);
		container.revalidate();
		container.repaint();
	}
}
