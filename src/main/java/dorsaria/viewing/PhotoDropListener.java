package dorsaria.viewing;

import java.io.File;

import tmtemplate.gui.standard.dateien.FileDrop;

/**
 * Legt jede auf den Foto-Tab gezogene Datei als Foto der Immobilie an.
 */
final class PhotoDropListener implements FileDrop.Listener {
	private PhotoTab owner;

	PhotoDropListener(PhotoTab owner) {
		this.owner = owner;
	}

	@Override
	public void filesDropped(File[] files) {
		for (File file : files) {
			PhotoTab.addDroppedFile(owner, file);
		}
	}
}
