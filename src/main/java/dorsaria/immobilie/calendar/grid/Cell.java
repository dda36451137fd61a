package dorsaria.immobilie.calendar.grid;

import java.awt.Color;
import java.util.Date;

/**
 * One cell of the calendar grids (header, hours, reservations, viewings): its type, text, date, background,
 * tooltip and the id (key) of the entry it shows.
 */
public class Cell {

	private final int type;
	private String text = "";
	private Date date;
	private Color background;
	private String toolTip;
	private String id = "";

	public Cell(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		this.background = background;
	}

	public String getToolTip() {
		return toolTip;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
