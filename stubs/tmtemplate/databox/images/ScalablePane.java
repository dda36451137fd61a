// Stand-in for the unavailable tmtemplate framework: a component that paints an image scaled to its size.
package tmtemplate.databox.images;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class ScalablePane extends JPanel {

	private final Image bild;

	public ScalablePane(Image bild) {
		this.bild = bild;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (bild == null) {
			return;
		}
		int bw = bild.getWidth(null);
		int bh = bild.getHeight(null);
		if (bw <= 0 || bh <= 0) {
			return;
		}
		double f = Math.min(getWidth() / (double) bw, getHeight() / (double) bh);
		int w = (int) (bw * f);
		int h = (int) (bh * f);
		g.drawImage(bild, (getWidth() - w) / 2, (getHeight() - h) / 2, w, h, this);
	}
}
