// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	public final List<AbstractWidget> children = new ArrayList<>();
	public int width, height;
	protected Screen(Component title) { this.title = title; }
	public void init(int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() {}
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { children.forEach(widget -> widget.extractRenderState(graphics)); }
	public void extractTransparentBackground(GuiGraphicsExtractor graphics) {}
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// Every widget under the point gets focus here; Minecraft focuses just the one clicked
		// child.
		children.forEach(widget -> widget.focused = widget.isMouseOver(event.x(), event.y()));
		focused().ifPresent(widget -> widget.onClick(event, doubleClick));
		return focused().isPresent();
	}
	public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
	public boolean shouldCloseOnEsc() { return true; }
	public boolean keyPressed(KeyEvent event) {
		if (event.key() != 256 || !shouldCloseOnEsc()) return focused().filter(widget -> widget.keyPressed(event)).isPresent();
		// Closes directly and skips onClose, which Minecraft's Screen calls on escape.
		Minecraft.getInstance().setScreen(null);
		return true;
	}
	public boolean charTyped(char typed) { return focused().filter(widget -> widget.charTyped(typed)).isPresent(); }
	private Optional<AbstractWidget> focused() { return children.stream().filter(widget -> widget.focused).findFirst(); }
}
