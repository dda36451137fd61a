// Stand-in for the unavailable tmtemplate framework: modal viewer for stored pictures.
package tmtemplate.databox.images;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import tmtemplate.Controller;

public class TmImage {

	/** Shows the pictures (file names in the image folder) one by one in a modal window. */
	public static void showBildImModalFenster(Controller c, List<String> dateinamen) {
		if (dateinamen.isEmpty()) {
			return;
		}
		JDialog dialog = new JDialog(c.getGui(), true);
		JButton zurueck = new JButton("<");
		JButton weiter = new JButton(">");
		JPanel knoepfe = new JPanel(new FlowLayout());
		knoepfe.add(zurueck);
		knoepfe.add(weiter);
		dialog.getContentPane().add(knoepfe, BorderLayout.SOUTH);
		int[] pos = {0};
		Runnable zeigen = () -> {
			String name = dateinamen.get(pos[0]);
			BorderLayout layout = (BorderLayout) dialog.getContentPane().getLayout();
			if (layout.getLayoutComponent(BorderLayout.CENTER) != null) {
				dialog.getContentPane().remove(layout.getLayoutComponent(BorderLayout.CENTER));
			}
			try {
				dialog.getContentPane().add(new ScalablePane(ImageIO.read(new File(c.getImageVerz(), name))),
						BorderLayout.CENTER);
			} catch (Exception e) {
				dialog.getContentPane().add(new JPanel(), BorderLayout.CENTER);
			}
			dialog.setTitle(name + " (" + (pos[0] + 1) + "/" + dateinamen.size() + ")");
			dialog.getContentPane().revalidate();
			dialog.repaint();
		};
		zurueck.addActionListener(e -> {
			pos[0] = (pos[0] + dateinamen.size() - 1) % dateinamen.size();
			zeigen.run();
		});
		weiter.addActionListener(e -> {
			pos[0] = (pos[0] + 1) % dateinamen.size();
			zeigen.run();
		});
		zeigen.run();
		dialog.setSize(new Dimension(800, 600));
		dialog.setLocationRelativeTo(c.getGui());
		dialog.setVisible(true);
	}
}
