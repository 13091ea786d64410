// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	private final Builder builder;
	Button(Builder builder, int[] bounds) {
		super(bounds[0], bounds[1], bounds[2], bounds[3]);
		this.builder = builder;
	}
	public static Builder builder(Component message, Consumer<Button> onPress) { return new Builder(message, onPress, null); }
	Component getMessage() { return builder.message; }
	public void onClick(MouseButtonEvent event, boolean doubleClick) { builder.onPress.accept(this); }
	public record Builder(Component message, Consumer<Button> onPress, int[] bounds) {
		public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, new int[] {x, y, width, height}); }
		/**
		 * Bounds must be set here; Minecraft's builder defaults to 150 by 20 at 0,0.
		 */
		public Button build() { return new Button(this, bounds); }
	}
}
