// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
	private final int x, y, width, height;
	public boolean focused;
	AbstractWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	public boolean isFocused() { return focused; }
	/**
	 * Checks bounds only; Minecraft also requires the widget to be active and visible.
	 */
	public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void onClick(MouseButtonEvent event, boolean doubleClick) {}
	public boolean keyPressed(KeyEvent event) { return false; }
	public boolean charTyped(char typed) { return false; }
	abstract Component getMessage();
	public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.centeredText(null, getMessage(), x + width / 2, y + (height - 8) / 2, -1); }
	public String toString() { return getClass().getSimpleName() + " " + x + "," + y + " " + width + "x" + height + (focused ? " focused" : ""); }
}
