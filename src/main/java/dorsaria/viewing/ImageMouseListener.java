/*
 * On mouse release, collects the distinct file names stored for one object in table 2830, variant
 * 0, and shows them in a modal image window.
 */
package dorsaria.viewing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.images.TmImage;

final class ImageMouseListener extends MouseAdapter {
	private ImmobilienPanel owner;

	private int objId;

	private String filterValue;

	ImageMouseListener(ImmobilienPanel owner, int objId, String filterValue) {
		this.owner = owner;
		this.objId = objId;
		this.filterValue = filterValue;
	}

	/**
	 * The object id is compared as text against column 0, and column 3 holds the file name.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		List<String> dateinamen;
		dateinamen = new ArrayList<String>();

		// The first pass puts files whose column 8 equals filterValue at the front of the list.
		// The second pass appends the object's remaining files, and the contains checks keep each
		// name once. For example, rows a (filter match), b, a give [a, b].
		for (DataboxZeile zeile : owner.controller.getData().getTabelle(2830, 0)
				.getZeilen()) {
			if (zeile.get(0).equals(objId + "") && !dateinamen.contains(zeile.get(3))
					&& filterValue.equals(zeile.get(8))) {
				dateinamen.add(zeile.get(3));
			}
		}

		for (DataboxZeile zeile : owner.controller.getData().getTabelle(2830, 0)
				.getZeilen()) {
			if (zeile.get(0).equals(objId + "") && !dateinamen.contains(zeile.get(3))) {
				dateinamen.add(zeile.get(3));
			}
		}

		TmImage.showBildImModalFenster(owner.controller, dateinamen);
	}

}
