// Stand-in for the unavailable tmtemplate framework: wires form components to TmListenersInterface.feldeGeaendert and Enter to an IListener.
package tmtemplate.tmUtils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import tmtemplate.einstellungen.IListener;

public class TmListeners {

	private static void geaendert(TmListenersInterface panel, int feldNr) {
		if (panel.isFormInitialisiert()) {
			panel.feldeGeaendert(feldNr);
		}
	}

	private static void initText(TmListenersInterface panel, JTextComponent f, int feldNr) {
		f.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				geaendert(panel, feldNr);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				geaendert(panel, feldNr);
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				geaendert(panel, feldNr);
			}
		});
	}

	private static void initButton(TmListenersInterface panel, AbstractButton b, int feldNr) {
		b.addItemListener(e -> geaendert(panel, feldNr));
	}

	public static void initListener(TmListenersInterface panel, JTextField f, int feldNr) {
		initText(panel, f, feldNr);
	}

	public static void initListener(TmListenersInterface panel, JTextArea f, int feldNr) {
		initText(panel, f, feldNr);
	}

	@SuppressWarnings("rawtypes")
	public static void initListener(TmListenersInterface panel, JComboBox combo, int feldNr) {
		combo.addActionListener(e -> geaendert(panel, feldNr));
	}

	public static void initListener(TmListenersInterface panel, JCheckBox cb, int feldNr) {
		initButton(panel, cb, feldNr);
	}

	public static void initListener(TmListenersInterface panel, JRadioButton rb, int feldNr) {
		initButton(panel, rb, feldNr);
	}

	public static void initEnterListener(IListener l, JTextField f) {
		f.addActionListener(e -> l.updateListener(null));
	}

	@SuppressWarnings("rawtypes")
	public static void initEnterListener(IListener l, JComboBox combo) {
		KeyAdapter enter = new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					l.updateListener(null);
				}
			}
		};
		combo.addKeyListener(enter);
		combo.getEditor().getEditorComponent().addKeyListener(enter);
	}
}
