// Stand-in for the unavailable tmtemplate framework: the photo list of one object, stored in a photo table
// (e.g. 2830: 0 object id, 1/2 timestamps, 3 stored file in the image folder, 4 file name, 5 size,
// 7 "J" = main picture, 8 preview file in the image folder). Add, remove, choose the main picture, preview.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.TmImage;
import tmtemplate.gui.fileDialogs.TmFileDialog;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmTimestamp;

public class TmPanelFotos extends JPanel {

	private final Controller c;
	private final int objId;
	private final int tabNr;
	private final int variante;
	private final int breite;
	private final int hoehe;
	private final DefaultTableModel model;
	private final JTable table;
	private final JLabel vorschau = new JLabel("", SwingConstants.CENTER);
	private final List<DataboxZeile> zeilen = new ArrayList<DataboxZeile>();

	/** @param bearbeitbar with buttons to add/remove photos and to choose the main picture; breite/hoehe: preview size */
	public TmPanelFotos(Controller c, int objId, int tabNr, int variante, boolean bearbeitbar, int breite, int hoehe) {
		super(new BorderLayout());
		this.c = c;
		this.objId = objId;
		this.tabNr = tabNr;
		this.variante = variante;
		this.breite = breite;
		this.hoehe = hoehe;
		model = new DefaultTableModel(new Object[0][], new String[] {c.s("datei"), c.s("groesse"), c.s("hauptbild")}) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		table = new JTable(model);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(e -> zeigeVorschau());
		table.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				DataboxZeile z = gewaehlt();
				if (e.getClickCount() == 2 && z != null) {
					List<String> namen = new ArrayList<String>();
					namen.add(z.get(3));
					TmImage.showBildImModalFenster(TmPanelFotos.this.c, namen);
				}
			}
		});
		add(new JScrollPane(table), BorderLayout.CENTER);
		vorschau.setPreferredSize(new java.awt.Dimension(breite, hoehe));
		add(vorschau, BorderLayout.EAST);
		if (bearbeitbar) {
			JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JButton neu = new JButton(c.s("hinzufuegen"));
			JButton loeschen = new JButton(c.s("loeschen"));
			JButton haupt = new JButton(c.s("als_hauptbild"));
			neu.addActionListener(e -> hinzufuegen());
			loeschen.addActionListener(e -> loeschen());
			haupt.addActionListener(e -> alsHauptbild());
			knoepfe.add(neu);
			knoepfe.add(loeschen);
			knoepfe.add(haupt);
			add(knoepfe, BorderLayout.NORTH);
		}
		refreshTabelle();
	}

	public void setTitle(String titel) {
		setBorder(titel == null ? null : BorderFactory.createTitledBorder(titel));
	}

	public void integrateIn(JPanel container) {
		container.removeAll();
		container.setLayout(new BorderLayout());
		container.add(this, BorderLayout.CENTER);
		container.revalidate();
	}

	/** Reloads the photos of the object and makes the missing previews. */
	public void refreshTabelle() {
		zeilen.clear();
		model.setRowCount(0);
		for (DataboxZeile z : c.getData().getTabelle(tabNr, variante).getZeilen()) {
			if (!z.get(0).equals(objId + "")) {
				continue;
			}
			if (z.get(8).isEmpty() && vorschauErstellen(z)) {
				c.getData().updateTabelle(tabNr, z);
			}
			zeilen.add(z);
			model.addRow(new Object[] {z.get(4), z.get(5), z.get(7).equals("J") ? c.s("ja") : ""});
		}
		zeigeVorschau();
	}

	private DataboxZeile gewaehlt() {
		int i = table.getSelectedRow();
		return i < 0 ? null : zeilen.get(i);
	}

	private boolean vorschauErstellen(DataboxZeile z) {
		try {
			BufferedImage bild = ImageIO.read(new File(c.getImageVerz(), z.get(3)));
			if (bild == null) {
				return false;
			}
			double f = Math.min(1.0, Math.min(breite / (double) bild.getWidth(), hoehe / (double) bild.getHeight()));
			int w = Math.max(1, (int) (bild.getWidth() * f));
			int h = Math.max(1, (int) (bild.getHeight() * f));
			BufferedImage klein = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			klein.getGraphics().drawImage(bild.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
			String name = "vorschau_" + z.getId() + ".png";
			ImageIO.write(klein, "png", new File(c.getImageVerz(), name));
			z.set(8, name);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private void zeigeVorschau() {
		DataboxZeile z = gewaehlt();
		vorschau.setIcon(null);
		if (z != null && !z.get(8).isEmpty()) {
			vorschau.setIcon(new ImageIcon(new File(c.getImageVerz(), z.get(8)).getPath()));
		}
	}

	private void hinzufuegen() {
		JFileChooser auswahl = new JFileChooser();
		auswahl.setMultiSelectionEnabled(true);
		if (auswahl.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		for (File datei : auswahl.getSelectedFiles()) {
			DataboxZeile z = c.newDto();
			z.set(0, objId + "");
			z.set(1, TmTimestamp.getCurTimeStamp());
			z.set(2, TmTimestamp.getCurTimeStamp());
			z.set(3, TmFileDialog.kopieInDataboxVerz(c, datei.getPath()));
			z.set(4, datei.getName());
			z.set(5, TmBetrag.parseDouble(Math.round(datei.length() / 10000L) / 100.0).getTmbetragToGui(c) + " "
					+ c.s("mb"));
			c.getData().add(tabNr, z);
		}
		refreshTabelle();
	}

	private void loeschen() {
		DataboxZeile z = gewaehlt();
		if (z != null && JOptionPane.showConfirmDialog(this, c.s("wollen_sie_wirklich_folgende_objekte_loeschen") + "\n"
				+ z.get(4), c.s("bestaetigung"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			c.getData().remove(tabNr, z);
			refreshTabelle();
		}
	}

	private void alsHauptbild() {
		DataboxZeile gewaehlt = gewaehlt();
		if (gewaehlt == null) {
			return;
		}
		for (DataboxZeile z : zeilen) {
			String wert = z == gewaehlt ? "J" : "N";
			if (!z.get(7).equals(wert)) {
				z.set(7, wert);
				c.getData().updateTabelle(tabNr, z);
			}
		}
		refreshTabelle();
	}
}
