/*
 * Application controller whose wizard returns a language panel only when error is true, and an
 * empty list otherwise.
 */
package dorsaria;

import java.util.ArrayList;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.gui.wizard.DialogWizard_Panel_Lang;

public final class ImmoController extends Controller {
	
	public ImmoController(String appName, String appKuerzel) {
		super(appName, appKuerzel);
	}
	
	public final List getWizardPanels(boolean error) {
		List panels = new ArrayList();
		if (error) {
			panels.add(new DialogWizard_Panel_Lang(this));
		}
		return panels;
	}
	
}
