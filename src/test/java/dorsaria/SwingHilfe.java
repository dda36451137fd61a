package dorsaria;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives Swing windows in tests: modal dialogs are opened later on the event thread, found and operated from the test. */
public final class SwingHilfe {

	private SwingHilfe() {
	}

	/** All components of the type below root (root included), depth first. */
	public static <T extends Component> List<T> finde(Component root, Class<T> typ) {
		List<T> l = new ArrayList<>();
		// Root is tested before its children, so it comes first and the rest follow in
		// getComponents order.
		if (typ.isInstance(root)) {
			l.add(typ.cast(root));
		}
		if (root instanceof Container) {
			for (Component k : ((Container) root).getComponents()) {
				l.addAll(finde(k, typ));
			}
		}
		return l;
	}

	/** Clicks the button with this name later on the event thread (it may open a modal dialog) and lets the click start. */
	public static void klick(Container root, String name) throws Exception {
		for (AbstractButton b : finde(root, AbstractButton.class)) {
			if (name.equals(b.getName())) {
				// invokeLater keeps the test thread free: if the click opens a modal dialog, a
				// direct or waiting call would block until the dialog closes.
				SwingUtilities.invokeLater(b::doClick);
				// This empty task is queued behind the click, so returning means the click has
				// run, or has got as far as showing its modal dialog.
				edt(() -> { });
				return;
			}
		}
		// Fails the test if no button carries the name; only the first match is clicked.
		throw new AssertionError("kein Knopf " + name);
	}

	/** The value of a (private) field of o. */
	@SuppressWarnings("unchecked")
	public static <T> T feld(Object o, String name) {
		try {
			// getDeclaredField searches only the runtime class of o, so a field declared in a
			// superclass is reported as IllegalStateException.
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits for a showing dialog of the type. */
	public static <T extends JDialog> T dialog(Class<T> typ) throws Exception {
		return warteAuf(() -> {
			for (Window w : Window.getWindows()) {
				if (typ.isInstance(w) && w.isShowing()) {
					return typ.cast(w);
				}
			}
			return null;
		});
	}

	/** Waits for a showing window that holds a component of the type (JOptionPane, JFileChooser, ...). */
	public static <T extends Component> T inFenster(Class<T> typ) throws Exception {
		return warteAuf(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && !finde(w, typ).isEmpty()) {
					return finde(w, typ).get(0);
				}
			}
			return null;
		});
	}

	/** Answers the showing message/confirm dialog (e.g. JOptionPane.YES_OPTION) and returns its message. */
	public static String antworte(int antwort) throws Exception {
		JOptionPane frage = inFenster(JOptionPane.class);
		// Setting the value on a pane shown by JOptionPane closes its dialog with that answer.
		edt(() -> frage.setValue(antwort));
		// Waits for the close, so that a later inFenster call cannot find this same pane again.
		warte(() -> !frage.isShowing());
		return String.valueOf(frage.getMessage());
	}

	/** Result of s, computed on the event thread. */
	public static <T> T auf(Callable<T> s) throws Exception {
		// A one-element array, because the lambda cannot assign a local variable.
		Object[] o = new Object[1];
		edt(() -> {
			try {
				o[0] = s.call();
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so they are wrapped here;
				// invokeAndWait then reports them as InvocationTargetException.
				throw new IllegalStateException(e);
			}
		});
		@SuppressWarnings("unchecked")
		T t = (T) o[0];
		return t;
	}

	/** Polls s on the event thread until it is not null (10 s at most). */
	public static <T> T warteAuf(Callable<T> s) throws Exception {
		// 200 tries with 50 ms pauses is about 10 s, plus the time each event-thread call takes.
		for (int i = 0; i < 200; i++) {
			T t = auf(s);
			if (t != null) {
				return t;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nicht erschienen");
	}

	/**
	 * Polls b on the event thread until it is true; false maps to null, so warteAuf keeps trying
	 * and fails after about 10 s.
	 */
	public static void warte(BooleanSupplier b) throws Exception {
		warteAuf(() -> b.getAsBoolean() ? Boolean.TRUE : null);
	}

	/**
	 * Runs r on the event thread and blocks until it is done; invokeAndWait throws an Error when
	 * it is called from the event thread itself.
	 */
	public static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Closes all windows (after a test). */
	public static void allesZu() throws Exception {
		// Disposes every window, hidden ones included, so that no later search by type finds a
		// leftover dialog.
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}
}
