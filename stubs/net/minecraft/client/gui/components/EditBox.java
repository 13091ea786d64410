// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height); }
	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
	public void setValue(String value) { this.value = value.substring(0, Math.min(value.length(), maxLength)); }
	public String getValue() { return value; }
	Component getMessage() { return Component.literal(value); }
	public boolean charTyped(char typed) {
		// Appends at the end with no cursor or focus check, unlike Minecraft's box.
		setValue(value + typed);
		return true;
	}
	public boolean keyPressed(KeyEvent event) {
		if (event.key() == 259 && !value.isEmpty()) value = value.substring(0, value.length() - 1);
		return event.key() == 259;
	}
}
