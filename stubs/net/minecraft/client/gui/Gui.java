// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Gui {
	public Component overlayMessage = Component.empty();
	/**
	 * No fade timer here, unlike Minecraft.
	 */
	public void setOverlayMessage(Component message, boolean animateColor) { overlayMessage = message; }
}
