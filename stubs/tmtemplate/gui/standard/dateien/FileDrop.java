// Stand-in for the unavailable tmtemplate framework: makes a component accept files dropped onto it.
package tmtemplate.gui.standard.dateien;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

public class FileDrop {

	/** Receives the files dropped onto the component. */
	public interface Listener {
		void filesDropped(File[] files);
	}

	public FileDrop(Component ziel, final Listener listener) {
		new DropTarget(ziel, DnDConstants.ACTION_COPY, new DropTargetAdapter() {
			@Override
			public void drop(DropTargetDropEvent e) {
				if (!e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
					e.rejectDrop();
					return;
				}
				e.acceptDrop(DnDConstants.ACTION_COPY);
				try {
					List<?> dateien = (List<?>) e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
					listener.filesDropped(dateien.toArray(new File[0]));
					e.dropComplete(true);
				} catch (Exception ex) {
					e.dropComplete(false);
				}
			}
		}, true);
	}
}
