// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class GuiGraphicsExtractor {
	public final List<String> texts = new ArrayList<>();
	public void centeredText(Font font, Component text, int x, int y, int color) { texts.add("\"" + text.getString() + "\" at " + x + "," + y); }
}
