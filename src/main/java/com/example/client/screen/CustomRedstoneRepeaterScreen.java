/*
 * Lets the player set the delay of one repeater, identified by the position the screen was opened
 * with. currentDelay is the local copy, held within 1..255. The minus and plus buttons, scrolling
 * and committed text all pass through setDelay. setDelay clamps the value, keeps the text box in
 * step, and sends a SetRepeaterDelayPayload only when the value actually changes. Typed text is
 * committed when one of the handled keys is pressed in the box or when a click takes focus away
 * from it; blank or non-numeric text is reverted instead.
 */
package com.example.client.screen;

import com.example.networking.RepeaterNetworkHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class CustomRedstoneRepeaterScreen extends Screen {
    private final BlockPos blockPos;
    private int currentDelay;
    private int controlY;
    private EditBox delayInput;

    public CustomRedstoneRepeaterScreen(BlockPos blockPos, int initialDelay) {
        super(Component.literal("Custom Redstone Repeater"));
        this.blockPos = blockPos;
        // Clamped like every later change, so an initial 0 shows as 1 and 999 as 255.
        this.currentDelay = Math.max(1, Math.min(255, initialDelay));
    }

    @Override
    protected void init() {
        super.init();
        // Every widget and text line is positioned relative to this vertical midpoint.
        this.controlY = this.height / 2;

        int inputWidth = 60;
        int buttonWidth = 20;
        int spacing = 6;
        // The row is 20 + 6 + 60 + 6 + 20 = 112 wide; on a screen 400 wide it starts at (400 -
        // 112) / 2 = 144, centring it.
        int totalWidth = buttonWidth + spacing + inputWidth + spacing + buttonWidth;
        int leftX = (this.width - totalWidth) / 2;

        this.addRenderableWidget(Button.builder(Component.literal("-"), button -> setDelay(currentDelay - 1))
                .bounds(leftX, this.controlY + 2, buttonWidth, 16)
                .build());

        this.delayInput = new EditBox(this.font, leftX + buttonWidth + spacing, this.controlY + 2, inputWidth, 16, Component.literal("Delay"));
        // Three characters fit 255 but also allow up to 999, which setDelay clamps back to 255.
        this.delayInput.setMaxLength(3);
        this.delayInput.setValue(Integer.toString(currentDelay));
        this.addRenderableWidget(this.delayInput);

        this.addRenderableWidget(Button.builder(Component.literal("+"), button -> setDelay(currentDelay + 1))
                .bounds(leftX + buttonWidth + spacing + inputWidth + spacing, this.controlY + 2, buttonWidth, 16)
                .build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draw a semi-transparent overlay
        this.extractTransparentBackground(graphics);

        graphics.centeredText(this.font, this.title, this.width / 2, this.controlY - 44, 0xFFFFFF);
        // Seconds are ticks divided by 20.0, so 10 ticks reads 0.50s.
        graphics.centeredText(this.font, Component.literal("Delay: " + currentDelay + " ticks (" + String.format("%.2f", currentDelay / 20.0) + "s)"), this.width / 2, this.controlY - 28, 0xFFFFFF);
        graphics.centeredText(this.font, Component.literal("Use - / + or type value and press Enter"), this.width / 2, this.controlY + 28, 0xFFB0B0B0);
        graphics.centeredText(this.font, Component.literal("Range: 1 - 255"), this.width / 2, this.controlY + 38, 0xFFB0B0B0);

        super.extractRenderState(graphics, mouseX, mouseY, delta);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Focus is captured before super handles the click because the click can move it; a box
        // that loses focus this way commits its text.
        boolean wasFocused = this.delayInput != null && this.delayInput.isFocused();
        boolean handled = super.mouseClicked(event, doubleClick);
        if (wasFocused && (this.delayInput == null || !this.delayInput.isFocused())) {
            commitTypedDelay();
        }
        return handled;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (verticalAmount > 0) {
            setDelay(currentDelay + 1);
            return true;
        }
        if (verticalAmount < 0) {
            setDelay(currentDelay - 1);
            return true;
        }
        // Only a zero vertical amount reaches super; any other scroll moves the delay by one step
        // per event.
        return super.mouseScrolled(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return true;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (this.delayInput != null && this.delayInput.isFocused()) {
            int keyCode = event.key();
            if (keyCode == 257 || keyCode == 335) {
                commitTypedDelay();
                return true;
            }
        }
        return super.keyPressed(event);
    }

    private void setDelay(int delay) {
        int clamped = Math.max(1, Math.min(255, delay));
        // Typing 300 while at 255 clamps to 255, which equals the current value, so the box is
        // reset to 255 and nothing is sent.
        if (clamped == currentDelay) {
            if (delayInput != null && !Integer.toString(clamped).equals(delayInput.getValue())) {
                delayInput.setValue(Integer.toString(clamped));
            }
            return;
        }

        currentDelay = clamped;
        if (delayInput != null && !Integer.toString(clamped).equals(delayInput.getValue())) {
            delayInput.setValue(Integer.toString(clamped));
        }
        ClientPlayNetworking.send(new RepeaterNetworkHandler.SetRepeaterDelayPayload(blockPos, currentDelay));
    }

    private void commitTypedDelay() {
        if (delayInput == null) {
            return;
        }
        String text = delayInput.getValue();
        if (text == null || text.isEmpty()) {
            delayInput.setValue(Integer.toString(currentDelay));
            return;
        }

        try {
            setDelay(Integer.parseInt(text));
        } catch (NumberFormatException ignored) {
            // Text that does not parse, such as a lone minus sign, restores the current value; a
            // parsed negative such as -5 clamps to 1 instead.
            delayInput.setValue(Integer.toString(currentDelay));
        }
    }
}
